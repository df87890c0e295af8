package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcAlarm {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcAlarm.class.getName());
        String[] descriptorData = {"\n\u000etc_alarm.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto\"\u00b5\u0001\n\u000bTCAlarmList\u0012M\n\talarmData\u0018\u0001 \u0003(\u000b2:.com.transsion.transconnect.watch.plugin.model.TCAlarmInfo\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"\u0084\u0002\n\u000bTCAlarmInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004hour\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006minute\u0018\u0003 \u0001(\u0005\u0012T\n\nrepeatMode\u0018\u0004 \u0003(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCAlarmRepeatMode\u0012\u000e\n\u0006enable\u0018\u0005 \u0001(\b\u0012\f\n\u0004date\u0018\u0006 \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus*\u00a1\u0001\n\u0011TCAlarmRepeatMode\u0012\r\n\tMODE_NONE\u0010\0\u0012\u000f\n\u000bMODE_SUNDAY\u0010\u0001\u0012\u000f\n\u000bMODE_MONDAY\u0010\u0002\u0012\u0010\n\fMODE_TUESDAY\u0010\u0004\u0012\u0012\n\u000eMODE_WEDNESDAY\u0010\b\u0012\u0011\n\rMODE_THURSDAY\u0010\u0010\u0012\u000f\n\u000bMODE_FRIDAY\u0010 \u0012\u0011\n\rMODE_SATURDAY\u0010@2\u0096\u0003\n\fAlarmService\u0012f\n\u000equeryAlarmList\u0012\u0016.google.protobuf.Empty\u001a:.com.transsion.transconnect.watch.plugin.model.TCAlarmList\"\0\u0012\u008e\u0001\n\rsendAlarmInfo\u0012:.com.transsion.transconnect.watch.plugin.model.TCAlarmInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u008c\u0001\n\u000bdeleteAlarm\u0012:.com.transsion.transconnect.watch.plugin.model.TCAlarmInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmList_descriptor, new String[]{"AlarmData", "ResponseStatus"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor, new String[]{"Id", "Hour", "Minute", "RepeatMode", "Enable", "Date", "ResponseStatus"});
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }

    private TcAlarm() {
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
