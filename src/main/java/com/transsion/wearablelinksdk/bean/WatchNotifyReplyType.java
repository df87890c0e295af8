/*
 * Notification kinds, unknown first, then text and image, each with a plain variant and a reply
 * variant.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum WatchNotifyReplyType {
    TYPE_NOTIFY_UNKNOWN,
    TYPE_NOTIFY_TEXT,
    TYPE_NOTIFY_TEXT_REPLY,
    TYPE_NOTIFY_IMAGE,
    TYPE_NOTIFY_IMAGE_REPLY
}
