/*
 * Immutable pair of a sport time id and a SportStatusQualifier-tagged status.
 */
package melritec.model

/**
 * 运动实时状态
 */
data class FcSportRealTimeStatus(
        val sportTimeId: Int,
        @SportStatusQualifier
        val sportStatus: Int
) {
    @Retention(AnnotationRetention.BINARY)
    annotation class SportStatusQualifier
}
