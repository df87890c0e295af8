package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class Log {
    private Log() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static  Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Log.class.getName());
        String[] descriptorData = {"\n\tlog.proto\u0012Icom.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model\u001a\fcommon.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u0085\u0001\n\tLogConfig\u0012\u0011\n\tenableLog\u0018\u0001 \u0001(\b\u0012e\n\blogLevel\u0018\u0002 \u0001(\u000e2S.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel*\u008d\u0001\n\bLogLevel\u0012\u0015\n\u0011LOG_LEVEL_UNKNOWN\u0010\u0000\u0012\u0015\n\u0011LOG_LEVEL_VERBOSE\u0010\u0001\u0012\u0013\n\u000fLOG_LEVEL_DEBUG\u0010\u0002\u0012\u0012\n\u000eLOG_LEVEL_INFO\u0010\u0003\u0012\u0015\n\u0011LOG_LEVEL_WARNING\u0010\u0004\u0012\u0013\n\u000fLOG_LEVEL_ERROR\u0010\u00052\u00d6\u0001\n\nLogService\u0012\u00c7\u0001\n\rsendLogConfig\u0012T.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogConfig\u001a^.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] logConfigAryStrings = {"EnableLog", "LogLevel"};
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_LogConfig_descriptor, logConfigAryStrings);
        DescriptorRegistrar.register(descriptor);
    }
}
