/*
 * Declares a native compression method that takes a CompressParam, alongside a public
 * CompressCallback field.
 */
package com.soldenor.nativelib;

import app.compress.CompressCallback;

import com.soldenor.api.CompressParam;

public class NativeLib
{

    public CompressCallback callback;

    public native boolean CompressInJNI(final CompressParam param);
}
