package app.melritec

/**
 * The one request handler an FC connector registers its start-up operations with (auth, the
 * AllaLio flag packet, user info and the config module), so they share one slot on the
 * connection; time sync is registered without it.
 */
class PacketRequestHolder
