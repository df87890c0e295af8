/*
 * Holds the protobuf file descriptor for the app GPS state schema, plus the descriptors and
 * reflection accessor tables for three messages: TransAppGpsStateInfo, TransGpsConfig and
 * TransGpsSignalQualityInfo. When the class loads, a static block checks that the protobuf runtime
 * accepts this code. A second static block then builds the file descriptor from descriptorData
 * against the Common, Empty and SportInfo descriptors. That same block fills the six static
 * descriptor and accessor-table fields by message index.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AppGpsState {
  /**
   * Only static members are used, so the private constructor keeps the class from being created.
   */
  private AppGpsState() {}
  static {
    // Throws during class initialization if the protobuf runtime rejects code built for version
    // 4.31.1. The class then cannot be used at all.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      AppGpsState.class.getName());
  }
  /**
   * This schema declares no extensions, so the lite overload has nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast routes the call to the lite overload. Passing the ExtensionRegistry unchanged would
    // call this same method again and overflow the stack.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of message index 0, assigned in the static block below.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor;
  /**
   * Accessor tables let generic protobuf code get and set fields by descriptor rather than through
   * typed methods.
   */
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_fieldAccessorTable;
  /**
   * Descriptor of message index 1.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_fieldAccessorTable;
  /**
   * Descriptor of message index 2.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsSignalQualityInfo_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsSignalQualityInfo_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block below. Schemas that import this one link
   * through this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, split into string literals joined with plus signs. The message
    // order inside it fixes the indexes 0 to 2 used below, so these bytes must not be edited by
    // hand.
    String[] descriptorData = {
      "\n\023app_gps_state.proto\022Icom.transsion.wea" +
      "rablelinkplugin.trans_flutter_lib_odm_wa" +
      "tch_plugin.model\032\014common.proto\032\033google/p" +
      "rotobuf/empty.proto\032\020sport_info.proto\"\220\002" +
      "\n\024TransAppGpsStateInfo\022}\n\020gpsRequestResu" +
      "lt\030\001 \001(\0162c.com.transsion.wearablelinkplu" +
      "gin.trans_flutter_lib_odm_watch_plugin.m" +
      "odel.TransRequestAppGpsResult\022y\n\terrorCo" +
      "de\030\002 \001(\0162f.com.transsion.wearablelinkplu" +
      "gin.trans_flutter_lib_odm_watch_plugin.m" +
      "odel.TransRequestAppGpsErrorCode\"(\n\016Tran" +
      "sGpsConfig\022\026\n\016updateinterval\030\001 \001(\005\"\224\001\n\031" +
      "TransGpsSignalQualityInfo\022w\n\rsignalQuali" +
      "ty\030\001 \001(\0162`.com.transsion.wearablelinkplu" +
      "gin.trans_flutter_lib_odm_watch_plugin.m" +
      "odel.TransGpsSignalQuality*u\n\030TransReque" +
      "stAppGpsAction\022\036\n\032ACTION_REQUEST_GPS_UNK" +
      "NOWN\020\000\022\034\n\030ACTION_REQUEST_GPS_START\020\001\022\033\n\027" +
      "ACTION_REQUEST_GPS_STOP\020\002*\242\001\n\030TransReque" +
      "stAppGpsResult\022\026\n\022RESULT_GPS_UNKNOWN\020\000\022\034" +
      "\n\030RESULT_GPS_START_SUCCESS\020\001\022\031\n\025RESULT_G" +
      "PS_START_FAIL\020\002\022\033\n\027RESULT_GPS_STOP_SUCC" +
      "ESS\020\003\022\030\n\024RESULT_GPS_STOP_FAIL\020\004*h\n\033Trans" +
      "RequestAppGpsErrorCode\022\025\n\021GPS_ERROR_UNKN" +
      "OWN\020\000\022\025\n\021GPS_ERROR_DISABLE\020\001\022\033\n\027GPS_ERR" +
      "OR_NO_PERMISSION\020\0022\317\003\n\022AppGpsStateServic" +
      "e\022\324\001\n\017sendAppGpsState\022_.com.transsion.wea" +
      "rablelinkplugin.trans_flutter_lib_odm_wa" +
      "tch_plugin.model.TransAppGpsStateInfo\032^." +
      "com.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransCom" +
      "monResponse\"\000\022\341\001\n\027sendAppGpsSignalQualit" +
      "y\022d.com.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model.Tran" +
      "sGpsSignalQualityInfo\032^.com.transsion.we" +
      "arablelinkplugin.trans_flutter_lib_odm_w" +
      "atch_plugin.model.TransCommonResponse\"\000B" +
      "\002P\001b\006proto3"
    };
    // Parses descriptorData and links its imports to the three given dependency descriptors.
    // Loading Common, EmptyProto and SportInfo happens here if they are not loaded already. An
    // unresolved import throws and fails this class.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SportInfo.getDescriptor(),
        });
    // Index 0 assumes TransAppGpsStateInfo is declared first in descriptorData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Two names in field order. Reflection looks up methods such as getGpsRequestResult and
    // getErrorCode from them.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor,
        new String[] { "GpsRequestResult", "ErrorCode", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // "Updateinterval" keeps its lower-case i because accessors are resolved by this exact name.
    // Changing the case here alone would fail the method lookup when the table is first used.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsConfig_descriptor,
        new String[] { "Updateinterval", });
    // Index 2 assumes TransGpsSignalQualityInfo is the third message declared in descriptorData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsSignalQualityInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The single name "SignalQuality" is used to locate the matching accessors on the message
    // class.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsSignalQualityInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGpsSignalQualityInfo_descriptor,
        new String[] { "SignalQuality", });
    // Called last, after all three descriptors and accessor tables are set. It resolves the
    // feature settings and leaves them read-only.
    descriptor.resolveAllFeaturesImmutable();
    // The results are discarded. These three calls only make sure that each dependency class has
    // finished static initialization.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SportInfo.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
