package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcDrinkWaterRemind {
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcDrinkWaterRemind.class.getName());
        String[] descriptorData = {"\n\"notify_tc_drink_water_remind.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001btc_drink_water_remind.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto2¾\u0001\n\u0017NotifyDrinkWaterService\u0012¢\u0001\n\u0016onDrinkWaterTimeChange\u0012E.com.transsion.transconnect.watch.plugin.model.TCDrinkWaterRemindTime\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {TcDrinkWaterRemind.getDescriptor(), EmptyProto.getDescriptor(), TcCommon.getDescriptor()};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        descriptor = internalBuildGeneratedFileFrom;
        internalBuildGeneratedFileFrom.resolveAllFeaturesImmutable();
        TcDrinkWaterRemind.getDescriptor();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }

    private NotifyTcDrinkWaterRemind() {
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
