/*
 * Checks the date format Contants uses for stored records and its rules for the t_circle_wearable
 * extra. A date parsed with that format formats back to the same text. The getter, the dateFormat
 * field and the dateFormat() method must all agree with mDateFormat's pattern. The second test
 * runs each rule against a find action, a connect action and a key with no action.
 */
package com.transsion.common.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's App is not in the build yet; Contants needs only Android's Bundle.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContantsTest {

    @Test
    public void recordDatesRoundTripThroughTheStoredFormat() throws Exception {
        Date birthday = Contants.getDateFormat().parse("1990-02-28");
        Calendar c = Calendar.getInstance();
        c.setTime(birthday);
        assertEquals(1990, c.get(Calendar.YEAR));
        // Calendar months start at zero, hence the FEBRUARY constant rather than 2.
        assertEquals(Calendar.FEBRUARY, c.get(Calendar.MONTH));
        assertEquals("1990-02-28", Contants.dateFormat.format(birthday));
        assertEquals(Contants.mDateFormat.toPattern(), Contants.dateFormat().toPattern());
    }

    @Test
    public void tCircleExtrasNeedAnAction() {
        // The find-device action counts as a T-circle event, is forward-only, and does not finish.
        Bundle find = new Bundle();
        find.putString("t_circle_wearable", "t_circle_wearable_find_device");
        assertTrue(Contants.isTCircleEvent(find));
        assertTrue(Contants.isForwardOnlyEvent(find));
        assertFalse(Contants.isFinishing(find));

        Bundle connect = new Bundle();
        // The connect action has its extras forwarded but is not forward-only.
        connect.putString("t_circle_wearable", "t_circle_wearable_connect_device");
        assertTrue(Contants.shouldForwardExtras(connect));
        assertFalse(Contants.isForwardOnlyEvent(connect));

        // The key is there but holds no action: handled, and finished at once
        Bundle empty = new Bundle();
        empty.putString("t_circle_wearable", null);
        assertTrue(Contants.isHandled(empty));
        assertTrue(Contants.isFinishing(empty));
        // A null bundle is not an event at all.
        assertFalse(Contants.isTCircleEvent(null));
    }
}
