package melritec.model

/** One item of a sport record: the extra byte 13-byte items carry (0 otherwise). */
class SportDetail(@JvmField val value: Int)
