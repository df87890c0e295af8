/*
 * Builds and holds the protobuf file descriptor for notification quick-reply types, along with
 * reflection tables for two message types inside it. A static block parses the serialized
 * descriptor data against the Common and EmptyProto descriptors, selects message types by
 * position, and pairs each with a FieldAccessorTable of property names. It then hands the finished
 * descriptor to DescriptorRegistrar. The descriptor and table fields are package-private, and Java
 * initializes this class on the first read of any of them, so the static block has always finished
 * before they are used.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotificationReply {
  private NotificationReply() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotificationReply.class.getName());
  }
  /**
   * No extensions are declared, so there is nothing to register; the ExtensionRegistry overload
   * only forwards here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessage_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessage_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessageList_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessageList_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final because it is assigned in the static block below; getDescriptor returns it once
   * class initialization is complete.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split into string chunks; internalBuildGeneratedFileFrom joins
    // and parses them, so every chunk must stay byte-for-byte intact.
    String[] descriptorData = {
      "\n\030notification_reply.proto\022Icom.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model\032\014common.proto\032\033go" +
      "ogle/protobuf/empty.proto\"^\n\035Notificatio" +
      "nQuickReplyMessage\022\033\n\023quickReplyMessageI" +
      "d\030\001 \001(\005\022 \n\030quickReplyMessageContent\030\002 \001(" +
      "\t\"\250\001\n!NotificationQuickReplyMessageList\022\202" +
      "\001\n\020replyMessageList\030\001 \003(\0132h.com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.NotificationQuickR" +
      "eplyMessage2\361\005\n\035NotificationQuickReplySe" +
      "rvice\022\234\001\n\"queryMaxQuickResponseMessagesC" +
      "ount\022\026.google.protobuf.Empty\032\\.com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonNumbe" +
      "r\"\000\022\247\001\n\035queryQuickResponseMessageList\022\026." +
      "google.protobuf.Empty\032l.com.transsion.we" +
      "arablelinkplugin.trans_flutter_lib_odm_w" +
      "atch_plugin.model.NotificationQuickReply" +
      "MessageList\"\000\022\356\001\n\034sendQuickResponseMessa" +
      "geList\022l.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mod" +
      "el.NotificationQuickReplyMessageList\032^.c" +
      "om.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransCo" +
      "mmonResponse\"\000\022\225\001\n\031clearQuickResponseMes" +
      "sage\022\026.google.protobuf.Empty\032^.com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonRespo" +
      "nse\"\000B\002P\001b\006proto3"
    };
    // The dependency array passes already-built descriptors for Common and EmptyProto; calling
    // their getDescriptor here makes those classes initialize first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Common.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    // get(0) and get(1) depend on the order in which the data declares its message types; if that
    // order changes, these tables get the wrong types.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-cased field names; FieldAccessorTable uses them to find getter and
    // setter methods by reflection once ensureFieldAccessorsInitialized is called with the message
    // and builder classes.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessage_descriptor,
        new String[] { "QuickReplyMessageId", "QuickReplyMessageContent", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessageList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessageList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationQuickReplyMessageList_descriptor,
        new String[] { "ReplyMessageList", });
    // Registration comes last, so the descriptor handed over is fully built and both accessor
    // tables are already in place.
    DescriptorRegistrar.register(descriptor);
  }

}
