package com.cydetro.android.scaffold.internal;

import Ge.m_2;

import androidx.annotation.RestrictTo;
import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; a distinct class lets it have its own manifest entry.
 */
@m_2
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ScaffoldFileProvider extends FileProvider {
}
