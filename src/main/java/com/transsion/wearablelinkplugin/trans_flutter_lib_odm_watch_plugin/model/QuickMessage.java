/*
 * Builds and holds the protobuf file descriptor for one message, TransQuickMessageList, together
 * with its descriptor and field accessor table. Loading the class checks the runtime against
 * version 4.31.1, parses the serialized data against the Common and Empty descriptors, and takes
 * message 0. It then builds that message's accessor table from the name QuickMessageData and
 * registers the file descriptor with DescriptorRegistrar as the final step.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class QuickMessage {
  /**
   * Only static members; no instances.
   */
  private QuickMessage() {}
  static {
    // Runs before the descriptor block, so an incompatible runtime fails class loading before any
    // parsing.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      QuickMessage.class.getName());
  }
  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload so the call does not recurse.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of TransQuickMessageList, the only message taken from this file, at index 0.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransQuickMessageList_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransQuickMessageList_fieldAccessorTable;

  /**
   * Outside callers trigger class initialization first, so they receive the built descriptor.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes, one per char or escape sequence, read exactly as written by the
    // parser below.
    java.lang.String[] descriptorData = {
      "\n\023quick_message.proto\022Icom.transsion.wea" +
      "rablelinkplugin.trans_flutter_lib_odm_wa" +
      "tch_plugin.model\032\014common.proto\032\033google/p" +
      "rotobuf/empty.proto\"1\n\025TransQuickMessage" +
      "List\022\030\n\020quickMessageData\030\001 \003(\t2\376\005\n\023Phone" +
      "MessageService\022\217\001\n\025queryMaxMessagesCount" +
      "\022\026.google.protobuf.Empty\032\\.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model.TransCommonNumber\"\000\022" +
      "\225\001\n\027queryQuickReplyMessages\022\026.google.prot" +
      "obuf.Empty\032`.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.TransQuickMessageList\"\000\022\334\001\n\026sendQ" +
      "uickReplyMessages\022`.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransQuickMessageList\032^.co" +
      "m.transsion.wearablelinkplugin.trans_flut" +
      "ter_lib_odm_watch_plugin.model.TransCommo" +
      "nResponse\"\000\022\335\001\n\032sendShowQuickReplyEntran" +
      "ce\022].com.transsion.wearablelinkplugin.tr" +
      "ans_flutter_lib_odm_watch_plugin.model.T" +
      "ransCommonBoolean\032^.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransCommonResponse\"\000B\002P\001b" +
      "\006proto3"
    };
    // Imported descriptors must be supplied so names in the data resolve; these calls also force
    // Common and EmptyProto to initialize first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransQuickMessageList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One camel-case name for the message's single field, used to find methods such as
    // getQuickMessageData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransQuickMessageList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransQuickMessageList_descriptor,
        new java.lang.String[] { "QuickMessageData", });
    // Runs after the descriptor and table are set, so the registrar gets a complete descriptor.
    DescriptorRegistrar.register(descriptor);
  }
}
