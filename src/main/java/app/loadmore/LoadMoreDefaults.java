/*
 * Holds one LoadMoreViewHelper, built at class initialization and shared through defaultLoader.
 */
package app.loadmore;

import androidx.annotation.NonNull;

import loadmore.LoadMoreViewHelper;

public final class LoadMoreDefaults {
    @NonNull
    public static final LoadMoreViewHelper defaultLoader = new LoadMoreViewHelper();
}
