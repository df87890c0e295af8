/*
 * Runs the camera and gallery picking flow. openCamera and openGallery start outside activities,
 * and onActivityResult turns their results, and UCrop output, into a URI passed to a
 * UCropHelper.CropResultListener. The hosting activity gets the URI if it implements the listener;
 * otherwise each fragment in the parent fragment manager that implements it does. onCreate must
 * run before openCamera because it sets cameraPath, the file the camera writes and the result
 * reads back. Two lazily built dialogs hold the permission reminders.
 */
package com.transsion.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.yalantis.ucrop.UCrop
import java.io.File

class CommonPhotoFragment : Fragment() {
    /**
     * The package name serves as the FileProvider authority; getUriForFile throws
     * IllegalArgumentException unless a provider with exactly this authority is declared.
     */
    private val authorities by lazy { requireActivity().packageName }
    /**
     * Set in onCreate. The same path goes to the camera as output and is read again for result
     * 602, so both sides use one file, which each capture overwrites.
     */
    private lateinit var cameraPath: String
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Built on first access, which must happen while the fragment is attached because
     * requireContext throws otherwise; the positive button dismisses and calls openAppSettings,
     * the negative one only dismisses.
     */
    private val mCameraPermissionDialog: CurrencyDialog by lazy {
        val context: Context = requireContext()
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mCancelable = true
        bean.mTitle = context.getString(R.string.common_reminder)
        bean.mMessage = context.getString(R.string.common_share_camera_permission)
        bean.mPositiveButtonText = context.getString(R.string.common_go_settings)
        bean.mPositiveOnClickListener = CameraPermissionGoSettingsListener()
        bean.mNegativeButtonText = context.getString(R.string.common_cancel)
        bean.mNegativeOnClickListener = CameraPermissionCancelListener()
        val dialog = CurrencyDialog()
        dialog.bean = bean
        dialog
    }

    private val mStoragePermissionDialog: CurrencyDialog by lazy {
        val context: Context = requireActivity()
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mCancelable = true
        bean.mTitle = context.getString(R.string.common_reminder)
        // On API 33 (TIRAMISU) and above the message asks for photo reading; below that it asks
        // for media access.
        bean.mMessage = context.getString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) R.string.common_share_read_photo_permission else R.string.common_share_media_permission)
        bean.mPositiveButtonText = context.getString(R.string.common_go_settings)
        bean.mPositiveOnClickListener = StoragePermissionGoSettingsListener()
        bean.mNegativeButtonText = context.getString(R.string.common_cancel)
        bean.mNegativeOnClickListener = StoragePermissionCancelListener()
        val dialog = CurrencyDialog()
        dialog.bean = bean
        dialog
    }

    fun openCamera() {
        val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takeIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // Lets the camera app write into the content URI below, which it could not reach without
        // these grants.
        takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        takeIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(requireContext(), authorities, File(cameraPath))
        )
        // If no app handles the capture intent, the call silently does nothing; openGallery
        // behaves the same way.
        if (takeIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(takeIntent, 602)
        }
    }

    fun openGallery() {
        val pickIntent = Intent()
        pickIntent.action = Intent.ACTION_GET_CONTENT
        pickIntent.type = "image/*"
        if (pickIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(pickIntent, 603)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebug("onActivityResult $resultCode $data,${parentFragmentManager.fragments}")
        // Request codes are 602 for camera capture, 603 for gallery pick and 601 for UCrop output,
        // and each branch passes its code with the URI so listeners can tell them apart.
        if (requestCode == 602) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileProvider.getUriForFile(requireContext(), authorities, File(cameraPath))
                } else {
                    Uri.fromFile(File(cameraPath))
                }

                (activity as? UCropHelper.CropResultListener)?.let {
                    it.onResult(602, uri)
                    return
                }

                // Reached only when the activity is not a listener, because the let above returns
                // early; every listener fragment here gets the URI, so none or several may react.
                parentFragmentManager.fragments.forEach {
                    if (it is UCropHelper.CropResultListener) {
                        it.onResult(602, uri)
                    }
                }
            }
        } else if (requestCode == 603) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a missing intent stops here; data.data can still be null and
                // is passed on as is.
                if (data == null) return

                (activity as? UCropHelper.CropResultListener)?.let {
                    it.onResult(603, data.data)
                    return
                }

                parentFragmentManager.fragments.forEach {
                    if (it is UCropHelper.CropResultListener) {
                        it.onResult(603, data.data)
                    }
                }
            }
        } else if (requestCode == 601) {
            // This branch goes on for any resultCode, as long as an intent came back.
            if (data == null) return
            // The new Intent only carries the URI that UCrop.getOutput reads from the result
            // extras.
            val intent = Intent()
            intent.data = UCrop.getOutput(data)
            (activity as? UCropHelper.CropResultListener)?.let {
                it.onResult(601, intent.data)
                return
            }

            parentFragmentManager.fragments.forEach {
                if (it is UCropHelper.CropResultListener) {
                    it.onResult(601, intent.data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // externalCacheDir must be non-null here or the !! throws; the photo always lands in
        // health_camera.jpg inside that cache directory.
        cameraPath = File(requireContext().externalCacheDir!!.absolutePath, "health_camera.jpg").absolutePath

        LogUtil.logDebug("onCreate $this")

        // Registering in onCreate follows the Activity Result API rule that launchers are
        // registered before the fragment starts; the empty callback ignores the grant result.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }
}
