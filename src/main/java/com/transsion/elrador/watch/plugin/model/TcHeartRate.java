/*
 * Holds the runtime schema for five heart-rate message types, built once in the static block from
 * embedded serialized bytes and three dependency schemas: TcCommon, Empty and Wrappers. A query
 * message and a reminder message sit beside per-day data, a multi-day wrapper holding a list of
 * per-day entries plus a response status, and a measurement result. The class is never
 * instantiated. Callers read the schema through getDescriptor() and the package-private descriptor
 * and accessor-table fields, which hold values only after the static block completes. The block
 * checks the runtime version, builds the file descriptor, binds each message by position with its
 * accessor table, and finally resolves features.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcHeartRate {
    /**
     * The private constructor keeps this a static-only holder of schema objects.
     */
    private TcHeartRate() {
    }

    /**
     * Nothing is done with the registry, so the argument has no effect and a null value is not
     * dereferenced here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast forces the Lite overload to be chosen. Without it, the call would bind back to this
     * method and recurse without end.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Each message has a descriptor field and an accessor-table field. They are filled in pairs by
     * the static block, in the order the messages are declared in the schema.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHeartRate_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHeartRate_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_fieldAccessorTable;
    /**
     * The measurement-result pair is assigned fourth, at index 3.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateMeasureResult_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateMeasureResult_fieldAccessorTable;
    /**
     * The reminder pair is the last assigned, at index 4. Its table lists the most fields of the
     * five messages.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_fieldAccessorTable;

    /**
     * Hands back the descriptor built in the static block. Because static initialization finishes
     * before an outside caller can get here, the value seen outside is never null.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Stops class initialization with an exception if the protobuf runtime available is
        // incompatible with the version numbers passed here. No descriptor is built in that case.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcHeartRate.class.getName());
        // The literal pieces join into raw serialized schema bytes, where escapes stand for byte
        // values. Any hand change to one piece breaks the length prefixes around it.
        java.lang.String[] descriptorData = {
            "\n\023tc_heart_rate.proto\022-com.transsion.tran" +
                "sconnect.watch.plugin.model\032\017tc_common.pr" +
                "oto\032\033google/protobuf/empty.proto\032\036google/" +
                "protobuf/wrappers.proto\"i\n\022TCHeartRateReq" +
                "uest\022S\n\tqueryTime\030\001 \001(\0162@.com.transsion.t" +
                "ransconnect.watch.plugin.model.TCCommonQ" +
                "ueryTime\"M\n\020TCDailyHeartRate\022\014\n\004date\030\001 \001" +
                "(\005\022\024\n\ftimeInterval\030\002 \001(\005\022\025\n\rheartRateLis" +
                "t\030\003 \001(\014\"\313\001\n\023TCMultiDayHeartRate\022[\n\022daily" +
                "HeartRateData\030\001 \003(\0132?.com.transsion.trans" +
                "connect.watch.plugin.model.TCDailyHeartRa" +
                "te\022W\n\016responseStatus\030d \001(\0132?.com.transsio" +
                "n.transconnect.watch.plugin.model.TCRespo" +
                "nseStatus\"\217\001\n\030TCHeartRateMeasureResult\022Y" +
                "\n\014measureState\030\001 \001(\0162C.com.transsion.tran" +
                "sconnect.watch.plugin.model.TCCommonMeasu" +
                "reState\022\030\n\020measureHeartRate\030\002 \001(\005\"\213\002\n\023TC" +
                "HeartRateReminder\022\026\n\016enableDailyLow\030\001 \001(" +
                "\010\022\031\n\021thresholdDailyLow\030\002 \001(\005\022\027\n\017enableDa" +
                "ilyHigh\030\003 \001(\010\022\032\n\022thresholdDailyHigh\030\004 \001(" +
                "\005\022\027\n\017enableSportHigh\030\005 \001(\010\022\032\n\022thresholdS" +
                "portHigh\030\006 \001(\005\022W\n\016responseStatus\030d \001(\0132?." +
                "com.transsion.transconnect.watch.plugin.m" +
                "odel.TCResponseStatus2\317\010\n\020HeartRateServic" +
                "e\022x\n\034query24hHeartRateSwitchState\022\026.googl" +
                "e.protobuf.Empty\032>.com.transsion.transco" +
                "nnect.watch.plugin.model.TCCommonBoolean" +
                "\"\000\022\240\001\n\033send24hHeartRateSwitchState\022>.com." +
                "transsion.transconnect.watch.plugin.model" +
                ".TCCommonBoolean\032?.com.transsion.transco" +
                "nnect.watch.plugin.model.TCCommonResponse" +
                "\"\000\022\235\001\n\022queryHeartRateData\022A.com.transsion" +
                ".transconnect.watch.plugin.model.TCHeartR" +
                "ateRequest\032B.com.transsion.transconnect.w" +
                "atch.plugin.model.TCMultiDayHeartRate\"\000\022v" +
                "\n\031startMeasureHeartRateData\022\026.google.prot" +
                "obuf.Empty\032?.com.transsion.transconnect.w" +
                "atch.plugin.model.TCCommonResponse\"\000\022u\n\030s" +
                "topMeasureHeartRateData\022\026.google.protobuf" +
                ".Empty\032?.com.transsion.transconnect.watch" +
                ".plugin.model.TCCommonResponse\"\000\022v\n\026query" +
                "HeartRateReminder\022\026.google.protobuf.Empty" +
                "\032B.com.transsion.transconnect.watch.plugi" +
                "n.model.TCHeartRateReminder\"\000\022\236\001\n\025sendHea" +
                "rtRateReminder\022B.com.transsion.transconne" +
                "ct.watch.plugin.model.TCHeartRateReminder" +
                "\032?.com.transsion.transconnect.watch.plugi" +
                "n.model.TCCommonResponse\"\000\022v\n\032isSupportHe" +
                "artRateReminder\022\026.google.protobuf.Empty\032>" +
                ".com.transsion.transconnect.watch.plugin." +
                "model.TCCommonBoolean\"\000B\002P\001b\006proto3"
        };
        // Parses the bytes and resolves every import against the three dependency descriptors
        // listed. Calling their getDescriptor methods also forces those classes to initialize
        // first. If one of them is left out or does not match the bytes, the build throws and the
        // class cannot load.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                TcCommon.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                                com.google.protobuf.WrappersProto.getDescriptor(),
                        });
        // Index 0 must be the first message declared in the schema. Every later index follows the
        // same declaration order, so reordering messages in the schema without updating these
        // indices would bind the wrong descriptors.
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateRequest_descriptor,
                new java.lang.String[]{"QueryTime",});
        // Per-day data is the second message declared, at index 1.
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHeartRate_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Three fields, named in declaration order: Date, TimeInterval and HeartRateList.
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHeartRate_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHeartRate_descriptor,
                new java.lang.String[]{"Date", "TimeInterval", "HeartRateList",});
        // The multi-day wrapper is at index 2, after the per-day message it contains.
        internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // DailyHeartRateData is the repeated field of per-day entries and ResponseStatus comes
        // after it. The array keeps the fields in this order.
        internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor,
                new java.lang.String[]{"DailyHeartRateData", "ResponseStatus",});
        // The measurement result is at index 3.
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateMeasureResult_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateMeasureResult_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateMeasureResult_descriptor,
                new java.lang.String[]{"MeasureState", "MeasureHeartRate",});
        // The reminder message is at index 4, the last of the five.
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Seven names in field order: three enable flags, each followed by its threshold, then
        // ResponseStatus. Reflection maps each name to that field's accessor methods, so the
        // positions must line up with the descriptor's fields.
        internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor,
                new java.lang.String[]{"EnableDailyLow", "ThresholdDailyLow", "EnableDailyHigh", "ThresholdDailyHigh", "EnableSportHigh", "ThresholdSportHigh", "ResponseStatus",});
        // Resolves feature settings across the whole file once every descriptor and accessor table
        // exists, so later reads see fixed values.
        descriptor.resolveAllFeaturesImmutable();
        TcCommon.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
        com.google.protobuf.WrappersProto.getDescriptor();
    }
}
