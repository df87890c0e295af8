/*
 * Builds the protobuf file descriptor for the dial-layout schema, plus the per-message reflection
 * tables that message classes in this package read. On first use of the class, the static
 * initializer checks runtime compatibility and parses the embedded serialized descriptor against
 * the Common and Empty descriptors it imports. It then takes four message descriptors by index and
 * pairs each with a FieldAccessorTable of field names. The finished file descriptor is passed to
 * DescriptorRegistrar. Outside code reaches it through getDescriptor, while same-package classes
 * can read the package-private message descriptors and tables directly.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.EmptyProto;
import com.google.protobuf.RuntimeVersion;

public final class DialLayout {
  /**
   * Private, so the class only holds static descriptor state and is never instantiated.
   */
  private DialLayout() {}
  /**
   * The body is empty, so the registry passed in is left unchanged and null is never dereferenced
   * here.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, overload resolution would
    // pick this same, more specific method, which would recurse until the stack overflows.
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor-table pair is assigned exactly once in the static block below.
   * They are null only while that block is still running.
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCustomWatchDial_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCustomWatchDial_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialBinInfo_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialBinInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayout_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayout_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayoutInfo_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayoutInfo_fieldAccessorTable;

  /**
   * Class initialization finishes before any outside caller gets here, so the value returned is
   * already built. Inside the static block it is called only after descriptor has been assigned.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // Compares the linked protobuf runtime with the major, minor and patch numbers 4, 31 and 1
    // passed here. It throws during class initialization if the runtime cannot support them, so
    // nothing below runs against an incompatible library.
    RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            4,
            31,
            1,
            "",
            DialLayout.class.getName());
    // A serialized schema descriptor split into literals that the compiler joins into one string.
    // Its contents fix which message types exist and in what order, and the get(n) calls below
    // rely on that order.
    String[] descriptorData = {
      "\n\021dial_layout.proto\022Icom.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model\032\014com" +
      "mon.proto\032\033google/protobuf/empty.proto\"\230\001" +
      "\n\024TransCustomWatchDial\022n\n\ndialLayout\030\001 \001(" +
      "\0132Z.com.transsion.wearablelinkplugin.tra" +
      "ns_flutter_lib_odm_watch_plugin.model.Tr" +
      "ansDialLayout\022\020\n\010filePath\030\002 \001(\t\"$\n\020TransD" +
      "ialBinInfo\022\020\n\010filePath\030\001 \001(\t\"\365\003\n\017TransDia" +
      "lLayout\022v\n\014timePosition\030\001 \001(\0162`.com.tran" +
      "ssion.wearablelinkplugin.trans_flutter_l" +
      "ib_odm_watch_plugin.model.TransDialTimeP" +
      "osition\022w\n\016timeTopContent\030\002 \001(\0162_.com.tr" +
      "anssion.wearablelinkplugin.trans_flutter" +
      "_lib_odm_watch_plugin.model.TransDialTim" +
      "eContent\022z\n\021timeBottomContent\030\003 \001(\0162_.co" +
      "m.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransDia" +
      "lTimeContent\022\021\n\ttextColor\030\004 \001(\r\022\034\n\024backg" +
      "roundPictureMd5\030\005 \001(\t\022\016\n\006height\030\006 \001(\005\022\r\n\005" +
      "width\030\007 \001(\005\022\022\n\nthumHeight\030\010 \001(\005\022\021\n\tthumW" +
      "idth\030\t \001(\005\"\246\001\n\023TransDialLayoutInfo\022j\n\010dia" +
      "lType\030\001 \001(\0162X.com.transsion.wearablelink" +
      "plugin.trans_flutter_lib_odm_watch_plugi" +
      "n.model.TransDialType\022\021\n\tdialIndex\030\002 \001(\005" +
      "\022\020\n\010isCirCle\030\003 \001(\010*f\n\025TransDialTimePositi" +
      "on\022\027\n\023WATCH_FACE_TIME_TOP\020\000\022\032\n\026WATCH_FAC" +
      "E_TIME_BOTTOM\020\001\022\030\n\024WATCH_FACE_TIME_NONE\020" +
      "\002*\257\001\n\024TransDialTimeContent\022\034\n\030WATCH_FACE" +
      "_CONTENT_CLOSE\020\000\022\033\n\027WATCH_FACE_CONTENT_D" +
      "ATE\020\001\022\034\n\030WATCH_FACE_CONTENT_SLEEP\020\002\022!\n\035W" +
      "ATCH_FACE_CONTENT_HEART_RATE\020\003\022\033\n\027WATCH_" +
      "FACE_CONTENT_STEP\020\004*\\\n\rTransDialType\022\022\n\016" +
      "DialTypeCustom\020\000\022\023\n\017DialTypeInWatch\020\001\022\017\n" +
      "\013DialTypeBin\020\002\022\021\n\rDialTypeOther\020\0032\265\013\n\021Di" +
      "alLayoutService\022\214\001\n\024queryWatchDialLayout" +
      "\022\026.google.protobuf.Empty\032Z.com.transsion" +
      ".wearablelinkplugin.trans_flutter_lib_od" +
      "m_watch_plugin.model.TransDialLayout\"\000\022\221" +
      "\001\n\025querySelectedDialInfo\022\026.google.protob" +
      "uf.Empty\032^.com.transsion.wearablelinkplu" +
      "gin.trans_flutter_lib_odm_watch_plugin.m" +
      "odel.TransDialLayoutInfo\"\000\022\330\001\n\024sendSelec" +
      "tedDialInfo\022^.com.transsion.wearablelink" +
      "plugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.TransDialLayoutInfo\032^.com.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransCommonRespon" +
      "se\"\000\022\323\001\n\016sendCustomDial\022_.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransCustomWatchDial\032" +
      "^.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.Tran" +
      "sCommonResponse\"\000\022\320\001\n\017sendDialBinFile\022[." +
      "com.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransDi" +
      "alBinInfo\032^.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransCommonResponse\"\000\022\220\001\n\024sendAbor" +
      "tDialBinFile\022\026.google.protobuf.Empty\032^.c" +
      "om.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransCo" +
      "mmonResponse\"\000\022\217\001\n\023sendAbortCustomDial\022\026" +
      ".google.protobuf.Empty\032^.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransCommonResponse\"\000" +
      "\022\323\001\n\023sendWatchDialLayout\022Z.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model.TransDialLayout\032^.co" +
      "m.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransCom" +
      "monResponse\"\000B\002P\001b\006proto3"
    };
    // Parses descriptorData and resolves its imported types against the listed dependency
    // descriptors. Calling Common.getDescriptor and EmptyProto.getDescriptor here forces those
    // files to be built first, so the dependency array is complete before parsing starts.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new com.google.protobuf.Descriptors.FileDescriptor[] {
                            Common.getDescriptor(),
                            EmptyProto.getDescriptor(),
                    });
    // Index 0 is the first message type in the embedded descriptor. Indexes 0 to 3 follow
    // declaration order there, so reordering the schema without changing these indexes would bind
    // the wrong descriptors.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCustomWatchDial_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are matched by position to the descriptor's fields and are used to locate
    // accessors on the message classes; for example, "FilePath" leads to getFilePath. There must
    // be one name per field, in field order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCustomWatchDial_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCustomWatchDial_descriptor,
                    new String[] {
            "DialLayout", "FilePath"
    });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialBinInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialBinInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialBinInfo_descriptor,
                    new String[] {
            "FilePath"
    });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayout_descriptor =
            getDescriptor().getMessageTypes().get(2);
    // Nine names, one for each field of the third message type, in field order. For example,
    // "ThumWidth" is the ninth and maps to accessors named after it exactly as spelled.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayout_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayout_descriptor,
                    new String[] {
            "TimePosition", "TimeTopContent", "TimeBottomContent", "TextColor", "BackgroundPictureMd5", "Height", "Width", "ThumHeight", "ThumWidth"
    });
    // Index 3 is the last of the four message types this file binds.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayoutInfo_descriptor =
            getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayoutInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialLayoutInfo_descriptor,
                    new String[] {
            "DialType", "DialIndex", "IsCirCle"
    });
    // Called once per class load, after the descriptor and all four tables are assigned. The
    // registrar receives only the file descriptor, not the accessor tables.
    DescriptorRegistrar.register(descriptor);
  }
}
