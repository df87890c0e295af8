package melritec.model

/**
 * @see DeviceDataPacket
 */
@Retention(AnnotationRetention.BINARY)
annotation class PacketKind
