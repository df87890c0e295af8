package bytes

/**
 * Any message is discarded, so calls have no side effects.
 */
fun log(mes: String) {
    // 不输出日志
}
