/*
 * Maps a firmware mcu value to the presenter that drives that device's upgrade.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota;

import com.dravelio.watch.sdk.cmd.firmware.ota.jieli.JieliUpgradePresenter;
import com.dravelio.watch.sdk.cmd.firmware.ota.nrf.NrfUpgradePresenter;
import com.dravelio.watch.sdk.cmd.firmware.ota.rtk.RtkUpgradePresenter;

public class UpgradePresenterFactory {

    private UpgradePresenterFactory() {
    }

    public static BaseUpgradePresenter create(int mcu) {
        switch (mcu) {
            case 10:
                return new NrfUpgradePresenter(true);
            case 339:
            case 344:
                return new JieliUpgradePresenter();
            case 71:
            case 72:
                return new RtkUpgradePresenter();
            // Any value not listed, zero included, falls back to the Nrf presenter with goodix
            // false. Only 10 gives goodix true, so 10 and 11 both get an Nrf presenter with
            // different flags.
            default:
                return new NrfUpgradePresenter(false);
        }
    }
}
