/**
 * Every member of this package falls under CheckReturnValue, so ignored results get flagged.
 */
@DeviceFeatures
@CheckReturnValue
package com.google.common.io;

import annotations.DeviceFeatures;

import com.google.errorprone.annotations.CheckReturnValue;
