/*
 * Builds the protobuf file descriptor for the sales-statistics schema and the reflection table for
 * TCSalesStatisticsInfo, a message with five fields. Loading the class checks runtime
 * compatibility and parses the embedded descriptor with EmptyProto and TcCommon as dependencies.
 * It then pulls the message descriptor at index 0, builds its accessor table, and resolves the
 * file's feature settings immutably. The steps run in that order because the accessor table needs
 * the message descriptor to exist first.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcSalesStatistics {
    private TcSalesStatistics() {}

    /**
     * An empty body, so the registry is left unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast to the Lite type forces the overload above; otherwise the call would loop back into
     * itself.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor for TCSalesStatisticsInfo, the first message declared in the schema.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor;
    /**
     * Reflection table covering all five TCSalesStatisticsInfo fields.
     */
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
      // Fails fast when the protobuf runtime is not compatible with these version numbers.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        4, 31, 1, "",
        TcSalesStatistics.class.getName());
      // Encoded schema bytes; the literals are concatenated and parsed as binary, so they must not
      // be reformatted.
      java.lang.String[] descriptorData = {
        "\n\031tc_sales_statistics.proto\022-com.transsio"
          + "n.transconnect.watch.plugin.model\032\033googl"
          + "e/protobuf/empty.proto\032\017tc_common.proto\""
          + "\206\002\n\025TCSalesStatisticsInfo\022\023\n\013deviceModel"
          + "\030\001 \001(\t\022\020\n\010deviceSn\030\002 \001(\t\022\027\n\017firmwareVers"
          + "ion\030\003 \001(\t\022T\n\ndeviceType\030\004 \001(\0162@.com.trans"
          + "sion.transconnect.watch.plugin.model.TCWa"
          + "tchDeviceType\022W\n\016responseStatus\030d \001(\0132?.c"
          + "om.transsion.transconnect.watch.plugin.mo"
          + "del.TCResponseStatus*T\n\021TCWatchDeviceType"
          + "\022\026\n\022WATCH_TYPE_UNKNOWN\020\000\022\021\n\rWATCH_TYPE_4"
          + "G\020\001\022\024\n\020WATCH_TYPE_NO_4G\020\0022\220\001\n\026SalesStatis"
          + "ticsService\022v\n\024querySalesStatistics\022\026.goo"
          + "gle.protobuf.Empty\032D.com.transsion.trans"
          + "connect.watch.plugin.model.TCSalesStatist"
          + "icsInfo\"\000B\002P\001b\006proto3"
      };
      // The dependency order, EmptyProto then TcCommon, follows the imports recorded in the data.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            com.google.protobuf.EmptyProto.getDescriptor(),
            com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          });
      internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // The names DeviceModel, DeviceSn, FirmwareVersion, DeviceType and ResponseStatus must
      // appear in the same order as the fields so that each one finds its own accessors.
      internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor,
          new java.lang.String[] { "DeviceModel", "DeviceSn", "FirmwareVersion", "DeviceType", "ResponseStatus", });
      // Finalizes resolved feature settings after the accessor table is built.
      descriptor.resolveAllFeaturesImmutable();
      // These calls discard their results and only touch dependency classes whose initializers
      // have already run.
      com.google.protobuf.EmptyProto.getDescriptor();
      com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
    }

}
