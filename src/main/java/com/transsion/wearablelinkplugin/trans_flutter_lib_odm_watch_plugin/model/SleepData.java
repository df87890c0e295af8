/*
 * Holds the protobuf file descriptor for the sleep data schema, along with the descriptors and
 * field accessor tables of its four message types. It is also the source of the SleepCategory and
 * SleepState enum descriptors. The static initializer runs once, on first use. It checks the
 * version, parses the serialized descriptor against Common's descriptor, then builds one
 * descriptor and one accessor table per message, taken by index in declaration order. The two enum
 * classes read their descriptors through getDescriptor, so touching either enum's descriptor
 * triggers this initialization.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.RuntimeVersion;

public final class SleepData {
    private SleepData() {}
    /**
     * The body is empty, so registering extensions with any registry does nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry and forwards to the empty overload, so this is a no-op as well.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Assigned once in the static block; afterwards it is only read through getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    /**
     * A descriptor and an accessor table follow for each of the four messages. Within each pair,
     * the static block fills both from the same message index, 0 through 3.
     */
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepDataRequest_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepDataRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepDataList_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepDataList_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepData_descriptor;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepData_fieldAccessorTable;

    static {
        // Throws if the protobuf runtime does not satisfy version 4.31.1, so class initialization
        // fails before the descriptor is parsed.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                SleepData.class.getName());
        // The serialized form of the whole schema. It is parsed as one unit below, so the message
        // and enum indices used afterwards depend on its declaration order.
        String[] descriptorData = {
                "\n\020sleep_data.proto\022Icom.transsion.wearabl" +
                "elinkplugin.trans_flutter_lib_odm_watch_" +
                "plugin.model\032\014common.proto\"\232\001\n\025TransSle" +
                "epDataRequest\022r\n\tqueryTime\030\001 \001(\0162_.com.t" +
                "ranssion.wearablelinkplugin.trans_flutte" +
                "r_lib_odm_watch_plugin.model.TransCommon" +
                "QueryTime\022\r\n\005index\030\002 \001(\005\"\221\001\n\027TransDailyS" +
                "leepDataList\022v\n\016dailySleepData\030\001 \003(\0132^.c" +
                "om.transsion.wearablelinkplugin.trans_fl" +
                "utter_lib_odm_watch_plugin.model.TransDa" +
                "ilySleepData\"\221\001\n\023TransDailySleepData\022\014\n\004" +
                "date\030\001 \001(\005\022l\n\tsleepData\030\002 \003(\0132Y.com.trans" +
                "sion.wearablelinkplugin.trans_flutter_li" +
                "b_odm_watch_plugin.model.TransSleepData\"" +
                "\231\002\n\016TransSleepData\022\021\n\tstartTime\030\001 \001(\005\022\017\n" +
                "\007endTime\030\002 \001(\005\022\021\n\ttotalTime\030\003 \001(\005\022d\n\005sta" +
                "te\030\004 \001(\0162U.com.transsion.wearablelinkplu" +
                "gin.trans_flutter_lib_odm_watch_plugin.m" +
                "odel.SleepState\022j\n\010category\030\005 \001(\0162X.com" +
                ".transsion.wearablelinkplugin.trans_flut" +
                "ter_lib_odm_watch_plugin.model.SleepCate" +
                "gory*]\n\rSleepCategory\022\032\n\026SLEEP_CATEGORY" +
                "_UNKNOWN\020\000\022\030\n\024SLEEP_CATEGORY_NIGHT\020\001\022\026\n\022" +
                "SLEEP_CATEGORY_DAY\020\002*^\n\nSleepState\022\t\n\005AW" +
                "AKE\020\000\022\017\n\013LIGHT_SLEEP\020\001\022\021\n\rDEEP_SLEEPING" +
                "\020\002\022\007\n\003REM\020\003\022\030\n\023SLEEP_STATE_UNKNOWN\020\377\0012\313" +
                "\003\n\020SleepDataService\022\330\001\n\016querySleepData\022`" +
                ".com.transsion.wearablelinkplugin.trans_" +
                "flutter_lib_odm_watch_plugin.model.Trans" +
                "SleepDataRequest\032b.com.transsion.wearabl" +
                "elinkplugin.trans_flutter_lib_odm_watch_" +
                "plugin.model.TransDailySleepDataList\"\000\022\333" +
                "\001\n\021queryNapSleepData\022`.com.transsion.wear" +
                "ablelinkplugin.trans_flutter_lib_odm_wat" +
                "ch_plugin.model.TransSleepDataRequest\032b." +
                "com.transsion.wearablelinkplugin.trans_f" +
                "lutter_lib_odm_watch_plugin.model.TransD" +
                "ailySleepDataList\"\000B\002P\001b\006proto3"
        };
        // Calling Common.getDescriptor() forces Common to finish its own static setup, so its
        // descriptor is ready when this file is parsed.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                Common.getDescriptor(),
                        });
        // Index 0 is the first message declared in the file.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepDataRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // QueryTime and Index match that message's two fields by position and are used to locate
        // accessors such as getQueryTime.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepDataRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepDataRequest_descriptor,
                new String[] { "QueryTime", "Index", });
        // Index 1 is the second message declared, the list of daily entries.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepDataList_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // A single name, because this message has one field, DailySleepData.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepDataList_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepDataList_descriptor,
                new String[] { "DailySleepData", });
        // Index 2 is the third message declared.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Date and SleepData map by position to the message's two fields.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailySleepData_descriptor,
                new String[] { "Date", "SleepData", });
        // Index 3 is the fourth and last message declared.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepData_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Five names in field order, with State fourth and Category fifth; reordering the array
        // would tie accessors to the wrong fields.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSleepData_descriptor,
                new String[] { "StartTime", "EndTime", "TotalTime", "State", "Category", });
        // Fixes the resolved feature settings of every element in the file so they can no longer
        // change.
        descriptor.resolveAllFeaturesImmutable();
        Common.getDescriptor();
    }

    /**
     * Returns the descriptor built in the static block. SleepCategory and SleepState also come
     * through here, at enum indices 0 and 1.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    // @@protoc_insertion_point(outer_class_scope)
}
