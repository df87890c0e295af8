package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK record SportModelStateData (the SDK is not served).
 */
public class SportModelStateData {
}
