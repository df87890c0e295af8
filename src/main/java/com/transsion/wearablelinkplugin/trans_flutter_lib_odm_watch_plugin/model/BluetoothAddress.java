package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class BluetoothAddress {


    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                BluetoothAddress.class.getName());
        java.lang.String[] descriptorData = {
                "\n\u0017bluetooth_address.proto\u0012Icom.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model\u001a\fcommon.proto\u001a\u001bgoogle/protobuf/empty.proto2\u00ab\u0001\n\u0017BluetoothAddressService\u0012\u008f\u0001\n\u0015queryBluetoothAddress\u0012\u0016.google.protobuf.Empty\u001a\\.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonString\"\0B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common.getDescriptor(), EmptyProto.getDescriptor()});
        DescriptorRegistrar.register(descriptor);
    }

    private BluetoothAddress() {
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
