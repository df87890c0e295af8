/*
 * Builds and exposes the protobuf file descriptor for the sedentary reminder schema, together with
 * the descriptor and field accessor table of its TransSedentaryRemindInfo message. The static
 * initializer runs on first use of the class. It checks the runtime version, parses the serialized
 * descriptor against the Common and Empty descriptors, and derives the message tables. Finally, it
 * passes the finished descriptor to DescriptorRegistrar.register. Other classes reach the result
 * through getDescriptor, which returns the field set during that initialization.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.RuntimeVersion;

public final class SedentaryReminder {
    private SedentaryReminder() {}
    /**
     * The body is empty, so no extensions are registered.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry type and forwards to the empty overload, so this does nothing
     * either.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Written once by the static block; afterwards it is only read through getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSedentaryRemindInfo_descriptor;
    /**
     * Package-private, so other classes in this package can use the reflection table of
     * TransSedentaryRemindInfo.
     */
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSedentaryRemindInfo_fieldAccessorTable;

    static {
        // Throws if the protobuf runtime does not satisfy version 4.31.1, so class loading stops
        // before the descriptor is parsed.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                SedentaryReminder.class.getName());
        String[] descriptorData = {
                "\n\030sedentary_reminder.proto\022Icom.transsio" +
                "n.wearablelinkplugin.trans_flutter_lib_o" +
                "dm_watch_plugin.model\032\014common.proto\032\033goo" +
                "gle/protobuf/empty.proto\"\205\001\n\030TransSedent" +
                "aryRemindInfo\022\016\n\006period\030\001 \001(\005\022\r\n\005steps\030\002" +
                " \001(\005\022\021\n\tstartHour\030\003 \001(\005\022\023\n\013startMinute\030" +
                "\004 \001(\005\022\017\n\007endHour\030\005 \001(\005\022\021\n\tendMinute\030\006 \001(" +
                "\0052\214\006\n\026SedentaryRemindService\022\224\001\n\031querySe" +
                "dentarySwitchState\022\026.google.protobuf.Emp" +
                "ty\032].com.transsion.wearablelinkplugin.tr" +
                "ans_flutter_lib_odm_watch_plugin.model.T" +
                "ransCommonBoolean\"\000\022\333\001\n\030sendSedentarySw" +
                "itchState\022].com.transsion.wearablelinkpl" +
                "ugin.trans_flutter_lib_odm_watch_plugin." +
                "model.TransCommonBoolean\032^.com.transsion" +
                ".wearablelinkplugin.trans_flutter_lib_od" +
                "m_watch_plugin.model.TransCommonResponse" +
                "\"\000\022\231\001\n\030querySedentaryRemindTime\022\026.google.p" +
                "rotobuf.Empty\032c.com.transsion.wearablelin" +
                "kplugin.trans_flutter_lib_odm_watch_plugi" +
                "n.model.TransSedentaryRemindInfo\"\000\022\340\001\n\027s" +
                "endSedentaryRemindInfo\022c.com.transsion.w" +
                "earablelinkplugin.trans_flutter_lib_odm_" +
                "watch_plugin.model.TransSedentaryRemindI" +
                "nfo\032^.com.transsion.wearablelinkplugin.t" +
                "rans_flutter_lib_odm_watch_plugin.model." +
                "TransCommonResponse\"\000B\002P\001b\006proto3"
        };
        // Both dependencies are fetched through getDescriptor, which forces Common and EmptyProto
        // to finish their static setup before this file is parsed.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                Common.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Takes the first message type declared in the file; a change in declaration order would
        // bind a different message here.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSedentaryRemindInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The six names match the message's fields by position, from Period to EndMinute, and
        // resolve to accessors such as getStartHour. A missing or reordered name pairs a field
        // with the wrong method.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSedentaryRemindInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSedentaryRemindInfo_descriptor,
                new String[] { "Period", "Steps", "StartHour", "StartMinute", "EndHour", "EndMinute", });
        // Runs last, so the registrar receives a descriptor whose message descriptor and accessor
        // table are already assigned.
        DescriptorRegistrar.register(descriptor);

    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    // @@protoc_insertion_point(outer_class_scope)
}
