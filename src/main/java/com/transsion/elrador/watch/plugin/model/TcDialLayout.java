package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcDialLayout {
    private TcDialLayout() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }


    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcDialLayout.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014tc_dial_layout.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"ó\u0003\n\u0011TCWatchDialLayout\u0012W\n\ftimePosition\u0018\u0001 \u0001(\u000e2A.com.transsion.transconnect.watch.plugin.model.TCDialTimePosition\u0012X\n\u000etimeTopContent\u0018\u0002 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCDialTimeContent\u0012[\n\u0011timeBottomContent\u0018\u0003 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCDialTimeContent\u0012\u0011\n\ttextColor\u0018\u0004 \u0001(\u0005\u0012\u001c\n\u0014backgroundPictureMd5\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006height\u0018\u0006 \u0001(\u0005\u0012\r\n\u0005width\u0018\u0007 \u0001(\u0005\u0012\u0012\n\nthumHeight\u0018\b \u0001(\u0005\u0012\u0011\n\tthumWidth\u0018\t \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"â\u0001\n\u0015TCWatchDialLayoutInfo\u0012K\n\bdialType\u0018\u0001 \u0001(\u000e29.com.transsion.transconnect.watch.plugin.model.TCDialType\u0012\u0011\n\tdialIndex\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bisCirCle\u0018\u0003 \u0001(\b\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus*S\n\u0012TCDialTimePosition\u0012\u001c\n\u0018WATCH_FACE_TIME_TOP_DIAL\u0010\u0000\u0012\u001f\n\u001bWATCH_FACE_TIME_BOTTOM_DIAL\u0010\u0001*Å\u0001\n\u0011TCDialTimeContent\u0012!\n\u001dWATCH_FACE_CONTENT_CLOSE_DIAL\u0010\u0000\u0012 \n\u001cWATCH_FACE_CONTENT_DATE_DIAL\u0010\u0001\u0012!\n\u001dWATCH_FACE_CONTENT_SLEEP_DIAL\u0010\u0002\u0012&\n\"WATCH_FACE_CONTENT_HEART_RATE_DIAL\u0010\u0003\u0012 \n\u001cWATCH_FACE_CONTENT_STEP_DIAL\u0010\u0004*a\n\nTCDialType\u0012\u0014\n\u0010DIAL_TYPE_CUSTOM\u0010\u0000\u0012\u0015\n\u0011DIAL_TYPE_INWATCH\u0010\u0001\u0012\u0011\n\rDIAL_TYPE_BIN\u0010\u0002\u0012\u0013\n\u000fDIAL_TYPE_OTHER\u0010\u00032¿\u0004\n\u0011DialLayoutService\u0012r\n\u0014queryWatchDialLayout\u0012\u0016.google.protobuf.Empty\u001a@.com.transsion.transconnect.watch.plugin.model.TCWatchDialLayout\"\u0000\u0012w\n\u0015querySelectedDialInfo\u0012\u0016.google.protobuf.Empty\u001aD.com.transsion.transconnect.watch.plugin.model.TCWatchDialLayoutInfo\"\u0000\u0012\u009f\u0001\n\u0014sendSelectedDialInfo\u0012D.com.transsion.transconnect.watch.plugin.model.TCWatchDialLayoutInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000\u0012\u009a\u0001\n\u0013sendWatchDialLayout\u0012@.com.transsion.transconnect.watch.plugin.model.TCWatchDialLayout\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});

        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr = new String[]{"TimePosition", "TimeTopContent", "TimeBottomContent", "TextColor", "BackgroundPictureMd5", "Height", "Width", "ThumHeight", "ThumWidth", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayout_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        strArr = new String[]{"DialType", "DialIndex", "IsCirCle", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor, strArr);

        DescriptorUtils.initFileDescriptor(descriptor);
    }
}
