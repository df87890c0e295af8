/*
 * Builds the protobuf file descriptor for four message types once, at class load, and keeps a
 * descriptor plus a FieldAccessorTable for each type in static fields. The first static block
 * checks the protobuf runtime version. The second parses the embedded descriptor data against the
 * TcCommon and Empty descriptors, picks each message type by position and pairs it with its field
 * names. Both blocks run in textual order during class initialization, so getDescriptor and the
 * package-level fields are assigned before outside code can read them.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcHrv {
  /**
   * The constructor is private so the class is never instantiated; everything it offers is static.
   */
  private TcHrv() {}

  static {
    // This runs before the descriptor block below. It makes class initialization fail if the
    // protobuf runtime on the classpath cannot serve code built against 4.31.1, instead of failing
    // later during parsing.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcHrv.class.getName());
  }

  /**
   * The body is empty, so passing a registry here adds nothing to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload above; without it the call would resolve to this same
    // method and recurse until the stack overflows.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVRequest_descriptor;
  /**
   * Each accessor table maps a message's fields to accessor methods named from the strings given
   * at construction, which reflection-based protobuf operations rely on.
   */
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCHRVRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_fieldAccessorTable;

  /**
   * Reaching this method triggers class initialization, so callers get the descriptor already
   * built by the static block.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // These are serialized descriptor bytes split into string chunks joined with +. They must stay
    // byte-exact, because any change breaks parsing or shifts the type positions used below.
    String[] descriptorData = {
      "\n\ftc_hrv.proto\022-com.transsion.transconne" +
      "ct.watch.plugin.model\032\017tc_common.proto\032\033" +
      "google/protobuf/empty.proto\"c\n\014TCHRVRequ" +
      "est\022S\n\tqueryTime\030\001 \001(\0162@.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCCommonQu" +
      "eryTime\"A\n\nTCDailyHRV\022\014\n\004date\030\001 \001(\005\022\024\n\014i" +
      "ntervalTime\030\002 \001(\005\022\017\n\007HRVList\030\003 \001(\014\"\271\001\n\r" +
      "TCMultiDayHRV\022O\n\014dailyHRVData\030\001 \003(\01329." +
      "com.transsion.transconnect.watch.plugin.m" +
      "odel.TCDailyHRV\022W\n\016responseStatus\030d \001(\0132?" +
      ".com.transsion.transconnect.watch.plugin." +
      "model.TCResponseStatus\"\203\001\n\022TCHRVMeasureR" +
      "esult\022Y\n\014measureState\030\001 \001(\0162C.com.transs" +
      "ion.transconnect.watch.plugin.model.TCCom" +
      "monMeasureState\022\022\n\nmeasureHRV\030\002 \001(\0052\216\005\n\n" +
      "HRVService\022r\n\026query24hHRVSwitchState\022\026.go" +
      "ogle.protobuf.Empty\032>.com.transsion.trans" +
      "connect.watch.plugin.model.TCCommonBoolea" +
      "n\"\000\022\232\001\n\025send24hHRVSwitchState\022>.com.trans" +
      "sion.transconnect.watch.plugin.model.TCCo" +
      "mmonBoolean\032?.com.transsion.transconnect." +
      "watch.plugin.model.TCCommonResponse\"\000\022\213\001\n" +
      "\014queryHRVData\022;.com.transsion.transconnec" +
      "t.watch.plugin.model.TCHRVRequest\032<.com.t" +
      "ranssion.transconnect.watch.plugin.model." +
      "TCMultiDayHRV\"\000\022p\n\023startMeasureHRVData\022\026." +
      "google.protobuf.Empty\032?.com.transsion.tra" +
      "nsconnect.watch.plugin.model.TCCommonResp" +
      "onse\"\000\022o\n\022stopMeasureHRVData\022\026.google.pro" +
      "tobuf.Empty\032?.com.transsion.transconnect." +
      "watch.plugin.model.TCCommonResponse\"\000B\002P" +
      "\001b\006proto3"
    };
    // This parses descriptorData and links the type references it makes to the dependency
    // descriptors listed. Calling their getDescriptor here also forces those classes to initialize
    // first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 must be the first message type declared in the data; indices 1 to 3 below depend on
    // declaration order in the same way.
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCHRVRequest_descriptor,
        new String[] { "QueryTime", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The name array has one entry per field, in the message's field order; here three names cover
    // three fields.
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor,
        new String[] { "Date", "IntervalTime", "HRVList", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHRV_descriptor,
        new String[] { "DailyHRVData", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor,
        new String[] { "MeasureState", "MeasureHRV", });
    // This runs last, after every descriptor and accessor table above has been assigned.
    DescriptorUtils.initFileDescriptor(descriptor);
  }
}
