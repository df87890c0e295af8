/*
 * Returns the last four characters; strings shorter than four characters make substring throw.
 */
package app.text

fun String.takeLastFour(): String {
    return substring(length - 4)
}
