package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's KaaBaData record (the SDK is not served): the reply parsers hand it to their listener as a
 * whole; no caller in the tree reads its fields.
 */
public class KaaBaData {
}
