/*
 * Encodes contact operations for a watch into 20-byte packets and decodes the watch's replies.
 * Every outgoing packet starts with byte 114, followed by a ContactPacketType in byte 1. Adds and
 * SOS updates turn one contact into a TLV record, which buildPacket splits into 16-byte slices.
 * Deletes, moves, SOS-times requests and count requests each fit in one packet. Replies enter
 * through handler, which dispatches on byte 1: END replies are buffered in receivedPackets until
 * the last one arrives and are then parsed into contacts, while the other types are posted as
 * small Runnable tasks that call the listeners. Both listeners must be assigned before any reply
 * is handled.
 */
package app.device3

import android.os.SystemClock
import ble.BleCallback
import com.inuker.bluetooth.library.a_2
import com.veepoo.protocol.PacketManager
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.listener.data.ISOSCallTimesListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.enums.EContactOpt
import com.veepoo.protocol.shareprence.VpSpGetUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.AbstractList
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import packet2.BloodGlucoseCodec
import packet2.ByteConverter
import packet2.PacketBuilder

class ContactManager() : PacketManager() {
    /**
     * The contact list last read from the device. Each completed END read replaces it, and each
     * successful delete reply removes from it by contactID.
     */
    val contacts = ArrayList<Contact>()

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, even inside the ?. calls in the reply handling.
     */
    lateinit var contactOptListener: IContactOptListener

    // TLV tags of a contact record
    val contactTag: Byte = 0xA0.toByte()
    /**
     * parseContact matches these same values as the literals 0xA1 to 0xA4, so changing a tag here
     * also means changing the parser.
     */
    val idTag: Byte = 0xA1.toByte()
    val nameTag: Byte = 0xA2.toByte()
    val phoneTag: Byte = 0xA3.toByte()
    val sosTag: Byte = 0xA4.toByte()

    /**
     * 添加联系人
     */
    override fun addContact(
        contact: Contact,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {
        super.addContact(contact, client, mac, callback)


        // The single contact is wrapped in a list so that the same record-building loop used
        // elsewhere can run once.
        val contactList = listOf(contact)
        val list = ArrayList<ByteArray>()

        // Each contact record: tag 0xA0, length (little endian), then the ID, name, phone and SOS TLVs
        // create data bytes list
        val dataList = ArrayList<Byte>()
        for (item in contactList) {
            val ls = LinkedList<Byte>()
            var tlv: Byte = contactTag

            val ls0 = PacketBuilder.buildIntPacket(item.contactID, idTag)
            val ls1 = PacketBuilder.buildStringPacket(
                nameTag,
                BloodGlucoseCodec.limitLength(
                    20,
                    item.name
                )
            )
            val ls2 = PacketBuilder.buildStringPacket(
                phoneTag,
                BloodGlucoseCodec.limitLength(
                    22,
                    item.phoneNumber
                )
            )

            // On an add the SOS field is always sent with value 0, and only for contacts whose
            // isSupportSOS is true.
            val tlv4 = packTlv(0, sosTag)
            ls.addAll(ls0)
            ls.addAll(ls1)
            ls.addAll(ls2)
            if (item.isSupportSOS)
                ls.addAll(tlv4)

            // length
            var length: Short = ls.size.toShort()
            // The 3 counts the record's own tag and its two length bytes. For example, fields
            // totalling 30 bytes give a length of 33.
            length = (length + 3).toShort()

            // Both bytes are pushed to the front, so the low byte ends up before the high byte. A
            // length of 33 gives the record start 0xA0, 33, 0.
            ls.addFirst((length.toInt() shr 8).toByte())
            ls.addFirst((length.toInt() and 0x00FF).toByte())

            ls.addFirst(tlv) // all tlv的头是contact

            dataList.addAll(ls)
        }

        // split the data into packets of 16 bytes each
        val totalWring = dataList.size / 16
        // Rounds up to whole packets. For example, 40 data bytes give 2 full slices plus 8
        // leftover bytes, so total is 3, and packet 3 carries bytes 32 to 39 followed by zero
        // padding.
        val extWring = dataList.size % 16
        val total = if (extWring != 0) totalWring + 1 else totalWring
        for (i in 1..total) {
            // build packet on i
            val bytes = buildPacket(i, total, dataList, false)
            list.add(bytes)
        }
            // 发送
            for (bytes in list) {
                // The slices go out back to back with no delay between them; the index and total
                // in each header let the receiver put them in order.
                send(bytes, client, mac, callback)
            }

    }

    /**
     * The contacts of the deletes sent and not yet answered, oldest first. The watch answers them
     * in order, so each ContactDeleteTask takes the oldest and removes it on a success reply.
     */
    val pendingContacts = ConcurrentLinkedQueue<Contact>()

    /**
     * 删除联系人 有返回
     */
    override fun deleteContact(
        contact: Contact,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {

        super.deleteContact(contact, client, mac, callback)
        // This must be queued before sending, so a fast reply still finds the contact to remove.
        pendingContacts.add(contact)
        // Layout is 114, DELETE, then the contact ID; the rest of the 20 bytes stay zero.
        val bytes = ByteArray(20)
        bytes[0] = 114.toByte()
        bytes[1] = ContactPacketType.DELETE

        // Only the low 8 bits of the ID are sent. For example, ID 300 goes out as 44.
        val id = contact.contactID.toShort()
        val idBytes = byteArrayOf(
            (id.toInt() and 0x00FF).toByte(),
        )
        System.arraycopy(idBytes, 0, bytes, 2, idBytes.size)

        send(bytes, client, mac, callback)
    }

    /**
     * 删除联系人 批量 / 返回
     */
    override fun deleteContacts(
        contacts: MutableList<Contact>,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {
       super.deleteContacts(contacts, client, mac, callback)
        // Runs on a new thread, so this method returns before any delete is sent. The 100 ms gap
        // spaces out the single-packet requests; each call still queues its contact in
        // pendingContacts.
        Thread(
            {
                for (item in contacts) {
                    deleteContact(item, client, mac, callback)
                    SystemClock.sleep(100)
                }
            }
        ).start()

    }

    /**
     * 移动联系人
     */
    override fun moveContact(
        from: Contact,
        to: Contact,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {
        super.moveContact(from, to, client, mac, callback)
        // Move carries only the two IDs, not the contact records.
        sendMoveContact(from.contactID, to.contactID, client, mac, callback)
    }

    /**
     * 添加联系人 批量 / 返回
     */
    override fun addContacts(
        contacts: MutableList<Contact>,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {
       super.addContacts(contacts, client, mac, callback)
        // Same pattern as deleteContacts but with 40 ms between adds. Each addContact call may
        // send several packets itself.
        Thread(
            {
                for (item in contacts) {
                    addContact(item, client, mac, callback)
                    SystemClock.sleep(40)
                }
            }
        ).start()
    }

    /**
     * 更新SOS联系人 / 返回
     */
    override fun updateSosContact(
        isEnable: Boolean,
        contact: Contact,
        client: a_2,
        mac: String,
        callback: BleCallback?
    ) {
        super.updateSosContact(isEnable, contact, client, mac, callback)
        // Contacts without SOS support send nothing at all, not even the name and phone fields.
        if (!contact.isSupportSOS) return

        val contactList = listOf(contact)
        val list = ArrayList<ByteArray>()

        // create data bytes list
        val dataList = LinkedList<Byte>()
        for (item in contactList) {
            var tlv: Byte = contactTag

            val ls0 = PacketBuilder.buildIntPacket(item.contactID, idTag)
            val ls1 = PacketBuilder.buildStringPacket(
                nameTag,
                BloodGlucoseCodec.limitLength(
                    20,
                    item.name
                )
            )
            val ls2 = PacketBuilder.buildStringPacket(
                phoneTag,
                BloodGlucoseCodec.limitLength(
                    22,
                    item.phoneNumber
                )
            )
            // The SOS value is 1 when enabled and 0 otherwise. This is the only field that differs
            // from an add.
            val tlv4 = packTlv(if (isEnable) 1 else 0, sosTag)
            dataList.addAll(ls0)
            dataList.addAll(ls1)
            dataList.addAll(ls2)

            if (item.isSupportSOS)
                dataList.addAll(tlv4)


            // length
            var length: Short = dataList.size.toShort()
            length = (length + 3).toShort()

            dataList.addFirst((length.toInt() shr 8).toByte())
            dataList.addFirst((length.toInt() and 0x00FF).toByte())

            dataList.addFirst(tlv) // all tlv的头是contact

        }

        // split the data into packets of 16 bytes each
        val totalWring = dataList.size / 16
        val extWring = dataList.size % 16
        val total = if (extWring != 0) totalWring + 1 else totalWring
        // Passing true makes every slice carry SETTING_SOS instead of START in byte 1, so the
        // reply comes back through SosSettingTask.
        for (i in 1..total) {
            // build packet on i
            val bytes =
                buildPacket(i, total, dataList, true)
            list.add(bytes)
        }


        // 发送
        for (bytes in list) {
            send(bytes, client, mac, callback)
        }
    }





    /**
     * Layout is 114, MOVE, low byte of the first ID, low byte of the second ID. IDs above 255 lose
     * their high bits just as in deleteContact.
     */
    fun sendMoveContact(id0: Int, id1: Int, client: a_2, mac: String, callback: BleCallback?) {
        //   move a b
        val b = ByteArray(20)
        b[0] = 114.toByte()
        b[1] = ContactPacketType.MOVE
        b[2] = (id0.toShort().toInt() and 0x00ff).toByte()
        b[3] = (id1.toShort().toInt() and 0x00ff).toByte()

        send(b, client, mac, callback)
    }

    companion object {

        /**
         * Despite its parameter name, length supplies the single value byte. The length byte is
         * always 1, so packTlv(1, sosTag) yields sosTag, 1, 1.
         */
        fun packTlv(length: Int, tag: Byte): List<Byte> {
            return byteArrayOf(
                // tag
                tag,
                // len
                1,
                // value
                (length.toShort().toInt() and 0x00FF).toByte()
            ).toList()
        }
        /**
         * @param index 1-based index
         * @param totalWring total package count
         * @param data data bytes
         * @param isEnable true for SOS setting packets, false for add packets
         * @return ByteArray
         */
        fun buildPacket(index: Int, totalWring: Int, data: AbstractList<Byte>, isEnable: Boolean): ByteArray {
            // build byte array
            val bytes = ByteArray(20) {
                // Header bytes 0 to 3 are 114, the type, the 1-based index and the total count.
                // Only the low byte of the index and of the total is kept, so more than 255 slices
                // would wrap around.
                when (it) {
                    0 -> 114.toByte()
                    1 -> if (isEnable) ContactPacketType.SETTING_SOS else ContactPacketType.START
                    2 -> (index.toShort().toInt() and 0x00FF).toByte()
                    3 -> (totalWring.toShort().toInt() and 0x00FF).toByte()
                    else -> {
                        // copy data
                        val idx = (index - 1) * 16 + (it - 4)
                        if (idx < data.size) data[idx] else 0
                    }
                }
            }
            return bytes
        }
        /**
         * Requires bb to wrap bytes starting at offset 0, so that the buffer position is also an
         * array index. The position is advanced before the copy; if start plus len passes the
         * limit, ByteBuffer.position throws before the try, and the caller's catch handles it.
         */
        fun readField(len: Int, bb: ByteBuffer, bytes: ByteArray): ByteArray {
            val start = bb.position()
            val tgt = start + len
            bb.position(tgt)
            return  try {
                bytes.slice(start until tgt).toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                ByteArray(0)
            }

        }
    }

    object InstanceHolder {
        val INSTANCE = ContactManager()
    }

    object ContactPacketType {
        val START = 0x01.toByte()
        val END = 0x02.toByte()
        val MOVE = 0x03.toByte()
        val DELETE = 0x04.toByte()
        val SOS_TIMES = 0x05.toByte()
        val SETTING_SOS = 0x06.toByte()
    }

    val receivedPackets = ArrayList<ByteArray>()
    override fun handler(bytes: ByteArray?) {
        super.handler(bytes)
        if (bytes == null) return
        // Byte 1 of a reply carries the same ContactPacketType that the request used.
        when (bytes[1]) {
            ContactPacketType.START -> {
                post (
                    ContactSettingTask(bytes, this)
                )
            }
            ContactPacketType.END -> {
                // error

                if (bytes[2] == 0x00.toByte()) {
                    post(
                        object : Runnable {
                            override fun run() {
                                contactOptListener?.onContactReadFailed()
                            }
                        }
                    )
                    return
                }

                // An index of 0 with a non-zero total means the device reports its contacts as
                // unchanged, so no data follows.
                if (bytes[3] == 0x00.toByte() && bytes[4] != 0x00.toByte()) {
                    post(object : Runnable {
                        override fun run() {
                            contactOptListener?.onContactReadASSameCRC()
                        }

                    })
                    return
                }

                // no contacts on the device
                if (bytes[3] == 0x00.toByte() && bytes[4] == 0x00.toByte()) {
                    post(object : Runnable {
                        override fun run() {
                            contactOptListener?.onContactReadSuccess(ArrayList<Contact>())
                        }

                    })
                    return
                }

                // Index 1 starts a new read, dropping any packets left from an earlier, unfinished
                // one.
                if (bytes[3] == 0x01.toByte()) {
                    receivedPackets.clear()
                }
                receivedPackets.add(bytes)

                // last packet received
                if (bytes[3] == bytes[4]) {
                    val tmpList = ArrayList<Contact>()

                        var list = ArrayList<Byte>()
                        // Sorting lets packets that arrive out of order still join correctly.
                        // Bytes 5 to 19 are the 15 data bytes of each packet.
                        receivedPackets.sortWith(PacketOrderComparator())
                        for (item in receivedPackets) {
                            for (i in item.slice(5..19)) {
                                list.add(i)
                            }
                        }


                        // parse
                        val value = list.toByteArray()
                        val rl = ArrayList<Contact>()
                        val pkgLength = value.size
                        val bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        // Bytes that are not 0xA0 are skipped one at a time, which is how the zero
                        // padding at the end of the last packet is passed over.
                        while (bb.position() < pkgLength) {
                            val tag = bb.get()

                            when (tag) {
                                (0xA0.toByte()) -> {

                                    try {
                                        // Reads a two-byte little-endian length. For example, 0x21
                                        // followed by 0x00 gives 33.
                                        val fLen = bb.get().toInt() and 255 or (bb.get().toInt() shl 8 and 65280)
                                        val bytes_ = readField(fLen, bb, value)
                                        BloodGlucoseCodec.dumpBytes(bytes_)
                                        val contact = parseContact(bytes_)
                                        rl.add(contact)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                else -> {}
                            }
                        }

                        tmpList.addAll(rl)

                    // The listener receives this shared list itself, which later delete replies
                    // modify.
                    contacts.clear()
                    contacts.addAll(tmpList)
                    post(object : Runnable {
                        override fun run() {
                            contactOptListener?.onContactReadSuccess(contacts)
                        }

                    })
                }

            }

            ContactPacketType.MOVE -> {
                post(ContactMoveTask(bytes, this))
            }
            ContactPacketType.DELETE ->{
                post(ContactDeleteTask(bytes, this))
            }

            ContactPacketType.SOS_TIMES -> {

                post(SosTimesTask(bytes, this))
            }
            ContactPacketType.SETTING_SOS -> {
                post(SosSettingTask(bytes, this))
            }
            else -> {

            }
        }
    }

    override fun readSosCallTimes(client: a_2, mac: String, callback: BleCallback?) {
        super.readSosCallTimes(client, mac, callback)


        // Byte 2 set to 0x02 asks for a read; SosTimesTask expects the same selector back in the
        // reply.
        val b = ByteArray(20)
        b[0] = 114.toByte()
        b[1] = ContactPacketType.SOS_TIMES
        b[2] = 0x02
        send(b, client, mac, callback)
    }

    override fun setSosCallTimes(isEnable: Int, client: a_2, mac: String, callback: BleCallback?) {
       super.setSosCallTimes(isEnable, client, mac, callback)
        val b = ByteArray(20)
        b[0] = 114.toByte()
        b[1] = ContactPacketType.SOS_TIMES
        b[2] = 0x01
        // Int.toByte keeps only the low 8 bits of the value.
        b[3] = (isEnable).toByte()

        send(b, client, mac, callback)
    }

    lateinit var sosCallTimeListener: ISOSCallTimesListener

    /**
     * Sends the count as a little-endian pair in bytes 2 and 3 under the END type, so the reply
     * packets arrive in handler's END branch.
     */
    override fun requestContactCount(count: Int, client: a_2, mac: String, callback: BleCallback?) {
        super.requestContactCount(count, client, mac, callback)

        val b = ByteArray(20)
        b[0] = 114.toByte()
        b[1] = ContactPacketType.END
        b[2] = (count.toShort().toInt() and 0x00FF).toByte()
        b[3] = (count.toShort().toInt() shr 8).toByte()

        send(b, client, mac, callback)
    }

    /**
     * Fields missing from the record keep the defaults: ID -1, empty strings and false. Each inner
     * field has a one-byte length read as a signed value.
     */
    fun parseContact(bytes: ByteArray): Contact  {
        val contact = Contact(-1, "", "", false, false)

        val pkgLength = bytes.size
        val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        while (bb.position() < pkgLength) {
            val tag = bb.get()

            when (tag) {
                // 161
                ((0xA1).toByte()) -> {
                    val fLen: Int = bb.get().toInt()
                    val fb = readField(fLen, bb, bytes)
                    val id = ByteConverter.toInt(fb)
                    contact.contactID = id
                    BloodGlucoseCodec.dumpBytes(fb)
                }
                ((0xA2).toByte()) -> {
                    val fLen: Int = bb.get().toInt()
                    val fb = readField(fLen, bb, bytes)
                    val name = fb.toString(StandardCharsets.UTF_8)
                    BloodGlucoseCodec.dumpBytes(fb)
                    contact.name = name
                }
                ((0xA3).toByte()) -> {
                    val fLen: Int = bb.get().toInt()
                    val fb = readField(fLen, bb, bytes)
                    val phone = fb.toString(StandardCharsets.UTF_8)
                    contact.phoneNumber = phone
                    BloodGlucoseCodec.dumpBytes(fb)
                }
                ((0xA4).toByte()) -> {
                    // bool
                    val fLen: Int = bb.get().toInt()
                    val fb = readField(fLen, bb, bytes)
                    val isSOS = ByteConverter.toInt(fb)
                    BloodGlucoseCodec.dumpBytes(fb)

                    // Only a value of exactly 1 counts as enabled. Support is taken from the
                    // stored device settings rather than from the record.
                    val isSetting = isSOS == 1
                    contact.isSettingSOS = isSetting
                    contact.isSupportSOS = VpSpGetUtil.getVpSpVariInstance(mContext).isSupportSOSContactFunction

                }
                else -> {
                    // An unknown tag consumes only its own byte; its length and value are then
                    // read as further tags.
                    tag.toString()
                }
            }
        }
        return contact
    }

    class ContactSettingTask(private val bs: ByteArray, val manager: ContactManager) :
        Runnable {
        override fun run() {
            val b = bs[2]
            when (b) {
                ((0x01).toByte()) -> {
                    // Status 0x01 means success; bytes 3 and 4 form a little-endian count. For
                    // example, 0x05 and 0x01 give 261. Any other status reports a SETTING failure.
                    val total = ((bs[4].toInt() shl 8) and 0x0000FF00) or ((bs[3].toInt()) and 0x000000FF)
                    manager.contactOptListener?.onContactOptSuccess(EContactOpt.SETTING, total)
                }
                else -> {
                    manager.contactOptListener?.onContactOptFailed(EContactOpt.SETTING)
                }
            }
        }
    }

    /**
     * Same reply layout as ContactSettingTask, but reported as MOVE.
     */
    class ContactMoveTask(private val bs: ByteArray, val manager: ContactManager) :
        Runnable {
        override fun run() {
            val b = bs[2]
            when (b) {
                ((0x01).toByte()) -> {
                    val total = ((bs[4].toInt() shl 8) and 0x0000FF00) or ((bs[3].toInt()) and 0x000000FF)
                    manager.contactOptListener?.onContactOptSuccess(EContactOpt.MOVE, total)
                }
                else -> {
                    manager.contactOptListener?.onContactOptFailed(EContactOpt.MOVE)
                }
            }
        }
    }

    class ContactDeleteTask(private val bs: ByteArray, val manager: ContactManager) :
        Runnable {
        override fun run() {
            val b = bs[2]
            // Every reply, success or not, answers the oldest delete still pending.
            val current = manager.pendingContacts.poll()
            when (b) {
                ((0x01).toByte()) -> {
                    val total = ((bs[4].toInt() shl 8) and 0x0000FF00) or ((bs[3].toInt()) and 0x000000FF)

                    // On success the queued contact is removed from contacts by ID. An empty queue
                    // yields null, and then nothing is removed.
                    if (current != null) {
                        manager.contacts.removeIf { contact -> contact.contactID == current.contactID }
                    }

                    manager.contactOptListener?.onContactOptSuccess(EContactOpt.DELETE, total)
                }
                else -> {
                    manager.contactOptListener?.onContactOptFailed(EContactOpt.DELETE)
                }
            }
        }
    }

    /**
     * Byte 2 selects the reply kind: 0x01 answers a set and 0x02 answers a read; any other value
     * is ignored. Byte 3 equal to 0x01 means success. The values in bytes 4 to 6 are passed on as
     * signed bytes.
     */
    class SosTimesTask(private val bs: ByteArray, val manager: ContactManager) :
        Runnable {
        override fun run() {
            val b = bs[2]
            when (b) {
                ((0x01).toByte()) -> {
                    val isEnable = bs[3]
                    if (isEnable == 0x01.toByte()) {
                        manager.sosCallTimeListener?.onSOSCallTimesSettingSuccess(bs[4].toInt())
                    } else {
                        manager.sosCallTimeListener?.onSOSCallTimesSettingFailed()
                    }
                }
                ((0x02).toByte()) -> {
                    val isEnable = bs[3]
                    if (isEnable == 0x01.toByte()) {
                        manager.sosCallTimeListener?.onSOSCallTimesReadSuccess(bs[4].toInt(), bs[5].toInt(), bs[6].toInt())
                    } else {
                        manager.sosCallTimeListener?.onSOSCallTimesReadFailed()
                    }
                }
            }
        }
    }


    /**
     * Answers the SETTING_SOS packets sent by updateSosContact, using the same status and count
     * layout as the other tasks.
     */
    class SosSettingTask(private val bs: ByteArray, val manager: ContactManager) :
        Runnable {
        override fun run() {
            val b = bs[2]
            when (b) {
                ((0x01).toByte()) -> {
                    val total = ((bs[4].toInt() shl 8) and 0x0000FF00) or ((bs[3].toInt()) and 0x000000FF)
                    manager.contactOptListener?.onContactOptSuccess(EContactOpt.SETTING_SOS, total)
                }
                else -> {
                    manager.contactOptListener?.onContactOptFailed(EContactOpt.SETTING_SOS)
                }
            }
        }
    }
}
