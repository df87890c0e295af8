package melritec.model

/**
 * One sport record as SportDataConsumer builds it: the start time, the sport type (the items'
 * group id), the duration in seconds, the summed distance, calories (already divided by 1000),
 * steps, and the items.
 */
class SportRecord(
    @JvmField val startTime: Long,
    @JvmField val type: Int,
    @JvmField val duration: Int,
    @JvmField val distance: Int,
    @JvmField val calories: Float,
    @JvmField val steps: Int,
    @JvmField val items: List<SportDetail>
)
