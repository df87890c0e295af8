package com.veepoo.protocol.model;

/**
 * Stand-in for the Veepoo watch SDK description of a firmware file on the server (the SDK is
 * not served).
 */
public class OadFileBean {
}
