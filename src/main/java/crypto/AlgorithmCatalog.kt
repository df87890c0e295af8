package crypto

/**
 * The crypto store's algorithm codes. generateKey keeps the code beside the key and the key's later
 * uses look it up again, so the numbering only has to agree with itself. The callers fix two codes:
 * 1061, the account's signature key (exported as a certificate and used to sign), and 1050, the HMAC
 * key (imported with the HMAC key description).
 */
object AlgorithmCatalog {

    class Algorithm(@JvmField val code: Int, @JvmField val name: String, @JvmField val keySize: Int)

    private val algorithms = listOf(
        Algorithm(1050, "HmacSHA256", 256),
        Algorithm(1061, "SHA256withECDSA", 256),
    )

    @JvmStatic
    fun lookup(code: Int): Algorithm {
        return algorithms.firstOrNull { it.code == code }
            ?: throw IllegalArgumentException("incorrect argument type!")
    }
}
