package com.cydetro.android.scaffold.ui.dialog;

/**
 * The scaffold's dialog callbacks, typed by the dialog's result. NullDialogListener and
 * StubDialogListener take every callback from its defaults; no file in the tree calls one, so
 * none is declared here.
 */
public interface DialogListener<T> {
}
