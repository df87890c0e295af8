package com.transsion.spi.device

// DO NOT MODIFY THE ENUM ORDER
enum class TCircleSwitchState(val value: String) {
    /**
     * Ordinals follow declaration order: ENABLED is 0, DISABLED is 1 and UNAVAILABLE is 2.
     */
    ENABLED("feature_enable"), DISABLED("feature_disable"), UNAVAILABLE("feature_not_support");

    /**
     * The companion is empty, which lets extension members be declared on
     * TCircleSwitchState.Companion.
     */
    companion object
}
