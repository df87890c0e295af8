/*
 * Builds the protobuf file descriptor for a log-forwarding schema. It has one message, TCLogInfo,
 * with a TCLogLevel enum field and two string fields, tag and content, plus a service whose
 * onLogReceive method takes that message and returns TCCommonResponse. The static block checks the
 * runtime, parses the serialized data against the empty, TcLog and TcCommon descriptors, fills the
 * message descriptor and accessor table, and resolves features.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcLog {

    /**
     * The schema declares no extensions, so the registry is left as it is.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the Lite overload; an uncast call would recurse into itself.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read from the file's message types at index 0, so it assumes TCLogInfo is the first declared
     * message.
     */
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCLogInfo_descriptor;

    /**
     * Package-private so the message class in this package can bind it to its own accessors.
     */
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCLogInfo_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    private NotifyTcLog() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Throws before parsing if the protobuf runtime is incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcLog.class.getName());
        String[] descriptorData = {
                "\n\023notify_tc_log.proto\022-com.transsion.trans"
                        + "connect.watch.plugin.model\032\033google/protobu"
                        + "f/empty.proto\032\014tc_log.proto\032\017tc_common.p"
                        + "roto\"v\n\tTCLogInfo\022K\n\010logLevel\030\001 \001(\01629."
                        + "com.transsion.transconnect.watch.plugin.m"
                        + "odel.TCLogLevel\022\013\n\003tag\030\002 \001(\t\022\017\n\007content\030"
                        + "\003 \001(\t2\245\001\n\025NotifyLogPrintService\022\213\001\n\014onLog"
                        + "Receive\0228.com.transsion.transconnect.wat"
                        + "ch.plugin.model.TCLogInfo\032?.com.transsio"
                        + "n.transconnect.watch.plugin.model.TCCommo"
                        + "nResponse\"\000B\002P\001b\006proto3"
        };
        // Calling getDescriptor on each dependency initializes it first, so the TCLogLevel field
        // type and the response type resolve while this file is linked.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcLog.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        internal_static_com_transsion_elrador_watch_plugin_model_TCLogInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The three names follow field order: logLevel, tag, content. For example, "Tag" binds to
        // getTag and setTag once ensureFieldAccessorsInitialized runs with the message and builder
        // classes. Until then the table is unbound.
        internal_static_com_transsion_elrador_watch_plugin_model_TCLogInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCLogInfo_descriptor,
                new String[]{"LogLevel", "Tag", "Content",});
        // Freezes resolved features; the getDescriptor calls that follow only make sure the
        // dependencies are loaded.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcLog.getDescriptor();
        TcCommon.getDescriptor();
    }
}
