/*
 * Holds the protobuf file descriptor for the sales statistics schema, plus the reflection tables
 * for its TransSalesStatisticsInfo message. Everything is built once, in the static initializer,
 * when the class is first used. The initializer checks the runtime version, parses the serialized
 * descriptor against the Empty dependency, then takes the message descriptor and its field
 * accessor table from the result. getDescriptor hands that descriptor to other classes.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class SalesStatistics {
    private SalesStatistics() {}
    /**
     * The body is empty, so registering extensions with any registry does nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry and forwards to the empty overload, so this is a no-op too.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Assigned once in the static block; afterwards it is only read through getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesStatisticsInfo_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesStatisticsInfo_fieldAccessorTable;

    static {
        // Throws if the protobuf runtime on the classpath does not satisfy version 4.31.1, so
        // class initialization fails before any descriptor is built.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                SalesStatistics.class.getName());
        String[] descriptorData = {
                "\n\026sales_statistics.proto\022Icom.transsion.w" +
                "earablelinkplugin.trans_flutter_lib_odm_" +
                "watch_plugin.model\032\033google/protobuf/empt" +
                "y.proto\"\317\001\n\030TransSalesStatisticsInfo\022\023\n\013" +
                "deviceModel\030\001 \001(\t\022\020\n\010deviceSn\030\002 \001(\t\022\027\n\017f" +
                "irmwareVersion\030\003 \001(\t\022s\n\ndeviceType\030\004 \001(\016" +
                "2_.com.transsion.wearablelinkplugin.tran" +
                "s_flutter_lib_odm_watch_plugin.model.Tra" +
                "nsWatchDeviceType*E\n\024TransWatchDeviceTyp" +
                "e\022\020\n\014TYPE_UNKNOWN\020\000\022\013\n\007TYPE_4G\020\001\022\016\n\nTYPE" +
                "_NO_4G\020\0022\260\001\n\026SalesStatisticsService\022\225\001\n" +
                "\024querySalesStatistics\022\026.google.protobuf." +
                "Empty\032c.com.transsion.wearablelinkplugin." +
                "trans_flutter_lib_odm_watch_plugin.model" +
                ".TransSalesStatisticsInfo\"\000B\002P\001b\006proto3"
        };
        // Parses the serialized descriptor. Calling EmptyProto.getDescriptor() for the dependency
        // array makes that class finish its own setup first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Index 0 is the first message type declared in the file; if the schema order changes,
        // this binds a different message.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesStatisticsInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The four names line up by position with the message's fields and are used to find the
        // matching accessor methods, e.g. DeviceModel for getDeviceModel.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesStatisticsInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesStatisticsInfo_descriptor,
                new String[] { "DeviceModel", "DeviceSn", "FirmwareVersion", "DeviceType", });
        // Fixes the resolved feature settings of every element in the file so they can no longer
        // change.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    // @@protoc_insertion_point(outer_class_scope)
}
