package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcDrinkWaterRemind {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcDrinkWaterRemind.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001btc_drink_water_remind.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u00cd\u0001\n\u0016TCDrinkWaterRemindTime\u0012\u000e\n\u0006period\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tstartHour\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bstartMinute\u0018\u0003 \u0001(\u0005\u0012\u000f\n\u0007endHour\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tendMinute\u0018\u0005 \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus2\u00d7\u0004\n\u0017DrinkWaterRemindService\u0012v\n\u001aqueryDrinkWaterSwitchState\u0012\u0016.google.protobuf.Empty\u001a>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\"\0\u0012\u009e\u0001\n\u0019sendDrinkWaterSwitchState\u0012>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012|\n\u0019queryDrinkWaterRemindTime\u0012\u0016.google.protobuf.Empty\u001aE.com.transsion.transconnect.watch.plugin.model.TCDrinkWaterRemindTime\"\0\u0012\u00a4\u0001\n\u0018sendDrinkWaterRemindTime\u0012E.com.transsion.transconnect.watch.plugin.model.TCDrinkWaterRemindTime\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor, new String[]{"Period", "StartHour", "StartMinute", "EndHour", "EndMinute", "ResponseStatus"});
        DescriptorUtils.initFileDescriptor(descriptor);
    }

    private TcDrinkWaterRemind() {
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
