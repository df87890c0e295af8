package oneid

import java.util.UUID

/**
 * Stands for the maker's OneID SDK, which gives the device one id shared by the maker's apps.
 * Without the SDK the id is made once per process and kept.
 */
object OneIdProvider {
    private val oneId: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun getId(): String = oneId
}
