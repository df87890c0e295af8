/*
 * Builds, when the class loads, the protobuf file descriptor for the TcAthenaTrack schema. It then
 * derives descriptors and reflective FieldAccessorTables for five top-level message types and five
 * nested types. The top-level types come from the file descriptor by position. Each nested type
 * comes from its parent's getNestedTypes, so a parent's descriptor must be assigned before its
 * nested entries are read. Each nested type has exactly two accessors, Key and Value. The file
 * links against TcCommon and EmptyProto only. Its last step passes the finished descriptor to
 * DescriptorUtils.initFileDescriptor. All twenty descriptor and table fields are assigned once, in
 * one static block, and are package-private for use within the package.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcAthenaTrack {
  /**
   * Holds only static members; the private constructor prevents instances.
   */
  private TcAthenaTrack() {
  }

  static {
    // Runs before the descriptor block, because static blocks execute in source order. An
    // incompatible protobuf runtime throws here and fails class initialization.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcAthenaTrack.class.getName());
  }

  /**
   * The body is empty, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, the call would resolve to
    // this method itself and recurse without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor set in the second static block; outside callers reach this only after
   * initialization has finished.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  /**
   * First top-level message, at index 0. Its two nested types occupy nested indices 0 and 1.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_fieldAccessorTable;
  /**
   * First nested type of TCEventDictionary; its table has only Key and Value.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_fieldAccessorTable;
  /**
   * Second nested type of TCEventDictionary, at nested index 1.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_fieldAccessorTable;
  /**
   * Top-level index 1; its single nested type is the next field pair.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_fieldAccessorTable;
  /**
   * Top-level index 2; it has no nested types.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_fieldAccessorTable;
  /**
   * Top-level index 3, with one nested type at nested index 0.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_fieldAccessorTable;
  /**
   * Top-level index 4, the last message, with one nested type.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_fieldAccessorTable;
  static {
    // Serialized descriptor bytes, one char per byte, with embedded length prefixes. Editing any
    // chunk by hand breaks the parse below. Message and nested-type order in these bytes fixes
    // every index used later in this block.
    String[] descriptorData = {
      "\n\025tc_athena_track.proto\022-com.transsion.transconnect." +
      "watch.plugin.model\032\017tc_common.proto\032\033google/protobuf/empty.proto\"" +
      "\271\003\n\021TCEventDictionary\022t\n\022commonParameterMa" +
      "p\030\001 \003(\0132X.com.transsion.transconnect.watc" +
      "h.plugin.model.TCEventDictionary.CommonP" +
      "arameterMapEntry\022f\n\013eventKeyMap\030\002 \003(\0132Q." +
      "com.transsion.transconnect.watch.plugin.m" +
      "odel.TCEventDictionary.EventKeyMapEntry\022W" +
      "\n\016responseStatus\030d \001(\0132?.com.transsion.tr" +
      "ansconnect.watch.plugin.model.TCResponse" +
      "Status\0329\n\027CommonParameterMapEntry\022\013\n\003key\030" +
      "\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\0322\n\020EventKeyMapE" +
      "ntry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\t:\0028\001\"\271\001\n" +
      "\020TCPhoneParameter\022m\n\017appParameterMap\030\001 \003(" +
      "\0132T.com.transsion.transconnect.watch.plug" +
      "in.model.TCPhoneParameter.AppParameterMap" +
      "Entry\0326\n\024AppParameterMapEntry\022\013\n\003key\030\001 \001(" +
      "\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\267\001\n\016TCHistoryTrack" +
      "\022L\n\007dayList\030\001 \003(\0132;.com.transsion.transco" +
      "nnect.watch.plugin.model.TCDailyTrack\022W\n" +
      "\016responseStatus\030d \001(\0132?.com.transsion.tra" +
      "nsconnect.watch.plugin.model.TCResponseS" +
      "tatus\"\214\002\n\014TCDailyTrack\022i\n\017dayParameterMap" +
      "\030\001 \003(\0132P.com.transsion.transconnect.watch" +
      ".plugin.model.TCDailyTrack.DayParameterMa" +
      "pEntry\022Y\n\016trackEventList\030\002 \003(\0132A.com.tran" +
      "ssion.transconnect.watch.plugin.model.TCA" +
      "thenaTrackEvent\0326\n\024DayParameterMapEntry\022\013" +
      "\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\001\"\272\001\n\022TCAthe" +
      "naTrackEvent\022\020\n\010eventKey\030\001 \001(\005\022a\n\010eventMa" +
      "p\030\002 \003(\0132O.com.transsion.transconnect.watc" +
      "h.plugin.model.TCAthenaTrackEvent.EventM" +
      "apEntry\032/\n\rEventMapEntry\022\013\n\003key\030\001 \001(\005\022\r\n" +
      "\005value\030\002 \001(\005:\0028\0012\246\003\n\022AthenaTrackService\022r" +
      "\n\024queryEventDictionary\022\026.google.protobuf." +
      "Empty\032@.com.transsion.transconnect.watch." +
      "plugin.model.TCEventDictionary\"\000\022\240\001\n\034que" +
      "ryHistoryAthenaTrackEvent\022?.com.transsio" +
      "n.transconnect.watch.plugin.model.TCPhon" +
      "eParameter\032=.com.transsion.transconnect." +
      "watch.plugin.model.TCHistoryTrack\"\000\022y\n\034c" +
      "learHistoryAthenaTrackEvent\022\026.google.pro" +
      "tobuf.Empty\032?.com.transsion.transconnect" +
      ".watch.plugin.model.TCCommonResponse\"\000B\002" +
      "P\001b\006proto3"
    };
    // Parses the bytes and links type references against TcCommon and EmptyProto. Their
    // getDescriptor calls initialize those classes first. An unresolved reference makes this
    // throw.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TcCommon.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    // Must run before the two nested lookups below, which read this descriptor's getNestedTypes.
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names follow field order and map to accessors by prefix; for example, "CommonParameterMap"
    // pairs with methods named with CommonParameterMap, such as getCommonParameterMap.
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor,
        new String[] { "CommonParameterMap", "EventKeyMap", "ResponseStatus", });
    // Nested index 0 is the first type declared inside TCEventDictionary. Swapping it with index 1
    // would bind each accessor table to the other entry type.
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_descriptor =
      internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor.getNestedTypes().get(0);
    // Both nested tables use the same two names, so an entry is read through getKey and getValue.
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_CommonParameterMapEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_descriptor =
      internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_descriptor.getNestedTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCEventDictionary_EventKeyMapEntry_descriptor,
        new String[] { "Key", "Value", });
    // Index 1 skips past the nested types, because getMessageTypes lists only top-level messages.
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor,
        new String[] { "AppParameterMap", });
    // Reads from TCPhoneParameter's descriptor, which is assigned just above.
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_descriptor =
      internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor.getNestedTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_descriptor,
        new String[] { "Key", "Value", });
    // Index 2. Its table exposes a list of days together with a response status.
    internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor,
        new String[] { "DayList", "ResponseStatus", });
    // Index 3. It must be assigned before DayParameterMapEntry is looked up from it.
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor,
        new String[] { "DayParameterMap", "TrackEventList", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_descriptor =
      internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor.getNestedTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_descriptor,
        new String[] { "Key", "Value", });
    // Index 4 is the last top-level message; an index past it would throw when the list is read.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor,
        new String[] { "EventKey", "EventMap", });
    // Reads from TCAthenaTrackEvent's descriptor, assigned two steps above.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_descriptor =
      internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor.getNestedTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_descriptor,
        new String[] { "Key", "Value", });
    // Runs last, after every descriptor and table field in this class has been assigned.
    DescriptorUtils.initFileDescriptor(descriptor);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
