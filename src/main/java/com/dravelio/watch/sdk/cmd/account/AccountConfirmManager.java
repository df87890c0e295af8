/*
 * Singleton that stores account text and a reconnect flag, then passes both to the connection
 * proxy when a user check is requested. With no stored account text (null or empty), the check
 * answers 0 at once and the proxy is not called. reconnect starts true and either setter
 * overwrites it.
 */
package com.dravelio.watch.sdk.cmd.account;

import android.text.TextUtils;

import com.caltenex.ble.conn.callback.CRPCheckUserCallback;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.cmd.BleConnectionProxy;
import com.dravelio.watch.sdk.connect.BleConnectProxy;

public class AccountConfirmManager {
  private String accountInfo;
  private boolean reconnect = true;

  private AccountConfirmManager() {
  }

  public static AccountConfirmManager getInstance() {
    return Holder.INSTANCE;
  }

  public void checkUserInfo(CRPCheckUserCallback checkUserCallback) {
    if (TextUtils.isEmpty(accountInfo)) {
      checkUserCallback.onCheckResult(0);
      return;
    }

    BleConnectionProxy bleConnect =
        BleConnectProxy.getInstance().getBleConnectionProxy();
    BleLog.d("checkUserInfo reconnect: " + reconnect);
    bleConnect.checkUserInfo(reconnect, accountInfo,
        checkUserCallback);
  }

  public void setAccountInfo(boolean reconnect, String accountInfo) {
    this.reconnect = reconnect;
    this.accountInfo = accountInfo;
  }

  public void setReconnect(boolean reconnect) {
    this.reconnect = reconnect;
  }

  public boolean supportConnectConfirm() {
    Boolean isSupport = BleConnectProxy.getInstance().getBleConnectionProxy().supportConnectConfirm();
    // A null answer from the proxy counts as unsupported rather than throwing on unboxing.
    return isSupport != null && isSupport;
  }

  public static class Holder {
    /**
     * Created when Holder is first loaded, on the first getInstance call.
     */
    private static final AccountConfirmManager INSTANCE = new AccountConfirmManager();

    private Holder() {
    }
  }
}
