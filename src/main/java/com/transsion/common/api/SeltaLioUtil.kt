package com.transsion.common.api

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.AppHolder
import app.config.SeltaLioConfig
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.palmsdk.ApiService
import com.transsion.palmsdk.SeltaLio
import com.transsion.palmsdk.VelbeLorParam
import com.transsion.widgetslib.dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's side of the SeltaLio account: login state, the login flow and its dialogs, the open
 * ids kept in the DataStore, and profile updates sent through the SDK.
 */
object SeltaLioUtil {
    // A profile request went through with the current (or refreshed) token
    const val STATUS_TOKEN_REFRESHED = 1
    // The login flow ended without a login (cancelled by the user or by the screen)
    const val STATUS_SUCCESS = 2
    const val STATUS_NO_NETWORK = -1

    // How long a request to the account SDK is waited for before giving up
    const val timeoutMillis = 10_000L

    private const val PALM_ID_PACKAGE = "tech.palm.id"

    /**
     * Open id of the account that is logged in; records are stamped with it.
     */
    @JvmField
    var lastOpenId: String = ""

    var mSeltaLio: SeltaLio? = null

    // Run once a login started from a prompt succeeds
    var loginCallback: (() -> Unit)? = null
    // The login flow waiting for the SDK's answer; the answer cancels it
    var loginJob: Job? = null
    var loginDialog: Dialog? = null
    var job: Job? = null
    var callback: (() -> Unit)? = null

    val loginEvents = MutableSharedFlow<Boolean>()
    val logoutEvents = MutableSharedFlow<Boolean>()

    // Starts the sign-in SDK with this app as its account client, then listens for sign-ins
    fun init() {
        val options = VelbeLorParam.AuthOptions()
        options.appid = SeltaLioConfig.Holder.instance.seltaLio
        SeltaLio.appContext = getApplication()
        SeltaLio.sInstance = ApiService(getApplication(), VelbeLorParam(options))
        val seltaLio = SeltaLio.getInstance(getApplication())
        mSeltaLio = seltaLio
        seltaLio.loginListeners.add(PalmLoginListener())
    }

    fun getApplication(): Application = AppHolder.sApplication

    fun getSeltaLio(): SeltaLio? = mSeltaLio

    fun getLastOpenId(): String = lastOpenId

    fun isLoggedIn(): Boolean = mSeltaLio?.isLoggedIn() ?: false

    fun isLogin(): Boolean = isLoggedIn()

    // The phone's own account app holds the login
    fun isSystemLogin(): Boolean = mSeltaLio?.isAuthorized() ?: false

    suspend fun getOpenId(): String = DataStoreUtil.output(getApplication(), "open_id_palm", "")

    suspend fun getXuanniaoId(): String = DataStoreUtil.output(getApplication(), "xuanniao_id", "")

    suspend fun saveXuanniaoId(id: String) {
        DataStoreUtil.input(getApplication(), "xuanniao_id", id)
    }

    suspend fun getUserId(): String = DataStoreUtil.output(getApplication(), "user_id", "")

    suspend fun saveUserId(id: String) {
        DataStoreUtil.input(getApplication(), "user_id", id)
    }

    /**
     * Runs the login flow and waits for its outcome: 0 when logged in, STATUS_NO_NETWORK on an
     * error, STATUS_SUCCESS when it ended without a login.
     */
    suspend fun login(application: Application, source: String?): Int {
        val loginStatus = Ref.IntRef()
        loginStatus.element = STATUS_SUCCESS
        coroutineScope {
            loginJob = launch { startLoginFlow(application, source, loginStatus) }
        }
        loginJob = null
        LogUtil.logInfo("SeltaLioUtil login status:${loginStatus.element}")
        return loginStatus.element
    }

    fun silentLogin(application: Application, source: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            login(application, source)
        }
    }

    // Silent login is offered only while nobody is logged in
    fun isSilentLoginEnabled(): Boolean = !isLoggedIn()

    fun canSilentLogin(context: Context): Boolean {
        return try {
            val ai = context.packageManager.getApplicationInfo(PALM_ID_PACKAGE, 0)
            ai.enabled && (mSeltaLio?.isAuthorized() ?: false) && isSilentModeSupported(context)
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // The account app says in its meta-data whether it answers silent logins
    fun isSilentModeSupported(context: Context): Boolean {
        return try {
            val ai = context.packageManager.getApplicationInfo(PALM_ID_PACKAGE, PackageManager.GET_META_DATA)
            ai.metaData?.getBoolean("support_silent_login", false) ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun showAccountDialog(activity: Activity) {
        if (loginDialog?.isShowing != true) {
            val builder = LoadingDialog.Builder(activity)
            builder.setMessage(R.string.login_loading_tip)
            loginDialog = builder.show()
        }
    }

    fun openPalmCenter(activity: Activity) {
        mSeltaLio?.authorize(activity)
    }

    /**
     * True when logged in. Otherwise keeps the callback for a later login and shows the login
     * prompt; must be called on the main thread.
     */
    fun checkAuthorized(activity: FragmentActivity, fragmentManager: FragmentManager, callback: () -> Unit): Boolean {
        if (isLoggedIn()) return true
        loginCallback = callback
        showLoginPrompt(activity, fragmentManager, "pop-up1")
        return false
    }

    suspend fun ensureLoggedIn(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        fromActive: Boolean = false,
        callback: () -> Unit
    ): Boolean {
        if (isLoggedIn()) return true
        loginCallback = callback
        withContext(Dispatchers.Main) {
            showLoginPrompt(activity, fragmentManager, if (fromActive) "pop-up2" else "pop-up1")
        }
        return false
    }

    private fun showLoginPrompt(activity: FragmentActivity, fragmentManager: FragmentManager, type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        AthenaUtil.sendAthenaData(bundle, "login_pop_up_exposure")
        val dialogBean = DialogBean()
        dialogBean.mTitle = activity.getString(R.string.login_account_title)
        dialogBean.mMessage = activity.getString(R.string.common_login_account)
        dialogBean.mPositiveButtonText = activity.getString(R.string.common_login)
        dialogBean.mPositiveOnClickListener = LoginAiDialogAction(activity, fragmentManager)
        dialogBean.mNegativeButtonText = activity.getString(R.string.common_cancel)
        dialogBean.mNegativeOnClickListener = DialogDismisser()
        dialogBean.mCancelable = true
        dialogBean.mOnCancelListener = DialogCloser()
        val dialog = CurrencyDialog()
        dialog.bean = dialogBean
        fragmentManager.beginTransaction().add(dialog, "login_dialog").commitAllowingStateLoss()
    }

    /**
     * Reads the account profile; null when not answered in time.
     */
    suspend fun getProfile(scope: CoroutineScope): JSONObject? {
        val accessToken = mSeltaLio?.getAccessToken() ?: return null
        val result = Ref.ObjectRef<JSONObject>()
        val job = Ref.ObjectRef<Job?>()
        val eCode = Ref.IntRef()
        job.element = scope.launch {
            mSeltaLio?.requestAccessToken(
                "/openapi/user/get-profile", accessToken, null,
                GetProfileCallback(result, job, scope, eCode)
            )
            kotlinx.coroutines.delay(timeoutMillis)
        }
        job.element?.join()
        return result.element
    }

    suspend fun setGender(scope: CoroutineScope, gender: Int): Int {
        val accessToken = mSeltaLio?.getAccessToken() ?: return STATUS_NO_NETWORK
        val setStatus = Ref.IntRef()
        val job = Ref.ObjectRef<Job?>()
        val eCode = Ref.IntRef()
        job.element = scope.launch { setGenderRequest(accessToken, gender, setStatus, job, eCode) }
        job.element?.join()
        return setStatus.element
    }

    suspend fun setBirthday(scope: CoroutineScope, birthday: String): Int {
        val accessToken = mSeltaLio?.getAccessToken() ?: return STATUS_NO_NETWORK
        val setStatus = Ref.IntRef()
        val job = Ref.ObjectRef<Job?>()
        val eCode = Ref.IntRef()
        job.element = scope.launch { setBirthdayRequest(accessToken, birthday, setStatus, job, eCode) }
        job.element?.join()
        return setStatus.element
    }

    /**
     * Asks the SDK for a new token; STATUS_TOKEN_REFRESHED when one came back in time.
     */
    suspend fun refreshToken(scope: CoroutineScope): Int {
        val accessToken = Ref.ObjectRef<String?>()
        val status = Ref.IntRef()
        val job = Ref.ObjectRef<Job?>()
        val eCode = Ref.IntRef()
        job.element = scope.launch { refreshTokenWait(accessToken, status, job, eCode) }
        job.element?.join()
        return status.element
    }
}
