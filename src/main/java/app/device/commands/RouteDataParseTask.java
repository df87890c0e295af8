/*
 * Requests route data with a fixed frame and, once the base list parser reports DONE, decodes each
 * collected packet as alternating varint tag and value pairs into RoutePoint and RouteSegment
 * objects. A point carries either an absolute time (tag 0) or an offset from one (tags 1 and 2).
 * After all packets are read, each offset-only point gets the last preceding absolute time plus
 * its offset, and then the points are sorted. A segment is started by tag 10, and later tags in
 * the same packet fill its coordinates, speed, altitude, duration, pace and heart rate.
 * deliverResult passes both lists to a RouteListener and finishes.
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

public final class RouteDataParseTask extends BaseListCommand {

    /**
     * Null until a parse reaches DONE, and rebuilt from scratch on each such parse; segments are
     * kept in the order their tag 10 appeared.
     */
    public ArrayList segments;
    /**
     * All points from every packet, with offset-only times filled in, then sorted.
     */
    public ArrayList points;

    public RouteDataParseTask(ResultListener2 resultListener, int resultCode) {
        super(resultListener, resultCode);
    }

    @Override
    public final byte[] buildRequest() {
        // Index 4 stays 0 from array initialisation; every other byte of the seven-byte frame is
        // set explicitly.
        byte[] bArr = new byte[7];
        bArr[0] = (byte) 111;
        bArr[1] = (byte) -68;
        bArr[2] = (byte) 112;
        bArr[3] = (byte) 1;
        bArr[5] = (byte) 1;
        bArr[6] = (byte) -113;
        return bArr;
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        // The base class gathers the packets; until it returns DONE nothing is decoded and its
        // state is returned unchanged.
        DataParseState parse = super.parseResponse(data);
        if (parse == DataParseState.DONE) {
            ArrayList packets = this.payload();
            this.points = new ArrayList();
            this.segments = new ArrayList();
            // Keeps every point in arrival order so the time back-fill below can walk them before
            // this.points is sorted.
            ArrayList allPoints = new ArrayList();
            for (int i = 0; i < packets.size(); i++) {
                ArrayList points = new ArrayList();
                byte[] packet = (byte[]) packets.get(i);
                // Placeholder that is never added to a list, so value tags that arrive before any
                // time tag write into an object that is then discarded.
                RoutePoint RoutePoint = new RoutePoint();
                // Stays null until tag 10 appears in this packet, so segment tags before that are
                // ignored; it is not carried over between packets.
                RouteSegment RouteSegment = null;
                int pos = 0;
                int tag = 0;
                // 数据按 tag、value 交替排列
                int readingTag = 1;
                // ts holds the latest offset in ms and ts2 the latest absolute base; a segment's
                // time is ts2 + ts, e.g. tag 0 value 1000 then tag 1 value 5 then tag 10 gives
                // 1,000,000 + 5,000 = 1,005,000.
                long ts = 0;
                long ts2 = 0;
                // Sign multipliers: dir2 and dir3 come from the tag 10 flag bits and negate
                // latitude and longitude, and dir4 is set by tag 24 and used by tag 25; all three
                // last until the end of the packet.
                double dir2 = 1.0;
                double dir3 = 1.0;
                double dir4 = 1.0;
                while (pos < packet.length) {
                    // readVarint returns the decoded value and the offset just past it, so
                    // assigning pos from that offset moves the loop forward to the packet end.
                    DecodedValue<Long, Integer> readVarint = ByteUtil.readVarint(pos, packet);
                    pos = readVarint.offset;
                    long value = readVarint.value;
                    if (readingTag != 0) {
                        tag = (int) value;
                    } else {
                        switch (tag) {
                            // Absolute time in seconds: it starts a new point with its time in ms
                            // and stores it as the base in ts2, and it clears ts so a segment that
                            // follows straight away adds no offset.
                            case 0:
                                RoutePoint = new RoutePoint();
                                points.add(RoutePoint);
                                ts = value * 1000L;
                                RoutePoint.time = ts;
                                ts2 = ts;
                                ts = 0;
                                break;
                            // Positive offset in seconds; the point keeps time 0 here and gets its
                            // absolute time in the back-fill pass.
                            case 1:
                                RoutePoint = new RoutePoint();
                                points.add(RoutePoint);
                                ts = value * 1000L;
                                RoutePoint.offset = ts;
                                break;
                            // Same as tag 1 but negated, e.g. value 5 becomes an offset of -5000
                            // ms.
                            case 2:
                                RoutePoint = new RoutePoint();
                                points.add(RoutePoint);
                                ts = value * -1000L;
                                RoutePoint.offset = ts;
                                break;
                            // Point tags (3 to 9 and 16 to 23) write to the most recently created
                            // point, or to the placeholder if no time tag has appeared yet.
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
                                RoutePoint.steps = value;
                                break;
                            case 7:
                                // 255 is stored as -1 and 0 as -2, so these two inputs stay
                                // distinct from real readings; any other value is kept as read.
                                if (value == 255) {
                                    RoutePoint.cadence = -1;
                                    break;
                                } else if (value == 0) {
                                    RoutePoint.cadence = -2;
                                    break;
                                } else {
                                    RoutePoint.cadence = (int) value;
                                    break;
                                }
                            case 8:
                                RoutePoint.stride = (int) value;
                                break;
                            case 9:
                                RoutePoint.pace = (int) value;
                                break;
                            case 10:
                                // Tag 10 turns the point just created into a segment. The point is
                                // removed from the list, which has no effect if it is the
                                // placeholder, and the segment is timed at base plus offset.
                                points.remove(RoutePoint);
                                RouteSegment = new RouteSegment();
                                RouteSegment.time = ts2;
                                RouteSegment.time += ts;
                                this.segments.add(RouteSegment);

                                Logger2.info("baseTime:" + ts2 + ", offsetTime:" + ts + ", 最终时间：" + ts2);

                                // The value is reduced to one byte through longToBytes. Bit 0 sets
                                // paused, bit 3 clear means metric, bit 4 sets ota, and bits 1 and
                                // 2 flip the signs of latitude and longitude.
                                byte flags = ByteUtil.longToBytes(1, value)[0];
                                boolean pause = (1 & flags) > 0;
                                boolean unit = (flags & 8) == 0;
                                boolean ota = (flags & 16) > 0;
                                dir2 = (flags & 2) == 0 ? 1 : -1;
                                dir3 = (flags & 4) == 0 ? 1 : -1;

                                RouteSegment.paused = pause;
                                RouteSegment.metric = unit;
                                RouteSegment.ota = ota;
                                break;
                            case 11:
                                if (RouteSegment != null) {
                                    // Micro-degrees: e.g. 31230416 with flag bit 1 set gives
                                    // -31.230416.
                                    RouteSegment.latitude = value * dir2 / 1e6;
                                }
                                break;
                            case 12:
                                if (RouteSegment != null) {
                                    RouteSegment.longitude = value * dir3 / 1e6;
                                }
                                break;
                            case 13:
                                if (RouteSegment != null) {
                                    // Scaled by 1000/3600/100; e.g. a raw 3600 gives 10.0.
                                    RouteSegment.speed = value * 1000d / 3600d / 100d;
                                }
                                break;
                            case 14:
                                if (RouteSegment != null) {
                                    // Hundredths: e.g. 12345 gives 123.45. A later tag 24 may
                                    // negate it, or tag 25 may replace it with an unscaled value.
                                    RouteSegment.altitude = value / 100d;
                                }
                                break;
                            case 15:
                                if (RouteSegment != null) {
                                    // Hundredths stored as a float: 250 gives 2.5.
                                    RouteSegment.duration = value / 100f;
                                }
                                break;
                            case 16:
                                RoutePoint.oxygen = (int) value;
                                break;
                            case 17:
                                RoutePoint.speed = (int) value;
                                break;
                            case 18:
                                RoutePoint.hrv = (int) value;
                                break;
                            case 19:
                                RoutePoint.ts = (int) value;
                                break;
                            case 20:
                                RoutePoint.distanceToEnd = (int) value;
                                break;
                            case 21:
                                RoutePoint.reverseDistance = (int) value;
                                break;
                            case 22:
                                RoutePoint.distanceFromStart = (int) value;
                                break;
                            case 23:
                                RoutePoint.distanceToNearest = (int) value;
                                break;
                            case 24:
                                if (RouteSegment != null) {
                                    // With value 1, an altitude that is already positive is
                                    // negated on the spot. Otherwise dir4 is set so a later tag 25
                                    // stores its value as negative, and an altitude of exactly 0
                                    // takes this path too.
                                    if (value == 1) {
                                        if (RouteSegment.altitude > 0) {
                                            RouteSegment.altitude *= -1;
                                        } else {
                                            dir4 = -1;
                                        }
                                    }
                                }
                                break;
                            case 25:
                                if (RouteSegment != null) {
                                    // Unscaled, unlike tag 14: e.g. 50 after a tag 24 that set
                                    // dir4 gives -50.
                                    RouteSegment.altitude = value * dir4;
                                }
                                break;
                            case 26:
                                if (RouteSegment != null) {
                                    RouteSegment.pace = (int) value;
                                }
                                break;
                            case 27:
                                if (RouteSegment != null) {
                                    RoutePoint.calories = (int) value;
                                }
                                break;
                            case 28:
                                if (RouteSegment != null) {
                                    RouteSegment.heartRate = (int) value;
                                }
                                break;
                        }

                    }
                    // If a packet holds an odd number of varints, it ends on a tag that is never
                    // applied.
                    readingTag = readingTag ^ 1;
                }
                // Each packet's points are appended in order, so the back-fill below can use a
                // base time from an earlier packet.
                allPoints.addAll(points);
            }
            this.points.addAll(allPoints);
            // 没有绝对时间的点用最近的基准时间加偏移量补全
            long time = 0;
            // time carries the last absolute time across packet boundaries, so offset points
            // before any absolute time get only their offset. E.g. with base 1,000,000, offsets
            // 5,000 and -2,000 give 1,005,000 and 998,000. Offsets are relative to the base and
            // are not cumulative.
            for (int i = 0, count = allPoints.size(); i < count; i++) {
                RoutePoint RoutePoint = (RoutePoint) allPoints.get(i);
                // Only a time above 0 counts as absolute, so a tag 0 value of 0 is treated like an
                // offset point.
                if (RoutePoint.time > 0) {
                    time = RoutePoint.time;
                    continue;
                }
                // allPoints and this.points share the same objects, so this write is seen in the
                // sorted list.
                RoutePoint.time = time + RoutePoint.offset;
            }
            // Sorting must come after the back-fill, because offset points only receive their time
            // there; allPoints itself keeps arrival order.
            Collections.sort(this.points, new RecordTimeComparator());
            return parse;
        } else {
            return parse;
        }
    }

    @Override
    public final void deliverResult() {
        // With a listener present, it must be a RouteListener or the cast fails; finish runs in
        // both branches.
        if (this.listener == null) {
            this.finish();
        } else {
            ((RouteListener) this.listener).onSuccess(this.points, this.segments);
            this.finish();
        }
    }
}
