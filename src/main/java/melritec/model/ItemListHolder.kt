package melritec.model

import app.util2.PacketDecoder

/**
 * The time argument is passed straight through to PacketDecoder.Sample's constructor, as for the other history records.
 */
class ItemListHolder(time: Long, val items: ArrayList<Any>) : PacketDecoder.Sample(time)
