/*
 * Suspending contract that takes a video URL and returns a string result, or null.
 */
package com.transsion.spi.common

interface ClipVideoSpi {
    suspend fun clipVideo(url: String): String?
}
