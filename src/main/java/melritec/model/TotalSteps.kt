package melritec.model

/**
 * The watch's step total for today, as its realtime data reports it.
 */
class TotalSteps(val totalSteps: Int)
