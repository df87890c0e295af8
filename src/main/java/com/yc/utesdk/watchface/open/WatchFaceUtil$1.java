/*
 * Gson TypeToken subclass capturing List<Object> so that its generic type survives erasure.
 */
package com.yc.utesdk.watchface.open;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WatchFaceUtil$1 extends TypeToken<List<Object>> {

    WatchFaceUtil$1() {
    }
}
