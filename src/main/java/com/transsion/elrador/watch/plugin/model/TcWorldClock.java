package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcWorldClock {
    private TcWorldClock() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockIdsList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockIdsList_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcWorldClock.class.getName());
        String[] strings = new String[]{"\n\u0014tc_world_clock.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u00b1\u0001\n\u0010TCWorldClockInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0010\n\btimeZone\u0018\u0002 \u0001(\u0005\u0012U\n\blocation\u0018\u0003 \u0001(\u000b2C.com.transsion.transconnect.watch.plugin.model.TCWorldClockLocation\u0012\u0016\n\u000etimeDifference\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bcityName\u0018\u0005 \u0001(\t\";\n\u0014TCWorldClockLocation\u0012\u0010\n\blatitude\u0018\u0001 \u0001(\u0001\u0012\u0011\n\tlongitude\u0018\u0002 \u0001(\u0001\"\u00c4\u0001\n\u0010TCWorldClockList\u0012W\n\u000eworldClockData\u0018\u0001 \u0003(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCWorldClockInfo\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"\"\n\u0013TCWorldClockIdsList\u0012\u000b\n\u0003ids\u0018\u0001 \u0003(\u00052\u00d2\u0005\n\u0011WorldClockService\u0012v\n\u001bquerySupportWorldClockCount\u0012\u0016.google.protobuf.Empty\u001a=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\"\u0000\u0012\u0094\u0001\n\u000esendWorldClock\u0012?.com.transsion.transconnect.watch.plugin.model.TCWorldClockInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000\u0012p\n\u0013queryWorldClockList\u0012\u0016.google.protobuf.Empty\u001a?.com.transsion.transconnect.watch.plugin.model.TCWorldClockList\"\u0000\u0012\u009d\u0001\n\u0014sendRemoveWorldClock\u0012B.com.transsion.transconnect.watch.plugin.model.TCWorldClockIdsList\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000\u0012\u009b\u0001\n\u0012sendSortWorldClock\u0012B.com.transsion.transconnect.watch.plugin.model.TCWorldClockIdsList\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strings, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        strings = new String[]{"Id", "TimeZone", "Location", "TimeDifference", "CityName"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor, strings);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        strings = new String[]{"Latitude", "Longitude"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor, strings);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        strings = new String[]{"WorldClockData", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockList_descriptor, strings);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockIdsList_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        strings = new String[]{"Ids"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockIdsList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockIdsList_descriptor, strings);
        DescriptorUtils.initFileDescriptor(descriptor);
    }
}
