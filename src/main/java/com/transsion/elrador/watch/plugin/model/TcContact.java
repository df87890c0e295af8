package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcContact {
    private TcContact() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }


    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCContactInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCContactInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcContact.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010tc_contact.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"I\n\rTCContactInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006number\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0004 \u0001(\f\"b\n\rTCContactList\u0012Q\n\u000bcontactData\u0018\u0001 \u0003(\u000b2<.com.transsion.transconnect.watch.plugin.model.TCContactInfo2\u0097\u0003\n\u000eContactService\u0012}\n\"queryWatchSupportMaxContactsNumber\u0012\u0016.google.protobuf.Empty\u001a=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\"\u0000\u0012\u0094\u0001\n\u0011sendWatchContacts\u0012<.com.transsion.transconnect.watch.plugin.model.TCContactList\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000\u0012o\n\u0012clearWatchContacts\u0012\u0016.google.protobuf.Empty\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});

        internal_static_com_transsion_elrador_watch_plugin_model_TCContactInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr = new String[]{"Id", "Name", "Number", "Avatar"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCContactInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCContactInfo_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        strArr = new String[]{"ContactData"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCContactList_descriptor, strArr);

        DescriptorUtils.initFileDescriptor(descriptor);
    }
}
