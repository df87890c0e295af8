package app.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.v2.FcSDK
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The FC watch's bond removal (FcWatchDevice.removeBond: RemoveBondSource on the connector's
 * audio device manager): the classic device saved for the connected watch has its bond removed
 * by RemoveBondTask, which waits for the system's BOND_NONE broadcast; without BLUETOOTH_CONNECT
 * nothing is removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcRemoveBondTest {
    private lateinit var app: Application
    private lateinit var manager: AudioDeviceManager
    private lateinit var classic: BluetoothDevice

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val connector = FcSDK(FcSDK.Builder(app)).connector.value as FcConnectorImpl
        connector.connect("AA:BB:CC:DD:EE:15", "user-1", true, true, 30, 170f, 60f)
        manager = connector.settingsFeature().audioDeviceManager
        // the watch's classic (audio) side, saved under the watch's address and bonded
        manager.preferences.edit().putString("ad2_AABBCCDDEE15", "11:22:33:44:55:66").commit()
        classic = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66")
        shadowOf(classic).setCreatedBond(true)
        shadowOf(classic).setBondState(BluetoothDevice.BOND_BONDED)
    }

    @Test
    fun theSavedClassicDeviceLosesItsBond() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)

        val removal = Single.defer(RemoveBondSource(manager)).test()
        // the bond is removed once the task has cancelled any bonding and listens for the result
        val until = System.currentTimeMillis() + 10_000
        while (classic.bondState != BluetoothDevice.BOND_NONE && System.currentTimeMillis() < until) Thread.sleep(10)
        assertEquals(BluetoothDevice.BOND_NONE, classic.bondState)
        removal.assertNotComplete()

        // the system reports the removal
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, classic)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        )
        shadowOf(Looper.getMainLooper()).idle()

        removal.awaitDone(10, TimeUnit.SECONDS)
        removal.assertValue(classic)
    }

    @Test
    fun withoutBluetoothConnectTheBondIsKept() {
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)

        val removal = Single.defer(RemoveBondSource(manager)).test()

        removal.awaitDone(10, TimeUnit.SECONDS)
        removal.assertComplete()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        assertEquals(BluetoothDevice.BOND_BONDED, classic.bondState)
    }
}
