package app.dial

/**
 * One component of a dial space as the watch reports it: its id, its style (suit) and four 10-bit
 * values, the component's place and size on the dial.
 */
data class DialComponent(
    val id: Int,
    val suit: Int,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) {
    // String form is printed under the "Fc" name
    override fun toString(): String =
        "FcDialComponent(id=$id, suit=$suit, x=$x, y=$y, width=$width, height=$height)"
}
