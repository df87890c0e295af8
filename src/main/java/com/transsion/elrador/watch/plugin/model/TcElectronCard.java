package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcElectronCard {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardSortList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardSortList_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCard_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCard_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcElectronCard.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016tc_electron_card.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"=\n\u0013TCWatchElectronCard\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\"\u00fb\u0001\n\u001cTCWatchElectronCardTotalInfo\u0012\r\n\u0005count\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rurlBytesLimit\u0018\u0002 \u0001(\u0005\u0012\\\n\u0010electronCardData\u0018\u0003 \u0003(\u000b2B.com.transsion.transconnect.watch.plugin.model.TCWatchElectronCard\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"*\n\u001bTCWatchElectronCardSortList\u0012\u000b\n\u0003ids\u0018\u0001 \u0003(\u00052\u00f7\u0004\n\u0013ElectronCardService\u0012z\n\u0011queryElectronCard\u0012\u0016.google.protobuf.Empty\u001aK.com.transsion.transconnect.watch.plugin.model.TCWatchElectronCardTotalInfo\"\0\u0012\u009a\u0001\n\u0016sendRemoveElectronCard\u0012=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u009b\u0001\n\u0012sendElectronicCard\u0012B.com.transsion.transconnect.watch.plugin.model.TCWatchElectronCard\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u00a8\u0001\n\u0017sendSortElectronicCards\u0012J.com.transsion.transconnect.watch.plugin.model.TCWatchElectronCardSortList\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCard_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCard_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCard_descriptor, new String[]{"Id", "Title", "Url"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardTotalInfo_descriptor, new String[]{"Count", "UrlBytesLimit", "ElectronCardData", "ResponseStatus"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardSortList_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardSortList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWatchElectronCardSortList_descriptor, new String[]{"Ids"});
        DescriptorUtils.initFileDescriptor(descriptor);
    }

    private TcElectronCard() {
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
