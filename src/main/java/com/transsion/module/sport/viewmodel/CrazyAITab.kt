package com.transsion.module.sport.viewmodel

/** The AI entry SportFragmentViewModel puts in front of the sport tabs. */
data class CrazyAITab(val name: String) {
    companion object {
        const val NAME = "crazy_ai"
    }
}

object SettingsConstant {
    /** Whether the user has the AI features switched on (DataStore key). */
    const val KEY_AI_OPEN_STATE = "key_ai_open_state"
}

object Config {
    /** The sport tabs have no AI page in this app (SportTabs maps sport type codes only). */
    val isSupportAi: Boolean = false
}
