/*
 * Requests route data between startTime and endTime and decodes the reply as alternating varint
 * tag and value pairs, as RouteDataParseTask does, but with a different tag set (0 to 9, 36 to 41,
 * 57 to 64 and 84). Each point's time is computed when the point is created, as base plus offset,
 * so no back-fill pass is needed, and the base starts at 0 in every packet. Points from all
 * packets are merged and sorted with TimeOrderComparator, and segments build up in the order of
 * their tag 36. deliverResult hands both lists to a RouteListener.
 */
package app.device.commands;

import attribute.bag.Logger2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.RouteListener;
import models.RoutePoint;
import models.RouteSegment;
import app.device.base.BaseListCommand;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;

import java.util.ArrayList;
import java.util.Collections;

public final class RouteRangeTask extends BaseListCommand {

    /**
     * Milliseconds. Set both before buildRequest runs.
     */
    public long startTime;
    /**
     * Also in ms; it is truncated to whole seconds when the request is built.
     */
    public long endTime;
    /**
     * Null until a parse reaches DONE; filled in packet order as tag 36 is read.
     */
    public ArrayList segments;
    public ArrayList points;

    public RouteRangeTask(ResultListener2 resultListener, int resultCode) {
        super(resultListener, resultCode);
    }

    @Override
    public final byte[] buildRequest() {
        // Integer division drops sub-second parts; e.g. 90,500 ms becomes 90 s.
        long start = startTime / 1000L;
        long end = endTime / 1000L;
        byte[] s = ByteUtil.longToBytes(4, start);
        byte[] e = ByteUtil.longToBytes(4, end);
        // 11 is the number of bytes from index 5 to index 15: three fixed bytes plus the two
        // 4-byte times.
        byte[] len = ByteUtil.intToBytes(11, 2);
        byte[] temp1 = new byte[17];// 重新组包命令和数据
        temp1[0] = (byte) 111;
        temp1[1] = (byte) -66;
        temp1[2] = (byte) 112;
        temp1[3] = len[0];
        temp1[4] = len[1];
        temp1[5] = (byte) 8;
        temp1[6] = (byte) 8;
        temp1[7] = (byte) 8;
        // The start goes to indices 8 to 11 and the end to 12 to 15, which leaves index 16 for the
        // closing byte.
        System.arraycopy(s, 0, temp1, 8, 4);
        System.arraycopy(e, 0, temp1, 12, 4);
        temp1[16] = (byte) -113;
        return temp1;
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {

        // Nothing is decoded until the base class has gathered every packet and returns DONE.
        DataParseState parse = super.parseResponse(data);
        if (parse == DataParseState.DONE) {
            ArrayList packets = this.payload();
            this.points = new ArrayList();
            this.segments = new ArrayList();
            for (int i = 0; i < packets.size(); i++) {
                ArrayList points = new ArrayList();
                byte[] packet = (byte[]) packets.get(i);
                // Placeholder that is never listed; point tags seen before any time tag write into
                // it and are lost.
                RoutePoint RoutePoint = new RoutePoint();
                RouteSegment RouteSegment = null;
                int pos = 0;
                int tag = 0;
                // 数据按 tag、value 交替排列
                int readingTag = 1;
                // ts is the absolute base, ts2 the latest offset, and ts3 a copy of the base used
                // for segment time; all three reset to 0 for each packet.
                long ts = 0;
                long ts2 = 0;
                long ts3 = 0;

                double dir2 = 1.0;
                double dir3 = 1.0;
                while (pos < packet.length) {
                    DecodedValue<Long, Integer> readVarint = ByteUtil.readVarint(pos, packet);
                    pos = readVarint.offset;
                    long value = readVarint.value;
                    if (readingTag != 0) {
                        tag = (int) value;
                    } else {
                        switch (tag) {
                            // Sets the base and clears the offset, so a tag 36 that follows at
                            // once uses the base alone.
                            case 0:
                                RoutePoint = new RoutePoint();
                                ts = value * 1000L;
                                RoutePoint.time = ts;
                                points.add(RoutePoint);
                                ts3 = ts;
                                ts2 = 0;
                                break;
                            case 1:
                                RoutePoint = new RoutePoint();
                                // The time is set here as base plus offset: e.g. base 1,000,000
                                // and value 5 give 1,005,000. With no tag 0 earlier in the packet
                                // the base is 0.
                                ts2 = value * 1000L;
                                RoutePoint.time = ts + ts2;
                                points.add(RoutePoint);
                                break;
                            case 2:
                                RoutePoint = new RoutePoint();
                                // Negated offset: value 5 with base 1,000,000 gives 995,000.
                                ts2 = value * -1000L;
                                RoutePoint.time = ts + ts2;
                                points.add(RoutePoint);
                                ts2 = value * -1000L;
                                break;
                            case 3:
                                RoutePoint.altitude = value;
                                break;
                            case 4:
                                RoutePoint.heartRate = value;
                                break;
                            case 5:
                                RoutePoint.distance = value;
                                break;
                            case 6:
                                RoutePoint.steps = (int) value;
                                break;
                            case 7:
                                // Stored as read, with no special handling of 0 or 255.
                                RoutePoint.cadence = (int) value;
                                break;
                            case 8:
                                RoutePoint.stride = (int) value;
                                break;
                            case 9:
                                RoutePoint.pace = (int) value;
                                break;
                            case 36:
                                // Like tag 10 in RouteDataParseTask: the point just created is
                                // dropped from the list and becomes a segment timed at ts3 + ts2.
                                // The flags set paused (bit 0), metric (bit 3 clear) and the
                                // latitude and longitude signs (bits 1 and 2), and no ota bit is
                                // read.
                                points.remove(RoutePoint);
                                RouteSegment = new RouteSegment();
                                RouteSegment.time = ts3;
                                RouteSegment.time += ts2;
                                this.segments.add(RouteSegment);

                                Logger2.info("baseTime:" + ts + ", offsetTime:" + ts2 + ", 最终时间：" + ts3);

                                byte flags = ByteUtil.longToBytes(1, value)[0];
                                boolean pause = (1 & flags) > 0;
                                boolean unit = (flags & 8) == 0;
                                dir2 = (flags & 2) == 0 ? 1 : -1;
                                dir3 = (flags & 4) == 0 ? 1 : -1;

                                RouteSegment.paused = pause;
                                RouteSegment.metric = unit;
                                break;
                            case 37:
                                if (RouteSegment != null) {
                                    // Micro-degrees with the sign from flag bit 1; e.g. 116397128
                                    // gives 116.397128.
                                    RouteSegment.latitude = value * dir2 / 1e6;
                                }
                                break;
                            case 38:
                                if (RouteSegment != null) {
                                    RouteSegment.longitude = value * dir3 / 1e6;
                                }
                                break;
                            case 39:
                                if (RouteSegment != null) {
                                    // Scaled by 1000/3600/100; e.g. 7200 gives 20.0.
                                    RouteSegment.speed = value * 1000d / 3600d / 100d;
                                }
                                break;
                            case 40:
                                if (RouteSegment != null) {
                                    // Hundredths: e.g. 880 gives 8.8.
                                    RouteSegment.altitude = value / 100d;
                                }
                                break;
                            case 41:
                                if (RouteSegment != null) {
                                    // Hundredths stored as a float; e.g. 125 gives 1.25.
                                    RouteSegment.duration = value / 100f;
                                }
                                break;
                            case 57:
                                // Tags 57 to 64 fill point fields on the latest point, or on the
                                // placeholder if no time tag has appeared yet.
                                RoutePoint.oxygen = (int) value;
                                break;
                            case 58:
                                RoutePoint.speed = (int) value;
                                break;
                            case 59:
                                RoutePoint.hrv = (int) value;
                                break;
                            case 60:
                                RoutePoint.ts = (int) value;
                                break;
                            case 61:
                                RoutePoint.distanceToEnd = (int) value;
                                break;
                            case 62:
                                RoutePoint.reverseDistance = (int) value;
                                break;
                            case 63:
                                RoutePoint.distanceFromStart = (int) value;
                                break;
                            case 64:
                                RoutePoint.distanceToNearest = (int) value;
                                break;
                            case 84:
                                if (RouteSegment != null) {
                                    // Ignored until a tag 36 has started a segment in this packet.
                                    RouteSegment.heartRate = (int) value;
                                }
                                break;

                        }

                    }
                    // Flips between 1 and 0, so a trailing unpaired tag is never applied.
                    readingTag = readingTag ^ 1;
                }
                // No time back-fill is needed here, since every point already has its time from
                // when it was created.
                this.points.addAll(points);
            }
            // 排序
            Collections.sort(this.points, new TimeOrderComparator());
            return parse;
        } else {
            return parse;
        }
    }

    @Override
    public final void deliverResult() {
        // With a listener present, it must be a RouteListener; finish runs in both branches.
        if (this.listener == null) {
            this.finish();
        } else {
            ((RouteListener) this.listener).onSuccess(this.points, this.segments);
            this.finish();
        }
    }
}
