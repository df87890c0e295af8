/*
 * Builds the protobuf file descriptor for the sedentary-reminder schema and the reflection table
 * for TCSedentaryRemindInfo, a message with seven fields. The static initializer checks the
 * runtime version, parses the embedded descriptor against the TcCommon and EmptyProto descriptors,
 * and takes the message descriptor at index 0. It then builds the accessor table and passes the
 * finished file descriptor to DescriptorUtils. Reading the static fields triggers this
 * initialization on first use.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcSedentaryReminder {
    private TcSedentaryReminder() {}

    /**
     * Nothing is registered; the method body is empty.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast makes the call resolve to the Lite overload, so there is no self-recursion.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor for TCSedentaryRemindInfo; it is the only message type, so its index is 0.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor;
    /**
     * Reflection table that links each of the seven fields to its generated accessors.
     */
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_fieldAccessorTable;

    /**
     * Returns the descriptor built once in the static block below.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
      // Verifies that the runtime accepts these version numbers before parsing, and throws
      // otherwise.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        4, 31, 1, "",
        TcSedentaryReminder.class.getName());
      // Serialized descriptor text; the parser reads the concatenated literals as bytes, so even a
      // single changed escape breaks parsing.
      java.lang.String[] descriptorData = {
        "\n\033tc_sedentary_reminder.proto\022-com.transsi"
          + "on.transconnect.watch.plugin.model\032\017tc_c"
          + "ommon.proto\032\033google/protobuf/empty.proto"
          + "\"\333\001\n\025TCSedentaryRemindInfo\022\016\n\006period\030\001 \001"
          + "(\005\022\r\n\005steps\030\002 \001(\005\022\021\n\tstartHour\030\003 \001(\005\022\023\n\013"
          + "startMinute\030\004 \001(\005\022\017\n\007endHour\030\005 \001(\005\022\021\n\tend"
          + "Minute\030\006 \001(\005\022W\n\016responseStatus\030d \001(\0132?.co"
          + "m.transsion.transconnect.watch.plugin.mod"
          + "el.TCResponseStatus2\320\004\n\026SedentaryRemindS"
          + "ervice\022u\n\031querySedentarySwitchState\022\026.goo"
          + "gle.protobuf.Empty\032>.com.transsion.trans"
          + "connect.watch.plugin.model.TCCommonBoolea"
          + "n\"\000\022\235\001\n\030sendSedentarySwitchState\022>.com.t"
          + "ranssion.transconnect.watch.plugin.model."
          + "TCCommonBoolean\032?.com.transsion.transcon"
          + "nect.watch.plugin.model.TCCommonResponse\""
          + "\000\022z\n\030querySedentaryRemindTime\022\026.google.pr"
          + "otobuf.Empty\032D.com.transsion.transconnect"
          + ".watch.plugin.model.TCSedentaryRemindInfo"
          + "\"\000\022\242\001\n\027sendSedentaryRemindInfo\022D.com.tra"
          + "nssion.transconnect.watch.plugin.model.TC"
          + "SedentaryRemindInfo\032?.com.transsion.tran"
          + "sconnect.watch.plugin.model.TCCommonRespo"
          + "nse\"\000B\002P\001b\006proto3"
      };
      // TcCommon is listed before EmptyProto, following the import order in the data; each type
      // the message refers to must come from one of these.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            com.google.protobuf.EmptyProto.getDescriptor(),
          });
      internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // Seven names, Period through EndMinute followed by ResponseStatus, in declaration order; a
      // missing or misordered name binds a field to the wrong accessors.
      internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSedentaryRemindInfo_descriptor,
          new java.lang.String[] { "Period", "Steps", "StartHour", "StartMinute", "EndHour", "EndMinute", "ResponseStatus", });
      // Runs as the final step, after the descriptor and the accessor table have both been
      // assigned.
      com.transsion.elrador.watch.plugin.model.DescriptorUtils.initFileDescriptor(descriptor);
    }

}
