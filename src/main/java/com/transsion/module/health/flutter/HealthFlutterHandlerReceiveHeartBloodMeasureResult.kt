/*
 * Emits a heart rate and blood oxygen reading, as a pair, into the blood oxygen provider's flow.
 * Nothing is emitted when the provider is absent.
 */
package com.transsion.module.health.flutter

@Suppress("FunctionName")
private class HealthFlutterHandlerReceiveHeartBloodMeasureResult(
    private val handler: HealthFlutterHandler,
    private val heartRate: Int,
    private val bloodOxygen: Int
) {
    suspend operator fun invoke() {
        handler.bloodOxygenSpi.value?.getBloodOxygenAndHeartRateDataFlow()?.emit(
            Pair(
                heartRate,
                bloodOxygen
            )
        )

    }

}
