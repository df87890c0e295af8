package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's ECG diagnosis record (the SDK is not served). The idle
 * watch records none; only the type is named here.
 */
public class EcgDiagnosis {
}
