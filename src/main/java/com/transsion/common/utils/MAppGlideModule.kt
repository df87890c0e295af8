/*
 * Declares the app-wide Glide module for Glide's annotation processor.
 */
package com.transsion.common.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MAppGlideModule : AppGlideModule()
