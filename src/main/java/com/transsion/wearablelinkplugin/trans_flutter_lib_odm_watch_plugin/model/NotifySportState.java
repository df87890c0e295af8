/*
 * Builds, when the class loads, the protobuf file descriptor for a sport-state schema that depends
 * on the Empty type and SportInfo's file. It publishes the descriptor and accessor table of
 * message type 0, whose fields are Action, StartTime and SportType. The static block runs in
 * order: version check, parsing, lookup of type 0, building the accessor table, feature
 * resolution, then repeat calls on both dependencies. The two package-visible fields are set only
 * in that block.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifySportState {
    private NotifySportState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast sends a full registry to the empty Lite overload, so registration changes nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of message type 0 in this file, assigned once in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor;

    /**
     * Accessor table for that message, used by reflection to reach its three fields by name.
     */
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Throws during class loading if the runtime cannot serve code built against 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifySportState.class.getName());
        java.lang.String[] descriptorData = {
                "\n\030notify_sport_state.proto\022Icom.transsio" +
                        "n.wearablelinkplugin.trans_flutter_lib_o" +
                        "dm_watch_plugin.model\032\033google/protobuf/" +
                        "empty.proto\032\020sport_info.proto\"\377\001\n\017Trans" +
                        "SportState\022k\n\006action\030\001 \001(\0162[.com.transs" +
                        "ion.wearablelinkplugin.trans_flutter_lib" +
                        "_odm_watch_plugin.model.TransSportAction" +
                        "\022\021\n\tstartTime\030\002 \001(\r\022l\n\tsportType\030\003 \001(\0162Y" +
                        ".com.transsion.wearablelinkplugin.trans_" +
                        "flutter_lib_odm_watch_plugin.model.Trans" +
                        "SportType2\246\001\n\027SportStateNotifyService\022\212\001" +
                        "\n\022onSportStateChange\022Z.com.transsion.wea" +
                        "rablelinkplugin.trans_flutter_lib_odm_wa" +
                        "tch_plugin.model.TransSportState\032\026.googl" +
                        "e.protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // Both dependency descriptors are built first by these calls, so the schema's imported
        // types resolve during parsing.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.google.protobuf.EmptyProto.getDescriptor(),
                                SportInfo.getDescriptor(),
                        });
        // Index 0 is the first message type in the schema; if the schema declared none, get(0)
        // would throw and the class would fail to load.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names pair with the message's fields by position: Action with field 0, StartTime
        // with field 1 and SportType with field 2. Reordering this array would attach accessors to
        // the wrong fields.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor,
                new java.lang.String[]{"Action", "StartTime", "SportType",});
        // Resolves and freezes features for every descriptor in the file, after the accessor table
        // exists.
        descriptor.resolveAllFeaturesImmutable();
        // Discarded dependency calls that only keep both classes initialized.
        com.google.protobuf.EmptyProto.getDescriptor();
        SportInfo.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
