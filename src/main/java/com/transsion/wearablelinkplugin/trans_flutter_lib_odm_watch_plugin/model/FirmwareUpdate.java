/*
 * Builds the protobuf file descriptor for four firmware-update message types once, during class
 * initialization, and hands out their descriptors and reflective accessor tables to code in the
 * same package. The static block checks the runtime version and parses the embedded descriptor
 * data against the Common and Empty descriptors. It then reads message types 0 to 3 in order and
 * pairs each one with an accessor table that lists its fields. The descriptor and every table are
 * written only inside that block, and getDescriptor is the public way in.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class FirmwareUpdate {
  /**
   * Private constructor, because the class only holds static descriptor state.
   */
  private FirmwareUpdate() {}
  /**
   * No extensions are declared, so the registry is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Widens the argument to the lite type and calls the lite overload, keeping one registration
   * path for both registry kinds.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set from message type index 0; being static final, it is assigned exactly once, in the static
   * block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareVersionInfo_descriptor;
  /**
   * Maps the four names Status through ModemVersionInfo to accessors, for reflective reads and
   * writes of that message.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareVersionInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareFileInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareFileInfo_fieldAccessorTable;
  /**
   * TransFirmwareUpdateRequestInfo has a single field, Parameter, so its table lists one name.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateRequestInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateRequestInfo_fieldAccessorTable;
  /**
   * Index 3 shares the VersionInfo and ModemVersionInfo names with TransFirmwareVersionInfo but
   * gets its own table, since each accessor table binds to one message class.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateParameter_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateParameter_fieldAccessorTable;

  /**
   * Returns the static descriptor; reaching this method runs the static block first, so the value
   * is assigned by then.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Throws, leaving the class unusable, if the protobuf runtime cannot support version 4.31.1;
    // it runs first so that no parsing happens on a mismatched runtime.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      FirmwareUpdate.class.getName());
    // Holds one serialized descriptor split into literals; the escaped sequences are raw bytes, so
    // an edit to any piece changes how the whole joined buffer parses.
    java.lang.String[] descriptorData = {
      "\n\025firmware_update.proto\022Icom.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model\032\014common.proto\032\033google" +
      "/protobuf/empty.proto\"\324\001\n\030TransFirmwareV" +
      "ersionInfo\022q\n\006status\030\001 \001(\0162a.com.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransWatchUpdateS" +
      "tatus\022\023\n\013versionInfo\030\002 \001(\t\022\026\n\016versionNe" +
      "wInfo\030\003 \001(\t\022\030\n\020modemVersionInfo\030\004 \001(\t\"\261" +
      "\002\n\025TransFirmwareFileInfo\022\030\n\020firmwareFile" +
      "Path\030\001 \001(\t\022z\n\020chipManufacturer\030\002 \001(\0162`.c" +
      "om.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransCh" +
      "ipManufacturer\022\020\n\010remoteId\030\003 \001(\t\022p\n\013upgr" +
      "adeType\030\004 \001(\0162[.com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model.TransUpgradeType\"\234\001\n\036TransFirmw" +
      "areUpdateRequestInfo\022z\n\tparameter\030\001 \001(\0132" +
      "g.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.Trans" +
      "FirmwareUpdateParameter\"j\n\034TransFirmware" +
      "UpdateParameter\022\023\n\013versionInfo\030\001 \001(\t\022\030\n\020m" +
      "odemVersionInfo\030\002 \001(\t\022\n\n\002sn\030\003 \001(\t\022\017\n\007dev" +
      "type\030\004 \001(\t*\361\001\n\026TransWatchUpdateStatus\022\034\n" +
      "\030WatchUpdateStatusUnknown\020\000\022#\n\037WatchUpda" +
      "teStatusUpdateOvertime\020\001\022(\n$WatchUpdateS" +
      "tatusUpdateVersionLatest\020\002\022%\n!WatchUpdat" +
      "eStatusUpdateNewVersion\020\003\022\"\n\036WatchUpdate" +
      "StatusUpdateSuccess\020\004\022\037\n\033WatchUpdateStat" +
      "usUpdateFail\020\005*M\n\020TransUpgradeType\022\031\n\025UP" +
      "GRADE_TYPE_CHIP_SDK\020\000\022\036\n\032UPGRADE_TYPE_TR" +
      "ANSFER_FILE\020\0012\247\004\n\025FirmwareUpdateService\022" +
      "\225\001\n\024queryFirmwareVersion\022\026.google.protobu" +
      "f.Empty\032c.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransFirmwareVersionInfo\"\000\022\336\001\n\030sendS" +
      "tartFirmwareUpgrade\022`.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.TransFirmwareFileInfo\032^." +
      "com.transsion.wearablelinkplugin.trans_f" +
      "lutter_lib_odm_watch_plugin.model.TransC" +
      "ommonResponse\"\000\022\224\001\n\030sendAbortFirmwareUpg" +
      "rade\022\026.google.protobuf.Empty\032^.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonRespo" +
      "nse\"\000B\002P\001b\006proto3"
    };
    // Parses the joined data and resolves its cross-file references against the listed
    // dependencies; calling getDescriptor on Common and EmptyProto here also initializes those
    // classes first. A reference to a type that these dependencies do not contain makes the build
    // fail.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // getMessageTypes follows declaration order in the data, so indexes 0 to 3 must stay in step
    // with that order, or a descriptor gets paired with the wrong field names.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareVersionInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel-cased field names in field order; for example, ModemVersionInfo is bound to
    // getModemVersionInfo when the table is later attached to the message and builder classes.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareVersionInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareVersionInfo_descriptor,
        new java.lang.String[] { "Status", "VersionInfo", "VersionNewInfo", "ModemVersionInfo", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareFileInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // FirmwareFilePath, ChipManufacturer, RemoteId and UpgradeType follow the field order of
    // message type 1.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareFileInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareFileInfo_descriptor,
        new java.lang.String[] { "FirmwareFilePath", "ChipManufacturer", "RemoteId", "UpgradeType", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateRequestInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateRequestInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateRequestInfo_descriptor,
        new java.lang.String[] { "Parameter", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateParameter_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Sn and Devtype are matched to accessors by these exact names, so renaming a field needs the
    // same change here.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateParameter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFirmwareUpdateParameter_descriptor,
        new java.lang.String[] { "VersionInfo", "ModemVersionInfo", "Sn", "Devtype", });
    descriptors.DescriptorRegistrar.register(descriptor);
  }
}
