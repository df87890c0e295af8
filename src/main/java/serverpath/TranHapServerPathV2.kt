package serverpath

/**
 * The store managers' server path argument. The managers take it in their constructors and read
 * nothing from it.
 */
class TranHapServerPathV2
