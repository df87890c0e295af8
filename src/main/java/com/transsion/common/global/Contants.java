package com.transsion.common.global;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's shared constants and flags: date formats, picker ranges, sport types, page addresses
 * and the T-Circle extras checks. Fields are static, so Kotlin reads them as Contants.name and
 * Java through the class or its instance.
 */
public final class Contants {

    public static final Contants INSTANCE = new Contants();
    public static final Contants instance = INSTANCE;

    // Date of a record, as stored in the database and sent to the server
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    // Clock time of a sport record's start and end
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static final String H5_BASE_URL = "https://h5.health.example/";
    public static final String TEST_H5_BASE_URL = "https://test-h5.health.example/";
    public static final String USER_AGREEMENT_URL = H5_BASE_URL + "user-agreement.html";
    public static final String PRIVACY_POLICY_URL = H5_BASE_URL + "privacy-policy.html";
    public static String userAgreementUrl = USER_AGREEMENT_URL;
    public static String privacyPolicyUrl = PRIVACY_POLICY_URL;
    // The store page the share picture's QR code leads to
    public static String qrCodeContent = "https://play.google.com/store/apps/details?id=com.transsion.healthlife";

    public static final boolean IS_SUPPORT_FLUTTER = true;
    public static final boolean SUPPORT_TARGET_SPORT = true;

    // Languages whose own digits are not Latin: numbers are written with Locale.US there, and
    // the distance unit is the plain "km"
    public static final List<String> US_LOCALE_LANGUAGES = Arrays.asList("ar", "fa", "ur", "bn", "mr", "ne", "my");
    public static final String[] KM_UNIT_LANGUAGES = {"ar", "fa", "ur", "bn", "mr", "ne", "my"};

    // The sports the phone records itself: walking, running, cycling
    public static final List<Integer> SPORTS_TYPE = Arrays.asList(0, 1, 2);
    // Every sport type the app shows (0 walking ... 16 indoor running)
    public static final List<Integer> sportTypes = Collections.unmodifiableList(Arrays.asList(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));

    // Picker values: height in cm, weight in whole kg (the weight picker holds up to 300.9)
    public static final Lazy<List<Integer>> heightList = LazyKt.lazy(() -> range(50, 250));
    public static final Lazy<List<Integer>> weightList = LazyKt.lazy(() -> range(10, 300));

    // Device lists of the Indian market's guides; the tree names none of their members
    public static final Set<String> ALCATEL_PIDS = Collections.emptySet();
    public static final Set<String> pidBrandList = Collections.emptySet();
    public static final Set<String> UC_3_2_MAC_LIST = Collections.emptySet();
    // Lowercased pids of the devices whose steps replace the phone's
    public static final Set<String> supportedPids = Collections.emptySet();

    // Text put after a pace split's time
    public static String prevTxt = "";
    // The dial id the market page last chose; null until one is chosen
    public static String marketDialId;

    public static boolean isFirstUse = true;
    public static Boolean debugFlag;
    public static Boolean isNewScheme;
    public static Boolean isNewConnect;
    public static Boolean isElraDorDevice;
    public static boolean disableBgProcessTips;

    // The extra a T-Circle intent carries its action in
    private static final String T_CIRCLE_ACTION = "t_circle_wearable";

    private Contants() {
    }

    private static List<Integer> range(int from, int to) {
        Integer[] values = new Integer[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = from + i;
        }
        return Collections.unmodifiableList(Arrays.asList(values));
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static SimpleDateFormat dateFormat() {
        return getDateFormat();
    }

    public static SimpleDateFormat dayFormat() {
        return getDateFormat();
    }

    public static SimpleDateFormat sdf() {
        return getDateFormat();
    }

    // Time stamps put in front of log lines
    public static SimpleDateFormat logFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }

    public static SimpleDateFormat getNow() {
        return logFormat();
    }

    public static SimpleDateFormat getFormat() {
        return logFormat();
    }

    public static SimpleDateFormat getLogTime() {
        return logFormat();
    }

    public static SimpleDateFormat currentTime() {
        return logFormat();
    }

    public static SimpleDateFormat getCurrentTime() {
        return logFormat();
    }

    public static List<Integer> sportTypes() {
        return sportTypes;
    }

    public static List<Integer> getSportTypes() {
        return sportTypes;
    }

    public static boolean isTCircleEvent(Bundle bundle) {
        return bundle != null && bundle.getString(T_CIRCLE_ACTION) != null;
    }

    public static boolean isTCircleBundle(Bundle bundle) {
        return isTCircleEvent(bundle);
    }

    // An intent that carries T-Circle extras is handled by the T-Circle path
    public static boolean isHandled(Bundle bundle) {
        return bundle != null && bundle.containsKey(T_CIRCLE_ACTION);
    }

    // The key is there but names no action: nothing is left to do
    public static boolean isFinishing(Bundle bundle) {
        return !isTCircleEvent(bundle);
    }

    // Actions that the device page carries out without being shown
    public static boolean isForwardOnlyEvent(Bundle bundle) {
        String action = bundle.getString(T_CIRCLE_ACTION);
        return "t_circle_wearable_find_device".equals(action)
                || "t_circle_wearable_disconnect_device".equals(action)
                || "t_circle_wearable_delete_device".equals(action);
    }

    public static boolean shouldForwardExtras(Bundle bundle) {
        return isTCircleEvent(bundle);
    }
}
