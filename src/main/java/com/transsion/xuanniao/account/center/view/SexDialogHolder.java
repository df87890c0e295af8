package com.transsion.xuanniao.account.center.view;

import com.transsion.widgetslib.dialog.PromptDialog;

/**
 * State holder for the sex selection dialog.
 */
public final class SexDialogHolder {
    
    public PromptDialog dialog;
    public PersonInfoActivity activity;
    /**
     * If this is null, a confirmed choice is stored but never sent to the presenter.
     */
    public SexDialogCallback callback;
    
    /**
     * Currently selected sex value.
     * Updated when user confirms selection.
     */
    public int sex;

    public interface SexDialogCallback {
    }
}
