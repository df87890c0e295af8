/*
 * Builds the protobuf file descriptor for the Epo message types once, during class initialization,
 * and exposes it through getDescriptor. The static block first checks the runtime version. It then
 * parses the embedded descriptor data against the Common, Empty and Timestamp descriptors. Last,
 * it derives the descriptor and reflective accessor table for TransEpoFileInfo and for its nested
 * EpoFilesEntry, whose Key and Value columns back the EpoFiles map field.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class Epo {
  private Epo() {}
  /**
   * Declares no extensions, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite type and delegates to the lite overload, so both registry kinds take the
   * same path.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_EpoFilesEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_EpoFilesEntry_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block; reaching this method runs that block first,
   * so the field is assigned by then.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks the protobuf runtime against version 4.31.1 and throws before any descriptor work if
    // the runtime cannot support it, which leaves this class failed to initialize.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      Epo.class.getName());
    // Holds one serialized descriptor split across literals; the escapes are raw bytes, and
    // internalBuildGeneratedFileFrom parses the pieces as one joined buffer.
    java.lang.String[] descriptorData = {
      "\n\tepo.proto\022Icom.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model\032\014common.proto\032\033google/protobuf/em" +
      "pty.proto\032\037google/protobuf/timestamp.pro" +
      "to\"\355\001\n\020TransEpoFileInfo\022+\n\007epoTime\030\001 \001(\013" +
      "2\032.google.protobuf.Timestamp\022{\n\010epoFiles" +
      "\030\002 \003(\0132i.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mod" +
      "el.TransEpoFileInfo.EpoFilesEntry\032/\n\rEpo" +
      "FilesEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028" +
      "\0012\341\001\n\017T" +
      "ransEpoService\022\315\001\n\014sendEpoFiles\022[.com.tr" +
      "anssion.wearablelinkplugin.trans_flutter" +
      "_lib_odm_watch_plugin.model.TransEpoFile" +
      "Info\032^.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransCommonResponse\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    // Index 0 is the first message type in the parsed data, and these indexes must follow the
    // declaration order there.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are camel-cased field names in field order, so EpoTime and EpoFiles resolve
    // to getEpoTime and getEpoFiles when the table is bound to the message class.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_descriptor,
        new java.lang.String[] { "EpoTime", "EpoFiles", });
    // The map entry type is nested inside TransEpoFileInfo, so it is read from that descriptor's
    // nested types rather than from the file's top-level list.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_EpoFilesEntry_descriptor =
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_descriptor.getNestedTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_EpoFilesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransEpoFileInfo_EpoFilesEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Runs after all accessor tables exist and fixes the resolved feature settings for every
    // element of the file.
    descriptor.resolveAllFeaturesImmutable();
    // Called again only to force initialization of each dependency's class; the return values are
    // unused.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }
}
