/*
 * Reads body-composition records from the device in two stages: first it requests the list of
 * stored record IDs, then it fetches each ID through BodyComponentDataReader. The data-read entry
 * point sends the ID request itself. Its anonymous ID listener then loads the reader with the
 * connection objects, the ID array and the data listener, and requests the first ID. Incoming
 * packets reach handler, which answers type 0x05 here (an ID list or a new-report notice) and
 * forwards type 0x06 to the reader. The ID reply must therefore arrive before 0x06 packets can be
 * handled.
 */
package app.device3

import ble.BleCallback
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener
import com.veepoo.protocol.listener.data.IBodyComponentReadIdListener
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener
import util.ByteUtil

class BodyComponentCommand : com.veepoo.protocol.a_2() {

    /**
     * Called when a 0x05 packet carries 0xA1 in byte 2; nothing in this class assigns it.
     */
    var newReportListener: INewBodyComponentReportListener? = null
    private var readIdListener: IBodyComponentReadIdListener? = null
    private var readDataListener: IBodyComponentReadDataListener? = null
    /**
     * Shared across reads: each non-empty ID list overwrites its fields, resets its index to 0 and
     * clears its results.
     */
    private val bodyReader = BodyComponentDataReader()


    override fun a(client: com.inuker.bluetooth.library.a_2?, mac: String?, callback: BleCallback?, listener: IBodyComponentReadDataListener?) {
        super.a(client, mac, callback, listener)
        this.readDataListener = listener
        a(client, mac, callback, object: IBodyComponentReadIdListener{
            override fun readIdFinish(list: ArrayList<Int>) {
                // An empty ID list finishes at once with an empty result and sends no per-ID
                // request.
                if (list.isEmpty()){
                    listener?.readBodyComponentDataFinish(ArrayList())
                }else{
                    val ids = list.toIntArray()
                    bodyReader.client = client
                    bodyReader.totalPackets = mac
                    bodyReader.packetIndex = callback
                    bodyReader.ids = ids
                    bodyReader.listener = listener
                    ids.contentToString()
                    if (bodyReader.ids.isEmpty()) {
                        listener?.readBodyComponentDataFinish(ArrayList())
                    } else {
                        bodyReader.currentIndex = 0
                        bodyReader.totalCount = bodyReader.ids.size
                        if (bodyReader.results.isNotEmpty()) {
                            bodyReader.results.clear()
                        }
                        bodyReader.requestComponent(ids[0])
                    }
                }
            }

        })
    }

    override fun a(client: com.inuker.bluetooth.library.a_2?, mac: String?, callback: BleCallback?, listener: IBodyComponentReadIdListener?) {
        super.a(client, mac, callback, listener)
        this.readIdListener = listener
        // Twenty-byte frame with only the first three bytes set; the rest stay zero.
        val data  = ByteArray(20)
        data[0] = 0x93.toByte()
        data[1] = 0x05.toByte()
        data[2] = 0x01
        super.send(data, client, mac, callback)
    }

    override fun handler(data: ByteArray?) {
        super.handler(data)
        if (data == null) return
        val type = data[1]
        when(type){
            0x05.toByte() ->{
                ByteUtil.bytesToHexString(data)
                val runnable = if (data[2] == 0xA1.toByte()){
                    Runnable {
                        newReportListener?.onNewBodyComponentReport()
                    }
                }else{
                    // Byte 4 holds the ID count, and IDs follow from byte 5 at two bytes each, so
                    // seven IDs end at byte 18 of a 20-byte packet. A count above 7, or a negative
                    // byte, leaves the list empty.
                    val size = data[4]
                    val typeList = ArrayList<Int>()
                    // 每个ID占两个字节，低字节在前
                    if (size <= 7) {
                        for (x in 0 until size){
                            val xx = x * 2
                            // For x = 1 the ID comes from bytes 7 and 8, with byte 8 passed first.
                            typeList.add(ByteUtil.twoBytesToInt(data[6 + xx], data[5 + xx]))
                        }
                    }
                    typeList.toTypedArray().contentToString()
                    Runnable {
                        readIdListener?.readIdFinish(typeList)
                    }
                }
                a(runnable)
            }
            0x06.toByte() ->{
                a(Runnable {
                    bodyReader.handler(data)
                })
            }
        }
    }


}
