package app.device.model

/** The watch's sale statistics: when and where it was activated, and whether it is. */
class SaleStatistics(val time: String, val region: String, val activated: Boolean)
