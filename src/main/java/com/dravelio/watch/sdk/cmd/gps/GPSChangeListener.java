/*
 * Handles two GPS flows driven by the watch, on one shared instance. For EPO, onUpdateEpoChange
 * resends a cached EpoFileBean under an hour old. Otherwise it downloads one through
 * epoFileRequest and uploads it, retrying when the uploader rejects the file. For history paths,
 * startQueryGPSPath asks the watch for stored path IDs and onHistoryGpsPathChange keeps those
 * matching the requested times. queryGpsPathDetail and onGpsPathChange then fetch the paths one at
 * a time into pathMap until pathCallback receives it.
 */
package com.dravelio.watch.sdk.cmd.gps;

import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.format.CRPBleTimeFormatter;
import com.caltenex.ble.conn.listener.CRPGpsChangeListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.TransLocation;
import com.transsion.wearablelinksdk.bean.WatchSportPath;
import com.transsion.wearablelinksdk.listener.EpoFileBean;
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPSChangeListener implements CRPGpsChangeListener {
    /**
     * One hour, or 3,600,000 ms. A cached bean whose epoTime is older than this is downloaded
     * again.
     */
    private static final long EPO_UPDATE_PERIOD = 60 * 60 * 1000;
    private static final int MAX_REDOWNLOAD_COUNT = 3;

    private EpoFileRequestInterface epoFileRequest;
    private int epoDownloadCount;
    private EpoFileBean epoFileBean;

    // gps path
    private final List<Integer> gpsTrainingTimeList = new ArrayList<>();
    private final Map<Long, WatchSportPath> pathMap = new HashMap<>();
    private boolean queryingHistoryPath;
    /**
     * Starts true, so isQueryComplete reports true before any query. It is false from
     * startQueryGPSPath until the ID list is empty or the queue of detail requests drains.
     */
    private boolean queryComplete;
    private GPSPathCallback pathCallback;
    private List<Long> queryPathList;

    private GPSChangeListener() {
        queryingHistoryPath = false;
        queryComplete = true;
        epoDownloadCount = 0;
    }

    private synchronized void downloadEpoFile(CRPEpoType crpEpoType) {
        // onUpdateEpoChange resets the counter to 0, and the check then passes at counts 0 through
        // 3, so at most four downloads run before it gives up.
        if (MAX_REDOWNLOAD_COUNT < epoDownloadCount) {
            Logger.e("epoFile download failed, epoDownloadCount: " + epoDownloadCount);
            return;
        }
        epoDownloadCount++;

        EpoFileDownloader downloader = new EpoFileDownloader();
        downloader.download(epoFileRequest, new EpoFileDownloadCallback() {
            @Override
            public void onDownloadSuccess(EpoFileBean bean) {
                if (bean == null) {
                    Logger.e("download failed, bean is null!");
                    return;
                }
                Logger.d("onDownloadSuccess" + bean);
                // Takes the same lock as onUpdateEpoChange and downloadEpoFile, so the cached bean
                // is not replaced while they read it. The lock is reentrant, which lets the retry
                // call downloadEpoFile from inside it.
                synchronized (GPSChangeListener.this) {
                    epoFileBean = bean;
                    boolean checkEpoFile = EpoFileUploader.getInstance().updateEpoFile(crpEpoType, epoFileBean);
                    if (!checkEpoFile) {
                        Logger.e("epoFile is error!");
                        // A rejected bean is dropped, so the next onUpdateEpoChange downloads a
                        // new one rather than resending it.
                        epoFileBean = null;
                        downloadEpoFile(crpEpoType);
                    }
                }
            }
        });
    }

    public static GPSChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 查询 GPS 详细路径
     */
    private void queryGpsPathDetail() {
        // Each detail reply in onGpsPathChange calls back here, so the queue drains one request
        // per reply and the callback runs only after the last one.
        if (gpsTrainingTimeList.isEmpty()) {
            queryComplete = true;

            if (null != pathCallback) {
                pathCallback.onQueryCompleted(pathMap);
            }
        } else {
            queryComplete = false;

            // 一次针对一个时间查询
            int gpsTrainingTime = gpsTrainingTimeList.remove(0);
            BleConnectProxy.getInstance().getBleConnectionProxy().queryGpsDetail(gpsTrainingTime);
        }
    }

    public boolean isQueryComplete() {
        return queryComplete;
    }

    @Override
    public void onGpsPathChange(CRPGpsPathInfo crpGpsPathInfo) {
        Logger.d("onGpsPathChange" + crpGpsPathInfo);
        if (crpGpsPathInfo != null) {
            ArrayList<TransLocation> geoPointList = new ArrayList<>();
            List<CRPGpsPathInfo.Location> locationList = crpGpsPathInfo.getLocationList();
            if (locationList != null && !locationList.isEmpty()) {
                for (int i = 0; i < locationList.size(); i++) {
                    CRPGpsPathInfo.Location location = locationList.get(i);
                    if (location.getLatitude() == location.getLongitude()) {
                        if (location.getLatitude() == 0d) {
                            geoPointList.add(new TransLocation(0d, 0d));
                            continue;
                        }
                        if (location.getLatitude() == 200d) {
                            geoPointList.add(new TransLocation(200d, 200d));
                            continue;
                        }
                    }
                    geoPointList.add(new TransLocation(location.getLatitude(), location.getLongitude()));
                }
            }

            long time = crpGpsPathInfo.getTime();
            WatchSportPath watchSportPath = new WatchSportPath(geoPointList, time);
            // Keyed by the path's time, so a second reply with the same time replaces the first.
            pathMap.put(time, watchSportPath);
        }

        // Runs even for a null info, so a failed reply still moves on to the next queued time.
        queryGpsPathDetail();
    }

    @Override
    public void onHistoryGpsPathChange(List<Integer> list) {
        Logger.d("onHistoryGpsPathChange queryingHistoryPath: " + queryingHistoryPath + ", list: " + list);

        if (null != list && !list.isEmpty()) {
            // Lists that arrive outside a started query are ignored. Clearing the flag means only
            // the first list after startQueryGPSPath is used.
            if (queryingHistoryPath) {
                queryingHistoryPath = false;

                // 判断是否存在指定的路径
                for (Integer item : list) {
                    // IDs are in seconds and are multiplied by 1000L so the product is a long; as
                    // an int, any ID above 2,147,483 would overflow. Example: ID 1,000 becomes
                    // 1,000,000 ms before changeLocalTimeZone, and is queued only if queryPathList
                    // holds the converted value.
                    if (queryPathList.contains(CRPBleTimeFormatter.changeLocalTimeZone(item * 1000L))) {
                        gpsTrainingTimeList.add(item);
                    }
                }
                Logger.d("gpsTrainingTimeList: " + gpsTrainingTimeList);

                queryGpsPathDetail();
            }
        } else {
            // A null or empty list marks the query complete without calling pathCallback.
            queryComplete = true;
        }
    }

    @Override
    public void onLocationChanged(CRPGpsPathInfo.Location location) {
        Logger.d("onLocationChanged" + location);
    }

    @Override
    public synchronized void onUpdateEpoChange(CRPEpoType type) {
        Logger.d("onUpdateEpoChange" + type);
        if (null == epoFileRequest) {
            Logger.e("epoFileRequest is null!");
            return;
        }
        long current = System.currentTimeMillis();
        // Also downloads again when the cached bean has no epoTime. Every fresh download cycle
        // resets the retry counter.
        if (epoFileBean == null || epoFileBean.getEpoTime() == null || current - epoFileBean.getEpoTime() > EPO_UPDATE_PERIOD) {
            epoDownloadCount = 0;
            downloadEpoFile(type);
            return;
        }

        EpoFileUploader.getInstance().updateEpoFile(type, epoFileBean);
    }

    @Override
    public void onUpdateGpsLocationChange() {

    }

    @Override
    public void onUpdateHisiliconEpoChange(CRPHisiliconEpoInfo crpHisiliconEpoInfo) {

    }

    public void setEpoFileRequest(EpoFileRequestInterface epoFileRequest) {
        this.epoFileRequest = epoFileRequest;
    }

    public void startQueryGPSPath(List<Long> pathList, GPSPathCallback callback) {
        Logger.d("startQueryGPSPath pathTrainingList: " + pathList);
        pathCallback = callback;
        queryPathList = pathList;

        // 开始查询前进行数据的清理
        pathMap.clear();
        gpsTrainingTimeList.clear();
        queryComplete = false;

        // 开始查询历史 GPS 的 ID
        queryingHistoryPath = true;
        BleConnectProxy.getInstance().getBleConnectionProxy().queryHistoryGps();
    }

    public static class Holder {
        private static final GPSChangeListener INSTANCE = new GPSChangeListener();

        private Holder() {
        }
    }
}
