/*
 * Builds and exposes the protobuf file descriptor for the TransSoftSdkVersionInfo message,
 * together with that message's descriptor and reflection accessor table. The static blocks run top
 * to bottom when the class loads. First the runtime version is checked, then the embedded
 * descriptor is parsed against the Empty dependency. Finally message 0 is picked out and paired
 * with its field names Version and UpdateInfo.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class SoftSdkVersion {
  static {
    // Fails class initialization if the protobuf runtime in use is not compatible with version
    // 4.31.1, before any descriptor parsing runs.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      SoftSdkVersion.class.getName());
  }
  private SoftSdkVersion() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload, so this call forwards to it instead of calling itself.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSoftSdkVersionInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSoftSdkVersionInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\026soft_sdk_version.proto\022Icom.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model\032\033google/protobuf/empt" +
      "y.proto\">\n\027TransSoftSdkVersionInfo\022\017\n\007ver" +
      "sion\030\001 \001(\t\022\022\n\nupdateInfo\030\002 \001(\t2\261\001\n\025SoftSd" +
      "kVersionService\022\227\001\n\027querySoftSdkVersionInf" +
      "o\022\026.google.protobuf.Empty\032b.com.transsion" +
      ".wearablelinkplugin.trans_flutter_lib_od" +
      "m_watch_plugin.model.TransSoftSdkVersionI" +
      "nfo\"\0B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 is the first message type in the parsed file, and lookups here depend on the order
    // in which messages appear there.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSoftSdkVersionInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names are listed in declaration order and in camel case, and reflection derives
    // accessor names such as getVersion from them.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSoftSdkVersionInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSoftSdkVersionInfo_descriptor,
        new String[] { "Version", "UpdateInfo", });
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.EmptyProto.getDescriptor();
  }
}
