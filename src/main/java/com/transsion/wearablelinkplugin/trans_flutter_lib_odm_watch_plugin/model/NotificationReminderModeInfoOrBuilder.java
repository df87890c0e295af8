package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads reminderMode can
 * accept either one.
 */
public interface NotificationReminderModeInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
   * @return The enum numeric value on the wire for reminderMode.
   */
  int getReminderModeValue();
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
   * @return The reminderMode.
   */
  NotificationReminderMode getReminderMode();
}
