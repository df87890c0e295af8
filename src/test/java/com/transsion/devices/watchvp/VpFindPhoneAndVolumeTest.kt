package com.transsion.devices.watchvp

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import app.AppHolder
import com.transsion.common.utils.FindPhoneUtil
import com.veepoo.protocol.VPOperateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * A connected VeePoo watch controls the phone: "find phone" on the watch rings the phone aloud
 * (FindPhoneUtil, through the SDK's find-phone listener) until the wearer ends it on the watch, and
 * a change of the phone's music volume is shown on the watch (VolumeWatcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpFindPhoneAndVolumeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val vp get() = VPOperateManager.getInstance()
    private val audio get() = app.getSystemService(AudioManager::class.java)

    private var startedKoin = false

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        // the ring tone is found through LoginDetectUtil, which takes Koin when first loaded
        startedKoin = GlobalContext.getOrNull() == null
        if (startedKoin) startKoin { }
        vp.musicData = null
        // the ring tone plays as a minute-long sound
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun tearDown() {
        FindPhoneUtil.mediaPlayer?.let { FindPhoneUtil.releaseMedia() }
        if (startedKoin) stopKoin()
    }

    @Test
    fun findPhoneOnTheWatchRingsThePhoneUntilTheWatchEndsIt() {
        connectedVpWatch("AA:BB:CC:DD:EE:75")

        vp.pressFindPhone(true)
        shadowOf(Looper.getMainLooper()).idle()
        val player: MediaPlayer = FindPhoneUtil.mediaPlayer!!
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertEquals(AudioManager.STREAM_RING, shadowOf(player).theAudioStreamType)
        assertTrue(audio.isSpeakerphoneOn)

        vp.pressFindPhone(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(FindPhoneUtil.mediaPlayer)
        assertFalse(audio.isSpeakerphoneOn)
    }

    @Test
    fun aPhoneVolumeChangeIsShownOnTheWatch() {
        connectedVpWatch("AA:BB:CC:DD:EE:76")
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0)

        // the system's volume broadcast for the music stream
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")
            .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(max / 2 * 100 / max, vp.musicData.volume)
        // nothing plays on the phone
        assertEquals(2, vp.musicData.status)
    }
}
