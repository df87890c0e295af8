package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's App is not in the build yet; LocaleUtil needs only a Context.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilTest {

    @Test
    public void customDensityUndoesTheDisplaySizeSetting() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // As if the user had enlarged the display size
        dm.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE * 2;
        dm.density = dm.densityDpi / 160f;

        LocaleUtil.setCustomDensity(context);

        assertEquals(DisplayMetrics.DENSITY_DEVICE_STABLE, dm.densityDpi);
        assertEquals(DisplayMetrics.DENSITY_DEVICE_STABLE / 160f, dm.density, 0.0001f);
        assertEquals(dm.density * context.getResources().getConfiguration().fontScale, dm.scaledDensity, 0.0001f);
    }
}
