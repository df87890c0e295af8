/*
 * Builds the protobuf file descriptor for a find-phone schema once, when the class is first used.
 * The schema has one message that carries an action enum, and one service whose onFindPhone method
 * takes that message and returns TCCommonResponse. The static block checks the protobuf runtime,
 * parses the serialized descriptor against the empty and TcCommon descriptors, and then fills the
 * message descriptor and its accessor table. Java runs that block before any static member is
 * read, so getDescriptor and the two package-private fields never see a half-built state from
 * outside.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcFindPhone {

    /**
     * The schema declares no extensions, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it this call would resolve to itself and
        // recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Taken by index 0 from the file's message types in the static block, so it relies on
     * TCFindPhoneMessage being the first message declared.
     */
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFindPhoneMessage_descriptor;

    /**
     * Binds the single field through the camel-case name "Action". The table is created unbound
     * and resolves to real methods only when the message and builder classes call
     * ensureFieldAccessorsInitialized.
     */
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFindPhoneMessage_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Blocks instantiation; the class holds only static descriptor state.
     */
    private NotifyTcFindPhone() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Throws during class initialization if the protobuf runtime present is incompatible with
        // 4.31.1, before any parsing starts.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcFindPhone.class.getName());
        String[] descriptorData = {
                "\n\032notify_tc_find_phone.proto\022-com.transs"
                        + "ion.transconnect.watch.plugin.model\032\033goog"
                        + "le/protobuf/empty.proto\032\017tc_common.proto"
                        + "\"f\n\022TCFindPhoneMessage\022P\n\006action\030\001 \001(\0162@"
                        + ".com.transsion.transconnect.watch.plugin"
                        + ".model.TCFindPhoneAction*L\n\021TCFindPhone"
                        + "Action\022\033\n\027START_FIND_PHONE_ACTION\020\000\022\032\n\026"
                        + "STOP_FIND_PHONE_ACTION\020\0012\256\001\n\026NotifyFind"
                        + "PhoneService\022\223\001\n\013onFindPhone\022A.com.transs"
                        + "ion.transconnect.watch.plugin.model.TCFin"
                        + "dPhoneMessage\032?.com.transsion.transconne"
                        + "ct.watch.plugin.model.TCCommonResponse\"\000"
                        + "B\002P\001b\006proto3"
        };
        // Each dependency's getDescriptor runs first and initializes that class, so the empty and
        // TCCommonResponse types are already built when this data is linked.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        internal_static_com_transsion_elrador_watch_plugin_model_TCFindPhoneMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFindPhoneMessage_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_elrador_watch_plugin_model_TCFindPhoneMessage_descriptor,
                        new String[]{"Action",});
        // Resolves feature settings across the whole file and freezes them; this must follow the
        // build and come before the descriptor is used.
        descriptor.resolveAllFeaturesImmutable();
        // The return values are discarded; these calls only make sure each dependency class has
        // finished initializing before this block ends.
        com.google.protobuf.EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }
}
