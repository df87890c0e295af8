/*
 * Keeps call-state listeners registered with the telephony service, either one per active
 * subscription or a single one on the default TelephonyManager. The constructor does all of the
 * work: it first subscribes to the connector's user-info stream, then builds listeners through the
 * capability factory and stores them in subscriptionListeners or recordListener. Later stream
 * events act only on subscriptionListeners, and the HFP-connected feature decides whether call
 * state comes from the default subscription alone or from every subscription. Subclasses fix the
 * listener type T, and factory products are cast to it.
 */
package app.telecom

import android.Manifest
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.telephony.PhoneStateListener
import android.telephony.PhoneStateListener.LISTEN_CALL_STATE
import android.telephony.PhoneStateListener.LISTEN_NONE
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import app.melritec.FcConnectorImpl
import app.watch.sync.CapabilityFeatureFactory
import logging.AppLog
import io.reactivex.rxjava3.internal.functions.Functions

abstract class PhoneStateMonitor<T : PhoneStateListener>(
  val context: Context, val owner: FcConnectorImpl,
  capabilityFeatureFactory: CapabilityFeatureFactory
) {
  /**
   * The single listener on the plain TelephonyManager, set only when no per-subscription map was
   * built; stream events never touch it.
   */
  var recordListener: T? = null
  /**
   * Listeners keyed by subscription id. SparseArray keeps its keys sorted, so valueAt(0) is the
   * listener with the lowest id. Stays null until the constructor finds at least one active
   * subscription.
   */
  var subscriptionListeners: SparseArray<T>? = null
  /**
   * Set to true only after some listener was registered; stays false when the permission is denied
   * on Android 12 and later, or when setup throws.
   */
  var initialized = false
  
  init {
    val phoneManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    // The subscription is made before any listener exists, so an emission delivered during
    // subscribe() finds the map null and is ignored. The same happens to every event when only
    // recordListener was set up.
    owner.connector.userInfo.stream().subscribe({
      val subscriptionLs = subscriptionListeners ?: return@subscribe
      if (it.hasFeature(UserInfoDataKey.FEATURE_HFP_CONNECTED)) {
        // getDefaultSubscriptionId needs API 24. Older devices get the invalid id and take the
        // branch that registers every subscription.
        val defaultSubId = if (SDK_INT >= VERSION_CODES.N) SubscriptionManager.getDefaultSubscriptionId()
          else SubscriptionManager.INVALID_SUBSCRIPTION_ID
        if (defaultSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
          AppLog.logger.tag("Fc#Telephony")
          AppLog.logger.debug("Due to HFP has connected and subscriptionId[%d], " + "Clear specified subscription listener and use default subscription", defaultSubId)
          // Every listener is unregistered first, so that after this branch call state arrives
          // only through the default subscription.
          subscriptionLs.forEach { key, value ->
            phoneManager.createForSubscriptionId(key).listen(value, LISTEN_NONE)
          }
          // When the default id has no entry, the lowest-id listener is used instead. With map {1:
          // A, 3: B}, a default of 3 uses B, and a default of 5 uses A; either way it listens on
          // the default subscription's manager.
          if (subscriptionLs.size() > 0) {
            phoneManager.createForSubscriptionId(defaultSubId)
              .listen(subscriptionLs.get(defaultSubId) ?: subscriptionLs.valueAt(0), LISTEN_CALL_STATE)
          }
        } else {
          AppLog.logger.tag("Fc#Telephony")
          AppLog.logger.debug("Due to HFP is not connect, clear and update all subscription listeners")
          // When there is no usable default id, each listener is removed and then added again on
          // its own subscription.
          subscriptionLs.forEach { key, value ->
            phoneManager.createForSubscriptionId(key).listen(value, LISTEN_NONE)
          }
          if (subscriptionLs.size() > 0) {
            subscriptionLs.forEach { key, value ->
              phoneManager.createForSubscriptionId(key).listen(value, LISTEN_CALL_STATE)
            }
          }
        }
      } else {
        AppLog.logger.tag("Fc#Telephony")
        AppLog.logger.debug("Due to HFP is not connect, clear and update all subscription listeners")
        // Listeners left off while HFP used the default subscription are registered again.
        subscriptionLs.forEach { key, value ->
          phoneManager.createForSubscriptionId(key).listen(value, LISTEN_NONE)
          phoneManager.createForSubscriptionId(key).listen(value, LISTEN_CALL_STATE)
        }
      }
    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    
    if (!initialized) {
      try {
        // checkSelfPermission returns 0 for a granted permission.
        val permissionState =
          ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == 0
        AppLog.logger.tag("Fc#Telephony")
        AppLog.logger.debug("hasPermission:%b", permissionState)
        // Below Android 12, setup goes ahead without READ_PHONE_STATE, using only the single
        // fallback listener. On 12 and later, a denied permission skips setup entirely and leaves
        // nothing registered.
        if ((SDK_INT < VERSION_CODES.S) || permissionState) {
          if (permissionState) {
            val subscriptionManager = (context.getSystemService(
              Context.TELEPHONY_SUBSCRIPTION_SERVICE
            ) as SubscriptionManager)
            // This list may be null or empty; either case leaves subscriptionListeners null and
            // leads to the single-listener fallback below.
            val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            AppLog.logger.tag("Fc#Telephony")
            AppLog.logger.debug("subscriptions size:%d", activeSubscriptionInfoList?.size ?: 0)
            activeSubscriptionInfoList?.let {
              if (activeSubscriptionInfoList.isNotEmpty()) {
                // The local map shadows the property and is published before the loop, so
                // listeners registered before a failure stay reachable from stream events.
                val subscriptionListeners = SparseArray<T>(activeSubscriptionInfoList.size)
                this.subscriptionListeners = subscriptionListeners
                for (info in it) {
                  AppLog.logger.tag("Fc#Telephony")
                  AppLog.logger.debug("subscription info:%s", info.toString())
                  val tman = phoneManager.createForSubscriptionId(info.subscriptionId)
                  val subscriptionListener = capabilityFeatureFactory.create(context, owner)
                  // The cast to T is checked only against its bound, PhoneStateListener, so a
                  // factory product of another subclass is not caught here.
                  subscriptionListeners.put(info.subscriptionId, subscriptionListener as T)
                  tman.listen(subscriptionListener, LISTEN_CALL_STATE)
                }
              }
            }
          }
          // This refers to the property, which is still null when the permission was missing or no
          // subscription was active.
          if (subscriptionListeners == null) {
            AppLog.logger.tag("Fc#Telephony")
            AppLog.logger.debug("Use raw telephonyManager")
            recordListener = capabilityFeatureFactory.create(context, owner) as T
            phoneManager.listen(recordListener, LISTEN_CALL_STATE)
          }
          initialized = true
        }
      } catch (e: Exception) {
        AppLog.logger.tag("Fc#Telephony")
        AppLog.logger.error(e)
      }
    }
  }
}
