/*
 * Holds the runtime schema for three message types, built once in the static block from an
 * embedded serialized schema and two dependency schemas. The class cannot be instantiated. Other
 * code reads the schema through getDescriptor() and through the package-private descriptor and
 * accessor-table fields, which stay null until the static block has finished. Order inside the
 * block matters: the version check runs first, then the file descriptor is built, then each
 * message descriptor is taken by position and its accessor table is built from it, and the
 * finished descriptor is handed to DescriptorUtils.initFileDescriptor last.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcFunctionControl {
    /**
     * A private constructor means the class only carries static schema state and is never
     * instantiated.
     */
    private TcFunctionControl() {
    }

    /**
     * The body is empty, so the registry is left unchanged, and even a null argument is never
     * dereferenced here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast makes the call bind to the Lite overload at compile time. Without it, overload
     * resolution would pick this same method again and recurse until the stack overflows.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Each message type gets a descriptor and an accessor table built from that descriptor. Both
     * are assigned together in the static block, so the pair for one message is never half set
     * once initialization completes.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneCameraControl_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneCameraControl_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_fieldAccessorTable;

    /**
     * The static block runs before any static method can be called from outside, so outside
     * callers always receive the built descriptor. Inside the block it is null until the build
     * step assigns it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned exactly once, by the static block.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Throws if the protobuf runtime on the classpath is not compatible with the version
        // numbers passed here. Nothing is built when this fails, and the class fails to
        // initialize.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcFunctionControl.class.getName());
        // The literals are concatenated into one string of raw schema bytes, and the escapes are
        // byte values, not text. Changing any piece by hand would break the length prefixes the
        // parser relies on.
        String[] descriptorData = {
                "\n\031tc_function_control.proto\022-com.transs" +
                        "ion.transconnect.watch.plugin.model\032\017tc_comm" +
                        "on.proto\032\033google/protobuf/empty.proto\"l\n\024T" +
                        "CPhoneCameraControl\022T\n\006action\030\001 \001(\0162D.co" +
                        "m.transsion.transconnect.watch.plugin.mod" +
                        "el.TCCameraControlAction\"c\n\016TCMediaContr" +
                        "ol\022Q\n\013mediaAction\030\001 \001(\0162<.com.transsion.t" +
                        "ransconnect.watch.plugin.model.TCMediaAct" +
                        "ion\"w\n\017TCVolumeControl\022\025\n\rvolumePercent\030" +
                        "\001 \001(\005\022M\n\006action\030\002 \001(\0162=.com.transsion.tra" +
                        "nsconnect.watch.plugin.model.TCVolumeAct" +
                        "ion*z\n\025TCCameraControlAction\022\027\n\023ACTION_EN" +
                        "TER_CAMERA\020\000\022\026\n\022ACTION_EXIT_CAMERA\020\001\022\026\n\022" +
                        "ACTION_TAKE_CAMERA\020\002\022\030\n\024ACTION_SWITCH_CA" +
                        "MERA\020\003*\273\001\n\rTCMediaAction\022\026\n\022MEDIA_PAUSE_" +
                        "ACTION\020\000\022\025\n\021MEDIA_PLAY_ACTION\020\001\022\033\n\027MEDIA" +
                        "_PLAY_PAUSE_ACTION\020\002\022\025\n\021MEDIA_NEXT_ACTI" +
                        "ON\020\003\022\031\n\025MEDIA_PREVIOUS_ACTION\020\004\022\024\n\020VOLUME" +
                        "_UP_ACTION\020\005\022\026\n\022VOLUME_DOWN_ACTION\020\006*>\n\016T" +
                        "CVolumeAction\022\024\n\020ACTION_UP_VOLUME\020\000\022\026\n\022A" +
                        "CTION_DOWN_VOLUME\020\0012\300\006\n\026FunctionControlS" +
                        "ervice\022k\n\016sendFindDevice\022\026.google.protobu" +
                        "f.Empty\032?.com.transsion.transconnect.watc" +
                        "h.plugin.model.TCCommonResponse\"\000\022s\n\026send" +
                        "WatchExitFindPhone\022\026.google.protobuf.Emp" +
                        "ty\032?.com.transsion.transconnect.watch.plu" +
                        "gin.model.TCCommonResponse\"\000\022\236\001\n\024sendWatc" +
                        "hEnterCamera\022C.com.transsion.transconnect" +
                        ".watch.plugin.model.TCPhoneCameraControl\032" +
                        "?.com.transsion.transconnect.watch.plugin" +
                        ".model.TCCommonResponse\"\000\022\232\001\n\026sendMediaCo" +
                        "ntrolAction\022=.com.transsion.transconnect." +
                        "watch.plugin.model.TCMediaControl\032?.com." +
                        "transsion.transconnect.watch.plugin.model" +
                        ".TCCommonResponse\"\000\022\224\001\n\017sendPhoneVolume\022" +
                        ">.com.transsion.transconnect.watch.plugin" +
                        ".model.TCVolumeControl\032?.com.transsion.t" +
                        "ransconnect.watch.plugin.model.TCCommonRe" +
                        "sponse\"\000\022o\n\022sendStopFindDevice\022\026.google.p" +
                        "rotobuf.Empty\032?.com.transsion.transconnec" +
                        "t.watch.plugin.model.TCCommonResponse\"\000B\002" +
                        "P\001b\006proto3"
        };
        // Parses the bytes and links the schema's imports against the listed dependency
        // descriptors. Calling TcCommon.getDescriptor() here also forces that class to initialize
        // before this one continues. If a needed dependency is absent or does not match the bytes,
        // building throws and this class cannot load.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                TcCommon.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // The index is the message's position in the schema's declaration order. Indices 0, 1 and
        // 2 must keep that order, or each field would hold another message's descriptor.
        internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneCameraControl_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names let reflection find each field's accessor methods on the message
        // class. The array follows field order in the descriptor; this message has one field.
        internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneCameraControl_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneCameraControl_descriptor,
                new String[]{"Action",});
        internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCMediaControl_descriptor,
                new String[]{"MediaAction",});
        // Two names, listed in declaration order: VolumePercent first, then Action.
        internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor,
                new String[]{"VolumePercent", "Action",});
        // Called last so that the descriptor and all three accessor tables are already assigned
        // when it is handed over.
        DescriptorUtils.initFileDescriptor(descriptor);
    }
}
