/*
 * Opens the Flutter page named ai_suggestion_page when invoked; requireContext throws if the
 * fragment is not attached.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.flutter.FlutterUtil

internal class AiSuggestionClickHandler(
    private val fragment: HealthFragment,
) : () -> Unit {
    override fun invoke() {
        FlutterUtil.openPage(fragment.requireContext(), "ai_suggestion_page")
    }
}
