/*
 * Declares voice-activity-detection tuning values and a NONE instance. NONE's OnlineConfigSettings
 * implements each getter by calling the matching static method in DefaultImpls with itself as the
 * argument. Those methods return fixed defaults: disabled, lookBack 1.0, lookahead 0.4, offSet
 * 0.6, onSet 0.5 and pcmGain 1.
 */
package com.transsion.transvasdk;

public interface VADSettings {
    VADSettings NONE = new Companion.OnlineConfigSettings();

    boolean enabled();

    float lookBack();

    float lookahead();

    float offSet();

    float onSet();

    int pcmGain();

    /**
     * Each method takes the settings object but ignores it and returns a constant, so every
     * implementation that delegates here gets identical values.
     */
    final class DefaultImpls {
        public static boolean enabled(VADSettings settings) {
            return false;
        }

        public static float lookBack(VADSettings settings) {
            return 1.0f;
        }

        public static float lookahead(VADSettings settings) {
            return 0.4f;
        }

        public static float offSet(VADSettings settings) {
            return 0.6f;
        }

        public static float onSet(VADSettings settings) {
            return 0.5f;
        }

        public static int pcmGain(VADSettings settings) {
            return 1;
        }
    }

    final class Companion {
        static final /* synthetic */ Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public static final class OnlineConfigSettings implements VADSettings {
            @Override
            public boolean enabled() {
                return VADSettings.DefaultImpls.enabled(this);
            }

            @Override
            public float lookBack() {
                return VADSettings.DefaultImpls.lookBack(this);
            }

            @Override
            public float lookahead() {
                return VADSettings.DefaultImpls.lookahead(this);
            }

            @Override
            public float offSet() {
                return VADSettings.DefaultImpls.offSet(this);
            }

            @Override
            public float onSet() {
                return VADSettings.DefaultImpls.onSet(this);
            }

            @Override
            public int pcmGain() {
                return VADSettings.DefaultImpls.pcmGain(this);
            }
        }
    }
}
