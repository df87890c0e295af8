/*
 * Builds one protobuf file descriptor at class initialisation from serialized bytes linked against
 * the Empty descriptor, and caches reflection data for the first message type it declares. The
 * message descriptor and field accessor table are package-visible static finals shared with other
 * classes in this package. getDescriptor returns the file descriptor. Every static field is
 * written only inside the static blocks, which run in source order after the runtime version
 * check.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyFirmwareUpdate {

    /**
     * Registers nothing, because no extensions are declared in this file.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast makes the call bind to the ExtensionRegistryLite overload instead of recursing
        // into itself.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyFirmwareUpdate() {}

    /**
     * Blank final holding message type 0 of this file, set exactly once in the static block below.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateInfo_fieldAccessorTable;

    static {
        // Checks runtime compatibility with protobuf 4.31.1 and throws on a mismatch, so nothing
        // below runs.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyFirmwareUpdate.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\034notify_firmware_update.proto\022Icom.transsion.wearablelinkplugin"
                        + ".trans_flutter_lib_odm_watch_plugin.model\032\033google/protobuf/em"
                        + "pty.proto\"\262\001\n\027TransFirmwareUpdateInfo\022r\n\005sta"
                        + "te\030\001 \001(\0162c.com.transsion.wearablelinkplugin.tra"
                        + "ns_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateStat"
                        + "e\022\020\n\010progress\030\002 \001(\005\022\021\n\terrorCode\030\003 \001(\005*\266\002\n\030Tran"
                        + "sFirmwareUpdateState\022!\n\035STATE_FIRMWARE_DOW"
                        + "NLOAD_START\020\000\022$\n STATE_FIRMWARE_DOWNLOAD_P"
                        + "ROGRESS\020\001\022$\n STATE_FIRMWARE_DOWNLOAD_COMPL"
                        + "ETE\020\002\022\037\n\033STATE_FIRMWARE_UPDATE_START\020\003\022\"\n\036S"
                        + "TATE_FIRMWARE_UPDATE_PROGRESS\020\004\022\"\n\036STATE_F"
                        + "IRMWARE_UPDATE_COMPLETE\020\005\022!\n\035STATE_FIRMWAR"
                        + "E_UPDATE_ABORTED\020\006\022\037\n\033STATE_FIRMWARE_UPDATE"
                        + "_ERROR\020\0072\260\001\n\033FirmwareUpdateNotifyService\022\220\001\n\020on"
                        + "FirmwareUpdate\022b.com.transsion.wearablelin"
                        + "kplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwa"
                        + "reUpdateInfo\032\026.google.protobuf.Empty\"\000B\002P"
                        + "\001b\006proto3"
        };
        // Parses the concatenated data as one descriptor and resolves its import against the Empty
        // descriptor; the getDescriptor call also initialises EmptyProto.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        // Has to run after descriptor is assigned, since getDescriptor returns that field. Index 0
        // is the first message type in the serialized data.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name pairs positionally with a message field. Accessor names are derived from these
        // names: State gives getState, Progress gives getProgress, and ErrorCode gives
        // getErrorCode.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateInfo_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateInfo_descriptor,
                        new String[] { "State", "Progress", "ErrorCode", });
        // Resolves the feature settings of every element in the descriptor, after which they
        // cannot change.
        descriptor.resolveAllFeaturesImmutable();
        // The result is thrown away; the call only touches EmptyProto, which is already
        // initialised.
        com.google.protobuf.EmptyProto.getDescriptor();
    }
}
