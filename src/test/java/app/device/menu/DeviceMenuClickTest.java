/*
 * Checks the device menu popup's click handling on a real PopupWindow shown over a Robolectric
 * activity. Each action callback records the popup's showing state at the moment it runs, so the
 * events list shows whether dismissal came before the action. The dismissing listener wraps the
 * item listener.
 */
package app.device.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The device menu: a click on its first item closes the popup and then starts the QR scan, the
 * second adds a device; other positions and a popup without actions do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DeviceMenuClickTest {

    /**
     * The callbacks from showPopup append here, and the tests compare it whole.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * A content view has to be set before showing; showAtLocation needs the decor view of an
     * activity that has been set up.
     */
    private DeviceMenuPopup showPopup() {
        DeviceMenuPopup popup = new DeviceMenuPopup();
        popup.setContentView(new FrameLayout(RuntimeEnvironment.getApplication()));
        // Each lambda returns Unit.INSTANCE because the callbacks are Kotlin function types with a
        // Unit result.
        popup.menuCallbacks = new DeviceMenuCallbacks(
                () -> { events.add("scan, popup showing=" + popup.isShowing()); return Unit.INSTANCE; },
                () -> { events.add("add, popup showing=" + popup.isShowing()); return Unit.INSTANCE; });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        return popup;
    }

    @Test
    public void firstItemClosesTheMenuThenScans() {
        DeviceMenuPopup popup = showPopup();
        assertTrue(popup.isShowing());

        // showing=false in the event proves the wrapper dismissed the popup before passing
        // position 0 to the item listener.
        new DismissingItemClickListener(popup, new DeviceMenuItemClickListener(popup)).onItemClick(null, null, 0, 0);

        assertEquals(List.of("scan, popup showing=false"), events);
    }

    @Test
    public void secondItemAddsOtherPositionsAndMissingActionsDoNothing() {
        DeviceMenuPopup popup = showPopup();
        DeviceMenuItemClickListener listener = new DeviceMenuItemClickListener(popup);

        // Called without the wrapper, so the popup is still showing when add runs; position 2
        // records nothing.
        listener.onItemClick(null, null, 1, 1);
        listener.onItemClick(null, null, 2, 2);
        assertEquals(List.of("add, popup showing=true"), events);

        popup.menuCallbacks = null;
        // With no callbacks the wrapper still dismisses, and the event count stays at the 1
        // recorded above.
        new DismissingItemClickListener(popup, listener).onItemClick(null, null, 0, 0);
        assertFalse(popup.isShowing());
        assertEquals(1, events.size());
    }
}
