/*
 * Starts the app through Robolectric, which builds the manifest's Application, then sets the
 * first-use flag and builds the launcher activity. firstUse dumps the launcher itself. laterUse
 * waits until the launcher starts another activity, builds that activity from the started intent
 * and dumps it instead. write advances the main looper, collects the shown texts depth-first under
 * the activity's class name, and draws the decor view into a bitmap.
 */
package com.transsion.healthlife

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.view.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test; run it by name): starts the program from its manifest as
 * Android does, App then the launcher, and writes what the screen shows, its visible texts and a
 * PNG, to target/start/ for a first use and for a later use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The path is relative to the working directory; mkdirs runs for each test instance and does
     * nothing once the folder exists.
     */
    private val out = File("target/start").apply { mkdirs() }

    @After
    fun tearDown() {
        // Ends this test's Koin context so that the next test's App can start its own.
        stopKoin()
    }

    /**
     * 30 rounds of 100 ms each move the main looper about 3 s ahead, taking at least 300 ms of
     * real time; the real sleeps let background threads post their results back to it.
     */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun texts(view: View, into: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole; texts come in pre-order, children in index order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    }

    private fun write(activity: Activity, name: String) {
        settle()
        val root = activity.window.decorView
        val lines = mutableListOf(activity.javaClass.name)
        texts(root, lines)
        File(out, "$name.txt").writeText(lines.joinToString("\n", postfix = "\n"))
        // A root that is not laid out has width or height 0, and createBitmap throws for sizes
        // below 1, so each side is held at 1 or more.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: wrote ${File(out, name).path}.txt and .png: " + lines.joinToString(" | "))
    }

    @Test
    fun firstUse() {
        // The flag is written before the launcher is built because the launcher picks its path
        // from it.
        runBlocking { DataStoreUtil.input(app, "first_use", true) }
        write(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get(), "first-use")
    }

    @Test
    fun laterUse() {
        runBlocking { DataStoreUtil.input(app, "first_use", false) }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The launcher waits for the start-up jobs, which run on background threads.
        val end = System.currentTimeMillis() + 10_000
        // nextStartedActivity takes the intent out of the shadow's queue, so it is read once here
        // and again only after each settle.
        var next = shadowOf(welcome).nextStartedActivity
        // Each pass takes about 3 s of looper time; the loop ends at 10 s of real time.
        while (next == null && System.currentTimeMillis() < end) {
            settle()
            next = shadowOf(welcome).nextStartedActivity
        }
        if (next == null) error("the launcher opened no screen")
        // The started intent is passed on, so the new screen gets its extras; the class is loaded
        // by the name the intent carries.
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        write(main, "later-use")
    }
}
