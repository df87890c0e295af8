/*
 * Sends an EPO file of a requested type to the watch over the BLE connection. updateEpoFile looks
 * up the file path for the type in the bean's map, which is keyed by a fixed string for each
 * supported type. It sends the file only if it holds at least 100 bytes and returns whether it
 * sent. The transfer listener only logs progress, completion and errors, so callers learn nothing
 * of the outcome beyond that boolean.
 */
package com.dravelio.watch.sdk.cmd.gps;

import connect.ConnectResponder;

import android.text.TextUtils;

import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.listener.EpoFileBean;

import java.io.File;
import java.util.Map;

public class EpoFileUploader {

    private CRPFileTransListener fileTransListener = new CRPFileTransListener() {
        @Override
        public void onError(int errCode) {
            ConnectResponder.logMessage(errCode, "EpoFileUploader onError errorCode: ");
        }

        @Override
        public void onTransCompleted() {
            Logger.d("EpoFileUploader onTransCompleted");
        }

        @Override
        public void onTransProgressChanged(int progress) {
            ConnectResponder.logMessage(progress, "EpoFileUploader onTransProgressChanged progress: ");
        }

        @Override
        public void onTransProgressStarting() {
            Logger.d("EpoFileUploader onTransProgressStarting");
        }
    };

    private EpoFileUploader() {
    }

    /**
     * Returns null for a type outside the four handled cases, or when the map has no non-empty
     * path for its key. In both cases updateEpoFile returns false.
     */
    private File getEpoFile(CRPEpoType epoType, Map<String, String> epoFiles) {
        String key = "";
        switch (epoType) {
            case ICOE_BDS:
                key = "0A02020103";
                break;
            case ICOE_GPS:
                key = "0A02020203";
                break;
            case ICOE_GALILEO:
                key = "0A02020403";
                break;
            case ICOE_QZSS:
                key = "0A02020503";
                break;
            default:
                break;
        }
        Logger.d("getEpoFile key: " + key);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String path = epoFiles.get(key);
        Logger.d("getEpoFile path: " + path);
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        return new File(path);
    }

    public static EpoFileUploader getInstance() {
        return Holder.INSTANCE;
    }

    public boolean updateEpoFile(CRPEpoType crpEpoType, EpoFileBean epoFileBean) {
        File epoFile = getEpoFile(crpEpoType, epoFileBean.getEpoFiles());
        Logger.d("updateEpoFile type: " + crpEpoType + ", epoFile: " + epoFile);
        // File.length() is 0 for a path that does not exist, so a missing file also fails this
        // size check.
        if (null != epoFile && epoFile.length() >= 100) {
            BleConnectProxy.getInstance().getBleConnectionProxy().sendEpoFile(epoFile, crpEpoType, fileTransListener);
            return true;
        }
        Logger.d("updateEpoFile epoFile is null");
        return false;
    }

    public static class Holder {
        private static final EpoFileUploader INSTANCE = new EpoFileUploader();

        private Holder() {
        }
    }
}
