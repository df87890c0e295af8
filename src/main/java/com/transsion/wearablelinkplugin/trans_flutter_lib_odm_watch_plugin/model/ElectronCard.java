/*
 * Builds the protobuf file descriptor for the electronic-card schema and the reflection tables for
 * its three message types. When the class is first used, the static initializer validates the
 * protobuf runtime version and parses the embedded descriptor with Common and Empty as
 * dependencies. It then takes message types 0, 1 and 2 in declaration order and gives each a
 * FieldAccessorTable whose names line up with its fields. The file descriptor is handed to
 * DescriptorRegistrar at the end, and getDescriptor exposes it afterwards.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.RuntimeVersion;

public final class ElectronCard {
  /**
   * No instances are created; all state lives in static fields set once at class load.
   */
  private ElectronCard() {}
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    // Without this cast the call would bind to the ExtensionRegistry overload itself and recurse
    // without end. With it, the call reaches the empty Lite overload.
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCard_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCard_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardTotalInfo_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardTotalInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardSortList_descriptor;
  static final 
          com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardSortList_fieldAccessorTable;

  /**
   * Non-null for every caller outside the static block, because class initialization completes
   * before the method can be reached from elsewhere.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // Rejects an incompatible protobuf runtime by throwing during class initialization, so the
    // parsing below never runs on one.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      ElectronCard.class.getName());
    // Serialized schema split across literals. The order of message types inside it determines the
    // indexes 0, 1 and 2 used below.
    String[] descriptorData = {
      "\n\023electron_card.proto\022Icom.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model\032\014common.proto\032\033google/pr" +
      "otobuf/empty.proto\";\n\021TransElectronCard\022" +
      "\n\n\002id\030\001 \001(\005\022\r\n\005title\030\002 \001(\t\022\013\n\003url\030\003 \001(\t\"" +
      "\272\001\n\032TransElectronCardTotalInfo\022\r\n\005count\030" +
      "\001 \001(\005\022\025\n\rurlBytesLimit\030\002 \001(\005\022v\n\020electronC" +
      "ardData\030\003 \003(\0132\\.com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model.TransElectronCard\"(\n\031TransElect" +
      "ronCardSortList\022\013\n\003ids\030\001 \003(\0052\302\006\n\023Electro" +
      "nCardService\022\224\001\n\021queryElectronCard\022\026.goog" +
      "le.protobuf.Empty\032e.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransElectronCardTotalInfo" +
      "\"\000\022\330\001\n\026sendRemoveElectronCard\022\\.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_li" +
      "b_odm_watch_plugin.model.TransCommonNumb" +
      "er\032^.com.transsion.wearablelinkplugin.tr" +
      "ans_flutter_lib_odm_watch_plugin.model.T" +
      "ransCommonResponse\"\000\022\324\001\n\022sendElectronicC" +
      "ard\022\\.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransElectronCard\032^.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransCommonResponse\"\000\022\341\001\n\027" +
      "sendSortElectronicCards\022d.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransElectronCardSort" +
      "List\032^.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransCommonResponse\"\000B\002P\001b\006proto3"
    };
    // Forces the Common and EmptyProto descriptors to build before parsing, so this schema's
    // cross-file type references resolve.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // First declared message type. Its table below lists three names, so it is expected to have
    // three fields in the order Id, Title, Url.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCard_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCard_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCard_descriptor,
        new String[] {
          "Id", "Title", "Url"
        });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardTotalInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Three names in field order. ElectronCardData is third, so accessor lookup pairs it with the
    // third field of message type 1.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardTotalInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardTotalInfo_descriptor,
        new String[] {
          "Count", "UrlBytesLimit", "ElectronCardData"
        });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardSortList_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // A single name, so message type 2 is bound with exactly one field accessor.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardSortList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransElectronCardSortList_descriptor,
        new String[] {
          "Ids"
        });
    // Registration comes last, after all three descriptor and table pairs are in place, and
    // happens once per class load.
    DescriptorRegistrar.register(descriptor);
  }
}
