/*
 * Builds the protobuf file descriptor for the push-message schema and the reflection tables for
 * its two message types, TCWatchPushMessage and TCNotificationsSwitchSetting. The static
 * initializer first checks runtime compatibility. It then parses the embedded serialized
 * descriptor, linking it against the TcCommon and EmptyProto descriptors it imports. Finally it
 * takes each message descriptor by index and wraps it in a FieldAccessorTable. All of these static
 * fields are assigned once, when the class is loaded, and no shown code changes them afterwards.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcPushMessage {
    /**
     * The private constructor keeps this holder of static schema data from being instantiated
     * outside the class.
     */
    private TcPushMessage() {}

    /**
     * The body is empty, so calling this adds nothing to the given registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload above; without it the call would bind to
     * this same method and recurse until the stack overflows.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Message descriptor for TCWatchPushMessage, taken from position 0 of the file's message types
     * in the static block.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchPushMessage_descriptor;
    /**
     * Reflection table that maps each TCWatchPushMessage field to its accessor methods by
     * camel-cased name.
     */
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchPushMessage_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor;
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static initializer built.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
      // Throws before any parsing if the protobuf runtime on the classpath does not accept the
      // version numbers passed here.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        4, 31, 1, "",
        TcPushMessage.class.getName());
      // Serialized descriptor, split into string pieces only for line length; the parser below
      // reads the joined text as encoded bytes, so any edit to the pieces corrupts the schema.
      java.lang.String[] descriptorData = {
        "\n\025tc_push_message.proto\022-com.transsion.tr"
          + "ansconnect.watch.plugin.model\032\017tc_common.proto\032\033"
          + "google/protobuf/empty.proto\"\215\001\n\022TCWatchP"
          + "ushMessage\022\r\n\005title\030\001 \001(\t\022\017\n\007content\030\002 "
          + "\001(\t\022J\n\004type\030\003 \001(\0162<.com.transsion.transco"
          + "nnect.watch.plugin.model.TCMessageType\022\013"
          + "\n\003pkg\030\004 \001(\t\"\323\001\n\034TCNotificationsSwitchSet"
          + "ting\022Z\n\024transMessageTypeData\030\001 \003(\0162<.com"
          + ".transsion.transconnect.watch.plugin.mode"
          + "l.TCMessageType\022W\n\016responseStatus\030d \001(\0132?"
          + ".com.transsion.transconnect.watch.plugin."
          + "model.TCResponseStatus*\232\004\n\rTCMessageType"
          + "\022\030\n\024TYPE_MESSAGE_CALLING\020\000\022\024\n\020TYPE_MESSA"
          + "GE_SMS\020\001\022\027\n\023TYPE_MESSAGE_WECHAT\020\002\022\023\n\017TYP"
          + "E_MESSAGE_QQ\020\003\022\031\n\025TYPE_MESSAGE_WHATSAPP\020"
          + "\004\022\032\n\026TYPE_MESSAGE_WECHAT_IN\020\005\022\032\n\026TYPE_ME"
          + "SSAGE_INSTAGRAM\020\006\022\026\n\022TYPE_MESSAGE_SKYPE\020"
          + "\007\022\033\n\027TYPE_MESSAGE_KAKAO_TALK\020\010\022\025\n\021TYPE_MES"
          + "SAGE_LINE\020\t\022\031\n\025TYPE_MESSAGE_FACEBOOK\020\n\022\030"
          + "\n\024TYPE_MESSAGE_TWITTER\020\013\022\"\n\036TYPE_MESSAGE_"
          + "WHATSAPP_BUSINESS\020\014\022\032\n\026TYPE_MESSAGE_MESSE"
          + "NGER\020\r\022\031\n\025TYPE_MESSAGE_SNAPCHAT\020\016\022\030\n\024TYPE"
          + "_MESSAGE_YOUTUBE\020\017\022\031\n\025TYPE_MESSAGE_TELEGRA"
          + "M\020\020\022\031\n\025TYPE_MESSAGE_LINKEDIN\020\021\022\023\n\017TYPE_MESS"
          + "AGE_VK\020\022\022\027\n\022TYPE_MESSAGE_OTHER\020\200\0012\354\003\n\022Pus"
          + "hMessageService\022\260\001\n\036sendNotificationsSwi"
          + "tchSetting\022K.com.transsion.transconnect.w"
          + "atch.plugin.model.TCNotificationsSwitchSe"
          + "tting\032?.com.transsion.transconnect.watch."
          + "plugin.model.TCCommonResponse\"\000\022\210\001\n\037quer"
          + "yNotificationsSwitchSetting\022\026.google.prot"
          + "obuf.Empty\032K.com.transsion.transconnect.w"
          + "atch.plugin.model.TCNotificationsSwitchSe"
          + "tting\"\000\022\227\001\n\017sendPushMessage\022A.com.transs"
          + "ion.transconnect.watch.plugin.model.TCWat"
          + "chPushMessage\032?.com.transsion.transconnec"
          + "t.watch.plugin.model.TCCommonResponse\"\000B\002"
          + "P\001b\006proto3"
      };
      // Parses the bytes and resolves type references against the dependency descriptors in this
      // array, which follows the import order in the data; a type from an import that is missing
      // from the array cannot be resolved.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            com.google.protobuf.EmptyProto.getDescriptor(),
          });
      // Index 0 relies on the declaration order in the serialized data: reordering the messages
      // there without updating these indices pairs each table with the wrong type.
      internal_static_com_transsion_elrador_watch_plugin_model_TCWatchPushMessage_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // The names Title, Content, Type and Pkg follow the field order and are used to look up the
      // matching generated accessors, so they must track the field list exactly.
      internal_static_com_transsion_elrador_watch_plugin_model_TCWatchPushMessage_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCWatchPushMessage_descriptor,
          new java.lang.String[] { "Title", "Content", "Type", "Pkg", });
      internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor =
        getDescriptor().getMessageTypes().get(1);
      internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor,
          new java.lang.String[] { "TransMessageTypeData", "ResponseStatus", });
      // Called last, once the descriptor and both accessor tables are assigned.
      com.transsion.elrador.watch.plugin.model.DescriptorUtils.initFileDescriptor(descriptor);
    }

}
