/*
 * Registers one callback with all three report objects at once and holds the report_version key
 * and value that AudioOrTextQueryReport puts in each payload.
 */
package com.transsion.transvasdk.report

object SdkReport {
    const val REPORT_VERSION = "report_version"
    const val REPORT_VERSION_NAME = "1.0.1"

    fun setReportCallback(reportCallback: ((Map<String, Any>, String, String, String) -> Unit)?) {
        TtsReport.setReportCallback(reportCallback)
        AudioOrTextQueryReport.setReportCallback(reportCallback)
        TaskReport.setReportCallback(reportCallback)
    }
}
