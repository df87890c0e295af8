/*
 * Immutable pair of a phone number and message text, compared by value.
 */
package app.sms2

public class SmsMessage(
    @JvmField
    public val phoneNumber: String,
    @JvmField
    public val content: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmsMessage) return false
        if (phoneNumber != other.phoneNumber) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Mixes phoneNumber and content with a factor of 31, so it covers the same two fields that
     * equals compares.
     */
    override fun hashCode(): Int = phoneNumber.hashCode() * 31 + content.hashCode()

    override fun toString(): String = "FcSendSms(phoneNumber=$phoneNumber, content=$content)"
}
