/*
 * Holds a single shared listener that collects every world clock from the watch through a chain of
 * callbacks. onSupportWorldClock supplies the id list, then one id is queried at a time. Each
 * onWorldClock reply stores its clock and sends the next query, so only one query is outstanding.
 * When the queue empties, the collected clocks are emitted. setEmitter must be called before the
 * chain ends or the result is dropped.
 */
package com.dravelio.watch.sdk.cmd.worldclock;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.TransLocation;
import com.transsion.wearablelinksdk.bean.WorldClockBean;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorldClockListener implements CRPWorldClockListener {

    private SingleEmitter<List<WorldClockBean>> emitter;
    /**
     * Queue of ids not yet queried; its head is removed as each query is sent.
     */
    private final List<Integer> savedIdList = new ArrayList<>();
    /**
     * LinkedHashMap keeps reply order; a repeated id replaces the value but keeps its first
     * position.
     */
    private final Map<Integer, CRPWorldClockInfo> worldClockMap = new LinkedHashMap<>();

    private WorldClockListener() {

    }

    public static class Holder {
        private static final WorldClockListener INSTANCE = new WorldClockListener();

        private Holder() {

        }
    }

    public static WorldClockListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onSupportWorldClock(CRPSupportWorldClockInfo info) {
        // Both are cleared so a new support listing never mixes with an earlier run.
        savedIdList.clear();
        worldClockMap.clear();

        List<Integer> idList = info.getIdList();
        if (idList == null || idList.isEmpty()) {
            queryWorldClockComplete();
            return;
        }

        savedIdList.addAll(idList);

        queryWorldClock();
    }

    @Override
    public void onWorldClock(CRPWorldClockInfo info) {
        Logger.d("onWorldClock: " + info);

        // Stored even if the id was never requested, and every reply advances the queue by one.
        worldClockMap.put((int) info.getId(), info);

        queryWorldClock();
    }

    private void queryWorldClock() {
        if (savedIdList.isEmpty()) {
            queryWorldClockComplete();
        } else {
            Integer id = savedIdList.remove(0);
            Logger.d("queryWorldClock id: " + id);
            // byteValue wraps ids above 127, for example 200 becomes -56.
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryWorldClock(id.byteValue());
        }
    }

    private void queryWorldClockComplete() {
        // With no emitter nothing is sent, and the map keeps its clocks until the next support
        // listing.
        if (emitter != null) {
            List<WorldClockBean> worldClockList = new ArrayList<>();

            Iterator<Map.Entry<Integer, CRPWorldClockInfo>> iterator = worldClockMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, CRPWorldClockInfo> next = iterator.next();
                CRPWorldClockInfo worldClockInfo = next.getValue();
                TransLocation transLocation = new TransLocation(worldClockInfo.getLatitude(), worldClockInfo.getLongitude());
                // The id is shifted down by one, so watch id 1 becomes 0.
                WorldClockBean worldClockBean = new WorldClockBean(worldClockInfo.getId() - 1, worldClockInfo.getTimeZone(), transLocation, worldClockInfo.getJetLag(), worldClockInfo.getCity());
                worldClockList.add(worldClockBean);
            }

            Logger.d("queryWorldClockComplete worldClockList: " + worldClockList.size());

            // The emitter is not cleared, so a later completion calls onSuccess again, which a
            // Single ignores after its first value.
            emitter.onSuccess(worldClockList);
        }
    }

    public void setEmitter(SingleEmitter<List<WorldClockBean>> emitter) {
        this.emitter = emitter;
    }
}
