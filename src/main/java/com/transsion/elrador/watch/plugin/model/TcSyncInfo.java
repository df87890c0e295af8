/*
 * Builds, once at class load, the protobuf file descriptor for the time, language, user-info and
 * user-identity sync messages and their combined reply, then prepares reflective field access for
 * those five messages. The static block does this in a fixed order: it checks the runtime version,
 * parses the serialized descriptor against its two dependency descriptors, and looks up each
 * message descriptor by position. It then pairs each message descriptor with a FieldAccessorTable
 * built from the field names. All of this state lives in static fields written only during class
 * initialization, and getDescriptor exposes the built file.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class TcSyncInfo {
  /**
   * The private constructor keeps the holder from being instantiated; all of its members are
   * static.
   */
  private TcSyncInfo() {}

  /**
   * The body is empty, so the registry passed in is left unchanged. Callers can still invoke it
   * the same way they would for a file that registers extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast is a widening to the superclass, so it always succeeds, and the call lands in the
    // lite overload above.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * This field is not final because the static block assigns it only after the serialized data has
   * been parsed; it is read through getDescriptor.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  /**
   * Returns the file descriptor assigned in the static block, which runs before any outside call
   * to this static method can complete.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Each message gets a descriptor and a field accessor table, both assigned once in the static
   * block. They are package-private so that classes in this package can reach them.
   */
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCSyncTime_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCSyncTime_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCSyncLanguage_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCSyncLanguage_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserInfo_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserIdentity_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserIdentity_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_fieldAccessorTable;

  static {
    // This runs before anything is built, so class initialization fails with an exception if the
    // protobuf runtime is not compatible with version 4.31.1.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4, 31, 1, "",
      TcSyncInfo.class.getName());
    // These are serialized descriptor bytes kept as escaped string literals. The library joins the
    // array elements before parsing them, so the split points carry no meaning, but changing any
    // byte alters or breaks the parsed descriptor.
    java.lang.String[] descriptorData = {
      "\n\022tc_sync_info.proto\022-com.transsion.trans" +
      "connect.watch.plugin.model\032\017tc_common.pr",
      "oto\032\033google/protobuf/empty.proto\"1\n\nTCSyn" +
      "cTime\022\021\n\tphoneTime\030\001 \001(\r\022\020\n\010timeZone\030\002 \001" +
      "(\005\"t\n\016TCSyncLanguage\022\020\n\010language\030\001 \001(\t\022P" +
      "\n\rlanguageValue\030\002 \001(\01629.com.transsion.tr" +
      "ansconnect.watch.plugin.model.TCLanguage" +
      "\"\206\001\n\016TCSyncUserInfo\022\016\n\006weight\030\001 \001(\001\022\016\n\006he" +
      "ight\030\002 \001(\005\022G\n\006gender\030\003 \001(\01627.com.transsi" +
      "on.transconnect.watch.plugin.model.TCGend" +
      "er\022\013\n\003age\030\004 \001(\005\"&\n\022TCSyncUserIdentity\022\020\n" +
      "\010identity\030\001 \001(\t\"\216\002\n\rTCUserAllInfo\022S\n\010ide",
      "ntity\030\001 \001(\0132A.com.transsion.transconnect" +
      ".watch.plugin.model.TCSyncUserIdentity\022O" +
      "\n\010userInfo\030\002 \001(\0132=.com.transsion.transco" +
      "nnect.watch.plugin.model.TCSyncUserInfo\022" +
      "W\n\016responseStatus\030d \001(\0132?.com.transsion." +
      "transconnect.watch.plugin.model.TCRespon" +
      "seStatus*A\n\010TCGender\022\021\n\rGENDER_SECRET\020\000\022" +
      "\021\n\rGENDER_FEMALE\020\001\022\017\n\013GENDER_MALE\020\002*\315\t\n" +
      "\nTCLanguage\022\023\n\017LanguageUnknown\020\000\022\013\n\007Engl" +
      "ish\020\001\022\026\n\022Simplified_Chinese\020\002\022\n\n\006Arabic\020",
      "\003\022\n\n\006French\020\004\022\016\n\nPortuguese\020\005\022\013\n\007Swahili" +
      "\020\006\022\013\n\007Amharic\020\007\022\t\n\005Oromo\020\010\022\t\n\005Tigre\020\t\022\n\n" +
      "\006Hebrew\020\n\022\013\n\007Persian\020\013\022\022\n\016Turkish_Turkey" +
      "\020\014\022\013\n\007Russian\020\r\022\025\n\021Chinese_Tradition\020\016\022" +
      "\013\n\007Laotian\020\017\022\n\n\006Kazakh\020\020\022\r\n\tUkrainian\020\021\022" +
      "\013\n\007Sinhala\020\022\022\013\n\007Burmese\020\023\022\020\n\014Burmese_Fo" +
      "lk\020\024\022\016\n\nIndonesian\020\025\022\010\n\004Thai\020\026\022\016\n\nVietna" +
      "mese\020\027\022\n\n\006Nepali\020\030\022\014\n\010Filipino\020\031\022\t\n\005Khmer" +
      "\020\032\022\t\n\005malay\020\033\022\032\n\026Latin_American_Spanish" +
      "\020\034\022\024\n\020Latin_Portuguese\020\035\022\013\n\007Bengali\020\036\022\010\n",
      "\004Urdu\020\037\022\t\n\005Hindi\020 \022\014\n\010Gujarati\020!\022\013\n\007Kann" +
      "ada\020\"\022\013\n\007Marathi\020#\022\013\n\007Punjabi\020$\022\t\n\005Tamil" +
      "\020%\022\n\n\006Telugu\020&\022\r\n\tMalayalam\020\'\022\014\n\010Assames" +
      "e\020(\022\013\n\007Kashmir\020)\022\t\n\005Oriya\020*\022\013\n\007Kurdish\020+\022" +
      "\t\n\005Hausa\020,\022\014\n\010Soomaali\020-\022\t\n\005Czech\020.\022\010\n\004S" +
      "erb\020/\022\013\n\007Bosnian\0200\022\016\n\nMontenegro\0201\022\014\n\010alb" +
      "anian\0202\022 \n\034Northern_Macedonian_Cyrillic\020" +
      "3\022\n\n\006German\0204\022\013\n\007Italian\0205\022\t\n\005Greek\0206\022\t\n" +
      "\005Dutch\0207\022\014\n\010Romanian\0208\022\013\n\007Swedish\0209\022\n\n\006S" +
      "lovak\020:\022\n\n\006Polish\020;\022\013\n\007Spanish\020<\022\n\n\006magy",
      "ar\020=\022\013\n\007Slovene\020>\022\r\n\tBulgarian\020?\022\014\n\010Eston" +
      "ian\020@\022\013\n\007Latvian\020A\022\016\n\nLithuanian\020B\022\014\n\010Cr" +
      "oatian\020C\022\n\n\006Danish\020D\022\r\n\tNorwegian\020E\022\013\n\007F" +
      "innish\020F\022\r\n\tIcelandic\020G\022\021\n\rLuxembourgis" +
      "h\020H\022\t\n\005Uzbek\020I\022\017\n\013Azerbaijani\020J\022\t\n\005Tajik" +
      "\020K\022\013\n\007Turkmen\020L\022\r\n\tMongolian\020M\022\n\n\006Yoruba" +
      "\020N\022\010\n\004lgbo\020O\022\n\n\006lbibio\020P\022\010\n\004efik\020Q\022\n\n\006gik" +
      "uyu\020R\022\t\n\005kamba\020S\022\n\n\006dholuo\020T\022\014\n\010ekegusii" +
      "\020U\022\013\n\007kimiiru\020V\022\n\n\006pidgin\020W2\305\005\n\013SyncServi" +
      "ce\022\210\001\n\010syncTime\0229.com.transsion.transcon",
      "nect.watch.plugin.model.TCSyncTime\032?.com." +
      "transsion.transconnect.watch.plugin.model" +
      ".TCCommonResponse\"\000\022\220\001\n\014syncLanguage\022=." +
      "com.transsion.transconnect.watch.plugin.m" +
      "odel.TCSyncLanguage\032?.com.transsion.tran" +
      "sconnect.watch.plugin.model.TCCommonResp" +
      "onse\"\000\022\220\001\n\014sendUserInfo\022=.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCSyncUse" +
      "rInfo\032?.com.transsion.transconnect.watch" +
      ".plugin.model.TCCommonResponse\"\000\022\230\001\n\020sen" +
      "dUserIdentity\022A.com.transsion.transconne",
      "ct.watch.plugin.model.TCSyncUserIdentity" +
      "\032?.com.transsion.transconnect.watch.plug" +
      "in.model.TCCommonResponse\"\000\022j\n\020queryUser" +
      "AllInfo\022\026.google.protobuf.Empty\032<.com.tr" +
      "anssion.transconnect.watch.plugin.model." +
      "TCUserAllInfo\"\000B\002P\001b\006proto3"
    };
    // The dependency array must list the files that the serialized data imports, so that message
    // and enum types defined there can be resolved. Calling TcCommon.getDescriptor() and
    // EmptyProto.getDescriptor() here also forces those classes to initialize first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // getMessageTypes returns messages in declaration order, so index 0 through 4 must follow that
    // order. If the messages were reordered, each table below would be bound to the wrong message.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-cased field names, listed in field order. The table uses them to
    // find the message class's accessors by reflection, so here "PhoneTime" pairs with
    // getPhoneTime and the matching builder setters.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSyncTime_descriptor,
        new java.lang.String[] { "PhoneTime", "TimeZone", });
    // Index 1 is the language message; its table covers the Language and LanguageValue fields.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncLanguage_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncLanguage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSyncLanguage_descriptor,
        new java.lang.String[] { "Language", "LanguageValue", });
    // Index 2 is the user-info message; its accessor table lists four names, Weight, Height,
    // Gender and Age, in field order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserInfo_descriptor,
        new java.lang.String[] { "Weight", "Height", "Gender", "Age", });
    // Index 3 is the identity message, which has a single field.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserIdentity_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserIdentity_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSyncUserIdentity_descriptor,
        new java.lang.String[] { "Identity", });
    // Index 4 is the last message, TCUserAllInfo. Its three names include Identity and UserInfo,
    // which pair with accessors for the other messages built above.
    internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCUserAllInfo_descriptor,
        new java.lang.String[] { "Identity", "UserInfo", "ResponseStatus", });
    // This call comes last so that it receives the descriptor only after every lookup and accessor
    // table above has been set.
    com.transsion.elrador.watch.plugin.model.DescriptorUtils.initFileDescriptor(descriptor);
  }
}
