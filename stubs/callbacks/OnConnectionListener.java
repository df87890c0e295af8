/*
 * Stand-in for the UTE watch SDK's language listener (not served): the language the watch reports.
 */
package callbacks;

public interface OnConnectionListener {
    void onDeviceLanguageStatus(boolean status, int languageType);
    void onQueryCurrentLanguage(boolean status, int languageType);
}
