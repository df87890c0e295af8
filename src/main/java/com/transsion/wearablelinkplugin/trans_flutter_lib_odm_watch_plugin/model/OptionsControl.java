/*
 * Builds, when the class loads, the protobuf file descriptor for an options-control schema that
 * depends on Common and the Empty type. It publishes descriptors and reflection accessor tables
 * for two message types: type 0 with the field FormatType and type 1 with the field Format. The
 * static block runs in order: version check, parsing, lookup of both types, building each accessor
 * table, then handing the finished file descriptor to DescriptorRegistrar.register. Unlike the
 * other schema holders here, it makes no feature-resolution call and no repeat dependency calls
 * after parsing.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class OptionsControl {
    private OptionsControl() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast routes a full registry to the empty Lite overload, so no extensions are added for
     * either registry kind.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of message type 0, assigned once in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTimeFormat_descriptor;

    /**
     * Accessor table for message type 0, whose only field pairs with the name FormatType.
     */
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTimeFormat_fieldAccessorTable;

    /**
     * Descriptor of message type 1, which is looked up by index just as type 0 is.
     */
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTemperatureFormat_descriptor;

    /**
     * Accessor table for message type 1, whose only field pairs with the name Format.
     */
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTemperatureFormat_fieldAccessorTable;

    /**
     * Returns the file descriptor built by the static block. All other static members here are
     * derived from it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Throws while the class loads if the runtime cannot serve code built against 4.31.1,
        // before any parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                OptionsControl.class.getName());
        // Serialized schema split across concatenated literals. Its encoding carries length
        // prefixes, so changing any character by hand breaks parsing when the class loads.
        java.lang.String[] descriptorData = {
                "\n\025options_control.proto\022Icom.transsion.wea" +
                        "rablelinkplugin.trans_flutter_lib_odm_wa" +
                        "tch_plugin.model\032\014common.proto\032\033google/" +
                        "protobuf/empty.proto\"\205\001\n\017TransTimeForma" +
                        "t\022r\n\nformatType\030\001 \001(\0162^.com.transsion.we" +
                        "arablelinkplugin.trans_flutter_lib_odm_w" +
                        "atch_plugin.model.TransTimeFormatType\"\211\001" +
                        "\n\026TransTemperatureFormat\022o\n\006format\030\001 \001(\016" +
                        "2_.com.transsion.wearablelinkplugin.tran" +
                        "s_flutter_lib_odm_watch_plugin.model.Tra" +
                        "nsTemperatureType*=\n\023TransTimeFormatTyp" +
                        "e\022\022\n\016TIME_FORMAT_12\020\000\022\022\n\016TIME_FORMAT_24" +
                        "\020\001*K\n\024TransTemperatureType\022\027\n\023TEMPERATUR" +
                        "E_CELSIUS\020\000\022\032\n\026TEMPERATURE_FAHRENHEIT\020\001" +
                        "2\324\010\n\025OptionsControlService\022\217\001\n\025queryBrig" +
                        "htScreenTime\022\026.google.protobuf.Empty\032\\.co" +
                        "m.transsion.wearablelinkplugin.trans_flu" +
                        "tter_lib_odm_watch_plugin.model.TransCom" +
                        "monNumber\"\000\022\326\001\n\024sendBrightScreenTime\022\\." +
                        "com.transsion.wearablelinkplugin.trans_f" +
                        "lutter_lib_odm_watch_plugin.model.TransC" +
                        "ommonNumber\032^.com.transsion.wearablelink" +
                        "plugin.trans_flutter_lib_odm_watch_plugi" +
                        "n.model.TransCommonResponse\"\000\022\207\001\n\017queryT" +
                        "imeFormat\022\026.google.protobuf.Empty\032Z.com.t" +
                        "ranssion.wearablelinkplugin.trans_flutte" +
                        "r_lib_odm_watch_plugin.model.TransTimeFo" +
                        "rmat\"\000\022\316\001\n\016sendTimeFormat\022Z.com.transsio" +
                        "n.wearablelinkplugin.trans_flutter_lib_o" +
                        "dm_watch_plugin.model.TransTimeFormat\032^." +
                        "com.transsion.wearablelinkplugin.trans_f" +
                        "lutter_lib_odm_watch_plugin.model.TransC" +
                        "ommonResponse\"\000\022\225\001\n\026queryTemperatureFor" +
                        "mat\022\026.google.protobuf.Empty\032a.com.transsi" +
                        "on.wearablelinkplugin.trans_flutter_lib_" +
                        "odm_watch_plugin.model.TransTemperatureF" +
                        "ormat\"\000\022\334\001\n\025sendTemperatureFormat\022a.com.t" +
                        "ranssion.wearablelinkplugin.trans_flutte" +
                        "r_lib_odm_watch_plugin.model.TransTemper" +
                        "atureFormat\032^.com.transsion.wearablelink" +
                        "plugin.trans_flutter_lib_odm_watch_plugi" +
                        "n.model.TransCommonResponse\"\000B\002P\001b\006proto3"
        };
        // Calling Common.getDescriptor and EmptyProto.getDescriptor first initializes those
        // classes, so types this schema imports from them resolve during parsing.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Common.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Index 0 picks the first declared message type. If the schema had fewer message types
        // than these lookups expect, get would throw and the class would fail to load.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTimeFormat_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The single name pairs by position with field 0 of message type 0; a name array of the
        // wrong length would not match the message's field count.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTimeFormat_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTimeFormat_descriptor,
                new java.lang.String[]{"FormatType",});
        // Index 1 is the second message type, so the two lookups depend on the schema's
        // declaration order.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTemperatureFormat_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same pairing as above, for field 0 of message type 1.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTemperatureFormat_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransTemperatureFormat_descriptor,
                new java.lang.String[]{"Format",});
        // Passes the completed file descriptor to the registrar as the last step, after both
        // accessor tables exist.
        DescriptorRegistrar.register(descriptor);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
