/*
 * DialogListener over Object that declares no members of its own.
 */
package com.cydetro.android.scaffold.ui.dialog;

public final class NullDialogListener implements DialogListener<Object> {
}
