package mapapi

/** The map's own buttons and gestures. */
interface UiControls {
    fun disableCompass()

    fun disableAllGestures()
}
