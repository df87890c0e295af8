/*
 * Builds the descriptor for connect.proto at class load and links it against the descriptors held
 * by Common and SyncInfo. It then exposes the single message it defines, TransDeviceInfo, through
 * a descriptor and accessor-table pair. The dependency descriptors are fetched inside the
 * builder's argument list, so both classes initialise before this file is parsed.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class Connect {
  private Connect() {}
  /**
   * No extensions are declared here; both overloads leave the registry untouched.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * This descriptor and its accessor table are set once by the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Same runtime compatibility check as in Common. It runs before any parsing.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      Connect.class.getName());
    // This is the serialized descriptor for connect.proto, byte-exact in the same way as Common's.
    java.lang.String[] descriptorData = {
      "\n\rconnect.proto\022Icom.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del\032\014common.proto\032\017sync_info.proto\"\367\001\n\017Tr" +
      "ansDeviceInfo\022\026\n\016deviceRemoteId\030\001 \001(\t\022\022\n" +
      "\ndeviceName\030\002 \001(\t\022\021\n\tdevicePid\030\003 \001(\t\022\027\n\017" +
      "deviceBtAddress\030\004 \001(\t\022\030\n\020deviceBleAddres" +
      "s\030\005 \001(\t\022r\n\010identity\030\006 \001(\0132`.com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.TransSyncUserIdent" +
      "ity2\301\006\n\016ConnectService\022\307\001\n\007connect\022Z.com" +
      ".transsion.wearablelinkplugin.trans_flut" +
      "ter_lib_odm_watch_plugin.model.TransDevi" +
      "ceInfo\032^.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mod" +
      "el.TransCommonResponse\"\000\022\312\001\n\ndisconnect\022" +
      "Z.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.Trans" +
      "DeviceInfo\032^.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.TransCommonResponse\"\000\022\312\001\n\ncreate" +
      "Bond\022Z.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransDeviceInfo\032^.com.transsion.wearable" +
      "linkplugin.trans_flutter_lib_odm_watch_p" +
      "lugin.model.TransCommonResponse\"\000\022\312\001\n\nrem" +
      "oveBond\022Z.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransDeviceInfo\032^.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.TransCommonResponse\"\000B\002P\001" +
      "b\006proto3"
    };
    // Types this file takes from other files resolve only through this array. Leaving out Common
    // or SyncInfo would make the embedded descriptor fail to build.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SyncInfo.getDescriptor(),
        });
    // Index 0 is the only message type built from this file.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These are six accessor names in field order; the reflection table derives getter names from
    // them.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor,
        new java.lang.String[] { "DeviceRemoteId", "DeviceName", "DevicePid", "DeviceBtAddress", "DeviceBleAddress", "Identity", });
    descriptor.resolveAllFeaturesImmutable();
    // Both calls come after the file is built. Common.getDescriptor() only returns its stored
    // field, so these calls leave the result unchanged.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SyncInfo.getDescriptor();
  }
}
