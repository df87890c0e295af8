package melritec.model

/** One blood-oxygen reading of a measurement; 0 or below is no reading. */
class BloodOxygenRecord(@JvmField val value: Int)
