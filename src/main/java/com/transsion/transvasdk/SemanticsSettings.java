/*
 * Defines the semantics tuning contract: a float confidence, two integer values and an enabled
 * switch. DefaultImpls holds the fallback values, all zero or false. NONE is an
 * OnlineSemanticsSettings that forwards every method to them, so it reports disabled with every
 * number zero. DefaultSemanticsSettings calls the same fallbacks when a config key is absent, so
 * these zeros become the values in effect then.
 */
package com.transsion.transvasdk;

import androidx.annotation.Keep;

import fields.FieldAnnotation;


import androidx.annotation.NonNull;

@Keep
public interface SemanticsSettings {
    @FieldAnnotation
    @NonNull
    public static final SemanticsSettings NONE = new Companion.OnlineSemanticsSettings();

    // Qualified access, since the simple name would refer to this field itself
    @NonNull
    public static final Companion Companion = SemanticsSettings.Companion.INSTANCE;

    float asrSemanticsConfidence();

    int asrSemanticsDelay();

    int asrSemanticsTimes();

    boolean enabled();

    @Keep
    public final class DefaultImpls {
        public static float asrSemanticsConfidence(@NonNull SemanticsSettings semanticsSettings) {
            return 0.0f;
        }

        public static int asrSemanticsDelay(@NonNull SemanticsSettings semanticsSettings) {
            return 0;
        }

        public static int asrSemanticsTimes(@NonNull SemanticsSettings semanticsSettings) {
            return 0;
        }

        /**
         * DefaultSemanticsSettings overrides enabled to true and never reaches this fallback.
         */
        public static boolean enabled(@NonNull SemanticsSettings semanticsSettings) {
            return false;
        }
    }

    @Keep
    public final class Companion {
        /**
         * The single instance behind the interface's Companion field; the private constructor
         * allows no other.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @Keep
        public static final class OnlineSemanticsSettings implements SemanticsSettings {
            @Override // com.transsion.transvasdk.SemanticsSettings
            public float asrSemanticsConfidence() {
                return SemanticsSettings.DefaultImpls.asrSemanticsConfidence(this);
            }

            @Override // com.transsion.transvasdk.SemanticsSettings
            public int asrSemanticsDelay() {
                return SemanticsSettings.DefaultImpls.asrSemanticsDelay(this);
            }

            @Override // com.transsion.transvasdk.SemanticsSettings
            public int asrSemanticsTimes() {
                return SemanticsSettings.DefaultImpls.asrSemanticsTimes(this);
            }

            @Override // com.transsion.transvasdk.SemanticsSettings
            public boolean enabled() {
                return SemanticsSettings.DefaultImpls.enabled(this);
            }
        }
    }
}
