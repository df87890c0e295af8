/*
 * Maps a sign to a raw infinite duration; zero counts as positive.
 */
package app.time2

fun infiniteOf(sign: Long): Long = if (sign < 0) Duration.NEG_INFINITE else Duration.INFINITE
