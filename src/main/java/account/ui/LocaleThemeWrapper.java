/*
 * ContextThemeWrapper that holds a fixed Configuration and forces it onto every override applied
 * later, keeping the chosen locale.
 */
package account.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

public final class LocaleThemeWrapper extends ContextThemeWrapper {

    public final Configuration overrideContext;

    public LocaleThemeWrapper(Context base, int themeResId, Configuration overrideConfiguration) {
        super(base, themeResId);
        overrideContext = overrideConfiguration;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The incoming object is overwritten with the stored configuration, so whatever the caller
        // passes is replaced before the parent applies it.
        overrideConfiguration.setTo(overrideContext);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
