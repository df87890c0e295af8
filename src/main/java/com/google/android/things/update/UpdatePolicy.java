package com.google.android.things.update;

import java.util.concurrent.TimeUnit;

/**
 * Defines how the platform should handle OTA system updates.
 *
 */
public class UpdatePolicy {

    /**
     * OTA updates will be checked periodically, downloaded, and reboot the device
     * when an update is found.
     */
    public static final int POLICY_APPLY_AND_REBOOT = 1;

    /**
     * OTA updates will be checked periodically, and downloaded. They will be applied at the
     * next normal reboot (or before the deadline if set). No automatic reboot will be initiated
     * by the platform.
     */
    public static final int POLICY_APPLY_ONLY = 2;

    /**
     * OTA updates will be checked periodically, but not downloaded.
     */
    public static final int POLICY_CHECKS_ONLY = 3;

    /**
     * setPolicy takes one of the POLICY_* values. They run from 1, where the platform downloads,
     * applies and reboots, to 3, where it only checks. Each step up leaves one more action to the
     * device owner.
     */
    public UpdatePolicy() { throw new RuntimeException("Stub!"); }

    /**
     * Update policy builder to configure the OTA updates.
     */
    public static class Builder {
        /**
         * setApplyDeadline takes a duration in the given unit, so (2, TimeUnit.HOURS) means two
         * hours. Set the policy and deadline before calling build().
         */
        public Builder() { throw new RuntimeException("Stub!"); }

        /**
         * Set how updates should be handled.
         */
        public Builder setPolicy(int policy) { throw new RuntimeException("Stub!"); }

        /**
         * Set a deadline for the pending OTA update to be applied and the system restarted.
         */
        public Builder setApplyDeadline(long deadlineDuration, TimeUnit deadlineUnit) { throw new RuntimeException("Stub!"); }

        /**
         * Create an instance of {@code UpdatePolicy} with the current configuration.
         *
         * <p>Please note that changes to this {@code UpdatePolicy.Builder} after calling {@code
         * build()} might not be reflected to the policy returned by {@code build()} method.
         */
        public UpdatePolicy build() { throw new RuntimeException("Stub!"); }
    }
}
