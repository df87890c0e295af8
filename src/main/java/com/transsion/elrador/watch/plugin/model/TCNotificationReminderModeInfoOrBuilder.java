package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCNotificationReminderModeInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCNotificationReminderModeInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCNotificationReminderMode reminderMode = 1;</code>
   * @return The enum numeric value on the wire for reminderMode.
   */
  int getReminderModeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCNotificationReminderMode reminderMode = 1;</code>
   * @return The reminderMode.
   */
  com.transsion.elrador.watch.plugin.model.TCNotificationReminderMode getReminderMode();
}
