/*
 * Builds the protobuf file descriptor for one message type once, at class load, linked against
 * Empty and TcCommon. It stores that type's descriptor and a FieldAccessorTable over its five
 * fields. Setup ends by resolving features for the whole file and touching both dependency
 * classes.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcMeasureTime {
  private TcMeasureTime() {}

  static {
    // Class loading fails here if the protobuf runtime is incompatible with 4.31.1.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcMeasureTime.class.getName());
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload, so this call delegates instead of recursing.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // This is byte-exact serialized descriptor data; editing it can break parsing or change what
    // get(0) below returns.
    String[] descriptorData = {
      "\n\025tc_measure_time.proto\022-com.transsion.t" +
      "ransconnect.watch.plugin.model\032\033google/p" +
      "rotobuf/empty.proto\032\017tc_common.proto\"\304\001\n" +
      "\022TCWatchMeasureTime\022\027\n\017bloodOxygenTime\030\001" +
      " \001(\005\022\025\n\rheartRateTime\030\002 \001(\005\022\017\n\007hrvTime\030" +
      "\003 \001(\005\022\024\n\014pressureTime\030\004 \001(\005\022W\n\016responseS" +
      "tatus\030d \001(\0132?.com.transsion.transconnect" +
      ".watch.plugin.model.TCResponseStatus2\206\001\n" +
      "\022MeasureTimeService\022p\n\021queryMeasureTimes" +
      "\022\026.google.protobuf.Empty\032A.com.transsion." +
      "transconnect.watch.plugin.model.TCWatchMe" +
      "asureTime\"\000B\002P\001b\006proto3"
    };
    // Empty comes first in this dependency array, the reverse of the order used by the HRV and log
    // classes.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
        });
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // BloodOxygenTime through ResponseStatus give five names, one per field in field order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor,
        new String[] { "BloodOxygenTime", "HeartRateTime", "HrvTime", "PressureTime", "ResponseStatus", });
    // This resolves and freezes feature settings for the whole file once every field above is set.
    descriptor.resolveAllFeaturesImmutable();
    // Results are discarded; this call and the next only make sure both dependency classes have
    // finished initializing.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }
}
