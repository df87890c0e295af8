package com.transsion.common.flutter

import android.app.Application
import android.os.Looper
import app.AppHolder
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.platform.PlatformViewRegistryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The health platform view "main_health": FlutterUtil registers MainHealthPlugin on the "id_main"
// engine, and the engine creates the view through the factory the plug-in registered, as it does
// when Dart builds an AndroidView of that type.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MainHealthPlatformViewTest {

    private fun factory(): io.flutter.plugin.platform.PlatformViewFactory? {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        // A plug-in's binding hands out the engine's platform-view registry.
        var registry: PlatformViewRegistryImpl? = null
        engine.plugins.add(object : FlutterPlugin {
            override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
                registry = binding.platformViewRegistry as PlatformViewRegistryImpl
            }
            override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}
        })
        return registry!!.getFactory("main_health")
    }

    // Flutter puts the platform view's layout into the window that shows the Dart page.
    private fun show(layout: android.view.View) {
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(layout)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theViewGetsDartsParamsAfterItsLayoutIsBuilt() {
        val factory = factory()
        assertNotNull(factory)
        val args = mapOf("type" to "sleep", "id" to "card_7")
        val view = factory!!.create(RuntimeEnvironment.getApplication(), 3, args) as FragmentPlatformView
        val layout = view.view
        // The params are attached on a later pass of the message loop, not inside getView.
        assertNull(view.params)
        show(layout)
        assertEquals(FragmentParamBean("sleep", layout.id, "card_7"), view.params)
        // The layout is built once.
        assertSame(layout, view.view)
    }

    @Test
    fun plainArgsBecomeTheTypeWithAnEmptyId() {
        val view = factory()!!.create(RuntimeEnvironment.getApplication(), 4, "steps") as FragmentPlatformView
        val layout = view.view
        show(layout)
        assertEquals(FragmentParamBean("steps", layout.id, ""), view.params)
    }
}
