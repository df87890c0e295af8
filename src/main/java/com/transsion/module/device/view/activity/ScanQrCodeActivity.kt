/*
 * QR code scan screen built on the ZXing embedded CaptureManager. onCreate inflates the layout,
 * styles the system bars, binds the manager to the barcode view, starts decoding and wires the
 * toolbar listeners. Each lifecycle callback forwards to the manager, so the camera follows the
 * activity's state. onStart asks for the camera permission if it is missing, and
 * ScanPermissionCallback handles the answer. DismissFinishListener reads dialogShown to decide
 * whether closing a dialog also closes this screen.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import com.journeyapps.barcodescanner.CaptureManager
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.hasAllPermissions

import device.binding.CaptureBinding
import device.scan.ScanPermissionCallback

class ScanQrCodeActivity : BaseDeviceActivity() {

    /**
     * Set in onCreate; every lifecycle forwarder below relies on that having run first.
     */
    lateinit var mCapture: CaptureManager
    lateinit var mBinding: CaptureBinding
    val tag2: String = "ScanQrCodeActivity"
    var dialogShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CaptureBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        StatusBarUtil.setTransparentStatusBar(this, true, true)
        // A nonzero navigation_mode (0 when unset) gets a transparent navigation bar, and mode 0
        // gets a fixed dark colour.
        if (Settings.Secure.getInt(contentResolver, "navigation_mode", 0) != 0) {
            StatusBarUtil.setTransparentNavigationBar(window)
        } else {
            window.navigationBarColor = Color.parseColor("#1A1A1A")
        }
        // Must be set before initializeFromIntent, which reads the scan options from the intent.
        intent.putExtra("SCAN_ORIENTATION_LOCKED", false)
        mCapture = CaptureManager(this, mBinding.zxingBarcodeScanner)
        mCapture.initializeFromIntent(intent, savedInstanceState)
        // The library's own missing-camera dialog is turned off because onStart requests the
        // permission itself.
        mCapture.setShowMissingCameraPermissionDialog(false)
        mCapture.decode()
        mBinding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        mBinding.toolbar.setOnMenuItemClickListener(ScanQrCodeMenuListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        mCapture.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mCapture.onPause()
    }

    override fun onResume() {
        super.onResume()
        mCapture.onResume()
    }

    /**
     * Both save overloads forward to the manager so its state is stored whichever one the system
     * calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mCapture.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mCapture.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (!hasAllPermissions(arrayOf(Manifest.permission.CAMERA))) {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Registered in a property initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ScanPermissionCallback(this))
}
