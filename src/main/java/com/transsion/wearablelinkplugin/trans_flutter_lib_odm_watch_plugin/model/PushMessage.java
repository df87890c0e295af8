/*
 * Builds and holds the protobuf file descriptor for two messages, TransPushMessage and
 * TransNotificationsSwitchSetting, along with their descriptors and field accessor tables. Class
 * loading first checks the runtime against version 4.31.1. It then parses the serialized data
 * against the Common and Empty descriptors, takes messages 0 and 1 in declaration order, and
 * builds an accessor table for each from camel-case field names. The finished descriptor goes to
 * DescriptorRegistrar last, after every static field is set.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class PushMessage {
  /**
   * Never instantiated; all access is through static members.
   */
  private PushMessage() {}
  static {
    // Placed before the descriptor block so an incompatible runtime stops class loading before any
    // parsing happens.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      PushMessage.class.getName());
  }
  /**
   * Adds nothing to the registry it receives.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes the call to the Lite overload instead of back into this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of TransPushMessage, message index 0.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPushMessage_descriptor;
  /**
   * Accessor table for TransPushMessage, covering six fields.
   */
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPushMessage_fieldAccessorTable;
  /**
   * Descriptor of TransNotificationsSwitchSetting, message index 1.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransNotificationsSwitchSetting_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransNotificationsSwitchSetting_fieldAccessorTable;

  /**
   * Returns the descriptor assigned during class initialization; any outside call triggers that
   * initialization first.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor in which each char or escape sequence is one byte; the parser reads it
    // exactly as written, so it must stay byte for byte intact.
    java.lang.String[] descriptorData = {
      "\n\022push_message.proto\022Icom.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model\032\014common.proto\032\033google/pr" +
      "otobuf/empty.proto\"\255\002\n\020TransPushMessage\022" +
      "\r\n\005title\030\001 \001(\t\022\017\n\007content\030\002 \001(\t\022i\n\004type\030" +
      "\003 \001(\0162[.com.transsion.wearablelinkplugin" +
      ".trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransMessageType\022\013\n\003pkg\030\004 \001(\t\022\026\n\016noti" +
      "ficationId\030\005 \001(\005\022i\n\nnotifyType\030\006 \001(\0162U.c" +
      "om.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.NotifyT" +
      "ype\"\234\001\n\037TransNotificationsSwitchSetting\022" +
      "y\n\024transMessageTypeData\030\001 \003(\0162[.com.tran" +
      "ssion.wearablelinkplugin.trans_flutter_l" +
      "ib_odm_watch_plugin.model.TransMessageTy" +
      "pe*\213\001\n\nNotifyType\022\027\n\023TYPE_NOTIFY_UNKNOWN" +
      "\020\000\022\024\n\020TYPE_NOTIFY_TEXT\020\001\022\032\n\026TYPE_NOTIFY_" +
      "TEXT_REPLY\020\002\022\025\n\021TYPE_NOTIFY_IMAGE\020\003\022\033\n\027TY" +
      "PE_NOTIFY_IMAGE_REPLY\020\004*\271\003\n\020TransMessage" +
      "Type\022\023\n\017MESSAGE_CALLING\020\000\022\017\n\013MESSAGE_SMS" +
      "\020\001\022\022\n\016MESSAGE_WECHAT\020\002\022\016\n\nMESSAGE_QQ\020\003\022" +
      "\024\n\020MESSAGE_WHATSAPP\020\004\022\025\n\021MESSAGE_WECHAT_" +
      "IN\020\005\022\025\n\021MESSAGE_INSTAGRAM\020\006\022\021\n\rMESSAGE_S" +
      "KYPE\020\007\022\026\n\022MESSAGE_KAKAO_TALK\020\010\022\020\n\014MESSAG" +
      "E_LINE\020\t\022\024\n\020MESSAGE_FACEBOOK\020\n\022\023\n\017MESSAG" +
      "E_TWITTER\020\013\022\035\n\031MESSAGE_WHATSAPP_BUSINESS" +
      "\020\014\022\025\n\021MESSAGE_MESSENGER\020\r\022\024\n\020MESSAGE_SNAP" +
      "CHAT\020\016\022\023\n\017MESSAGE_YOUTUBE\020\017\022\024\n\020MESSAGE_TE" +
      "LEGRAM\020\020\022\024\n\020MESSAGE_LINKEDIN\020\021\022\016\n\nMESSAG" +
      "E_VK\020\022\022\022\n\rMESSAGE_OTHER\020\200\0012\202\005\n\022PushMessag" +
      "eService\022\356\001\n\036sendNotificationsSwitchSett" +
      "ing\022j.com.transsion.wearablelinkplugin.tr" +
      "ans_flutter_lib_odm_watch_plugin.model.T" +
      "ransNotificationsSwitchSetting\032^.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonRespon" +
      "se\"\000\022\247\001\n\037queryNotificationsSwitchSetting" +
      "\022\026.google.protobuf.Empty\032j.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransNotificationsSwit" +
      "chSetting\"\000\022\320\001\n\017sendPushMessage\022[.com.tra" +
      "nssion.wearablelinkplugin.trans_flutter_l" +
      "ib_odm_watch_plugin.model.TransPushMessag" +
      "e\032^.com.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model.Tran" +
      "sCommonResponse\"\000B\002P\001b\006proto3"
    };
    // Both imported files' descriptors must be supplied for names in the data to resolve; if
    // either is absent the build throws and this class cannot initialize.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 matches the first message declared in the serialized data.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPushMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Six names, one per field in declaration order, from Title to NotifyType; each is prefixed to
    // form method names such as getTitle and getNotifyType.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPushMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPushMessage_descriptor,
        new java.lang.String[] { "Title", "Content", "Type", "Pkg", "NotificationId", "NotifyType", });
    // Index 1, the second declared message; the indices must follow declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransNotificationsSwitchSetting_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One name for this message's single field, so the table looks for accessors built from
    // TransMessageTypeData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransNotificationsSwitchSetting_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransNotificationsSwitchSetting_descriptor,
        new java.lang.String[] { "TransMessageTypeData", });
    // Called after both tables are built, so the registrar never sees a partly filled class.
    DescriptorRegistrar.register(descriptor);
  }
}
