/*
 * Builds the protobuf file descriptor for the drink-water reminder schema and the reflection table
 * for its one message type. On first use of the class, the static initializer checks runtime
 * compatibility and parses the embedded descriptor against the Common and Empty descriptors. It
 * then binds message index 0 to a five-name FieldAccessorTable and passes the file descriptor to
 * DescriptorRegistrar. getDescriptor returns the built descriptor.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.EmptyProto;
import com.google.protobuf.RuntimeVersion;

public final class DrinkWaterRemind {
  private DrinkWaterRemind() {}
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    // Casting to the Lite type routes the call to the empty overload above instead of back into
    // this method.
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDrinkWaterRemindTime_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDrinkWaterRemindTime_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // Throws during class initialization if the linked protobuf runtime cannot support version
    // 4.31.1, before any descriptor is parsed.
    RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            4,
            31,
            1,
            "",
            DrinkWaterRemind.class.getName());
    // The serialized schema, in literals joined into one string at compile time. The single get(0)
    // below depends on the message it declares first.
    String[] descriptorData = {
      "\n\030drink_water_remind.proto\022Icom.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model\032\014common.proto\032\033googl" +
      "e/protobuf/empty.proto\"w\n\031TransDrinkWate" +
      "rRemindTime\022\016\n\006period\030\001 \001(\005\022\021\n\tstartHour" +
      "\030\002 \001(\005\022\023\n\013startMinute\030\003 \001(\005\022\017\n\007endHour\030\004" +
      " \001(\005\022\021\n\tendMinute\030\005 \001(\0052\223\006\n\027DrinkWaterRe" +
      "mindService\022\225\001\n\032queryDrinkWaterSwitchSta" +
      "te\022\026.google.protobuf.Empty\032].com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.TransCommonBoolean" +
      "\"\000\022\334\001\n\031sendDrinkWaterSwitchState\022].com.t" +
      "ranssion.wearablelinkplugin.trans_flutte" +
      "r_lib_odm_watch_plugin.model.TransCommon" +
      "Boolean\032^.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransCommonResponse\"\000\022\233\001\n\031queryDrink" +
      "WaterRemindTime\022\026.google.protobuf.Empty\032" +
      "d.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.Tran" +
      "sDrinkWaterRemindTime\"\000\022\342\001\n\030sendDrinkWat" +
      "erRemindTime\022d.com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model.TransDrinkWaterRemindTime\032^.com" +
      ".transsion.wearablelinkplugin.trans_flut" +
      "ter_lib_odm_watch_plugin.model.TransComm" +
      "onResponse\"\000B\002P\001b\006proto3"
    };
    // Common and EmptyProto descriptors are built first so the types this schema imports can be
    // resolved during parsing.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new com.google.protobuf.Descriptors.FileDescriptor[] {
                            Common.getDescriptor(),
                            EmptyProto.getDescriptor(),
                    });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDrinkWaterRemindTime_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Five names, matched by position to the message's five fields: Period first, then the start
    // hour and minute, then the end hour and minute.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDrinkWaterRemindTime_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDrinkWaterRemindTime_descriptor,
                    new String[] {
            "Period", "StartHour", "StartMinute", "EndHour", "EndMinute"
    });
    // Runs only after the descriptor and its accessor table are both assigned.
    DescriptorRegistrar.register(descriptor);
  }
}
