/*
 * Immutable pair of an index and a progress value, compared field by field and hashed from both.
 */
package app.fc.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IndexProgress {

    public final int index;

    public final int progress;

    public IndexProgress(int index, int progress) {
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexProgress)) return false;
        IndexProgress that = (IndexProgress) other;
        if (this.index != that.index) return false;
        if (this.progress != that.progress) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.index);
        // Integer.hashCode returns the value itself, so the hash is index * 31 + progress; for
        // index 2 and progress 50 that is 2 * 31 + 50 = 112.
        hash = hash * 31 + Integer.hashCode(this.progress);
        return hash;
    }

    @NonNull
    @Override
    public final String toString() {
        return "FcIndexProgress(index=" + this.index + ", progress=" + this.progress + ')';
    }
}
