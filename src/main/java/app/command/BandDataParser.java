/*
 * Decodes fixed-offset fields from byte frames and rates body-composition readings. The date
 * helpers read an unsigned big-endian year from bytes 3 and 4, a month from byte 5, a day from
 * byte 6 and a minute count from bytes 7 and 8. Two value readers take 16-bit words at bytes 11–12
 * and 15–16. getThresholds turns a metric type and a UserProfile into reference bounds, and
 * computeScore calls it for seven metrics, rates each reading by where it falls among those
 * bounds, and sums the ratings into a score clamped to 0..100. isNonChineseLocale feeds the BMI
 * bounds and records its result in a static field, while setResourceOnce stores a Disposable into
 * an AtomicReference only if the slot is empty.
 */
package app.command;

import androidx.appcompat.widget.r_2;

import app.layout.solver.Interpolator2;
import zaltavo.DisplayHelper;
import app.account.util.JsComposer;
import com.yc.utesdk.utils.open.d_2;
import profile.UserProfile;
import unnamed.ChannelName;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All members are static, and the methods share no state except nonChineseLocale.
 */
public final class BandDataParser {
    public static BandDataParser instance = null;
    /**
     * Last value returned by isNonChineseLocale: 1 when the default locale matched none of the
     * four Chinese region tags, 0 otherwise. It stays 0 until that method first runs, and
     * getThresholds(7, ...) refreshes it as a side effect.
     */
    public static int nonChineseLocale = 0;


    /**
     * Builds a year, month and day key from bytes 3 to 6, so the array needs at least seven
     * elements or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static String readDateKey(byte[] data) {
        // Month and day are single unsigned bytes in 0..255 with no range check, so a month of 13
        // passes through unchanged.
        int day = data[6] & 255;
        int month = data[5] & 255;
        // Bytes 3 and 4 form an unsigned big-endian year. The 0xff00 mask drops the sign bits that
        // a negative byte spreads after the shift, and & 255 does the same for the low byte.
        // Example: bytes 0x07 and 0xD0 give 7 * 256 + 208 = 2000.
        int year = data[3] << 8 & '\uff00' | data[4] & 255;
        String dayText;
        // Values below 10 go through r_2.b with a "0" argument, and larger ones through
        // String.valueOf. The month below is handled the same way.
        if (day < 10) {
            dayText = r_2.b(day, "0");
        } else {
            dayText = String.valueOf(day);
        }
        String monthText;
        if (month < 10) {
            monthText = r_2.b(month, "0");
        } else {
            monthText = String.valueOf(month);
        }
        // year is an int, so the + chain becomes string concatenation once it meets the String
        // monthText. The year itself is never padded, so a year below 1000 gives a shorter key.
        return year + monthText + dayText;
    }

    /**
     * Combines readDateKey with an hours and minutes split of readDurationMinutes and hands the
     * three texts to JsComposer.compose. The frame needs at least nine bytes.
     */
    public static String formatDateTime(byte[] data) {
        String dateKey = readDateKey(data);
        int minutes = readDurationMinutes(data);
        // Splitting the total here normalises a byte 8 above 59. Example: byte 7 = 9 and byte 8 =
        // 75 give 615 minutes, hence hours 10 and minutes 15. Hours are not capped, so a byte 7
        // above 23 yields hour texts of 24 or more.
        int hours = minutes / 60;
        minutes %= 60;
        CharSequence hourText;
        // Single-digit hours and minutes take the ChannelName.join("0", ...) branch. The later
        // cast of hourText to String depends on that call returning a String at run time, or a
        // ClassCastException follows.
        if (hours < 10) {
            hourText = ChannelName.join("0", String.valueOf(hours));
        } else {
            hourText = String.valueOf(hours);
        }
        String minuteText;
        if (minutes < 10) {
            minuteText = ChannelName.join("0", String.valueOf(minutes));
        } else {
            minuteText = String.valueOf(minutes);
        }
        return JsComposer.compose(dateKey, (String)hourText, minuteText);
    }

    /**
     * Treats byte 7 as hours and byte 8 as minutes, both unsigned, so the result spans 0 to 60 *
     * 255 + 255 = 15555, and byte 8 is not limited to 59.
     */
    public static int readDurationMinutes(byte[] data) {
        return 60 * (data[7] & 255) + (data[8] & 255);
    }

    /**
     * Uses the same year and month decoding as readDateKey without the day, so only bytes 3 to 5
     * are read and six bytes suffice.
     */
    public static String formatYearMonth(byte[] data) {
        int month = data[5] & 255;
        int year = data[3] << 8 & '\uff00' | data[4] & 255;
        CharSequence monthText;
        if (month < 10) {
            monthText = r_2.b(month, "0");
        } else {
            monthText = String.valueOf(month);
        }

        // StringBuilder.append(int) writes the year's decimal digits unpadded, ahead of the month
        // text.
        StringBuilder builder = new StringBuilder();
        builder.append(year);
        builder.append((String)monthText);
        return builder.toString();
    }

    /**
     * Reads bytes 11 and 12 as an unsigned big-endian 16-bit value in 0..65535 and passes it to
     * DisplayHelper.Companion.divideSafe with 100.0F as the second argument. The result of
     * getInstance is not used, and the array needs at least 13 elements.
     */
    public static float readValueAt11(byte[] data) {
        DisplayHelper.Companion.getInstance();
        return DisplayHelper.Companion.divideSafe(data[11] << 8 & '\uff00' | data[12] & 255, 100.0F);
    }

    /**
     * Applies the same decoding as readValueAt11 to bytes 15 and 16, so the frame must hold at
     * least 17 bytes.
     */
    public static float readValueAt15(byte[] data) {
        DisplayHelper.Companion.getInstance();
        return DisplayHelper.Companion.divideSafe(data[15] << 8 & '\uff00' | data[16] & 255, 100.0F);
    }

    /**
     * Returns 0 when the default locale's toString contains zh_CN, zh_TW, zh_MO or zh_HK, and 1
     * otherwise, storing the answer in nonChineseLocale before returning. contains also matches
     * longer forms, so zh_CN_#Hans counts as Chinese, while a bare zh or zh_SG counts as
     * non-Chinese.
     */
    public static int isNonChineseLocale() {
        String locale = Locale.getDefault().toString();
        boolean isMainland = locale.contains("zh_CN");
        byte defaultValue = 0;
        boolean nonChinese;
        if (!isMainland && !locale.contains("zh_TW") && !locale.contains("zh_MO") && !locale.contains("zh_HK")) {
            nonChinese = true;
        } else {
            nonChinese = false;
        }

        // The boolean is mapped to 1 or 0 because getThresholds tests the result against 0.
        int result = defaultValue;
        if (nonChinese) {
            result = 1;
        }

        nonChineseLocale = result;
        return result;
    }

    /**
     * Stores next into reference only when the slot is empty. Otherwise next is disposed, and
     * unless the slot holds DisposableHelper.DISPOSED, a ProtocolViolationException naming
     * consumerClass goes to RxJavaPlugins.onError. A null next throws NullPointerException with
     * the message "next is null".
     */
    public static void setResourceOnce(AtomicReference reference, Disposable next, Class<?> consumerClass) {
        Objects.requireNonNull(next, "next is null");

        // compareAndSet fails whenever another value is present. The loop retries only if the slot
        // became null again between that failure and the get, so a slot cleared concurrently can
        // still be claimed instead of rejecting next.
        do {
            if (reference.compareAndSet(null, next)) {
                return;
            }
        } while(reference.get() == null);

        // The rejected resource is disposed in both outcomes, whether the slot held DISPOSED or
        // another resource, because it was never stored in reference.
        next.dispose();
        // The DISPOSED marker means the owner was already cancelled, and that case is dropped
        // silently. Any other occupant means a second subscription, which is reported through
        // RxJavaPlugins instead of being thrown.
        if (reference.get() != DisposableHelper.DISPOSED) {
            String name = consumerClass.getName();
            RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
        }

    }

    /** Returns the reference bounds of the given body metric for the profile, or null for an unknown type. */
    public static float[] getThresholds(int type, UserProfile profile) {
        // All four profile fields are read before the type check, so a null profile throws
        // NullPointerException even for an unknown type. In every table only gender 1 selects the
        // first branch, and any other gender value, including 0, takes the second.
        float weight = profile.weight;
        int height = profile.height;
        int gender = profile.gender;
        int age = profile.age;
        float[] thresholds;
        // Types 0, 6 and 7 return five bounds, types 1 to 5 return four, and any type outside 0..7
        // returns null. Every call builds a new array, so a caller may modify the result without
        // affecting later calls.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                if (type != 6) {
                                    if (type != 7) {
                                        return null;
                                    } else {
                                        // Type 7 reads the device locale on every call, which also
                                        // rewrites the static nonChineseLocale. A result of 0 (a
                                        // Chinese region) uses 24 and 28 as the middle bounds with
                                        // a top of 40, and other locales use 25 and 30 with a top
                                        // of 45.
                                        thresholds = new float[5];
                                        if (isNonChineseLocale() == 0) {
                                            thresholds[0] = 10.0F;
                                            thresholds[1] = 18.5F;
                                            thresholds[2] = 24.0F;
                                            thresholds[3] = 28.0F;
                                            thresholds[4] = 40.0F;
                                        } else {
                                            thresholds[0] = 10.0F;
                                            thresholds[1] = 18.5F;
                                            thresholds[2] = 25.0F;
                                            thresholds[3] = 30.0F;
                                            thresholds[4] = 45.0F;
                                        }

                                        return thresholds;
                                    }
                                } else {
                                    // Type 6 derives a centre value from height and gender alone:
                                    // gender 1 uses (height - 80) * 0.7 and others use (height -
                                    // 70) * 0.6. Example: gender 1 at height 180 gives 70, and the
                                    // bounds are d_2.b(1, ...) of 0.8, 0.9, 1.1, 1.2 and 1.3 times
                                    // d_2.b(1, 70).
                                    float factor;
                                    float base;
                                    if (gender == 1) {
                                        base = (float)height - 80.0F;
                                        factor = 0.7F;
                                    } else {
                                        base = (float)height - 70.0F;
                                        factor = 0.6F;
                                    }

                                    base *= factor;
                                    float clamped = base;
                                    // Heights under 80 for gender 1, or under 70 for others, would
                                    // give a negative base. It is raised to 0, so every multiple
                                    // below is taken of d_2.b(1, 0).
                                    if (base < 0.0F) {
                                        clamped = 0.0F;
                                    }

                                    d_2.a();
                                    float standard = d_2.b(1, clamped);
                                    d_2.a();
                                    return new float[]{d_2.b(1, standard * 0.8F), d_2.b(1, standard * 0.9F), d_2.b(1, standard * 1.1F), d_2.b(1, standard * 1.2F), d_2.b(1, standard * 1.3F)};
                                }
                            } else {
                                // Type 5 picks one of three height bands per gender. Gender 1
                                // splits into below 160, 160 to 170 inclusive, and above 170;
                                // others split into below 150, 150 to 160 inclusive, and above
                                // 160. Weight and age are not consulted.
                                thresholds = new float[4];
                                if (gender == 1) {
                                    if (height < 160) {
                                        thresholds[0] = 18.5F;
                                        thresholds[1] = 38.5F;
                                        thresholds[2] = 46.5F;
                                        thresholds[3] = 66.5F;
                                    } else if (height >= 160 && height <= 170) {
                                        thresholds[0] = 24.0F;
                                        thresholds[1] = 44.0F;
                                        thresholds[2] = 52.4F;
                                        thresholds[3] = 72.4F;
                                    } else {
                                        thresholds[0] = 29.4F;
                                        thresholds[1] = 49.4F;
                                        thresholds[2] = 59.4F;
                                        thresholds[3] = 79.4F;
                                    }
                                } else if (height < 150) {
                                    thresholds[0] = 6.9F;
                                    thresholds[1] = 21.9F;
                                    thresholds[2] = 37.4F;
                                    thresholds[3] = 49.7F;
                                } else if (height >= 150 && height <= 160) {
                                    thresholds[0] = 17.9F;
                                    thresholds[1] = 32.9F;
                                    thresholds[2] = 37.5F;
                                    thresholds[3] = 52.5F;
                                } else {
                                    thresholds[0] = 21.5F;
                                    thresholds[1] = 36.5F;
                                    thresholds[2] = 42.5F;
                                    thresholds[3] = 57.5F;
                                }

                                return thresholds;
                            }
                        } else {
                            // Type 4 bands by weight. Gender 1 splits into below 60, 60 to 75
                            // inclusive, and above 75; others split into below 45, 45 to 60
                            // inclusive, and above 60. A NaN weight fails every comparison and
                            // lands in the top band.
                            thresholds = new float[4];
                            if (gender == 1) {
                                if (weight < 60.0F) {
                                    thresholds[0] = 1.3F;
                                    thresholds[1] = 2.1F;
                                    thresholds[2] = 2.9F;
                                    thresholds[3] = 3.7F;
                                } else if (weight >= 60.0F && weight <= 75.0F) {
                                    thresholds[0] = 1.7F;
                                    thresholds[1] = 2.5F;
                                    thresholds[2] = 3.3F;
                                    thresholds[3] = 4.1F;
                                } else {
                                    thresholds[0] = 2.0F;
                                    thresholds[1] = 2.8F;
                                    thresholds[2] = 3.6F;
                                    thresholds[3] = 4.4F;
                                }
                            } else if (weight < 45.0F) {
                                thresholds[0] = 0.9F;
                                thresholds[1] = 1.5F;
                                thresholds[2] = 2.1F;
                                thresholds[3] = 2.7F;
                            } else if (weight >= 45.0F && weight <= 60.0F) {
                                thresholds[0] = 1.3F;
                                thresholds[1] = 1.9F;
                                thresholds[2] = 2.5F;
                                thresholds[3] = 3.1F;
                            } else {
                                thresholds[0] = 1.6F;
                                thresholds[1] = 2.2F;
                                thresholds[2] = 2.8F;
                                thresholds[3] = 3.4F;
                            }

                            return thresholds;
                        }
                    } else {
                        // Type 3 centres on an estimate from weight, height and age, then scales
                        // it by 0.75, 0.85, 1.15 and 1.3. Example: gender 1, height 170, weight 70
                        // and age 30 give 850 + 959 + 66 - 204 = 1671, so d_2.b receives 1253.25,
                        // 1420.35, 1921.65 and 2172.3.
                        float metabolism;
                        if (gender == 1) {
                            metabolism = (float)height * 5.0F + (13.7F * weight + 66.0F) - 6.8F * (float)age;
                        } else {
                            // For other genders, weight 60, height 160 and age 30 give 576 + 655 +
                            // 288 - 141 = 1378.
                            metabolism = 9.6F * weight + 655.0F + (float)height * 1.8F - 4.7F * (float)age;
                        }

                        thresholds = new float[4];
                        d_2.a();
                        thresholds[0] = d_2.b(1, metabolism * 0.75F);
                        thresholds[1] = d_2.b(1, metabolism * 0.85F);
                        thresholds[2] = d_2.b(1, metabolism * 1.15F);
                        thresholds[3] = d_2.b(1, metabolism * 1.3F);
                        return thresholds;
                    }
                } else {
                    // Type 2 ignores the profile and returns the same four bounds for everyone.
                    return new float[]{0.0F, 16.0F, 20.0F, 36.0F};
                }
            } else {
                // Type 1 varies only by gender and by whether age is at most 30, and the lowest
                // and highest bounds are 37.8 and 66.0 in all four cases.
                thresholds = new float[4];
                if (gender == 1) {
                    if (age <= 30) {
                        thresholds[0] = 37.8F;
                        thresholds[1] = 53.6F;
                        thresholds[2] = 57.0F;
                        thresholds[3] = 66.0F;
                    } else {
                        thresholds[0] = 37.8F;
                        thresholds[1] = 52.3F;
                        thresholds[2] = 55.6F;
                        thresholds[3] = 66.0F;
                    }
                } else if (age <= 30) {
                    thresholds[0] = 37.8F;
                    thresholds[1] = 49.5F;
                    thresholds[2] = 52.9F;
                    thresholds[3] = 66.0F;
                } else {
                    thresholds[0] = 37.8F;
                    thresholds[1] = 48.1F;
                    thresholds[2] = 51.5F;
                    thresholds[3] = 66.0F;
                }

                return thresholds;
            }
        } else {
            // Type 0 uses three age bands: at most 39, 40 to 59, and 60 and over. Bounds 5 and 45
            // are shared by every case, and only the middle three move with gender and age.
            thresholds = new float[5];
            if (gender == 1) {
                if (age <= 39) {
                    thresholds[0] = 5.0F;
                    thresholds[1] = 11.0F;
                    thresholds[2] = 22.0F;
                    thresholds[3] = 27.0F;
                    thresholds[4] = 45.0F;
                } else if (age <= 59) {
                    thresholds[0] = 5.0F;
                    thresholds[1] = 12.0F;
                    thresholds[2] = 23.0F;
                    thresholds[3] = 28.0F;
                    thresholds[4] = 45.0F;
                } else {
                    thresholds[0] = 5.0F;
                    thresholds[1] = 14.0F;
                    thresholds[2] = 25.0F;
                    thresholds[3] = 30.0F;
                    thresholds[4] = 45.0F;
                }
            } else if (age <= 39) {
                thresholds[0] = 5.0F;
                thresholds[1] = 21.0F;
                thresholds[2] = 35.0F;
                thresholds[3] = 40.0F;
                thresholds[4] = 45.0F;
            } else if (age <= 59) {
                thresholds[0] = 5.0F;
                thresholds[1] = 22.0F;
                thresholds[2] = 36.0F;
                thresholds[3] = 41.0F;
                thresholds[4] = 45.0F;
            } else {
                thresholds[0] = 5.0F;
                thresholds[1] = 23.0F;
                thresholds[2] = 37.0F;
                thresholds[3] = 42.0F;
                thresholds[4] = 45.0F;
            }

            return thresholds;
        }
    }

    /**
     * Rates each body metric against its thresholds (split into thirds between neighbouring bounds),
     * sums the ratings and returns the result clamped to 0..100.
     */
    public static int computeScore(float bodyFat, float water, float protein, int basalMetabolism, float boneMass, float muscleMass, float bmi, float weight, int height, int age, int gender) {
        // Each metric gets its own UserProfile filled with the same four values, and getThresholds
        // is called with types 0, 1, 2, 3, 4, 5 and 7, leaving type 6 unused. Since type 7 reads
        // the device locale, the same inputs can score differently on devices with different
        // locales.
        UserProfile fatProfile = new UserProfile();
        fatProfile.gender = gender;
        fatProfile.age = age;
        fatProfile.height = height;
        fatProfile.weight = weight;
        // Types 0 and 7 are the only five-bound tables. That is why body fat and BMI compute a
        // fourth pair of split points and can receive ratings below 7.14.
        float[] fatLimits = getThresholds(0, fatProfile);
        float fat0 = fatLimits[0];
        float fat1 = fatLimits[1];
        float fatGap1 = fat1 - fat0;
        // Each pair of Interpolator2.interpolate calls with (gap, 1, 3, start) and (gap, 2, 3,
        // start) yields the two split points inside one span between neighbouring bounds. The
        // ladder below relies on these points rising in step with the bounds.
        float fatLow1 = Interpolator2.interpolate(fatGap1, 1.0F, 3.0F, fat0);
        float fatHigh1 = Interpolator2.interpolate(fatGap1, 2.0F, 3.0F, fat0);
        float fat2 = fatLimits[2];
        float fatGap2 = fat2 - fat1;
        float fatLow2 = Interpolator2.interpolate(fatGap2, 1.0F, 3.0F, fat1);
        float fatHigh2 = Interpolator2.interpolate(fatGap2, 2.0F, 3.0F, fat1);
        float fat3 = fatLimits[3];
        float fatGap3 = fat3 - fat2;
        float fatLow3 = Interpolator2.interpolate(fatGap3, 1.0F, 3.0F, fat2);
        float fatHigh3 = Interpolator2.interpolate(fatGap3, 2.0F, 3.0F, fat2);
        float fat4 = fatLimits[4];
        float fatGap4 = fat4 - fat3;
        float fatLow4 = Interpolator2.interpolate(fatGap4, 1.0F, 3.0F, fat3);
        float fatHigh4 = Interpolator2.interpolate(fatGap4, 2.0F, 3.0F, fat3);
        float fatScore;
        // Ratings step by 1.428, a tenth of 14.28. They climb from 7.14 below fat0 to 14.28 in the
        // closed band from fatLow2 to fatHigh2, then fall to 2.856 above fat4. Example: gender 1
        // at age 30 gives bounds 5, 11, 22, 27, 45, so a body fat of 3 rates 7.14 and a body fat
        // of 50 rates 2.856.
        if (bodyFat < fat0) {
            fatScore = 7.14F;
        } else if (bodyFat < fatLow1) {
            fatScore = 8.568F;
        } else if (bodyFat < fatHigh1) {
            fatScore = 9.996F;
        } else if (bodyFat < fat1) {
            fatScore = 11.424F;
        } else if (bodyFat < fatLow2) {
            fatScore = 12.851999F;
        } else if (bodyFat <= fatHigh2) {
            fatScore = 14.28F;
        } else if (bodyFat <= fat2) {
            fatScore = 12.851999F;
        } else if (bodyFat <= fatLow3) {
            fatScore = 11.424F;
        } else if (bodyFat <= fatHigh3) {
            fatScore = 9.996F;
        } else if (bodyFat <= fat3) {
            fatScore = 8.568F;
        } else if (bodyFat <= fatLow4) {
            fatScore = 7.14F;
        } else if (bodyFat <= fatHigh4) {
            fatScore = 5.712F;
        } else if (bodyFat <= fat4) {
            fatScore = 4.2839994F;
        } else if (bodyFat > fat4) {
            fatScore = 2.856F;
        } else {
            fatScore = 14.28F;
        }

        UserProfile waterProfile = new UserProfile();
        waterProfile.gender = gender;
        waterProfile.age = age;
        waterProfile.height = height;
        waterProfile.weight = weight;
        float[] waterLimits = getThresholds(1, waterProfile);
        float water0 = waterLimits[0];
        float water1 = waterLimits[1];
        float waterGap1 = water1 - water0;
        float waterLow1 = Interpolator2.interpolate(waterGap1, 1.0F, 3.0F, water0);
        float waterHigh1 = Interpolator2.interpolate(waterGap1, 2.0F, 3.0F, water0);
        float water2 = waterLimits[2];
        float waterGap2 = water2 - water1;
        float waterLow2 = Interpolator2.interpolate(waterGap2, 1.0F, 3.0F, water1);
        float waterHigh2 = Interpolator2.interpolate(waterGap2, 2.0F, 3.0F, water1);
        float water3 = waterLimits[3];
        float waterGap3 = water3 - water2;
        float waterLow3 = Interpolator2.interpolate(waterGap3, 1.0F, 3.0F, water2);
        float waterHigh3 = Interpolator2.interpolate(waterGap3, 2.0F, 3.0F, water2);
        float waterScore;
        // Four-bound metrics treat both ends alike: anything outside water0..water3 rates 7.14,
        // while every in-range value rates at least 8.568, so being just outside always scores
        // lower than being inside.
        if (water < water0 || water > water3) {
            waterScore = 7.14F;
        } else if (water < waterLow1) {
            waterScore = 8.568F;
        } else if (water < waterHigh1) {
            waterScore = 9.996F;
        } else if (water < water1) {
            waterScore = 11.424F;
        } else if (water < waterLow2) {
            waterScore = 12.851999F;
        } else if (water <= waterHigh2) {
            waterScore = 14.28F;
        } else if (water <= water2) {
            waterScore = 12.851999F;
        } else if (water <= waterLow3) {
            waterScore = 11.424F;
        } else if (water <= waterHigh3) {
            waterScore = 9.996F;
        } else if (water <= water3) {
            waterScore = 8.568F;
        } else {
            waterScore = 14.28F;
        }

        UserProfile proteinProfile = new UserProfile();
        proteinProfile.gender = gender;
        proteinProfile.age = age;
        proteinProfile.height = height;
        proteinProfile.weight = weight;
        float[] proteinLimits = getThresholds(2, proteinProfile);
        float protein0 = proteinLimits[0];
        float protein1 = proteinLimits[1];
        float proteinGap1 = protein1 - protein0;
        float proteinLow1 = Interpolator2.interpolate(proteinGap1, 1.0F, 3.0F, protein0);
        float proteinHigh1 = Interpolator2.interpolate(proteinGap1, 2.0F, 3.0F, protein0);
        float protein2 = proteinLimits[2];
        float proteinGap2 = protein2 - protein1;
        float proteinLow2 = Interpolator2.interpolate(proteinGap2, 1.0F, 3.0F, protein1);
        float proteinHigh2 = Interpolator2.interpolate(proteinGap2, 2.0F, 3.0F, protein1);
        float protein3 = proteinLimits[3];
        float proteinGap3 = protein3 - protein2;
        float proteinLow3 = Interpolator2.interpolate(proteinGap3, 1.0F, 3.0F, protein2);
        float proteinHigh3 = Interpolator2.interpolate(proteinGap3, 2.0F, 3.0F, protein2);
        float proteinScore;
        // Protein bounds come from the fixed type 2 table 0, 16, 20, 36, so this rating does not
        // depend on the profile, and a protein below 0 or above 36 rates 7.14.
        if (protein < protein0 || protein > protein3) {
            proteinScore = 7.14F;
        } else if (protein < proteinLow1) {
            proteinScore = 8.568F;
        } else if (protein < proteinHigh1) {
            proteinScore = 9.996F;
        } else if (protein < protein1) {
            proteinScore = 11.424F;
        } else if (protein < proteinLow2) {
            proteinScore = 12.851999F;
        } else if (protein <= proteinHigh2) {
            proteinScore = 14.28F;
        } else if (protein <= protein2) {
            proteinScore = 12.851999F;
        } else if (protein <= proteinLow3) {
            proteinScore = 11.424F;
        } else if (protein <= proteinHigh3) {
            proteinScore = 9.996F;
        } else if (protein <= protein3) {
            proteinScore = 8.568F;
        } else {
            proteinScore = 14.28F;
        }

        // The integer basal metabolism is widened to float so it can be compared with the float
        // bounds that getThresholds derives for type 3.
        float metabolismValue = basalMetabolism;
        UserProfile metabolismProfile = new UserProfile();
        metabolismProfile.gender = gender;
        metabolismProfile.age = age;
        metabolismProfile.height = height;
        metabolismProfile.weight = weight;
        float[] metabolismLimits = getThresholds(3, metabolismProfile);
        float metabolism0 = metabolismLimits[0];
        float metabolism1 = metabolismLimits[1];
        float metabolismGap1 = metabolism1 - metabolism0;
        float metabolismLow1 = Interpolator2.interpolate(metabolismGap1, 1.0F, 3.0F, metabolism0);
        float metabolismHigh1 = Interpolator2.interpolate(metabolismGap1, 2.0F, 3.0F, metabolism0);
        float metabolism2 = metabolismLimits[2];
        float metabolismGap2 = metabolism2 - metabolism1;
        float metabolismLow2 = Interpolator2.interpolate(metabolismGap2, 1.0F, 3.0F, metabolism1);
        float metabolismHigh2 = Interpolator2.interpolate(metabolismGap2, 2.0F, 3.0F, metabolism1);
        float metabolism3 = metabolismLimits[3];
        float metabolismGap3 = metabolism3 - metabolism2;
        float metabolismLow3 = Interpolator2.interpolate(metabolismGap3, 1.0F, 3.0F, metabolism2);
        float metabolismHigh3 = Interpolator2.interpolate(metabolismGap3, 2.0F, 3.0F, metabolism2);
        float metabolismScore;
        if (metabolismValue < metabolism0 || metabolismValue > metabolism3) {
            metabolismScore = 7.14F;
        } else if (metabolismValue < metabolismLow1) {
            metabolismScore = 8.568F;
        } else if (metabolismValue < metabolismHigh1) {
            metabolismScore = 9.996F;
        } else if (metabolismValue < metabolism1) {
            metabolismScore = 11.424F;
        } else if (metabolismValue < metabolismLow2) {
            metabolismScore = 12.851999F;
        } else if (metabolismValue <= metabolismHigh2) {
            metabolismScore = 14.28F;
        } else if (metabolismValue <= metabolism2) {
            metabolismScore = 12.851999F;
        } else if (metabolismValue <= metabolismLow3) {
            metabolismScore = 11.424F;
        } else if (metabolismValue <= metabolismHigh3) {
            metabolismScore = 9.996F;
        } else if (metabolismValue <= metabolism3) {
            metabolismScore = 8.568F;
        } else {
            metabolismScore = 14.28F;
        }

        UserProfile boneProfile = new UserProfile();
        boneProfile.gender = gender;
        boneProfile.age = age;
        boneProfile.height = height;
        boneProfile.weight = weight;
        float[] boneLimits = getThresholds(4, boneProfile);
        float bone0 = boneLimits[0];
        float bone1 = boneLimits[1];
        float boneGap1 = bone1 - bone0;
        float boneLow1 = Interpolator2.interpolate(boneGap1, 1.0F, 3.0F, bone0);
        float boneHigh1 = Interpolator2.interpolate(boneGap1, 2.0F, 3.0F, bone0);
        float bone2 = boneLimits[2];
        float boneGap2 = bone2 - bone1;
        float boneLow2 = Interpolator2.interpolate(boneGap2, 1.0F, 3.0F, bone1);
        float boneHigh2 = Interpolator2.interpolate(boneGap2, 2.0F, 3.0F, bone1);
        float bone3 = boneLimits[3];
        float boneGap3 = bone3 - bone2;
        float boneLow3 = Interpolator2.interpolate(boneGap3, 1.0F, 3.0F, bone2);
        float boneHigh3 = Interpolator2.interpolate(boneGap3, 2.0F, 3.0F, bone2);
        float boneScore;
        // Bone bounds come from the type 4 weight bands, so the weight argument reaches this
        // rating through those bands.
        if (boneMass < bone0 || boneMass > bone3) {
            boneScore = 7.14F;
        } else if (boneMass < boneLow1) {
            boneScore = 8.568F;
        } else if (boneMass < boneHigh1) {
            boneScore = 9.996F;
        } else if (boneMass < bone1) {
            boneScore = 11.424F;
        } else if (boneMass < boneLow2) {
            boneScore = 12.851999F;
        } else if (boneMass <= boneHigh2) {
            boneScore = 14.28F;
        } else if (boneMass <= bone2) {
            boneScore = 12.851999F;
        } else if (boneMass <= boneLow3) {
            boneScore = 11.424F;
        } else if (boneMass <= boneHigh3) {
            boneScore = 9.996F;
        } else if (boneMass <= bone3) {
            boneScore = 8.568F;
        } else {
            boneScore = 14.28F;
        }

        UserProfile muscleProfile = new UserProfile();
        muscleProfile.gender = gender;
        muscleProfile.age = age;
        muscleProfile.height = height;
        muscleProfile.weight = weight;
        float[] muscleLimits = getThresholds(5, muscleProfile);
        float muscle0 = muscleLimits[0];
        float muscle1 = muscleLimits[1];
        float muscleGap1 = muscle1 - muscle0;
        float muscleLow1 = Interpolator2.interpolate(muscleGap1, 1.0F, 3.0F, muscle0);
        float muscleHigh1 = Interpolator2.interpolate(muscleGap1, 2.0F, 3.0F, muscle0);
        float muscle2 = muscleLimits[2];
        float muscleGap2 = muscle2 - muscle1;
        float muscleLow2 = Interpolator2.interpolate(muscleGap2, 1.0F, 3.0F, muscle1);
        float muscleHigh2 = Interpolator2.interpolate(muscleGap2, 2.0F, 3.0F, muscle1);
        float muscle3 = muscleLimits[3];
        float muscleGap3 = muscle3 - muscle2;
        float muscleLow3 = Interpolator2.interpolate(muscleGap3, 1.0F, 3.0F, muscle2);
        float muscleHigh3 = Interpolator2.interpolate(muscleGap3, 2.0F, 3.0F, muscle2);
        float muscleScore;
        // Muscle bounds come from the type 5 height bands, so height and gender decide which table
        // applies here.
        if (muscleMass < muscle0 || muscleMass > muscle3) {
            muscleScore = 7.14F;
        } else if (muscleMass < muscleLow1) {
            muscleScore = 8.568F;
        } else if (muscleMass < muscleHigh1) {
            muscleScore = 9.996F;
        } else if (muscleMass < muscle1) {
            muscleScore = 11.424F;
        } else if (muscleMass < muscleLow2) {
            muscleScore = 12.851999F;
        } else if (muscleMass <= muscleHigh2) {
            muscleScore = 14.28F;
        } else if (muscleMass <= muscle2) {
            muscleScore = 12.851999F;
        } else if (muscleMass <= muscleLow3) {
            muscleScore = 11.424F;
        } else if (muscleMass <= muscleHigh3) {
            muscleScore = 9.996F;
        } else if (muscleMass <= muscle3) {
            muscleScore = 8.568F;
        } else {
            muscleScore = 14.28F;
        }

        UserProfile bmiProfile = new UserProfile();
        bmiProfile.gender = gender;
        bmiProfile.age = age;
        bmiProfile.height = height;
        bmiProfile.weight = weight;
        // BMI is rated against the locale-dependent type 7 bounds. The bmi argument is used as
        // passed and is not recomputed from weight and height.
        float[] bmiLimits = getThresholds(7, bmiProfile);
        float bmi0 = bmiLimits[0];
        float bmi1 = bmiLimits[1];
        float bmiGap1 = bmi1 - bmi0;
        float bmiLow1 = Interpolator2.interpolate(bmiGap1, 1.0F, 3.0F, bmi0);
        float bmiHigh1 = Interpolator2.interpolate(bmiGap1, 2.0F, 3.0F, bmi0);
        float bmi2 = bmiLimits[2];
        float bmiGap2 = bmi2 - bmi1;
        float bmiLow2 = Interpolator2.interpolate(bmiGap2, 1.0F, 3.0F, bmi1);
        float bmiHigh2 = Interpolator2.interpolate(bmiGap2, 2.0F, 3.0F, bmi1);
        float bmi3 = bmiLimits[3];
        float bmiGap3 = bmi3 - bmi2;
        float bmiLow3 = Interpolator2.interpolate(bmiGap3, 1.0F, 3.0F, bmi2);
        float bmiHigh3 = Interpolator2.interpolate(bmiGap3, 2.0F, 3.0F, bmi2);
        float bmi4 = bmiLimits[4];
        float bmiGap4 = bmi4 - bmi3;
        float bmiLow4 = Interpolator2.interpolate(bmiGap4, 1.0F, 3.0F, bmi3);
        float bmiHigh4 = Interpolator2.interpolate(bmiGap4, 2.0F, 3.0F, bmi3);
        float bmiScore;
        // Mirrors the body fat ladder, including 2.856 above bmi4. With a Chinese-region locale
        // the bounds are 10, 18.5, 24, 28, 40, so a BMI of 42 rates 2.856 and a BMI of 8 rates
        // 7.14.
        if (bmi < bmi0) {
            bmiScore = 7.14F;
        } else if (bmi < bmiLow1) {
            bmiScore = 8.568F;
        } else if (bmi < bmiHigh1) {
            bmiScore = 9.996F;
        } else if (bmi < bmi1) {
            bmiScore = 11.424F;
        } else if (bmi < bmiLow2) {
            bmiScore = 12.851999F;
        } else if (bmi <= bmiHigh2) {
            bmiScore = 14.28F;
        } else if (bmi <= bmi2) {
            bmiScore = 12.851999F;
        } else if (bmi <= bmiLow3) {
            bmiScore = 11.424F;
        } else if (bmi <= bmiHigh3) {
            bmiScore = 9.996F;
        } else if (bmi <= bmi3) {
            bmiScore = 8.568F;
        } else if (bmi <= bmiLow4) {
            bmiScore = 7.14F;
        } else if (bmi <= bmiHigh4) {
            bmiScore = 5.712F;
        } else if (bmi <= bmi4) {
            bmiScore = 4.2839994F;
        } else if (bmi > bmi4) {
            bmiScore = 2.856F;
        } else {
            bmiScore = 14.28F;
        }

        // Seven ratings of at most 14.28 each sum to at most 99.96. The lowest possible sum is 2 *
        // 2.856 + 5 * 7.14 = 41.412, since only body fat and BMI can go below 7.14.
        float total = fatScore + waterScore + proteinScore + metabolismScore + boneScore + muscleScore + bmiScore;
        d_2.a();
        int score = d_2.c(total);
        // The int from d_2.c is clamped here, so the returned score stays within 0..100 whatever
        // d_2.c returns.
        return score > 100 ? 100 : score < 0 ? 0 : score;
    }
}
