/*
 * Holds the runtime schema for three message types, including a game entry with package and name
 * and a countdown reminder that nests it. The schema is built once in the static block from
 * embedded serialized bytes, linked against TcCommon and the well-known Timestamp schema. Other
 * code reads the results through getDescriptor() and the package-private descriptor and
 * accessor-table fields, which are only usable after the block completes. Within the block, the
 * version check, the file build, the per-message lookups by index and the final feature resolution
 * must run in that order.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcGameSport {
    /**
     * Private, so the class serves only as a static holder of schema objects.
     */
    private TcGameSport() {
    }

    /**
     * Empty body: the registry is not touched, so any argument, null included, is accepted without
     * effect.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast sends the call to the Lite overload. Without it, the call would resolve to this
     * method and recurse forever.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor and accessor table for each message are set as a pair in the static block. Until
     * that block finishes, both fields are null.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCGameSportInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCGameSportInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationReminderModeInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationReminderModeInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_fieldAccessorTable;

    /**
     * Returns the descriptor assigned in the static block. Outside callers cannot reach it before
     * the block runs, so they always get the built value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Fails class initialization if the protobuf runtime present is incompatible with the
        // version numbers given here, before any schema work is done.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcGameSport.class.getName());
        // The string holds raw serialized schema bytes. Its length-prefixed encoding means a hand
        // edit to one piece corrupts the rest.
        java.lang.String[] descriptorData = {
                "\n\023tc_game_sport.proto\022-com.transsion.tran" +
                        "sconnect.watch.plugin.model\032\017tc_common.pr" +
                        "oto\032\037google/protobuf/timestamp.proto\"8\n\017T" +
                        "CGameSportInfo\022\023\n\013gamePackage\030\001 \001(\t\022\020\n\bg" +
                        "ameName\030\002 \001(\t\"\201\001\n\036TCNotificationReminder" +
                        "ModeInfo\022_\n\014reminderMode\030\001 \001(\0162I.com.tran" +
                        "ssion.transconnect.watch.plugin.model.TC" +
                        "NotificationReminderMode\"\273\002\n\033TCGameCount" +
                        "downReminderInfo\022\035\n\025showCountdownReminde" +
                        "r\030\001 \001(\010\022U\n\rgameSportInfo\030\002 \001(\0132>.com.tra" +
                        "nssion.transconnect.watch.plugin.model.T" +
                        "CGameSportInfo\022\025\n\rcountdownTime\030\003 \001(\005\022`\n" +
                        "\014reminderType\030\004 \001(\0162J.com.transsion.trans" +
                        "connect.watch.plugin.model.TCGameCountdow" +
                        "nReminderType\022-\n\tphoneTime\030\005 \001(\0132\032.googl" +
                        "e.protobuf.Timestamp*\217\001\n\032TCNotificationR" +
                        "eminderMode\022\031\n\025MODE_REMINDER_UNKNOWN\020\000\022\031" +
                        "\n\025MODE_REMINDER_DEFAULT\020\001\022\035\n\031MODE_ENTER_" +
                        "DO_NOT_DISTURB\020\002\022\034\n\030MODE_ENTER_WEAK_REMI" +
                        "NDER\020\003*\222\001\n\033TCGameCountdownReminderType\022#\n" +
                        "\037TYPE_COUNTDOWN_REMINDER_UNKNOWN\020\000\022$\n TYP" +
                        "E_COUNTDOWN_REMINDER_TAKE_OFF\020\001\022(\n$TYPE_" +
                        "COUNTDOWN_REMINDER_RESURRECTION\020\0022\362\002\n\020Gam" +
                        "eSportService\022\260\001\n\034sendNotificationRemind" +
                        "erMode\022M.com.transsion.transconnect.watch" +
                        ".plugin.model.TCNotificationReminderModeI" +
                        "nfo\032?.com.transsion.transconnect.watch.pl" +
                        "ugin.model.TCCommonResponse\"\000\022\252\001\n\031sendGam" +
                        "eCountdownReminder\022J.com.transsion.trans" +
                        "connect.watch.plugin.model.TCGameCountdow" +
                        "nReminderInfo\032?.com.transsion.transconnec" +
                        "t.watch.plugin.model.TCCommonResponse\"\000B\002" +
                        "P\001b\006proto3"
        };
        // Builds the file descriptor and resolves its imports against TcCommon and TimestampProto,
        // both of which initialize as a side effect of these calls. A mismatch between the bytes
        // and these dependencies makes the build throw.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                TcCommon.getDescriptor(),
                                com.google.protobuf.TimestampProto.getDescriptor(),
                        });
        // Message descriptors are fetched by declaration position, so 0, 1 and 2 here must match
        // the order of the messages in the embedded schema.
        internal_static_com_transsion_elrador_watch_plugin_model_TCGameSportInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table uses these camel-case names to locate each field's methods by
        // reflection. GamePackage and GameName appear in field order.
        internal_static_com_transsion_elrador_watch_plugin_model_TCGameSportInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCGameSportInfo_descriptor,
                new java.lang.String[]{"GamePackage", "GameName",});
        // A single-field message: only ReminderMode is listed.
        internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationReminderModeInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationReminderModeInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationReminderModeInfo_descriptor,
                new java.lang.String[]{"ReminderMode",});
        internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Five names, in field order. GameSportInfo and PhoneTime name message-typed fields, while
        // the others are scalar or enum fields.
        internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor,
                new java.lang.String[]{"ShowCountdownReminder", "GameSportInfo", "CountdownTime", "ReminderType", "PhoneTime",});
        // Resolves feature settings for every descriptor in the file so later reads see fixed
        // values. It runs after all accessor tables exist, because they were built from these
        // descriptors.
        descriptor.resolveAllFeaturesImmutable();
        TcCommon.getDescriptor();
        com.google.protobuf.TimestampProto.getDescriptor();
    }
}
