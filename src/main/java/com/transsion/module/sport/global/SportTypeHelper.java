/*
 * Gives sport screens two static helpers: one sends an analytics event, the other turns a numeric
 * sport type into its text name. launchSportPage wraps one key/value pair in a Bundle and hands
 * it, with a position, to AthenaUtil. getSportName is a pure lookup with a fallback.
 */
package com.transsion.module.sport.global;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import com.transsion.baselib.utils.AthenaUtil;

import androidx.annotation.NonNull;

public final class SportTypeHelper {

    /**
     * source becomes the Bundle key and extra its value, while position is passed separately to
     * sendAthenaData.
     */
    public static void launchSportPage(String position, String source, String extra) {
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>(source, extra));
        AthenaUtil.INSTANCE.getClass();
        AthenaUtil.sendAthenaData(bundle, position);
    }

    /**
     * Codes 0 to 8 and 11 to 15 have their own names. 9, 10 and any other value, negatives
     * included, fall through to "home", so getSportName(12) gives "yoga" and getSportName(9) gives
     * "home".
     */
    public static @NonNull String getSportName(int type) {
        String name;
        switch (type) {
            case 0: {
                name = "walking";
                break;
            }
            case 1: {
                name = "jogging";
                break;
            }
            case 2: {
                name = "riding";
                break;
            }
            case 3: {
                name = "roping";
                break;
            }
            case 4: {
                name = "badminton";
                break;
            }
            case 5: {
                name = "basketball";
                break;
            }
            case 6: {
                name = "football";
                break;
            }
            case 7: {
                name = "swimming";
                break;
            }
            case 8: {
                name = "mountain";
                break;
            }
            case 11: {
                name = "elliptical";
                break;
            }
            case 12: {
                name = "yoga";
                break;
            }
            case 13: {
                name = "cricket";
                break;
            }
            case 14: {
                name = "dance";
                break;
            }
            case 15: {
                name = "strength_training";
                break;
            }
            default:
                name = "home";
        }

        return name;
    }
}
