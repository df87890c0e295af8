package unnamed

/**
 * @property code The error code.
 * @property message The error message.
 * @property details The error details.
 */
class WakelockPlusFlutterError (
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable()
