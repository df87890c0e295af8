/*
 * Turns the integer result of a DFU step into the value of an RxJava mapping function, so a stream
 * carries 0 on success and fails with an FcDfuException otherwise.
 */
package com.pritezo.melritec.sdk.v2.dfu;

import com.pritezo.melritec.sdk.exception.FcDfuException;

import io.reactivex.rxjava3.functions.Function;

// Maps a DFU result code to 0 on success, otherwise throws the matching FcDfuException
final public class DfuErrorMapper<T, R> implements Function {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final DfuErrorMapper INSTANCE = new DfuErrorMapper<>();

    @Override
    public final Object apply(Object t) {
        // An item that is not a Number throws ClassCastException here, and a fractional value is
        // truncated by intValue.
        int result = ((Number) t).intValue();
        if (result == 0) {
            return 0;
        } else {
            if (result == 1) {
                throw FcDfuException.create(2);
            } else {
                // Every other non-zero result, for example -1 or 5, becomes exception code
                // Integer.MAX_VALUE, while 1 alone becomes code 2.
                throw FcDfuException.create(Integer.MAX_VALUE);
            }
        }
    }

}
