package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK record HRVOriginData (the SDK is not served).
 */
public class HRVOriginData {
}
