/*
 * Builds and publishes the protobuf schema for five top-level messages: EventDictionary,
 * PhoneParameter, HistoryTrack, DailyTrack and AthenaTrackEvent, most of which carry map fields.
 * Class initialisation runs the two static blocks in textual order. The first checks the protobuf
 * runtime version. The second parses the embedded descriptor data and links it to two dependency
 * files. It then picks out each message and map-entry descriptor by position and builds a
 * reflective accessor table for each. The finished file descriptor is passed to
 * DescriptorRegistrar and exposed through getDescriptor. The descriptors and tables are
 * package-private static fields, so classes in the same package can reach them.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

/**
 * Holds only static schema state; being final with a private constructor, it is never instantiated
 * or subclassed.
 */
public final class AthenaTrack {
    private AthenaTrack() {}

    /**
     * The body is empty, so the registry passed in is left unchanged whatever it already contains.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {

    }

    /**
     * Casts up to the lite type so both overloads share one body. ExtensionRegistry extends
     * ExtensionRegistryLite, so without the cast the call would resolve back to this overload and
     * recurse until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        // Runs before the descriptor block below because static initialisers execute in textual
        // order. If the linked protobuf runtime is not compatible with 4.31.1 in the public
        // domain, this check throws and class initialisation fails, so no descriptor is built
        // against an incompatible runtime.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                AthenaTrack.class.getName());
    }
    /**
     * Descriptor for EventDictionary, taken from top-level position 0. Like every descriptor and
     * table below, it is final and assigned only in the second static block, where each descriptor
     * must be set before the table that uses it.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor;
    /**
     * Accessor table for EventDictionary, covering its two map fields, CommonParameterMap and
     * EventKeyMap, in that order.
     */
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_fieldAccessorTable;
    /**
     * Entry type of CommonParameterMap, taken as nested type 0 of EventDictionary; like every map
     * entry here, it exposes the fields Key and Value.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_fieldAccessorTable;
    /**
     * Entry type of EventKeyMap, nested type 1 of EventDictionary, so its index depends on being
     * declared after the CommonParameterMap entry.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_fieldAccessorTable;
    /**
     * PhoneParameter, top-level position 1, with the single map field AppParameterMap; that map's
     * entry type is nested type 0.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_fieldAccessorTable;
    /**
     * HistoryTrack, position 2, whose only field is the repeated DayList.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_fieldAccessorTable;
    /**
     * DailyTrack, position 3, pairing DayParameterMap with TrackEventList; its map entry sits at
     * nested index 0.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_fieldAccessorTable;
    /**
     * AthenaTrackEvent, position 4, holding EventKey plus the EventMap map, whose entry type is
     * nested type 0.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_fieldAccessorTable;
    /**
     * Assigned once by the second static block and never reassigned. It is not final, so a read
     * through getDescriptor during class initialisation, before that assignment, sees null.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    
    static {
        // Serialized descriptor bytes split across string literals, one char per byte, joined in
        // order. Any edit to the characters or their order corrupts the data and makes building
        // the file descriptor fail.
        java.lang.String[] descriptorData = {
                "\n\022athena_track.proto\022Icom.transsion.wearab"
                        + "lelinkplugin.trans_flutter_lib_odm_watch_plugin"
                        + ".model\032\014common.proto\032\033google/protobuf/emp"
                        + "ty.proto\"\224\003\n\017EventDictionary\022\216\001\n\022commonP"
                        + "arameterMap\030\001 \003(\0132r.com.transsion.wearabl"
                        + "elinkplugin.trans_flutter_lib_odm_watch_plu"
                        + "gin.model.EventDictionary.CommonParameterM"
                        + "apEntry\022\200\001\n\013eventKeyMap\030\002 \003(\0132k.com.trans"
                        + "sion.wearablelinkplugin.trans_flutter_lib_o"
                        + "dm_watch_plugin.model.EventDictionary.Even"
                        + "tKeyMapEntry\0329\n\027CommonParameterMapEntry\022\013"
                        + "\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\0322\n\020EventKey"
                        + "MapEntry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\t:\0028\001"
                        + "\"\322\001\n\016PhoneParameter\022\207\001\n\017appParameterMap\030"
                        + "\001 \003(\0132n.com.transsion.wearablelinkplugin.t"
                        + "rans_flutter_lib_odm_watch_plugin.model.Ph"
                        + "oneParameter.AppParameterMapEntry\0326\n\024AppP"
                        + "arameterMapEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 "
                        + "\001(\t:\0028\001\"v\n\014HistoryTrack\022f\n\007dayList\030\002 \003(\0132"
                        + "U.com.transsion.wearablelinkplugin.trans_f"
                        + "lutter_lib_odm_watch_plugin.model.DailyTra"
                        + "ck\"\277\002\n\nDailyTrack\022\203\001\n\017dayParameterMap\030\001 "
                        + "\003(\0132j.com.transsion.wearablelinkplugin.tra"
                        + "ns_flutter_lib_odm_watch_plugin.model.Dail"
                        + "yTrack.DayParameterMapEntry\022s\n\016trackEvent"
                        + "List\030\002 \003(\0132[.com.transsion.wearablelinkplu"
                        + "gin.trans_flutter_lib_odm_watch_plugin.mode"
                        + "l.AthenaTrackEvent\0326\n\024DayParameterMapEntr"
                        + "y\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\001\"\322\001\n\020Ath"
                        + "enaTrackEvent\022\020\n\010eventKey\030\001 \001(\005\022{\n\010eventM"
                        + "ap\030\002 \003(\0132i.com.transsion.wearablelinkplugi"
                        + "n.trans_flutter_lib_odm_watch_plugin.model"
                        + ".AthenaTrackEvent.EventMapEntry\032/\n\rEvent"
                        + "MapEntry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\0012"
                        + "\225\004\n\022AthenaTrackService\022\214\001\n\024queryEventDic"
                        + "tionary\022\026.google.protobuf.Empty\032Z.com.tra"
                        + "nssion.wearablelinkplugin.trans_flutter_lib"
                        + "_odm_watch_plugin.model.EventDictionary\"\000"
                        + "\022\324\001\n\034queryHistoryAthenaTrackEvent\022Y.com.t"
                        + "ranssion.wearablelinkplugin.trans_flutter_"
                        + "lib_odm_watch_plugin.model.PhoneParameter\032"
                        + "W.com.transsion.wearablelinkplugin.trans_f"
                        + "lutter_lib_odm_watch_plugin.model.HistoryT"
                        + "rack\"\000\022\230\001\n\034clearHistoryAthenaTrackEvent\022"
                        + "\026.google.protobuf.Empty\032^.com.transsion.we"
                        + "arablelinkplugin.trans_flutter_lib_odm_wat"
                        + "ch_plugin.model.TransCommonResponse\"\000B\002P\001"
                        + "b\006proto3"
        };
        // Parses the data and resolves types from other files against the two descriptors given
        // here: Common's and the Empty well-known type's. Calling their getDescriptor first makes
        // those classes initialise. This must run before the getDescriptor calls below, which read
        // the field assigned here.
        descriptor =
                com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Top-level messages come back in declaration order, so index 0 here and indexes 1 to 4
        // below each tie one field to one message. Reordering the schema without changing these
        // indexes would bind accessors to the wrong type.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names that the table uses to find the message class's
        // reflective accessors, such as getCommonParameterMap, once that class ensures its
        // accessors are initialised. The array follows the fields' declaration order.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor,
                        new java.lang.String[] {
                                "CommonParameterMap",
                                "EventKeyMap",
                        });
        // Map entry types are nested messages of the type that owns the map, so this reads from
        // EventDictionary's descriptor, which must already be assigned above.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_descriptor =
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor.getNestedTypes()
                        .get(0);
        // Each map entry table lists exactly Key and Value, the two fields every map entry has.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_descriptor,
                        new java.lang.String[] {
                                "Key",
                                "Value",
                        });
        // Index 1 because EventKeyMap's entry follows CommonParameterMap's among EventDictionary's
        // nested types.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_descriptor =
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor.getNestedTypes()
                        .get(1);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_descriptor,
                        new java.lang.String[] {
                                "Key",
                                "Value",
                        });
        // Position 1 among the top-level messages.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Only one name, because PhoneParameter has only the AppParameterMap field.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor,
                        new java.lang.String[] {
                                "AppParameterMap",
                        });
        // PhoneParameter has a single nested type, so its map entry is at index 0.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_descriptor =
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor.getNestedTypes()
                        .get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_descriptor,
                        new java.lang.String[] {
                                "Key",
                                "Value",
                        });
        // Position 2; HistoryTrack gets no entry descriptor after it because its only field is not
        // a map.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // DayList is a repeated message field rather than a map, so it needs no entry table of its
        // own.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_HistoryTrack_descriptor,
                        new java.lang.String[] {
                                "DayList",
                        });
        // Position 3, the one message here that mixes a map with a repeated list.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // The names follow field order: the map DayParameterMap first, then the list
        // TrackEventList.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor,
                        new java.lang.String[] {
                                "DayParameterMap",
                                "TrackEventList",
                        });
        // DailyTrack's map entry type for DayParameterMap, its first nested type.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_descriptor =
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor.getNestedTypes()
                        .get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_descriptor,
                        new java.lang.String[] {
                                "Key",
                                "Value",
                        });
        // Last top-level message, position 4, which completes the five positions 0 to 4, one per
        // message.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // EventKey is a single field and EventMap a map, listed in that order.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor,
                        new java.lang.String[] {
                                "EventKey",
                                "EventMap",
                        });
        // EventMap's entry type at nested index 0, with the same Key and Value shape as the other
        // entries.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_descriptor =
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor.getNestedTypes()
                        .get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_descriptor,
                        new java.lang.String[] {
                                "Key",
                                "Value",
                        });
        // Called last, after every descriptor and accessor table above is assigned, so whatever
        // the registrar does with the file descriptor sees it fully built and linked.
        DescriptorRegistrar.register(descriptor);
    }
    
    /**
     * Returns the shared file descriptor built during class initialisation. The first call from
     * another class triggers that initialisation, including the version check and the registrar
     * call.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
