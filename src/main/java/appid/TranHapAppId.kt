package appid

/**
 * The store managers' app id argument. The managers take it in their constructors and read nothing
 * from it.
 */
class TranHapAppId
