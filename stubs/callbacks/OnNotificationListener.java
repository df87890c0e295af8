/*
 * Stand-in for the UTE watch SDK's contact-sync listener (not served): progress and state of a contact sync.
 */
package callbacks;

public interface OnNotificationListener {
    void onContactsSyncStatus(int status);
    void onContactsSyncProgress(int progress);
}
