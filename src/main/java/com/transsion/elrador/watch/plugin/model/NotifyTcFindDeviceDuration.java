package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcFindDeviceDuration {
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcFindDeviceDuration.class.getName());
        String[] descriptorData = {"\n$notify_tc_find_device_duration.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto2¿\u0001\n\u001fNotifyFindDeviceDurationService\u0012\u009b\u0001\n\u0017onFindingDeviceDuration\u0012=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {TcCommon.getDescriptor(), EmptyProto.getDescriptor()};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        descriptor = internalBuildGeneratedFileFrom;
        DescriptorUtils.initFileDescriptor(internalBuildGeneratedFileFrom);
    }

    private NotifyTcFindDeviceDuration() {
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
