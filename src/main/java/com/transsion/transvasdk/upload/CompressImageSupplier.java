/*
 * Supplier whose get returns CompressImageAsMultipartDecoder.initialThreadPriority() on each call.
 */
package com.transsion.transvasdk.upload;

import java.util.function.Supplier;

public final class CompressImageSupplier implements Supplier {
    @Override
    public final Object get() {
        return CompressImageAsMultipartDecoder.initialThreadPriority();
    }
}
