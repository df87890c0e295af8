/*
 * Callback for a finished EPO download, delivering the downloaded EpoFileBean.
 */
package com.dravelio.watch.sdk.cmd.gps;

import com.transsion.wearablelinksdk.listener.EpoFileBean;

public interface EpoFileDownloadCallback {
    void onDownloadSuccess(EpoFileBean epoFileBean);
}
