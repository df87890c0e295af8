/*
 * Declares a settings contract of two boolean switches, with fallbacks in DefaultImpls that both
 * return false. NONE is an OnlineSettings instance that forwards each method to those fallbacks.
 * This gives a non-null instance whose switches are both off.
 */
package com.transsion.transvasdk;

import androidx.annotation.Keep;

import fields.FieldAnnotation;


import androidx.annotation.NonNull;

@Keep
public interface ModelsSettings {
    @FieldAnnotation
    @NonNull
    public static final ModelsSettings NONE = new Companion.OnlineSettings();

    // Qualified access, since the simple name would refer to this field itself
    @NonNull
    public static final Companion Companion = ModelsSettings.Companion.INSTANCE;

    boolean agreeAuthority();

    boolean enabled();

    @Keep
    public final class DefaultImpls {
        public static boolean enabled(@NonNull ModelsSettings modelsSettings) {
            return false;
        }

        public static boolean agreeAuthority(@NonNull ModelsSettings modelsSettings) {
            return false;
        }
    }

    @Keep
    public final class Companion {
        /**
         * The only instance, exposed through the interface's Companion field. The private
         * constructor stops any other from being made.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @Keep
        public static final class OnlineSettings implements ModelsSettings {
            @Override // com.transsion.transvasdk.ModelsSettings
            public boolean agreeAuthority() {
                return ModelsSettings.DefaultImpls.agreeAuthority(this);
            }

            @Override // com.transsion.transvasdk.ModelsSettings
            public boolean enabled() {
                return ModelsSettings.DefaultImpls.enabled(this);
            }
        }
    }
}
