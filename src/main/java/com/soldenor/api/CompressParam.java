/*
 * Plain mutable holder for one int compression level, handed to NativeLib.CompressInJNI.
 */
package com.soldenor.api;

public final class CompressParam
{
    /**< compress level */
    public int level;
}
