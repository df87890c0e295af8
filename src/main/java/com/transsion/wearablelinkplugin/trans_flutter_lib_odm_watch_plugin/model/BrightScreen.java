package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class BrightScreen {
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBrightScreenPeriod_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBrightScreenPeriod_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                BrightScreen.class.getName());
        java.lang.String[] descriptorData = {
                "\n\u0013bright_screen.proto\u0012Icom.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model\u001a\fcommon.proto\u001a\u001bgoogle/protobuf/empty.proto\"e\n\u0017TransBrightScreenPeriod\u0012\u0011\n\tstartHour\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bstartMinute\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007endHour\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tendMinute\u0018\u0004 \u0001(\u00052\u008b\u0006\n\u0013BrightScreenService\u0012\u0097\u0001\n\u001cqueryBrightScreenSwitchState\u0012\u0016.google.protobuf.Empty\u001a].com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean\"\0\u0012\u00de\u0001\n\u001bsendBrightScreenSwitchState\u0012].com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0\u0012\u0097\u0001\n\u0017queryBrightScreenPeriod\u0012\u0016.google.protobuf.Empty\u001ab.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod\"\0\u0012\u00de\u0001\n\u0016sendBrightScreenPeriod\u0012b.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBrightScreenPeriod_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBrightScreenPeriod_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransBrightScreenPeriod_descriptor, new java.lang.String[]{"StartHour", "StartMinute", "EndHour", "EndMinute",});
        DescriptorRegistrar.register(descriptor);
    }

    private BrightScreen() {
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
