package melritec.model

/**
 * What the realtime data (type 255) says of the watch's firmware image: the UI version and the
 * image length.
 */
class PacketHeader(val uiVersion: Long, val length: Int)
