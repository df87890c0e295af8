/*
 * Builds, when the class loads, the protobuf file descriptor for the TcAppGpsState schema, plus a
 * descriptor and a reflective FieldAccessorTable for each of its three message types. The first
 * static block checks that the protobuf runtime is compatible. The second parses the embedded
 * serialized descriptor and links it against the TcCommon, EmptyProto and TcSport descriptors. It
 * then picks each message type by position and wraps it in an accessor table. Every field is
 * assigned once during class initialization and only read afterwards. The descriptor and table
 * fields are package-private, so other classes in this package can reach them directly.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcAppGpsState {
  /**
   * Holds only static members; the private constructor prevents instances.
   */
  private TcAppGpsState() {
  }

  static {
    // Runs before the descriptor block below, because static initializers execute in source order.
    // The runtime library compares itself with the stated 4.31.1 and throws if it cannot support
    // it. That exception makes class initialization fail before any descriptor is built.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcAppGpsState.class.getName());
  }

  /**
   * The body is empty, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast makes the call bind to the ExtensionRegistryLite overload, since ExtensionRegistry
    // is a subtype of it. Without the cast, the call would resolve to this same method and recurse
    // until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the value assigned in the second static block. Callers outside this class can only
   * reach this method after class initialization has finished, so they get the built descriptor.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  /**
   * Descriptor of the first message type in the file; the table below is built from it.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsSignalQualityInfo_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCGpsSignalQualityInfo_fieldAccessorTable;
  static {
    // Holds the serialized descriptor as string chunks, one char per byte, joined into one array
    // element by the + operators. The bytes carry their own length prefixes, so any hand edit to a
    // chunk corrupts the parse in the call below.
    String[] descriptorData = {
      "\n\026tc_app_gps_state.proto\022-com.transsion.transconnec" +
      "t.watch.plugin.model\032\017tc_common.proto\032\033google/protobuf/empty.proto\032" +
      "\016tc_sport.proto\"\317\001\n\021TCAppGpsStateInfo\022^\n" +
      "\020gpsRequestResult\030\001 \001(\0162D.com.transsion." +
      "transconnect.watch.plugin.model.TCReques" +
      "tAppGpsResult\022Z\n\terrorCode\030\002 \001" +
      "(\0162G.com.transsion.transconnect.watch.pl" +
      "ugin.model.TCRequestAppGpsErrorCode\"%\n\013T" +
      "CGpsConfig\022\026\n\016updateinterval\030\001 \001(\005\"r\n\026T" +
      "CGpsSignalQualityInfo\022X\n\rsignalQuality\030\001" +
      " \001(\0162A.com.transsion.transconnect.watch." +
      "plugin.model.TCGpsSignalQuality*r\n\025TCReq" +
      "uestAppGpsAction\022\036\n\032ACTION_REQUEST_GPS_U" +
      "NKNOWN\020\000\022\034\n\030ACTION_REQUEST_GPS_START\020\001\022\033" +
      "\n\027ACTION_REQUEST_GPS_STOP\020\002*\237\001\n\025TCReque" +
      "stAppGpsResult\022\026\n\022RESULT_GPS_UNKNOWN\020\000\022\034" +
      "\n\030RESULT_GPS_START_SUCCESS\020\001\022\031\n\025RESULT_G" +
      "PS_START_FAIL\020\002\022\033\n\027RESULT_GPS_STOP_SUCCE" +
      "SS\020\003\022\030\n\024RESULT_GPS_STOP_FAIL\020\004*e\n\030TCRequ" +
      "estAppGpsErrorCode\022\025\n\021GPS_ERROR_UNKNOWN\020" +
      "\000\022\025\n\021GPS_ERROR_DISABLE\020\001\022\033\n\027GPS_ERROR_NO" +
      "_PERMISSION\020\0022\323\002\n\022AppGpsStateService\022\226\001\n" +
      "\017sendAppGpsState\022@.com.transsion.transco" +
      "nnect.watch.plugin.model.TCAppGpsStateIn" +
      "fo\032?.com.transsion.transconnect.watch.pl" +
      "ugin.model.TCCommonResponse\"\000\022\243\001\n\027sendAp" +
      "pGpsSignalQuality\022E.com.transsion.transc" +
      "onnect.watch.plugin.model.TCGpsSignalQua" +
      "lityInfo\032?.com.transsion.transconnect.wa" +
      "tch.plugin.model.TCCommonResponse\"\000B\002P\001b" +
      "\006proto3"
    };
    // Parses the bytes and resolves the type names they reference against the listed dependency
    // descriptors. Calling each dependency's getDescriptor first forces that class to finish
    // initializing, so its descriptor exists before linking. A reference that cannot be resolved
    // makes this throw.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TcCommon.getDescriptor(),
          EmptyProto.getDescriptor(),
          TcSport.getDescriptor(),
        });
    // Index 0 is the first message declared in the serialized data. The indices here and below
    // must follow that declaration order, or a descriptor would be paired with the wrong fields.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case names map to accessor methods by prefix; for example, "GpsRequestResult" pairs
    // with getGpsRequestResult and setGpsRequestResult. The names are listed in field order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateInfo_descriptor,
        new String[] { "GpsRequestResult", "ErrorCode", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The name keeps a single capital, so it matches getUpdateinterval, not getUpdateInterval.
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCGpsConfig_descriptor,
        new String[] { "Updateinterval", });
    // Index 2 is the third and last message in the file.
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsSignalQualityInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCGpsSignalQualityInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCGpsSignalQualityInfo_descriptor,
        new String[] { "SignalQuality", });
    // Resolves feature settings for every element of the file at once, after all message
    // descriptors have been picked out.
    descriptor.resolveAllFeaturesImmutable();
    // These return values are discarded. The calls only make sure the dependency classes are
    // initialized.
    TcCommon.getDescriptor();
    EmptyProto.getDescriptor();
    TcSport.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
