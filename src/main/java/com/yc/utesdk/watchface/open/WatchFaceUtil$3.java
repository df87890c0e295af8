/*
 * Gson TypeToken subclass capturing List<WatchFaceOrder>, for reading a JSON array into
 * WatchFaceOrder elements.
 */
package com.yc.utesdk.watchface.open;

import watchface.dial.WatchFaceOrder;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WatchFaceUtil$3 extends TypeToken<List<WatchFaceOrder>> {

    WatchFaceUtil$3() {
    }
}
