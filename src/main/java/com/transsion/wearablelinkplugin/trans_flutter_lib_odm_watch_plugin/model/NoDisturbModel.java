/*
 * Builds and holds the protobuf file descriptor for one message that describes a do-not-disturb
 * time window through StartHour, StartMinute, EndHour and EndMinute. At class load the static
 * initializer validates the protobuf runtime and parses the serialized descriptor with Common and
 * Empty as dependencies. It then takes the first message type and builds its field accessor table,
 * and passes the finished file descriptor to DescriptorRegistrar. Other code reaches the result
 * through getDescriptor, or through the package-private static fields from within the package.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class NoDisturbModel {
  private NoDisturbModel() {}
  /**
   * The empty body adds nothing, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast chooses the Lite overload. Without it, the call would bind back to this method and
    // overflow the stack.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set once in the static initializer from message index 0. Package-private so code in the same
   * package can use it without going through the file descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDoNotDisturbTime_descriptor;
  /**
   * Set once in the static initializer. It records the camel-case field names the library uses to
   * locate accessor methods.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDoNotDisturbTime_fieldAccessorTable;

  /**
   * Calling this static method forces the static initializer to run first if needed, so callers
   * never see the descriptor before it is built.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Runs before parsing, so an incompatible protobuf runtime throws here and no partly built
    // descriptor is left behind.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      NoDisturbModel.class.getName());
    // The serialized file descriptor must stay byte for byte as written. The message index and the
    // four field names below depend on its contents.
    String[] descriptorData = {
      "\n\026no_disturb_model.proto\022Icom.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model\032\014common.proto\032\033googl" +
      "e/protobuf/empty.proto\"c\n\025TransDoNotDist" +
      "urbTime\022\021\n\tstartHour\030\001 \001(\005\022\023\n\013startMinut" +
      "e\030\002 \001(\005\022\017\n\007endHour\030\003 \001(\005\022\021\n\tendMinute\030\004 " +
      "\001(\0052\205\006\n\025NoDisturbModelService\022\227\001\n\034queryDo" +
      "NotDisturbSwitchState\022\026.google.protobuf." +
      "Empty\032].com.transsion.wearablelinkplugin" +
      ".trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransCommonBoolean\"\000\022\336\001\n\033sendDoNotDis" +
      "turbSwitchState\022].com.transsion.wearable" +
      "linkplugin.trans_flutter_lib_odm_watch_p" +
      "lugin.model.TransCommonBoolean\032^.com.tra" +
      "nssion.wearablelinkplugin.trans_flutter_" +
      "lib_odm_watch_plugin.model.TransCommonRe" +
      "sponse\"\000\022\223\001\n\025queryDoNotDisturbTime\022\026.goog" +
      "le.protobuf.Empty\032`.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransDoNotDisturbTime\"\000\022\332\001" +
      "\n\024sendDoNotDisturbTime\022`.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransDoNotDisturbTime" +
      "\032^.com.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model.Tra" +
      "nsCommonResponse\"\000B\002P\001b\006proto3"
    };
    // Dependencies are passed as built descriptors. Calling their getDescriptor methods also
    // initializes those classes before this file is assembled.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 is this message's position among the message types in the parsed data, and must
    // change if the declaration order changes.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDoNotDisturbTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The four names follow the descriptor's field order: start hour, start minute, end hour, end
    // minute. For example, StartHour yields getStartHour and setStartHour.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDoNotDisturbTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDoNotDisturbTime_descriptor,
        new String[] { "StartHour", "StartMinute", "EndHour", "EndMinute", });
    // Called last, after the accessor table is assigned, so the registered descriptor belongs to a
    // fully set-up class.
    DescriptorRegistrar.register(descriptor);
  }
}
