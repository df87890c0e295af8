package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's blood pressure of one half hour (the SDK is not served); the
 * tree only counts these.
 */
public class HalfHourBpData {
}
