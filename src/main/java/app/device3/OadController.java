/*
 * Starts an OAD session for a watch and records in oadAddress the address to look for next. When
 * the setting is not in OAD mode, startOad adds one to the last hex pair of the device address and
 * asks VPOperateManager to enter OAD, passing a ScanOnWriteResponse bound to this controller. In
 * OAD mode it keeps the device address and disconnects the watch, passing a WriteResponseHandler.
 * Other classes, such as OadDeviceSearchListener, read oadAddress and context from this object.
 */
package app.device3;

import app.text.StringBuilderHelper;

import android.content.Context;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.oad.OnFindOadDeviceListener;
import com.veepoo.protocol.model.settings.OadSetting;

public final class OadController extends com.veepoo.protocol.a_2 {
    public String oadAddress;
    public final int connectTimeout;
    public final int operationTimeout;
    public final Context context;
    public final boolean oadMode;
    public final String deviceAddress;
    public final OnFindOadDeviceListener oadListener;

    public OadController(Context appContext, OadSetting setting, OnFindOadDeviceListener listener) {
        connectTimeout = 3000;
        operationTimeout = 6000;
        context = appContext;
        oadMode = setting.isOadModel();
        deviceAddress = setting.getDeviceAddress();
        oadListener = listener;
    }

    public final void disconnectDevice() {
        VPOperateManager manager = VPOperateManager.getMangerInstance(context);
        manager.disconnectWatch(new WriteResponseHandler(this));
    }

    public final void startOad() {
        String address = deviceAddress;
        if (!oadMode) {
            if (address != null && !address.isEmpty()) {
                int length = address.length();
                if (length >= 2) {
                    // The last byte of the address is incremented by one
                    int splitIndex = length - 2;
                    // An address shorter than two characters skips this block and is stored
                    // unchanged.
                    String prefix = address.substring(0, splitIndex);
                    String suffix = address.substring(splitIndex, length);
                    StringBuilder builder = StringBuilderHelper.create(prefix);

                    try {
                        // Examples: "0F" becomes 16, or "10"; "09" becomes 10, or "a", which is
                        // padded to "0a" and later upper-cased to "0A".
                        int parsed = Integer.valueOf(suffix, 16) + 1;
                        suffix = Integer.toHexString(parsed);
                        if (parsed <= 15) {
                            suffix = "0" + suffix;
                        }
                        // "FF" becomes 256, or "100", and is cut to "00", so the pair wraps
                        // without carrying into the pair before it.
                        if (suffix.length() > 2) {
                            suffix = suffix.substring(1, 3);
                        }
                    } catch (Exception e) {
                        // A suffix that is not hex is kept as it is
                    }
                    // The whole address is upper-cased, including the prefix.
                    address = builder.append(suffix).toString().toUpperCase();
                }
            } else {
                // A null or empty device address is stored as an empty string.
                address = "";
            }
            oadAddress = address;

            VPOperateManager manager = VPOperateManager.getMangerInstance(context);
            manager.enterOad(new ScanOnWriteResponse(this));
        } else {
            oadAddress = deviceAddress;
            disconnectDevice();
        }
    }
}
