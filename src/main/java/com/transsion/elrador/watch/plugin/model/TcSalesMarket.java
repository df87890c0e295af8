/*
 * Builds the protobuf file descriptor for the sales-market schema and the reflection table for
 * TCSalesMarketInfo, whose fields are Market and ResponseStatus. The static initializer validates
 * the runtime version and parses the embedded descriptor with EmptyProto and TcCommon as
 * dependencies. It then builds the accessor table and resolves feature settings on the finished
 * descriptor. Unlike the push and quick-message holders, it ends with resolveAllFeaturesImmutable
 * and calls on its dependencies rather than with DescriptorUtils.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcSalesMarket {
    private TcSalesMarket() {}

    /**
     * Adds no extensions, since the body is empty.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Delegates through the cast; calling without it would recurse into this overload.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor for TCSalesMarketInfo, at index 0 of the file's message types.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor;
    static final
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
      // Throws if the loaded runtime cannot support the version numbers given here.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        4, 31, 1, "",
        TcSalesMarket.class.getName());
      // Encoded descriptor bytes in string form; the parser treats the joined literals as binary
      // data.
      java.lang.String[] descriptorData = {
        "\n\025tc_sales_market.proto\022-com.transsion.tr"
          + "ansconnect.watch.plugin.model\032\033google/protobuf/e"
          + "mpty.proto\032\017tc_common.proto\"\276\001\n\021TCSalesM"
          + "arketInfo\022P\n\006market\030\001 \001(\0162@.com.transsio"
          + "n.transconnect.watch.plugin.model.TCSales"
          + "MarketType\022W\n\016responseStatus\030d \001(\0132?.com"
          + ".transsion.transconnect.watch.plugin.mode"
          + "l.TCResponseStatus*A\n\021TCSalesMarketType\022\010"
          + "\n\004open\020\000\022\t\n\005india\020\001\022\n\n\006turkey\020\002\022\013\n\007russia"
          + "n\020\0032\212\001\n\022SalesMarketService\022t\n\026queryDevice"
          + "SalesMarket\022\026.google.protobuf.Empty\032@.co"
          + "m.transsion.transconnect.watch.plugin.mod"
          + "el.TCSalesMarketInfo\"\000B\002P\001b\006proto3"
      };
      // Here EmptyProto comes before TcCommon, following this file's import order in the data.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            com.google.protobuf.EmptyProto.getDescriptor(),
            com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          });
      internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // Maps Market and ResponseStatus, in field order, to their generated accessors.
      internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor,
          new java.lang.String[] { "Market", "ResponseStatus", });
      // Resolves feature settings for the file and every element in it, then fixes them so they
      // cannot change later.
      descriptor.resolveAllFeaturesImmutable();
      // The return values are discarded; by this point both dependency classes were already
      // initialized while the dependency array was built.
      com.google.protobuf.EmptyProto.getDescriptor();
      com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
    }

}
