package contacts

import x8.AllaLioPacket

/** One contacts packet: the [count] contacts it carries, of [total] sent. */
class ContactPacket(val packet: AllaLioPacket, val count: Int, val total: Int)
