/*
 * Exposes one shared DiHolder instance and a static container field that starts null.
 */
package app.di2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiHolder implements DiComponent {
    @NonNull
    public static final DiHolder instance = new DiHolder();
    @Nullable
    public static org.koin.core.a_2 koin;
}
