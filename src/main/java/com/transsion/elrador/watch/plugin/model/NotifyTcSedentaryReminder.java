package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcSedentaryReminder {
    private NotifyTcSedentaryReminder() {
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
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcSedentaryReminder.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"notify_tc_sedentary_reminder.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001btc_sedentary_reminder.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto2\u00bb\u0001\n\u0016NotifySedentaryService\u0012\u00a0\u0001\n\u0015onSedentaryTimeChange\u0012D.com.transsion.transconnect.watch.plugin.model.TCSedentaryRemindInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcSedentaryReminder.getDescriptor(), EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        descriptor.resolveAllFeaturesImmutable();
        TcSedentaryReminder.getDescriptor();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }
}
