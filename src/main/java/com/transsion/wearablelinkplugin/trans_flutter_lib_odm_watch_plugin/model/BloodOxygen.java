package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class BloodOxygen {
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenMeasureResult_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenMeasureResult_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMultiDayBloodOxygen_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMultiDayBloodOxygen_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenList_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailyBloodOxygen_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailyBloodOxygen_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygen_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygen_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                BloodOxygen.class.getName());
        java.lang.String[] descriptorData = {
                "\n\u0012blood_oxygen.proto\u0012Icom.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model\u001a\fcommon.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u008b\u0002\n\u001dTransBloodOxygenMeasureResult\u0012x\n\fmeasureState\u0018\u0001 \u0001(\u000e2b.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonMeasureState\u0012p\n\u000bbloodOxygen\u0018\u0002 \u0001(\u000b2[.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygen\"\u008c\u0001\n\u0014TransBloodOxygenList\u0012t\n\u000fbloodOxygenData\u0018\u0001 \u0003(\u000b2[.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygen\"5\n\u0010TransBloodOxygen\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bbloodOxygen\u0018\u0002 \u0001(\u0005\"\u008d\u0001\n\u0017TransBloodOxygenRequest\u0012r\n\tqueryTime\u0018\u0001 \u0001(\u000e2_.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime\"T\n\u0015TransDailyBloodOxygen\u0012\f\n\u0004date\u0018\u0001 \u0001(\u0005\u0012\u0014\n\ftimeInterval\u0018\u0002 \u0001(\u0005\u0012\u0017\n\u000fbloodOxygenList\u0018\u0003 \u0001(\f\"\u009a\u0001\n\u0018TransMultiDayBloodOxygen\u0012~\n\u0014dailyBloodOxygenData\u0018\u0001 \u0003(\u000b2`.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailyBloodOxygen2\u00b9\b\n\u0012BloodOxygenService\u0012\u0094\u0001\n\u0017queryHistoryBloodOxygen\u0012\u0016.google.protobuf.Empty\u001a_.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenList\"\0\u0012\u0093\u0001\n\u0017startMeasureBloodOxygen\u0012\u0016.google.protobuf.Empty\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0\u0012\u0092\u0001\n\u0016stopMeasureBloodOxygen\u0012\u0016.google.protobuf.Empty\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0\u0012\u0099\u0001\n\u001equery24hBloodOxygenSwitchState\u0012\u0016.google.protobuf.Empty\u001a].com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean\"\0\u0012\u00e0\u0001\n\u001dsend24hBloodOxygenSwitchState\u0012].com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0\u0012\u00e1\u0001\n\u0014queryBloodOxygenData\u0012b.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenRequest\u001ac.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayBloodOxygen\"\0B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenMeasureResult_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenMeasureResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenMeasureResult_descriptor, new java.lang.String[]{"MeasureState", "BloodOxygen",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenRequest_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenRequest_descriptor, new java.lang.String[]{"QueryTime",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMultiDayBloodOxygen_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMultiDayBloodOxygen_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMultiDayBloodOxygen_descriptor, new java.lang.String[]{"DailyBloodOxygenData",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenList_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygenList_descriptor, new java.lang.String[]{"BloodOxygenData",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailyBloodOxygen_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailyBloodOxygen_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDailyBloodOxygen_descriptor, new java.lang.String[]{"Date", "TimeInterval", "BloodOxygenList",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygen_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygen_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBloodOxygen_descriptor, new java.lang.String[]{"Time", "BloodOxygen",});
        DescriptorRegistrar.register(descriptor);
    }

    private BloodOxygen() {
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
