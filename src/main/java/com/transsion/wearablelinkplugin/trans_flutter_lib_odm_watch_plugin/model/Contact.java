/*
 * Builds the contact.proto descriptor at class load, linking it against Common and protobuf's
 * well-known Empty type. It sets up descriptor and accessor-table pairs for two messages,
 * TransContactInfo and TransContactList. It then passes the finished file descriptor to
 * DescriptorRegistrar.register. The steps run in order, so both pairs already exist when
 * registration happens.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

public final class Contact {
  private Contact() {}
  /**
   * This file declares no extensions, so both overloads are no-ops.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Two descriptor and accessor-table pairs follow, for message indexes 0 and 1. They are assigned
   * once in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The runtime version check runs before any parsing, as in the other descriptor classes.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      Contact.class.getName());
    // This is the serialized descriptor for contact.proto. Every escape has to stay byte-exact for
    // parsing to succeed.
    java.lang.String[] descriptorData = {
      "\n\rcontact.proto\022Icom.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model\032\014common.proto\032\033google/protobuf/" +
      "empty.proto\"L\n\020TransContactInfo\022\n\n\002id\030\001 " +
      "\001(\005\022\014\n\004name\030\002 \001(\t\022\016\n\006number\030\003 \001(\t\022\016\n\006ava" +
      "tar\030\004 \001(\014\"\204\001\n\020TransContactList\022p\n\013contact" +
      "Data\030\001 \003(\0132[.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.TransContactInfo2\225\004\n\016ContactServi" +
      "ce\022\234\001\n\"queryWatchSupportMaxContactsNumbe" +
      "r\022\026.google.protobuf.Empty\032\\.com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.TransCommonNumber\"" +
      "\000\022\322\001\n\021sendWatchContacts\022[.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransContactList\032^.co" +
      "m.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransCom" +
      "monResponse\"\000\022\216\001\n\022clearWatchContacts\022\026.go" +
      "ogle.protobuf.Empty\032^.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.TransCommonResponse\"\000B\002P" +
      "\001b\006proto3"
    };
    // EmptyProto supplies google.protobuf.Empty. The builder fails if this array lacks a file the
    // serialized data imports.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 is TransContactInfo. Its table lists Id, Name, Number and Avatar in field order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactInfo_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactInfo_descriptor,
        new java.lang.String[] { "Id", "Name", "Number", "Avatar", });
    // Index 1 is TransContactList, whose table has a single accessor name, ContactData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransContactList_descriptor,
        new java.lang.String[] { "ContactData", });
    // Registration comes last, so DescriptorRegistrar receives a descriptor whose message lookups
    // and accessor tables are already set.
    DescriptorRegistrar.register(descriptor);
  }
}
