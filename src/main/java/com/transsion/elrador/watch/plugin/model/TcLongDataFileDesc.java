/*
 * Builds the protobuf file descriptor for five message types once, at class load, and keeps a
 * descriptor and FieldAccessorTable per type in static fields. After the runtime version check,
 * the static block parses the embedded data against the TcCommon descriptor alone. It then takes
 * the types at positions 0 to 4 and pairs each with its field names. Unlike the HRV and log
 * classes, it ends by resolving features on the whole file and touching TcCommon again instead of
 * calling DescriptorUtils.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcLongDataFileDesc {
  private TcLongDataFileDesc() {}

  static {
    // Class loading fails here if the protobuf runtime cannot serve code built against 4.31.1.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcLongDataFileDesc.class.getName());
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload; without it this method would call itself endlessly.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * This holds the message at position 0; each following descriptor field maps to the next
   * position, up to 4.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // These are serialized bytes that must stay byte-exact; any change breaks parsing or shifts
    // the five positions read below.
    String[] descriptorData = {
      "\n\034tc_long_data_file_desc.proto\022-com.transsi" +
      "on.transconnect.watch.plugin.model\032\017tc_c" +
      "ommon.proto\"\337\001\n TCLongDataFileDescription" +
      "Request\022S\n\tqueryTime\030\001 \001(\0162@.com.transsi" +
      "on.transconnect.watch.plugin.model.TCComm" +
      "onQueryTime\022S\n\010dataType\030\002 \001(\0162A.com.trans" +
      "sion.transconnect.watch.plugin.model.TCLo" +
      "ngDataFileType\022\021\n\trequestId\030\003 \001(\005\"N\n\022TCL" +
      "ongDataFileInfo\022\014\n\004date\030\001 \001(\005\022\025\n\rmessage" +
      "Length\030\002 \001(\005\022\023\n\013messageSize\030\003 \001(\005\"\307\001\n\027TC" +
      "MutilLongDataFileInfo\022S\n\010fileList\030\001 \003(\0132A" +
      ".com.transsion.transconnect.watch.plugin." +
      "model.TCLongDataFileInfo\022W\n\016responseStatu" +
      "s\030d \001(\0132?.com.transsion.transconnect.watc" +
      "h.plugin.model.TCResponseStatus\"\202\001\n\025TCMa" +
      "xCacheFileRequest\022Y\n\013requestList\030\001 \003(\0132D" +
      ".com.transsion.transconnect.watch.plugin." +
      "model.TCLongDataFileRequest\022\016\n\006pbArgs\030\002 " +
      "\001(\f\"5\n\025TCLongDataFileRequest\022\014\n\004date\030\001 \001(" +
      "\005\022\016\n\006offset\030\002 \001(\005*\370\001\n\022TCLongDataFileType" +
      "\022\030\n\024TC_LONG_DATA_UNKNOWN\020\000\022\027\n\023TC_LONG_DA" +
      "TA_ATHEAN\020\001\022\033\n\027TC_LONG_DATA_HEART_RATE\020\002" +
      "\022\024\n\020TC_LONG_DATA_HRV\020\003\022\026\n\022TC_LONG_DATA_P" +
      "RESS\020\004\022\026\n\022TC_LONG_DATA_SLEEP\020\005\022\026\n\022TC_LON" +
      "G_DATA_SPORT\020\006\022\025\n\021TC_LONG_DATA_STEP\020\007\022\035\n" +
      "\031TC_LONG_DATA_SPORT_DETAIL\020\0102\330\001\n\036LongData" +
      "FileDescriptionService\022\265\001\n\030queryLongDataD" +
      "escription\022O.com.transsion.transconnect.w" +
      "atch.plugin.model.TCLongDataFileDescripti" +
      "onRequest\032F.com.transsion.transconnect.wa" +
      "tch.plugin.model.TCMutilLongDataFileInfo\"" +
      "\000B\002P\001b\006proto3"
    };
    // Only TcCommon is passed as a dependency here, whereas the HRV and log classes also pass the
    // Empty descriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
        });
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // QueryTime, DataType and RequestId match the message's three fields in order, and each name
    // also sets the accessor method names the table looks for.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor,
        new String[] { "QueryTime", "DataType", "RequestId", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor,
        new String[] { "Date", "MessageLength", "MessageSize", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCMutilLongDataFileInfo_descriptor,
        new String[] { "FileList", "ResponseStatus", });
    // Position 3 must be the fourth message type declared in the data.
    internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // The name array order must follow the message's field order, the same as for the other types.
    internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCMaxCacheFileRequest_descriptor,
        new String[] { "RequestList", "PbArgs", });
    // Position 4 is the fifth and last type read. If the data declared fewer types, List.get would
    // throw IndexOutOfBoundsException during class initialization.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileRequest_descriptor,
        new String[] { "Date", "Offset", });
    // This resolves the feature settings of every descriptor in the file at once and makes them
    // immutable, after all fields above are assigned.
    descriptor.resolveAllFeaturesImmutable();
    // The result is discarded; the call only ensures that TcCommon's class initialization has run.
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }
}
