/*
 * Builds the file descriptor for one message type, TCSoftSdkVersionInfo, from an embedded
 * serialized form, along with that type's field accessor table. A runtime version check runs
 * first, then parsing against two dependencies: the library's Empty descriptor and TcCommon's. The
 * descriptor and table are package-private static state, and getDescriptor returns the file
 * descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcSoftSdkVersion {
  private static  Descriptors.FileDescriptor
      descriptor;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_fieldAccessorTable;

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TcSoftSdkVersion.class.getName());
  }
  static {
    String[] descriptorData = {
      "\n\031tc_soft_sdk_version.proto\022-com.transsi"
          + "on.transconnect.watch.plugin.model\032\033goog"
          + "le/protobuf/empty.proto\032\017tc_common.proto"
          + "\"\224\001\n\024TCSoftSdkVersionInfo\022\017\n\007version\030\001 \001"
          + "(\t\022\022\n\nupdateInfo\030\002 \001(\t\022W\n\016responseStatus"
          + "\030d \001(\0132?.com.transsion.transconnect.watc"
          + "h.plugin.model.TCResponseStatus2\221\001\n\025Soft"
          + "SdkVersionService\022x\n\027querySoftSdkVersion"
          + "Info\022\026.google.protobuf.Empty\032C.com.trans"
          + "sion.transconnect.watch.plugin.model.TCSo"
          + "ftSdkVersionInfo\"\000B\002P\001b\006proto3"
    };
    // Both dependencies are supplied because the serialized data uses types from each of them.
    // Building them here also forces both classes to initialize first.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Three names for the three fields, in field order: Version, UpdateInfo and ResponseStatus. A
    // missing or reordered name would pair an accessor with the wrong field.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSoftSdkVersionInfo_descriptor,
            new String[] { "Version", "UpdateInfo", "ResponseStatus", });
    descriptor.resolveAllFeaturesImmutable();
    // Both trailing calls discard their results; they only make sure the dependency classes are
    // initialized.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the Lite overload, whose body is empty, so registration changes nothing and
    // cannot recurse.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private TcSoftSdkVersion() {}
}
