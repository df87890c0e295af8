package com.dravelio.watch.sdk.cmd.language;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the dravelio watch SDK's language table (not served on Maven Central): language code
 * to the watch's language number. The numbers are the ones this SDK family's watches use, as the
 * tree's CRP connection lists them (CrpWatchConnection.contactCodeMap; 1 simplified and 9
 * traditional Chinese, as LanguageUtils reads them), with the current codes "id" and "he".
 */
public class LanguageConfig {

    private final List<LanguageBean> languageList = new ArrayList<>();

    public LanguageConfig() {
        add("en", 0);
        add("zh", 1);
        add("ja", 2);
        add("ko", 3);
        add("de", 4);
        add("fr", 5);
        add("es", 6);
        add("ar", 7);
        add("ru", 8);
        add("zh-TW", 9);
        add("uk", 10);
        add("it", 11);
        add("pt", 12);
        add("nl", 13);
        add("pl", 14);
        add("sv", 15);
        add("fi", 16);
        add("da", 17);
        add("nb", 18);
        add("hu", 19);
        add("cs", 20);
        add("bg", 21);
        add("ro", 22);
        add("sk", 23);
        add("lv", 24);
        add("id", 25);
        add("th", 26);
        add("tr", 27);
        add("vi", 28);
        add("hi", 29);
        add("ps", 30);
        add("lt", 31);
        add("ee", 32);
        add("sl", 33);
        add("hr", 34);
        add("el", 35);
        add("fil", 36);
        add("he", 37);
        add("ms", 38);
        add("sr", 39);
        add("fa", 40);
    }

    private void add(String code, int cmd) {
        languageList.add(new LanguageBean(code, cmd));
    }

    public List<LanguageBean> getLanguageList() {
        return languageList;
    }

    public static class LanguageBean {
        private final String code;
        private final int cmd;

        public LanguageBean(String code, int cmd) {
            this.code = code;
            this.cmd = cmd;
        }

        public String getCode() {
            return code;
        }

        public int getCmd() {
            return cmd;
        }
    }
}
