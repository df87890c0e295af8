package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcSportState {

    private NotifyTcSportState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcSportState.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bnotify_tc_sport_state.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000etc_sport.proto\u001a\u000ftc_common.proto\"\u00be\u0001\n\fTCSportState\u0012L\n\u0006action\u0018\u0001 \u0001(\u000e2<.com.transsion.transconnect.watch.plugin.model.TCSportAction\u0012\u0011\n\tstartTime\u0018\u0002 \u0001(\r\u0012M\n\tsportType\u0018\u0003 \u0001(\u000e2:.com.transsion.transconnect.watch.plugin.model.TCSportType2\u00b0\u0001\n\u0017NotifySportStateService\u0012\u0094\u0001\n\u0012onSportStateChange\u0012;.com.transsion.transconnect.watch.plugin.model.TCSportState\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcSport.getDescriptor(), TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor, new String[]{"Action", "StartTime", "SportType"});
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcSport.getDescriptor();
        TcCommon.getDescriptor();
    }
}
