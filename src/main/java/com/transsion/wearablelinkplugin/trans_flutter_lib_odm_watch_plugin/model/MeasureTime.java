/*
 * Builds and holds the protobuf file descriptor for one message whose fields are BloodOxygenTime,
 * HeartRateTime, HrvTime and PressureTime. The static initializer does four things in order. It
 * checks runtime compatibility. It parses the serialized descriptor against the Common and Empty
 * descriptors. It derives the message descriptor and its field accessor table. Last, it hands the
 * file descriptor to DescriptorRegistrar. Everything is assigned once at class load, and
 * getDescriptor is the public way in.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class MeasureTime {
  private MeasureTime() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the Lite overload, whose body adds nothing. Without the cast, the call would
   * resolve to this same method and recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMeasureTime_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMeasureTime_fieldAccessorTable;

  /**
   * Calling this static method starts the class's static initializer if it has not yet run, so the
   * returned descriptor is already built.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Runs before any parsing, so an incompatible protobuf runtime fails here with an exception
    // rather than partway through building descriptors.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      MeasureTime.class.getName());
    String[] descriptorData = {
      "\n\022measure_time.proto\022Icom.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model\032\014common.proto\032\033google/pr" +
      "otobuf/empty.proto\"i\n\020TransMeasureTime\022\027" +
      "\n\017bloodOxygenTime\030\001 \001(\005\022\025\n\rheartRateTime" +
      "\030\002 \001(\005\022\017\n\007hrvTime\030\003 \001(\005\022\024\n\014pressureTime\030" +
      "\004 \001(\0052\241\001\n\022MeasureTimeService\022\212\001\n\021queryMe" +
      "asureTimes\022\026.google.protobuf.Empty\032[.com" +
      ".transsion.wearablelinkplugin.trans_flut" +
      "ter_lib_odm_watch_plugin.model.TransMeas" +
      "ureTime\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 is the position of this message among the message types declared in the parsed data.
    // If messages are added or reordered there, the index must follow.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMeasureTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must be in the descriptor's field order, in upper camel case. The library derives
    // accessor method names from them, so BloodOxygenTime leads to getBloodOxygenTime and
    // setBloodOxygenTime.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMeasureTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMeasureTime_descriptor,
        new String[] { "BloodOxygenTime", "HeartRateTime", "HrvTime", "PressureTime", });
    // Runs only after every static field above is assigned, so the descriptor is handed over from
    // a class whose setup has otherwise finished.
    DescriptorRegistrar.register(descriptor);
  }
}
