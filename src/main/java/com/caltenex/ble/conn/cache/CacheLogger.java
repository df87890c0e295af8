package com.caltenex.ble.conn.cache;

import com.caltenex.ble.util.BleLog;
import com.transsion.common.utils.LogUtil;

import java.util.HashMap;

/**
 * 缓存模块日志工具类
 */
public final class CacheLogger {

    /**
     * 记录前缀加数值的日志
     * @param value 要记录的值
     * @param prefix 日志前缀
     */
    public static void logWithValue(int value, String prefix) {
        BleLog.d(prefix + value);
    }

    /**
     * 向 Map 中放入两个键值对
     * @param value1 第一个值
     * @param cacheMap 目标Map
     * @param key1 第一个键
     * @param value2 第二个值
     * @param key2 第二个键
     */
    public static void putIntPair(int value1, HashMap cacheMap,
                                  String key1, int value2, String key2) {
        // If key1 equals key2, only value2 remains. Values are stored as boxed Integers in the raw
        // map.
        cacheMap.put(key1, value1);
        cacheMap.put(key2, value2);
    }

    public static void logConcatenatedMessage(String str, String signature,
                                              LogUtil log) {
        // Written at warning level.
        log.logWarn(new StringBuilder(str).append(signature).toString());
    }
}
