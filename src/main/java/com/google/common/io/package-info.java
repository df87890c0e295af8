/**
 * Package defaults: parameters are non-null unless annotated, and return values should be used.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
package com.google.common.io;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.errorprone.annotations.CheckReturnValue;
