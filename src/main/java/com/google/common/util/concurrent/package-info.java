/**
 * CheckReturnValue applies package-wide, so callers must use returned values.
 */
@DeviceFeatures
@CheckReturnValue
package com.google.common.util.concurrent;

import annotations.DeviceFeatures;

import com.google.errorprone.annotations.CheckReturnValue;
