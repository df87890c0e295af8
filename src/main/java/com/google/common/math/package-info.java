/**
 * CheckReturnValue covers the whole package: discarding a returned value is flagged.
 */
@DeviceFeatures
@CheckReturnValue
package com.google.common.math;

import annotations.DeviceFeatures;

import com.google.errorprone.annotations.CheckReturnValue;
