package app.bluetooth

/**
 * The game SDK set up on the FC connector when its options name game ids; nothing calls it through
 * this interface.
 */
interface GameSdk
