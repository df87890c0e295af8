/*
 * Abstract dialog base that only forwards its constructor argument unchanged to DialogHandler.
 */
package com.cydetro.android.scaffold.ui.dialog;

public abstract class BaseDialog<M extends DialogModel> extends DialogHandler<M> {

    public BaseDialog(androidx.fragment.app.n_2 fragmentManager) {
        super(fragmentManager);
    }
}
