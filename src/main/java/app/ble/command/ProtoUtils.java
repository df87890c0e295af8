/*
 * Static helpers that fetch a message type of protobuf's descriptor.proto by index, append an int
 * to a caller's builder and log the whole text, and pass a UnitValue on to a callback.
 */
package app.ble.command;

import app.common.values.UnitValue;

import com.google.protobuf.DescriptorProtos;

import kotlin.jvm.functions.Function1;

import log.Logger2;

public final class ProtoUtils {
    public static Object getMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static void logBuilderValue(int value, StringBuilder builder) {
        builder.append(value);
        String text = builder.toString();
        Logger2.log(text);
    }

    /** Hands the value to the callback wrapped as a successful Result. */
    public static void invokeWithResult(UnitValue value, Function1 callback) {
        callback.invoke(ResultBox.success(value));
    }
}
