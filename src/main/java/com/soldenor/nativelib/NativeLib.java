package com.soldenor.nativelib;

import callback.CompressCallback;

import com.soldenor.api.CompressParam;

public class NativeLib
{

    public CompressCallback compressor;

    /**
     * Calling this before its native library is loaded throws UnsatisfiedLinkError.
     */
    public native boolean CompressInJNI(final CompressParam param);
}
