/*
 * Callback with three notifications: begin, end carrying a string, and error carrying an int code.
 */
package com.transsion.transvasdk;

public interface ResultListener {
    void onBegin();

    void onEnd(String str);

    void onError(int i);
}
