package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class CallingRemind {
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCallingRemindInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCallingRemindInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWatchCallAction_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWatchCallAction_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                CallingRemind.class.getName());
        java.lang.String[] descriptorData = {
                "\n\u0014calling_remind.proto\u0012Icom.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model\u001a\fcommon.proto\"\u00c9\u0001\n\u0016TransCallingRemindInfo\u0012\u000e\n\u0006enable\u0018\u0001 \u0001(\b\u0012j\n\u0006action\u0018\u0002 \u0001(\u000e2Z.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallAction\u0012\u0013\n\u000bcontactInfo\u0018\u0003 \u0001(\t\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0010\n\bphoneNum\u0018\u0005 \u0001(\t\"\u0086\u0001\n\u0014TransWatchCallAction\u0012n\n\ncallAction\u0018\u0001 \u0001(\u000e2Z.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallAction*R\n\u000fTransCallAction\u0012\u0010\n\fCALL_DEFAULT\u0010\0\u0012\u000e\n\nCALL_START\u0010\u0001\u0012\f\n\bCALL_END\u0010\u0002\u0012\u000f\n\u000bCALL_REJECT\u0010\u00032\u00ec\u0001\n\u0014CallingRemindService\u0012\u00d3\u0001\n\fsendCallInfo\u0012a.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallingRemindInfo\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\0B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(),});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCallingRemindInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCallingRemindInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCallingRemindInfo_descriptor, new java.lang.String[]{"Enable", "Action", "ContactInfo", "Name", "PhoneNum",});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWatchCallAction_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWatchCallAction_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWatchCallAction_descriptor, new java.lang.String[]{"CallAction",});
        descriptor.resolveAllFeaturesImmutable();
        Common.getDescriptor();
    }

    private CallingRemind() {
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
