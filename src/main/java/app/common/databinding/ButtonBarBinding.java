/*
 * Holds a LinearLayout and two Buttons supplied by the caller and exposes that LinearLayout as the
 * binding's root view; nothing here finds or inflates views.
 */
package app.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * A bar holding two buttons.
 */
public final class ButtonBarBinding implements ViewBinding {

    public @NonNull final LinearLayout root;
    public @NonNull final Button firstButton;
    public @NonNull final Button secondButton;

    public ButtonBarBinding(@NonNull LinearLayout root, @NonNull Button firstButton, @NonNull Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the same LinearLayout given to the constructor, never either button.
        return root;
    }
}
