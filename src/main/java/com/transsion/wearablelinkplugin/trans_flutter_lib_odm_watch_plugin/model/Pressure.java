/*
 * Builds and holds the protobuf file descriptor for four pressure message types, plus the
 * per-message descriptors and field accessor tables that code in this package reads. Loading the
 * class first checks the protobuf runtime against version 4.31.1. It then parses the serialized
 * descriptor data against the Common and Empty descriptors, picks each message descriptor by
 * index, and builds each accessor table from field names. Finally it hands the finished descriptor
 * to DescriptorRegistrar. All state is static and is set once during class initialization, so
 * callers only read it.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class Pressure {
  /**
   * No instances are made; every member is static.
   */
  private Pressure() {}
  static {
    // Static initializers run in textual order, so this check runs before the descriptor block
    // below; if the linked runtime is incompatible with 4.31.1 it throws, class initialization
    // fails, and no descriptor is built.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      Pressure.class.getName());
  }
  /**
   * Adds nothing to the given registry; the full-registry overload below ends here as well.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload rather than recursing into this one, so both registry
    // kinds share one body.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Package-visible descriptor of TransPressureRequest, message index 0, assigned in the second
   * static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureRequest_descriptor;
  /**
   * Accessor table pairing the TransPressureRequest descriptor with its field names; unusable
   * until the static block assigns it.
   */
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureRequest_fieldAccessorTable;
  /**
   * Descriptor of TransPressureMeasureResult, message index 1.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureMeasureResult_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureMeasureResult_fieldAccessorTable;
  /**
   * Descriptor of TransPressureList, message index 2.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureList_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureList_fieldAccessorTable;
  /**
   * Descriptor of TransPressure, message index 3, the last one filled before registration.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressure_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressure_fieldAccessorTable;

  /**
   * Calling this from another class first forces this class's initialization, so outside callers
   * get the already built descriptor rather than null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes, written as concatenated literals in which each char, including
    // each escape sequence, stands for one byte; changing the literal's encoding or contents
    // corrupts what the parser reads.
    java.lang.String[] descriptorData = {
      "\n\016pressure.proto\022Icom.transsion.wearablel" +
      "inkplugin.trans_flutter_lib_odm_watch_pl" +
      "ugin.model\032\014common.proto\032\033google/protobu" +
      "f/empty.proto\"\212\001\n\024TransPressureRequest\022r" +
      "\n\tqueryTime\030\001 \001(\0162_.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransCommonQueryTime\"\250\001\n\032T" +
      "ransPressureMeasureResult\022x\n\014measureStat" +
      "e\030\001 \001(\0162b.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mod" +
      "el.TransCommonMeasureState\022\020\n\010pressure\030\002" +
      " \001(\005\"\203\001\n\021TransPressureList\022n\n\014pressureD" +
      "ata\030\001 \003(\0132X.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransPressure\"I\n\rTransPressure\022\014\n" +
      "\004time\030\001 \001(\005\022\024\n\014intervalTime\030\002 \001(\005\022\024\n\014pre" +
      "ssuerList\030\003 \001(\0142\206\007\n\017PressureService\022\226\001\n" +
      "\033query24hPressureSwitchState\022\026.google.pr" +
      "otobuf.Empty\032].com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model.TransCommonBoolean\"\000\022\335\001\n\032send24" +
      "hPressureSwitchState\022].com.transsion.wea" +
      "rablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.TransCommonBoolean\032^.com" +
      ".transsion.wearablelinkplugin.trans_flutt" +
      "er_lib_odm_watch_plugin.model.TransCommon" +
      "Response\"\000\022\324\001\n\021queryPressureData\022_.com.t" +
      "ranssion.wearablelinkplugin.trans_flutter" +
      "_lib_odm_watch_plugin.model.TransPressure" +
      "Request\032\\.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransPressureList\"\000\022\220\001\n\024startMeasurePr" +
      "essure\022\026.google.protobuf.Empty\032^.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonRespon" +
      "se\"\000\022\217\001\n\023stopMeasurePressure\022\026.google.pr" +
      "otobuf.Empty\032^.com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plugi" +
      "n.model.TransCommonResponse\"\000B\002P\001b\006proto" +
      "3"
    };
    // Parsing must be able to resolve every imported file, so the Common and Empty descriptors are
    // passed in; calling their getDescriptor methods here also forces those classes to initialize
    // first. If one is absent the build throws and this class fails to load.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // getMessageTypes lists messages in the order the serialized data declares them, so indices 0
    // to 3 below must follow that order or a descriptor is paired with the wrong message.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel case, one per field in declaration order; the table later prefixes them, for
    // example get plus QueryTime gives getQueryTime, to find the message class's methods.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureRequest_descriptor,
        new java.lang.String[] { "QueryTime", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureMeasureResult_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Two names, MeasureState then Pressure, one for each field of this message in declaration
    // order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureMeasureResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureMeasureResult_descriptor,
        new java.lang.String[] { "MeasureState", "Pressure", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureList_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // A single name, PressureData, for this message's one field.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressureList_descriptor,
        new java.lang.String[] { "PressureData", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressure_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // PressuerList is spelled exactly as the message class's method names need it, because the
    // table builds those method names from it.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressure_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPressure_descriptor,
        new java.lang.String[] { "Time", "IntervalTime", "PressuerList", });
    // Runs only after all four descriptors and tables are assigned, so DescriptorRegistrar
    // receives a fully built descriptor.
    DescriptorRegistrar.register(descriptor);
  }
}
