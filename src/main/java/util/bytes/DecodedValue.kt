package util.bytes

/**
 * A value read from a byte array together with the offset just past it, as
 * [ByteUtil.readVarint] returns it.
 */
class DecodedValue<V, O>(@JvmField val value: V, @JvmField val offset: O)
