/*
 * Builds a PromptDialog with a title, a message and two buttons, then shows it and reads its views
 * back. It then clicks Cancel and checks that only that button's code was recorded and that the
 * dialog closed.
 */
package com.transsion.widgetslib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

// The manifest's App is not in the build yet; the dialog needs only an activity.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromptDialogTest {

    @Test
    public void theDialogShowsItsTextsAndCallsBackTheClickedButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        PromptDialog.Builder builder = new PromptDialog.Builder(activity);
        builder.params.title = "Delete record";
        builder.params.message = "The record cannot be restored.";
        // Both listeners record their which code, so the list shows which button fired and how
        // often.
        builder.setPositiveButton("Delete", (dialog, which) -> clicked.add(which));
        builder.setNegativeButton("Cancel", (dialog, which) -> clicked.add(which));

        PromptDialog dialog = builder.show();
        // Runs whatever the show queued on the main looper before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals("Delete record", dialog.controller.getTitleView().getText().toString());
        // The message view is read as a TextView to compare its text.
        assertEquals("The record cannot be restored.",
                ((TextView) dialog.controller.messageLayout).getText().toString());
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one entry means the positive listener never fired.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicked);
        // The click also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
