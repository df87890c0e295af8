/*
 * Turns a stream of GPS fixes into track segments and keeps a running distance. onLocation accepts
 * a fix into window1 when it is within jumpThreshold speed of the last accepted fix; otherwise it
 * holds the fix in window2 as a suspected jump. Three consistent jump fixes are accepted as real
 * movement. processBatch merges stationary fixes through stayDetector and drops side spikes
 * through noiseFilter. It then appends the result to currentSegment and reports each step to
 * distanceCallback.
 */
package app.gps

import android.location.Location
import com.transsion.common.base.LogHelper
import com.transsion.common.utils.LogUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 位置过滤器
 *
 * 用于处理和过滤 GPS 位置数据，提供位置点的监听、距离计算和轨迹管理功能。
 *
 * 主要功能：
 * - 距离回调接口
 * - 位置点监听
 * - 距离计算工具类
 * - 轨迹段管理
 */
class LocationFilter {

    /**
     * Starts with one empty segment. currentSegment is always the last list in segments, because
     * processBatch swaps it only when it adds a new segment.
     */
    val segments = arrayListOf(arrayListOf<Location>())
    var currentSegment = segments.first()

    var lastLocation: Location? = null
    var pendingLocation: Location? = null

    var totalDistance = 0f

    var distanceCallback: DistanceListener? = null

    /**
     * Set to 1 by the first fix and raised by each accepted fix. Only a confirmed jump run sets it
     * again, to window2's size, and nothing sets it to zero. Once it reaches 3, each later
     * accepted fix is flushed on its own.
     */
    var pendingCount = 0

    val smoothing = true
    /**
     * Cleared when a fix arrives while enabled is false; nothing in this class sets it back to
     * true.
     */
    var filterFlag = true
    val noiseFilter = NoiseFilter()
    val stayDetector = StayDetector()

    val window1 = ArrayList<Location>()
    val window2 = ArrayList<Location>()

    var enabled = true

    /** 允许的最大移动速度（米/秒），超过则视为漂移点 */
    var jumpThreshold: Float = 30f

    var firstPoint: Boolean = true

    companion object {
        // 复用的数组，用于 distanceBetween
        val scratch = FloatArray(1)
    }

    object DistanceUtil {
        /**
         * 计算两个地理位置之间的距离（米）
         *
         * @param p1 起始位置
         * @param p2 目标位置
         * @return 距离（米）
         */
        fun distanceMeters(p1: Location, p2: Location): Float {
            Location.distanceBetween(
                p1.latitude, p1.longitude,
                p2.latitude, p2.longitude, scratch
            )
            return scratch[0]
        }
    }

    /**
     * 处理新的位置点信号
     *
     * @param location 新收到的位置点
     */
    fun onLocation(location: Location) {

        // 如果算法未启用，进行简单的位置记录
        if (!enabled) {
            // Skips the jump and window checks and sends the single fix straight into the current
            // segment. The fix is still smoothed but is not noise-filtered.
            filterFlag = false
            processBatch(listOf(location), false, smoothing, filterFlag)
            return
        }


        if (firstPoint) {
            window1.add(location)
            lastLocation = location
            firstPoint = false
            LogUtil.logDebug("first point add to w1")
            pendingCount++
            return
        }

        var leaveFlag = true

        if (pendingLocation == null) {

            val last = lastLocation!!
            val d = DistanceUtil.distanceMeters(last, location)

            // For example, with jumpThreshold 30, fixes 2 s apart may be up to 60 m apart. Fixes
            // 0.4 s apart count as 1 s, which allows 30 m. A larger distance opens a suspected
            // jump and leaves lastLocation unchanged.
            val dt = abs(last.time - location.time) / 1000f

            if (d.toFloat() > max(1f, dt) * jumpThreshold) {
                LogUtil.logDebug("出现漂移点 $d")
                pendingLocation = location
                window2.add(location)
            } else {
                LogUtil.logDebug("w1++ $d")
                pendingCount++

                lastLocation = location
                window1.add(location)

                if (pendingCount >= 3) {
                    val sublist = window1.toList()
                    processBatch(sublist, false, smoothing, filterFlag)
                    window1.clear()
                }
            }
        } else if (isWithinRadius(pendingLocation!!, location)) {
            window2.add(location)
            pendingLocation = location
            if (window2.size >= 3) {
                val first = lastLocation
                if (first != null) {
                    val start = window2.first()
                    // The run continues the current segment only if its first fix is within the
                    // speed limit of lastLocation and at most 5 s apart from it; otherwise it
                    // starts a new segment.
                    leaveFlag = !(isWithinRadius(first, start) && abs(start.time - first.time) <= 5000)
                }
                LogUtil.logDebug("更新新轨迹 $leaveFlag")

                val sublist = window1.toList()
                // window1 fixes are processed only when pendingCount is at least 3; otherwise they
                // are cleared unprocessed.
                if (!sublist.isEmpty()) {
                    if (pendingCount >= 3) {
                        processBatch(sublist, false, smoothing, filterFlag)
                    }
                }
                window1.clear()


                processBatch(window2.toList(), leaveFlag, smoothing, filterFlag)

                lastLocation = location
                pendingCount = window2.size
                window2.clear()

                pendingLocation = null
            }
        } else {
            // The fix is too far from the open jump, so it replaces that jump and window2 restarts
            // with it alone. lastLocation is not checked against this fix.
            LogUtil.logDebug("出现漂移点 w2")
            pendingLocation = location
            window2.clear()
            window2.add(location)
        }
    }

    /**
     * 判断两个位置点是否在允许的误差范围内
     *
     * @param w1 第一个位置点
     * @param w2 第二个位置点
     * @return 是否在误差范围内
     */
    fun isWithinRadius(
        w1: Location,
        w2: Location
    ): Boolean {
        val d = DistanceUtil.distanceMeters(w1, w2)
        val dtt = max(1f, abs((w1.time - w2.time)) / 1000f)
        val allowMove = jumpThreshold * dtt
        return allowMove >= d
    }

    /**
     * 处理一批新的位置点
     *
     * @param inputPath 输入的位置点列表
     * @param isNew 是否是新的轨迹段
     * @param smoothing 是否需要平滑处理
     * @param filterFlag 是否进行噪声过滤
     */
    fun processBatch(inputPath: List<Location>, isNew: Boolean, smoothing: Boolean, filterFlag: Boolean) {
        val batchLen = inputPath.size
        // A new segment gets a fresh list, which also becomes currentSegment. Otherwise points
        // join currentSegment, and its existing last point is the reference for smoothing and
        // distance.
        val path = if (isNew) {
            ArrayList<Location>().apply {
                currentSegment = this
                segments.add(this)
            }
        } else currentSegment

        val mFilterPoints = ArrayList<Location>()
        mFilterPoints.addAll(if (smoothing) {
            val stayDetector = stayDetector

            // 过滤静止点
            if (path.isEmpty()) inputPath else {
                val cleaned = ArrayList<Location>()
                for (i in 0 until batchLen) {

                    val sample = inputPath[i]

                    val anchor = stayDetector.anchor ?: path.last().also {
                        stayDetector.anchor = it
                    }

                    val distMeters = DistanceUtil.distanceMeters(anchor, sample).toDouble()
                    val sameCluster = distMeters <= stayDetector.baseRadius
                    // For fixes within 2.5 m of the anchor, the first three are kept. From the
                    // fourth on, because minCount is 4, fixes go into cluster and are held, even
                    // across batches.
                    if (sameCluster) {
                        stayDetector.count++
                        if (stayDetector.count >= stayDetector.minCount) {
                            LogUtil.logDebug("出现聚合")
                            stayDetector.cluster.add(sample)
                        } else {
                            cleaned.add(sample)
                        }
                    } else {
                        var more = false

                        // The wider check applies only when the segment has more than 8 points. It
                        // counts, among the segment's last 16 points at most, those within 5 m of
                        // the anchor, then adds one. The total is cached and grows by one on each
                        // later call, and at 8 the fix joins cluster.
                        if (path.size > stayDetector.counts[1] && distMeters <= stayDetector.radii[1]) {
                            val countNear3 = (stayDetector.countCache[stayDetector.radii[1]] ?: run {
                                var temp = 0
                                for (p in path.subList(
                                    path.size - min(
                                        stayDetector.counts[1] * 2,
                                        path.size
                                    ), path.size
                                )) {
                                    if (DistanceUtil.distanceMeters(
                                            anchor,
                                            p
                                        ) <= stayDetector.radii[1]
                                    ) {
                                        temp++
                                    }
                                }
                                temp
                            }) + 1
                            stayDetector.countCache[stayDetector.radii[1]] = countNear3

                            if (countNear3 >= stayDetector.counts[1]) {
                                more = true
                            }

                            LogHelper.logWithValue("check big radius ", countNear3, LogUtil)
                        }

                        if (more) {
                            LogUtil.logDebug("check big radius stay")
                            stayDetector.cluster.add(sample)
                        } else {
                            // Leaving a stay replaces the held cluster with one point at the mean
                            // latitude, longitude and time; for example, times 1000 and 3000 give
                            // 2000. The fix itself is then kept, and the anchor, count and cache
                            // are reset.
                            if (stayDetector.cluster.isNotEmpty()) {
                                LogUtil.logDebug("解除")
                                val fake = Location("stay")
                                for (point in stayDetector.cluster) {
                                    fake.longitude += point.longitude
                                    fake.latitude += point.latitude
                                    fake.time += point.time
                                }
                                fake.longitude = fake.longitude / stayDetector.cluster.size
                                fake.latitude = fake.latitude / stayDetector.cluster.size
                                fake.time = fake.time / stayDetector.cluster.size
                                cleaned.add(fake)
                                stayDetector.cluster.clear()
                                stayDetector.count = 0
                            }
                            cleaned.add(sample)
                            stayDetector.anchor = null
                            stayDetector.count = 0
                            stayDetector.countCache.clear()
                        }
                    }
                }
                cleaned
            }
        } else inputPath)

        if (filterFlag) {

            // The buffer covers the segment's smoothed points, so it restarts with each new
            // segment. The scan starts at the previous batch's last point, which could not be
            // judged until it had a successor.
            if (isNew) noiseFilter.buffer.clear()
            val cir = noiseFilter.buffer
            var i = max(1, cir.size - 1)

            cir.addAll(mFilterPoints)

            val filtered = if (cir.size < 3) mFilterPoints else {
                val cleaned = ArrayList<Location>()
                while (i < cir.size && i != cir.size - 1) {
                    val current = cir[i - 1]
                    val mid = cir[i]
                    val next = cir[++i]

                    var ax: Double
                    var ay: Double
                    val aax = next.longitude - current.longitude
                    val aay = next.latitude - current.latitude
                    val bbx = mid.longitude - current.longitude
                    val bby = mid.latitude - current.latitude

                    // get closest point
                    val dot = bbx * aax + bby * aay
                    val len2 = aax * aax + aay * aay
                    val param = dot / len2
                    if (param < 0 || (current.longitude == next.longitude && current.latitude == next.latitude)) {
                        ax = current.longitude
                        ay = current.latitude
                    } else if (param > 1) {
                        ax = next.longitude
                        ay = next.latitude
                    } else {
                        ax = current.longitude + param * aax
                        ay = current.latitude + param * aay
                    }

                    val d = FloatArray(1)
                    Location.distanceBetween(mid.latitude, mid.longitude, ay, ax, d)
                    // A point more than 10 m from the segment joining its neighbours is dropped.
                    // Example at the equator: neighbours 0.0002° of latitude apart on one
                    // meridian, and mid 0.0002° east of current. This gives param 0 and about 22
                    // m, so mid is removed.
                    if (d[0] > 10f) {
                        LogUtil.logDebug("降噪 去除 ${d[0].toDouble()}")
                    } else {
                        cleaned.add(mid)
                    }
                }
                cleaned
            }
            mFilterPoints.clear()
            mFilterPoints.addAll(filtered)
        }

        if (mFilterPoints.isEmpty()) {
            return
        }

        // The first point of a new or empty segment is measured from itself and adds 0. Otherwise
        // distance continues from the segment's last stored point.
        var previous = if (path.isEmpty() || isNew) mFilterPoints.first() else path.last()
        mFilterPoints.forEachIndexed { index, item ->
            val dist = DistanceUtil.distanceMeters(previous, item)
            totalDistance += dist

            distanceCallback?.onDistanceChanged(item, dist, index == 0 && isNew)
            LogUtil.logDebug("onLocationResult sum = $totalDistance, dist add = $dist,$isNew")
            previous = item
        }
        currentSegment.addAll(mFilterPoints)
    }

    /** 圆内点集 + 停留判定状态 */
    class StayDetector {
        // 距离与确认阈值（米 / 条）
        val radii = doubleArrayOf(
            2.5,
            5.0,
            10.0
        )

        /**
         * Thresholds are paired by index: counts[i] fixes within radii[i] meters. Index 0 drives
         * the base cluster and index 1 drives the wider check in processBatch.
         */
        val counts = intArrayOf(
            4,
            8,
            15
        )

        val baseRadius = radii[0]
        val minCount = counts[0]
        val countCache = mutableMapOf<Double, Int>()

        var anchor: Location? = null
        var count = 0

        // 聚合中的点
        val cluster = ArrayList<Location>()
    }

    class NoiseFilter {
        val buffer = ArrayList<Location>()
    }
    interface DistanceListener {
        fun onDistanceChanged(location: Location, distance: Float, isNewSegment: Boolean)
    }

    /**
     * Empties the current segment's points, both windows and the total, and re-enables the
     * first-fix path. Earlier segments, pendingCount, stayDetector, noiseFilter and filterFlag
     * keep their values.
     */
    fun reset() {
        pendingLocation = null
        lastLocation = null
        firstPoint = true
        currentSegment.clear()
        window2.clear()
        window1.clear()
        totalDistance = 0f
        LogUtil.logDebug("dist add final,sum=$totalDistance")
    }

    fun finish() {
        // Flushes window1 without smoothing or filtering when more than three fixes were accepted,
        // and discards any open jump run. Unlike reset, it keeps the current segment's points.
        if (pendingCount > 3) {
            processBatch(window1.toList(), false, false, false)
        }
        pendingLocation = null
        lastLocation = null
        window2.clear()
        window1.clear()
        totalDistance = 0f
        firstPoint = true
    }
}
