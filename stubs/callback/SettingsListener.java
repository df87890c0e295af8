/*
 * Stand-in for the prisavan watch SDK's goal-settings listener (the SDK is not served): it hears
 * the settings query (app.device.commands.GetSettings) like any settings listener. Only a record
 * with the goals (model.Settings2) reaches onSuccess; the tree's settings reply carries none, so
 * such a reply is a failure with the SDK's 1000 (no value read), as for a reply too short.
 */
package callback;

public abstract class SettingsListener implements listeners.SettingsListener {
    public static final int NO_GOALS = 1000;

    public abstract void onSuccess(model.Settings2 settings);

    @Override
    public final void onSuccess(models.Settings2 settings) {
        if (settings instanceof model.Settings2) {
            onSuccess((model.Settings2) settings);
        } else {
            onFail(NO_GOALS);
        }
    }
}
