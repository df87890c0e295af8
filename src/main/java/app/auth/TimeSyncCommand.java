/*
 * Builds a type 2, command 1 packet whose payload is the current system time encoded by
 * DialCodec.encodeDate, read anew on each getRequest call. No fallback request is offered.
 */
package app.auth;

import kotlin.Unit;

import dial.codec.DialCodec;

import allalio.FcOperation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x8.AllaLioPacket;

/**
 * 时间同步
 */
public final class TimeSyncCommand extends FcOperation<Unit> {
    @NonNull
    @Override
    public AllaLioPacket getRequest() {
        return new AllaLioPacket((byte) 2,
                (byte) 1, DialCodec.encodeDate(System.currentTimeMillis()));
    }

    @Nullable
    @Override
    public AllaLioPacket getFallbackRequest() {
        return null;
    }
}
