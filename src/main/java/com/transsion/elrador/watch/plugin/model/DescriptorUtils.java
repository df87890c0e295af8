/*
 * Protobuf descriptor helpers: one appends an int as hex to a builder, the other finishes setting
 * up a generated file descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;

public final class DescriptorUtils {
    /**
     * Appends lowercase unpadded hex (255 gives "ff") and returns the builder's whole text, not
     * just the appended part.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static void initFileDescriptor(Descriptors.FileDescriptor descriptor) {
        descriptor.resolveAllFeaturesImmutable();
        // Calling these getters initialises the TcCommon and EmptyProto classes that the file
        // depends on.
        TcCommon.getDescriptor();
        EmptyProto.getDescriptor();
    }
}
