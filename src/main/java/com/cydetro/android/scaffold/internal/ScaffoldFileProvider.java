/*
 * Reuses androidx FileProvider behavior unchanged, under a library-restricted class of its own.
 */
package com.cydetro.android.scaffold.internal;

import app.common.values.Keep2;

import androidx.annotation.RestrictTo;
import androidx.core.content.FileProvider;

@Keep2
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ScaffoldFileProvider extends FileProvider {
}
