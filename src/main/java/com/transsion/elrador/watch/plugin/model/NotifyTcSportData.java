package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcSportData {
    private NotifyTcSportData() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcSportData.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001anotify_tc_sport_data.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000etc_sport.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto2\u00AD\u0001\n\u0016NotifySportDataService\u0012\u0092\u0001\n\u0011onSportDataChange\u0012:.com.transsion.transconnect.watch.plugin.model.TCSportInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcSport.getDescriptor(), EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        descriptor.resolveAllFeaturesImmutable();
        TcSport.getDescriptor();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }
}
