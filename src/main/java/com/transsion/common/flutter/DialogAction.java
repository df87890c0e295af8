/*
 * Base type for dialog actions, with DismissAction as a stateless singleton subtype exposed
 * through INSTANCE.
 */
package com.transsion.common.flutter;

import androidx.annotation.NonNull;

public abstract class DialogAction {

    public static final class DismissAction extends DialogAction {

        @NonNull
        public static final DismissAction INSTANCE = new DismissAction();
    }
}
