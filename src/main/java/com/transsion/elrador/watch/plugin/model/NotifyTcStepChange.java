package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcStepChange {

    private NotifyTcStepChange() {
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
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcStepChange.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bnotify_tc_step_change.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\rtc_step.proto2\u00b9\u0002\n\u0011NotifyStepService\u0012\u0090\u0001\n\fonStepChange\u0012=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000\u0012\u0090\u0001\n\fonGoalChange\u0012=.com.transsion.transconnect.watch.plugin.model.TCGoalSettings\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor(), TcStep.getDescriptor()});
        descriptor.resolveAllFeaturesImmutable();
        TcCommon.getDescriptor();
        EmptyProto.getDescriptor();
        TcStep.getDescriptor();
    }
}
