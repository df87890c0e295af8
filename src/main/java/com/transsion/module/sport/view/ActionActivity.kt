/*
 * A card or one-tap button press opens this screen, which shows no layout and sends the press on
 * to LaunchActionManager. onCreate first checks whether Contants reports the extras as already
 * handled and, if so, deals with them and returns. Otherwise it registers LaunchActionManager for
 * activity lifecycle callbacks, stores the intent there and picks a route from controlId or
 * action. Most routes then wait on LaunchActionManager.pendingJob, for at most one second, before
 * finishing.
 */
package com.transsion.module.sport.view

import android.app.KeyguardManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.global.Contants
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.LaunchActionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ActionActivity : BaseFoldActivity() {  //卡片或一键按钮点击之后跳转到的页面,不加载layout
    val TAG = "ActionActivity"
    val iotCardAction = "transsion.intent.action.IOTCARD"
    val healthSportAction = "com.transsin.healthlife.sport"
    val oneTapAction = "transsion.intent.action.ONE_TAP_BUTTON"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lock state is read once, before any coroutine starts, so the saved referrer and
        // dealIotCardAction both get the state from the moment of launch.
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val isKeyguardLocked = km.isKeyguardLocked
        val extras = intent.extras
        // This returns early, so already-handled extras never register the lifecycle callbacks or
        // replace launchIntent; without the finishing flag they go to dealTCircleAction when the
        // task matches MainActivity, and otherwise to a launcher intent with no transition.
        if (Contants.isHandled(extras)) {
            if (!Contants.isFinishing(extras)) {
                if (ActivityUtil.isTaskWithClassEnding(this, "MainActivity")) {
                    LaunchActionManager.dealTCircleAction(this, intent)
                } else {
                    startActivity(ActivityUtil.createLauncherIntent(applicationContext, intent))
                    overridePendingTransition(0, 0)
                    finish()
                }
            } else {
                finish()
            }
            return
        }
        application.registerActivityLifecycleCallbacks(LaunchActionManager)
        val action = intent.action
        LogUtil.logInfo("$TAG#action=$action")
        val controlId = intent.getStringExtra("controlId")
        LogUtil.logInfo("$TAG#controlId=$controlId")
        LaunchActionManager.launchIntent = intent
        // Blood oxygen passes null as the lock state and finishes at once, skipping the pendingJob
        // wait below.
        if (controlId == "health-bloodOxygen") {
            LaunchActionManager.dealIotCardAction(
                intent, "IoTCard", this,null)
            finish()
            return
        } else if (intent.action == iotCardAction) {
            // This scope is not tied to the activity, so the dispatch can still run after finish()
            // from the wait below; Main.immediate runs it at once until it first suspends.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                if (isKeyguardLocked) {
                    saveReferrerHost()
                }
                LaunchActionManager.dealIotCardAction(
                    intent, "IoTCard", this@ActionActivity,isKeyguardLocked)
            }
        } else if (intent.action == oneTapAction ){
            CoroutineScope(Dispatchers.Main.immediate).launch {
                if (isKeyguardLocked) {
                    saveReferrerHost()
                }
                LaunchActionManager.dealIotCardAction(
                    intent, "one_tap_button", this@ActionActivity,isKeyguardLocked)
            }
        } else if (intent.action == healthSportAction) {
            // Unlike the null-action route, this one falls through to the pendingJob wait.
            startActivity(ActivityUtil.createLauncherIntent(applicationContext, null))
            LaunchActionManager.dealAction(
                intent
            )
        } else if (intent.action == null){
            // Any other non-null action reaches the wait below without dispatching anything.
            startActivity(ActivityUtil.createLauncherIntent(applicationContext, null))
            finish()
            return
        }
        lifecycleScope.launch {
            LaunchActionManager.pendingJob = Job()
            LogUtil.logDebug("$TAG,await finish")
            // withTimeoutOrNull returns null after 1000 ms instead of throwing, so finish() runs
            // whether or not the job completes.
            withTimeoutOrNull(1000) {
                LaunchActionManager.pendingJob?.join()
            }
            LogUtil.logDebug("$TAG finish")
            finish()
        }
    }

    /**
     * The referrer's host is stored under "referrer_host"; a referrer with no host is stored as
     * the text "null", and a null referrer stores nothing.
     */
    private suspend fun saveReferrerHost() {
        val referrerUri = referrer
        LogUtil.logInfo("$TAG#referrerUri: $referrerUri")
        referrerUri?.let {
            DataStoreUtil.input(this, "referrer_host", it.host.toString())
        }
    }


}
