package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcMenstrual {

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCSendMenstrualDate_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCSendMenstrualDate_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcMenstrual.class.getName());
        String[] descriptorData = {
                "\n\u0012tc_menstrual.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto\"\u00ca\u0001\n\u0013TCMenstrualElements\u0012\u0017\n\u000fmenstrualPeriod\u0018\u0001 \u0001(\u0005\u0012!\n\u0019durationOfMenstrualPeriod\u0018\u0002 \u0001(\u0005\u0012\u001e\n\u0016lengthOfMenstrualCycle\u0018\u0003 \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"\u00cf\u0001\n\u0017TCMenstrualDataForMonth\u0012[\n\nmonthsData\u0018\u0001 \u0003(\u000e2G.com.transsion.transconnect.watch.plugin.model.TCMenstrualMonthDataType\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"8\n\u0013TCSendMenstrualDate\u0012\u0013\n\u000bisStartDate\u0018\u0001 \u0001(\b\u0012\f\n\u0004date\u0018\u0002 \u0001(\t*\u00bb\u0002\n\u0018TCMenstrualMonthDataType\u0012\u0010\n\fDEFAULT_TYPE\u0010\0\u0012\u001b\n\u0017MENSTRUATION_START_TYPE\u0010\u0001\u0012\u0015\n\u0011MENSTRUATING_TYPE\u0010\u0002\u0012\u0019\n\u0015MENSTRUATION_END_TYPE\u0010\u0003\u0012\u0017\n\u0013EASY_PREGNANCY_TYPE\u0010\u0004\u0012\u0017\n\u0013OVULATION_DATE_TYPE\u0010\u0005\u0012\"\n\u001eADJUST_MENSTRUATION_START_TYPE\u0010\u0006\u0012\u001c\n\u0018ADJUST_MENSTRUATING_TYPE\u0010\u0007\u0012(\n$ADJUST_PREDICT_MENSTRUATION_END_TYPE\u0010\b\u0012 \n\u001cADJUST_MENSTRUATION_END_TYPE\u0010\t2\u00df\u0005\n\u0014MenstrualDataService\u0012q\n\u0015querySupportMenstrual\u0012\u0016.google.protobuf.Empty\u001a>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\"\0\u0012v\n\u0016queryMenstrualElements\u0012\u0016.google.protobuf.Empty\u001aB.com.transsion.transconnect.watch.plugin.model.TCMenstrualElements\"\0\u0012\u009e\u0001\n\u0015sendMenstrualElements\u0012B.com.transsion.transconnect.watch.plugin.model.TCMenstrualElements\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u009d\u0001\n\u0012queryMenstrualData\u0012=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\u001aF.com.transsion.transconnect.watch.plugin.model.TCMenstrualDataForMonth\"\0\u0012\u009a\u0001\n\u0011sendMenstrualDate\u0012B.com.transsion.transconnect.watch.plugin.model.TCSendMenstrualDate\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor,
                new String[]{"MenstrualPeriod", "DurationOfMenstrualPeriod", "LengthOfMenstrualCycle", "ResponseStatus", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualDataForMonth_descriptor,
                new String[]{"MonthsData", "ResponseStatus", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCSendMenstrualDate_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_elrador_watch_plugin_model_TCSendMenstrualDate_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCSendMenstrualDate_descriptor,
                new String[]{"IsStartDate", "Date", });
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }

    private TcMenstrual() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
