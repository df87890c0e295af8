package com.veepoo.protocol.listener.oad;

import com.veepoo.protocol.model.OadFileBean;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a firmware version query
 * alone. Its notifiers are in no file and nothing in the tree sets one, so the method names are
 * this build's own: the server's version (and whether it is newer), the query's end without a
 * download, and a failed query.
 */
public interface OnGetOadVersionListener {
    void onOadVersion(OadFileBean bean, boolean hasNewVersion);

    void onOadVersionFinish(OadFileBean bean, boolean hasNewVersion);

    void onOadVersionFail();
}
