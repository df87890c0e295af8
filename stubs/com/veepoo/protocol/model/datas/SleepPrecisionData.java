package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's precise sleep record of one night (the SDK is not served);
 * it carries the same fields as SleepData.
 */
public class SleepPrecisionData extends SleepData {
}
