package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's results of a setting operation (the SDK is not served).
 */
public enum EOprateStauts {
    OPRATE_FAIL,
    OPRATE_SUCCESS,
    UNKNOW
}
