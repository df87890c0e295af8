package app.auth;

import Ge.z_2;

import dial.codec.DialCodec;

import allalio.FcOperation;

import ij.q_2;
import ij.r_2;

import x8.AllaLioPacket;

/**
 * 时间同步
 */
public final class TimeSyncCommand extends FcOperation<z_2> {
    @q_2
    @Override
    public AllaLioPacket getRequest() {
        // Group 2, command 1. The payload is the current time encoded by DialCodec.
        return new AllaLioPacket((byte) 2,
                (byte) 1, DialCodec.encodeDate(System.currentTimeMillis()));
    }

    @r_2
    @Override
    public AllaLioPacket getFallbackRequest() {
        // Time sync has no fallback request.
        return null;
    }
}
