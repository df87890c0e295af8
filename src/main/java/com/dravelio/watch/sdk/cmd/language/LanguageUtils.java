/*
 * Maps the phone's locale language to a watch language code. Chinese is checked against the list
 * the watch reports. Every other language is looked up by code in the LanguageConfig table. 0 is
 * the result when nothing matches.
 */
package com.dravelio.watch.sdk.cmd.language;

import android.text.TextUtils;

import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.LocaleUtils;

import java.util.List;

public class LanguageUtils {

    // he 替换 iw
    // id 替换 in
    private static final String HEBREW_IW = "iw";
    private static final String NET_HEBREW_HE = "he";
    private static final String INDONESIA_IN = "in";
    private static final String NET_INDONESIA_ID = "id";

    private LanguageUtils() {
    }

    public static byte getLocalDisplayLanguage(int[] supportLanguages) {
        byte localLanguage = 0;
        String language = LocaleUtils.getLocaleLanguage();
        Logger.d("language: " + language);
        if (TextUtils.isEmpty(language)) {
            return localLanguage;
        }

        int[] languages = supportLanguages;

        if (TextUtils.equals(language, "zh")) {
            localLanguage = getLocalLanguage(languages);
            // getLocalLanguage gives -1 when the watch lacks the needed Chinese variant, and that
            // is turned into 0 here.
            return localLanguage > 0 ? localLanguage : 0;
        }
        // Rewrites the older Java codes iw and in to he and id, the forms the config table is
        // matched against.
        language = language.replace(INDONESIA_IN, NET_INDONESIA_ID).replace(HEBREW_IW, NET_HEBREW_HE);
        List<LanguageConfig.LanguageBean> languageItemList = new LanguageConfig().getLanguageList();

        // The supported list passed in is not checked on this path. The first table entry whose
        // code equals the locale language, ignoring case, wins.
        for (LanguageConfig.LanguageBean itemBean : languageItemList) {
            if (TextUtils.equals(itemBean.getCode().toLowerCase(), language.toLowerCase())) {
                localLanguage = (byte) itemBean.getCmd();
                break;
            }
        }
        return localLanguage;
    }

    /**
     * Returns 9 for traditional or 1 for simplified Chinese, chosen by the locale, only if that
     * code is in the watch's list. Otherwise it returns -1.
     */
    private static byte getLocalLanguage(int[] languages) {
        // 9: traditional Chinese, 1: simplified Chinese
        int needLanguage;
        if (LocaleUtils.isTraditional()) {
            needLanguage = 9;
        } else {
            needLanguage = 1;
        }

        for (int language : languages) {
            if (language == needLanguage) {
                return (byte) needLanguage;
            }
        }

        return -1;
    }
}
