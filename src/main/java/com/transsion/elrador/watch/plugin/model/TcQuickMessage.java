/*
 * Builds the protobuf file descriptor for the quick-reply message schema, together with the
 * reflection table for its single message type, TCQuickMessageList. On first load the static
 * initializer checks the runtime version and parses the embedded descriptor against the TcCommon
 * and EmptyProto descriptors. It then takes the message descriptor at index 0 and wraps it in a
 * FieldAccessorTable for QuickMessageData and ResponseStatus.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcQuickMessage {
    private TcQuickMessage() {}

    /**
     * Registers nothing, because the body is empty.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast routes the call to the Lite overload rather than back into this method.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor for TCQuickMessageList; it is the first and only message type, so its index is 0.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCQuickMessageList_descriptor;
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCQuickMessageList_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
      // Holds the descriptor assigned by the static block; the private field has no other writer.
      return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
      // Rejects an incompatible protobuf runtime before the descriptor bytes are touched.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        4, 31, 1, "",
        TcQuickMessage.class.getName());
      // Encoded schema split across string literals; the pieces are joined and parsed as raw
      // bytes, so they must remain unchanged.
      java.lang.String[] descriptorData = {
        "\n\026tc_quick_message.proto\022-com.transsion.t"
          + "ransconnect.watch.plugin.model\032\017tc_common.proto\032"
          + "\033google/protobuf/empty.proto\"\207\001\n\022TCQuick"
          + "MessageList\022\030\n\020quickMessageData\030\001 \003(\t\022W\n"
          + "\016responseStatus\030d \001(\0132?.com.transsion.tr"
          + "ansconnect.watch.plugin.model.TCResponseStatus2\302"
          + "\004\n\023PhoneMessageService\022p\n\025queryMaxMessage"
          + "sCount\022\026.google.protobuf.Empty\032=.com.tran"
          + "ssion.transconnect.watch.plugin.model.TCC"
          + "ommonNumber\"\000\022v\n\027queryQuickReplyMessages"
          + "\022\026.google.protobuf.Empty\032A.com.transsion."
          + "transconnect.watch.plugin.model.TCQuickMe"
          + "ssageList\"\000\022\236\001\n\026sendQuickReplyMessages\022A"
          + ".com.transsion.transconnect.watch.plugin."
          + "model.TCQuickMessageList\032?.com.transsion"
          + ".transconnect.watch.plugin.model.TCCommon"
          + "Response\"\000\022\237\001\n\032sendShowQuickReplyEntranc"
          + "e\022>.com.transsion.transconnect.watch.plug"
          + "in.model.TCCommonBoolean\032?.com.transsion."
          + "transconnect.watch.plugin.model.TCCommonR"
          + "esponse\"\000B\002P\001b\006proto3"
      };
      // Dependencies are listed TcCommon first, then EmptyProto, matching the import order in the
      // data; both classes are initialized here if they have not been already.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            com.google.protobuf.EmptyProto.getDescriptor(),
          });
      internal_static_com_transsion_elrador_watch_plugin_model_TCQuickMessageList_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // Two accessor names, matching the message's two fields in declaration order.
      internal_static_com_transsion_elrador_watch_plugin_model_TCQuickMessageList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCQuickMessageList_descriptor,
          new java.lang.String[] { "QuickMessageData", "ResponseStatus", });
      // Runs only after the accessor table exists.
      com.transsion.elrador.watch.plugin.model.DescriptorUtils.initFileDescriptor(descriptor);
    }

}
