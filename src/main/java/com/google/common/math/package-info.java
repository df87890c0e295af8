/**
 * Package defaults: parameters non-null unless annotated otherwise, and results must not be
 * ignored.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
package com.google.common.math;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.errorprone.annotations.CheckReturnValue;
