/*
 * Builds and holds the protobuf file descriptor for the TransSalesMarketInfo message, together
 * with its descriptor and field accessor table. Class loading checks the runtime against version
 * 4.31.1 and parses the serialized data with only the Empty descriptor as a dependency. It then
 * takes message 0 and builds its table from the name Market. Unlike the sibling holder classes, it
 * ends by resolving the descriptor's features instead of calling DescriptorRegistrar.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class SalesMarket {
  /**
   * No instances; every member is static.
   */
  private SalesMarket() {}
  static {
    // Runs first in textual order, so an incompatible runtime fails class loading before the
    // descriptor is parsed.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      SalesMarket.class.getName());
  }
  /**
   * Adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast sends the call to the Lite overload rather than back into this one.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of TransSalesMarketInfo, message index 0.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesMarketInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesMarketInfo_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static block; calls from other classes trigger that
   * block first.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor, one byte per char or escape sequence, which must stay exactly as
    // written.
    java.lang.String[] descriptorData = {
      "\n\022sales_market.proto\022Icom.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model\032\033google/protobuf/empty.p" +
      "roto\"\205\001\n\024TransSalesMarketInfo\022m\n\006market\030" +
      "\001 \001(\0162].com.transsion.wearablelinkplugin" +
      ".trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransSalesMarketPb*4\n\022TransSalesMarket" +
      "Pb\022\006\n\002OP\020\000\022\006\n\002IN\020\001\022\006\n\002TR\020\002\022\006\n\002RU\020\0032\252\001\n\022S" +
      "alesMarketService\022\223\001\n\026queryDeviceSalesMa" +
      "rket\022\026.google.protobuf.Empty\032_.com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransSalesMarket" +
      "Info\"\000B\002P\001b\006proto3"
    };
    // Only EmptyProto is passed, so any name the data refers to outside this file must resolve
    // through it, or the build throws.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesMarketInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name, Market, for the message's single field; the table later looks up getMarket from
    // it.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesMarketInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSalesMarketInfo_descriptor,
        new java.lang.String[] { "Market", });
    // Resolves the feature settings of every descriptor in this file and freezes them, so later
    // readers see fixed values; the next line then touches EmptyProto's descriptor once more and
    // discards the result.
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.EmptyProto.getDescriptor();
  }
}
