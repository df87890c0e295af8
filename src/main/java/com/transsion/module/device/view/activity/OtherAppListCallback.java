/*
 * Listener for the other-app-list view model that stores the activity given to it and adds no
 * methods.
 */
package com.transsion.module.device.view.activity;

import com.transsion.module.device.viewmodel.OtherAppListViewModel;

public final class OtherAppListCallback implements OtherAppListViewModel.Listener {
    public final OtherAppMesActivity activity;

    public OtherAppListCallback(OtherAppMesActivity activity) {
        this.activity = activity;
    }
}
