package sport.databinding

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AppHolder
import com.transsion.module.sport.R
import com.transsion.module.sport.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The workout map's tip bar (sport_map_tip_layout, found through the sport mapper): it shows the
// map model's tip only while there is one, hides the weak-GPS text when told, and a tap on it runs
// the tip's action (the settings page the tip points to).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapTipBarTest {
    @Test
    fun theTipShowsWhileThereIsOneAndATapRunsItsAction() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.sport_map_tip_layout, null, false
        )
        assertTrue(binding is MapInfoBinding)
        val tipBar = binding as MapInfoBinding
        val model = MapViewModel(app)
        var opened = 0
        model.tipsUpdater = { opened++ }
        model.tipsText.value = "Turn on location"
        model.gpsWeakVisible.value = false
        // the bar follows the model while its host is started, as on the map page
        tipBar.lifecycleOwner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        tipBar.setViewModel(model)
        shadowOf(Looper.getMainLooper()).idle()
        tipBar.executePendingBindings()
        assertEquals(View.VISIBLE, tipBar.container.visibility)
        assertEquals("Turn on location", tipBar.valueText.text.toString())
        assertEquals(View.GONE, tipBar.mapText.visibility)
        tipBar.mapText.performClick()
        assertEquals(1, opened)

        // an empty tip hides the bar
        model.tipsText.value = ""
        shadowOf(Looper.getMainLooper()).idle()
        tipBar.executePendingBindings()
        assertEquals(View.GONE, tipBar.container.visibility)
    }
}
