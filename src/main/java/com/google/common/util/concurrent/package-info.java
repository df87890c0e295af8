/**
 * Package defaults: non-null parameters unless annotated, and return values flagged if ignored.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
package com.google.common.util.concurrent;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.errorprone.annotations.CheckReturnValue;
