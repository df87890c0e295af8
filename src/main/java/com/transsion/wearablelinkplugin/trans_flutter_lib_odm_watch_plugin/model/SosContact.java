/*
 * Builds and exposes the protobuf file descriptor for the TransSosContact message, plus that
 * message's descriptor and reflection accessor table. Loading the class first checks the protobuf
 * runtime version. It then parses the embedded serialized descriptor, which needs the Empty and
 * Common file descriptors to be available. Last, it fills the message descriptor and an accessor
 * table over ContactName and ContactPhone. Because Common is a dependency, Common is initialized
 * as part of initializing this class.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class SosContact {
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      SosContact.class.getName());
  }
  private SosContact() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // A full registry is handled the same way as a lite one, because the cast picks the lite
    // overload, whose body is empty, so nothing gets registered.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSosContact_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSosContact_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The literals join into the serialized file descriptor, and changing any byte makes the build
    // below throw or describe different messages.
    String[] descriptorData = {
      "\n\021sos_contact.proto\022Icom.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch_" +
      "plugin.model\032\033google/protobuf/empty.proto" +
      "\032\014common.proto\"<\n\017TransSosContact\022\023\n\013con" +
      "tactName\030\001 \001(\t\022\024\n\014contactPhone\030\002 \001(\t2\356\002\n" +
      "\021SosContactService\022\207\001\n\017querySosContact\022\026." +
      "google.protobuf.Empty\032Z.com.transsion.wea" +
      "rablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.TransSosContact\"\0\022\316\001\n\016sen" +
      "dSosContact\022Z.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.TransSosContact\032^.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_w" +
      "atch_plugin.model.TransCommonResponse\"\0B\002" +
      "P\001b\006proto3"
    };
    // The dependency array must match the imports recorded in the serialized bytes, here Empty and
    // then Common, and a mismatch stops class initialization.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          Common.getDescriptor(),
        });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSosContact_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSosContact_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSosContact_descriptor,
        new String[] { "ContactName", "ContactPhone", });
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.EmptyProto.getDescriptor();
    // Reading each dependency's descriptor again after resolution keeps both dependency classes
    // initialized, and the returned values are not used.
    Common.getDescriptor();
  }
}
