/*
 * Binds BaseConvert to TransCommonQueryTime and passes prefsKey straight to the base constructor,
 * adding no behaviour of its own.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime;


public final class CommonQueryTimeFetcher extends BaseConvert<TransCommonQueryTime> {

    public CommonQueryTimeFetcher(String prefsKey) {
        super(prefsKey);
    }
}
