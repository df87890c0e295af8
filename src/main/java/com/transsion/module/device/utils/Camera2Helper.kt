/*
 * Runs a Camera2 preview inside a TextureView and takes JPEG stills that are rotated or mirrored,
 * saved, and shown as a thumbnail. When the texture becomes available, openCamera picks a camera
 * by lensFacing, checks the permission and opens it on the handler thread.
 * mCameraStateCallback.onOpened then sizes and transforms the preview, builds the ImageReader and
 * preview Surface, and creates a session, which mCameraSessionCallback stores. takePic sends a
 * still capture to the ImageReader; its listener copies the bytes into a SavePicAction thread that
 * saves the image and posts the thumbnail update to the UI thread. The device, session, reader,
 * surface and isOpening are shared by the UI, camera and save threads, and releaseCamera must run
 * before any reopen.
 */
package com.transsion.module.device.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import com.transsion.common.api.StringLogger
import com.journeyapps.barcodescanner.RotationListener
import com.journeyapps.barcodescanner.camera.CenterCropStrategy
import com.transsion.common.base.LogHelper
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.module.device.view.activity.CameraActivity
import com.transsion.module.device.view.widget.RoundImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

/**
 * activity supplies the window rotation, the permission check and the lifecycle owner for
 * observers, and thumbnailView receives the URI of each saved picture.
 */
class Camera2Helper(
    internal val activity: CameraActivity,
    private val textureView: TextureView,
    internal val thumbnailView: RoundImageView,
    internal val callback: (Any) -> Unit
) {

    /**
     * Lazy, so the CameraManager is fetched once, on the first openCamera call, and reused
     * afterwards.
     */
    private val cameraManagerLazy = lazy {
        activity.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    /**
     * Holds a Surface.ROTATION_* constant (0 to 3) read when the camera is opened; -1 means no
     * open has reached the permission-granted branch yet.
     */
    private var openedOrientation: Int = -1
    private var mCameraCharacteristics: CameraCharacteristics? = null
    private var mImageReader: ImageReader? = null
    internal var mCameraDevice: CameraDevice? = null
    internal var mCameraSession: CameraCaptureSession? = null
    private var mSensorOrientation = 0
    /**
     * Replaced in openCamera by the id whose facing matches lensFacing; "0" is kept only if
     * nothing matches.
     */
    private var mCameraId = "0"
    /**
     * The facing that openCamera searches for; switchCamera toggles it between front and back.
     */
    private var lensFacing: Int = CameraCharacteristics.LENS_FACING_BACK

    /**
     * Becomes true once a session is configured, or when no camera of the wanted facing exists,
     * and false in releaseCamera; switchCamera does nothing while it is false.
     */
    private var isOpening = false

    /*--------------拍照和预览模块-----------*/

    /**
     * 是否可以拍照
     */
    private var isTakedPicEnable = true


    /**
     * Rebuilt on every openCamera; its value is the image rotation in degrees read by
     * SavePicAction, and while it is null captured images are dropped.
     */
    private var mOrientationLiveData: CameraOrientationLiveData? = null

    /**
     * Every camera, session and image callback is delivered on this thread's looper through
     * mCameraHandler.
     */
    internal val mCamera2Thread: HandlerThread = HandlerThread("CameraThread")

    internal lateinit var mCameraHandler: Handler

    /**
     * Preview Surface wrapping the TextureView's SurfaceTexture; it is recreated in each onOpened
     * and released in releaseCamera.
     */
    internal var surface: Surface? = null

    /**
     * The thread must start before its looper is read. Properties declared below this block, such
     * as mCameraStateCallback and rotationListener, are initialized after it runs, so the block
     * only installs a listener and does not call openCamera directly.
     */
    init {
        mCamera2Thread.start()
        mCameraHandler = Handler(mCamera2Thread.looper)
        textureView.surfaceTextureListener = object :
            TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                LogUtil.logDebug("onSurfaceTextureSizeChanged")
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                LogUtil.logDebug("onSurfaceTextureUpdated")

            }

            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                LogUtil.logDebug("onSurfaceTextureDestroyed")
                return false
            }

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                LogUtil.logDebug("onSurfaceTextureAvailable ${textureView.surfaceTexture}")
                // Opening waits for the texture, because onOpened returns without creating a
                // session while no SurfaceTexture exists.
                openCamera()
            }

        }
    }

    fun switchCamera() {
        // Ignores taps while a previous open is unfinished or the preview texture is gone.
        if (!isOpening || !textureView.isAvailable) {
            return
        }
        // Any facing other than front, including external, maps to front, so toggling always
        // alternates front and back.
        lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            CameraCharacteristics.LENS_FACING_BACK;
        } else {
            CameraCharacteristics.LENS_FACING_FRONT
        }
        // Closes the old session, device, reader and surface and resets isOpening before the
        // camera of the new facing is opened.
        releaseCamera()
        openCamera()
    }


    fun openCamera() {

        val cameraList = cameraManagerLazy.value.cameraIdList
        if (cameraList.isEmpty()) {
            LogUtil.logVerbose("no camera")
            return
        }
        // The loop has no break, so when several ids share the wanted facing, the last one in
        // cameraIdList wins.
        for (cId in cameraList) {
            val cameraCharacteristics = cameraManagerLazy.value.getCameraCharacteristics(cId)
            val facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing == lensFacing) {
                mCameraId = cId
                mCameraCharacteristics = cameraCharacteristics
            }
            LogUtil.logVerbose("mCameraId: $cId")
        }
        // Only happens when no camera has the wanted facing. Setting isOpening lets switchCamera
        // still pass its guard and try the other facing.
        if (mCameraCharacteristics == null) {
            isOpening = true
            return
        }

        // The rotation listener is restarted on tablets only, and stop() comes first so two
        // listens are never active at once.
        if(activity.isTablet()){
            rotationListener.stop()
            rotationListener.listen(activity) {
                LogUtil.logDebug("rotationListener.listen ${it}")
            }
        }

        // Observers of the previous LiveData are removed before it is replaced, so an old instance
        // stops reporting.
        mOrientationLiveData?.removeObservers(activity)
        mOrientationLiveData =
            CameraOrientationLiveData(activity, mCameraCharacteristics!!).apply {
                observe(activity) {
                    LogUtil.logDebug("relativeOrientation change ${it}")
                }
            }

        //获取硬件
        val hardwareLevel =
            mCameraCharacteristics!!.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        // A legacy-level camera is only logged, and opening continues.
        if (hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            LogUtil.logVerbose("Camera not support!!!")
        }
        // The !! throws if the characteristics lack SENSOR_ORIENTATION.
        mSensorOrientation =
            mCameraCharacteristics!!.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        //检查权限
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtil.logVerbose("no camera permission！")
            return
        } else {
            // Rotation constant 0 to 3, recorded just before the asynchronous open begins.
            openedOrientation = activity.windowManager.defaultDisplay.rotation
            LogHelper.logWithValue(
                """openCamera setOpenedOrientation """,
                openedOrientation,
                LogUtil
            )
            //动态监听
            try {
                // The outcome arrives later in mCameraStateCallback on mCameraHandler. A thrown
                // exception is only logged, which leaves isOpening false and blocks switchCamera
                // until the next open.
                cameraManagerLazy.value.openCamera(mCameraId, mCameraStateCallback, mCameraHandler)
            }catch (e:Throwable){
                LogUtil.logDebug("open Camera exception ${e}")
            }
        }
    }

    /**
     * Same behaviour as the listener installed in init, exposed so a caller can attach it to a
     * texture view.
     */
    internal val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            LogUtil.logDebug("onSurfaceTextureSizeChanged")
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            LogUtil.logDebug("onSurfaceTextureUpdated")

        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            LogUtil.logDebug("onSurfaceTextureDestroyed")
            return false
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            LogUtil.logDebug("onSurfaceTextureAvailable ${textureView.surfaceTexture}")
            openCamera()
        }

    }

    /**
     * Closes in the order session, device, image reader, surface, and nulls each one, so a second
     * call finds nothing to close. If a close throws, the outer catch skips the remaining steps,
     * but isOpening is still reset and the rotation listener is still stopped.
     */
    fun releaseCamera() {
        /**
         * 取消时候释放掉CameraCaptureSession 和CameraDevice
         */
        LogUtil.logDebug("releaseCamera")
        try {
            if (mCameraSession != null) {
                mCameraSession!!.close()
                mCameraSession = null
            }

            if (mCameraDevice != null) {
                mCameraDevice!!.close()
                mCameraDevice = null
            }

            if (mImageReader != null) {
                try {
                    mImageReader?.close()
                } catch (e: Throwable) {
                    LogUtil.logWarn("releaseCamera mImageReader close error ${e.message}")
                }

                mImageReader = null
            }

            surface?.release()
            surface = null
        } catch (e: Throwable) {
            LogUtil.logError("releaseCamera error ${e}")
        }
        this.isOpening = false
        try {
            rotationListener.stop()
        }catch (e:Throwable){
            StringLogger.logConcat("releaseCamera rotationListener stop error ", e.message.toString(), LogUtil)
        }

    }

    /**
     * All three callbacks run on mCameraHandler, and each stores the delivered device first.
     */
    private val mCameraStateCallback = object : CameraDevice.StateCallback() {
        // Closes the lost device and releases the preview surface; the session reference is
        // cleared later by mCameraSessionCallback.onClosed.
        override fun onDisconnected(camera: CameraDevice) {
            LogUtil.logVerbose("onDisconnected")
            mCameraDevice = camera

            try {
                surface?.release()
                mCameraDevice?.close()
                mCameraDevice =
                    null
            } catch (e: Throwable) {
                LogUtil.logDebug("release failed")
            }
        }

        // Instead of retrying, this schedules activity.recreate() 500 ms later on the main thread;
        // the failed device is only stored, not closed here.
        override fun onError(camera: CameraDevice, error: Int) {
            LogUtil.logVerbose("onError $error")
            mCameraDevice = camera
            CoroutineScope(Dispatchers.Main).launch {
                // Set the delay time for recreate here
                val delayMillis = 500L

                // Delay for a specific period of time before calling activity.recreate()
                kotlinx.coroutines.delay(delayMillis)
                activity.recreate()
            }
        }

        /**
         * 启动预览和设置回调
         */
        override fun onOpened(camera: CameraDevice) {
            LogUtil.logVerbose("onOpened")
            mCameraDevice = camera
            val applicationContext = textureView.context.applicationContext
            // If the texture is not ready, the device stays open with no session and isOpening
            // stays false.
            if (textureView.surfaceTexture == null || !textureView.isAvailable) {
                return
            }
            val cameraCharacteristics =
                cameraManagerLazy.value.getCameraCharacteristics(mCameraId)
            // Converts the rotation constant to degrees, e.g. ROTATION_90 (1) becomes 90.
            val currentDisplayRotationDegrees =
                activity.windowManager.defaultDisplay.rotation * 90
            val rawScreenSize = ScreenUtils.getRawScreenSize(applicationContext)
            val screenSize = Size(rawScreenSize[0], rawScreenSize[1])
            // Converts the SurfaceTexture output sizes to zxing Size objects and lets
            // CenterCropStrategy pick one for the screen. When no stream map exists, the result is
            // Size(0, 0).
            val videoSize = cameraCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            )?.getOutputSizes(SurfaceTexture::class.java)?.let {
                val scalingStrategy = CenterCropStrategy()
                val list: MutableList<com.journeyapps.barcodescanner.Size> = mutableListOf()
                it.forEach { size ->
                    val item = com.journeyapps.barcodescanner.Size(size.width, size.height)
                    list.add(item)
                }
                val bestSize = scalingStrategy.getBestPreviewSize(
                    list,
                    com.journeyapps.barcodescanner.Size(screenSize.height, screenSize.width)
                )
                LogUtil.logDebug("bestPreviewSize ${bestSize}")
                Size(bestSize.width, bestSize.height)
            } ?: Size(0, 0)

            val sensorOrientation =
                cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val surfaceOrientation =
                cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val lensFacing =
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            // 前置摄像头
            val isFrontCamera =
                lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT
            // 屏幕宽高与长宽是否颠倒
            val isFlipDimension =
                ((surfaceOrientation - currentDisplayRotationDegrees * (if (isFrontCamera) 1 else -1)) + 360) % 360 % 180 != 0
            val targetSize = videoSize
            val matrix = Matrix()
            val scaleX: Float
            val scaleY: Float
            // Surface.ROTATION_0 equals 0, so this branch is taken only for a sensor mounted at 0
            // degrees.
            if (sensorOrientation == Surface.ROTATION_0) {
                scaleX =
                    if (isFlipDimension) screenSize.width.toFloat() / targetSize.width else screenSize.width.toFloat() / targetSize.height
                scaleY =
                    if (isFlipDimension) screenSize.height.toFloat() / targetSize.height else screenSize.height.toFloat() / targetSize.width
            } else {
                scaleX =
                    if (isFlipDimension) screenSize.width.toFloat() / targetSize.height else screenSize.width.toFloat() / targetSize.width
                scaleY =
                    if (isFlipDimension) screenSize.height.toFloat() / targetSize.width else screenSize.height.toFloat() / targetSize.height
            }

            // The larger factor makes the preview fill the screen and crop the overflow. Screen
            // 1080x2400, target 1920x1080, flipped: scaleX = 1080/1080 = 1, scaleY = 2400/1920 =
            // 1.25, so the matrix below scales x by 1.25 and y by 1 around the centre.
            val targetScale =
                max(scaleX, scaleY)
            val centerX = screenSize.width / 2f
            val centerY = screenSize.height / 2f
            if (isFlipDimension) {
                matrix.setScale(
                    1 / scaleX * targetScale,
                    1 / scaleY * targetScale,
                    centerX,
                    centerY
                )
            } else {
                // The unflipped case also multiplies by the screen's aspect ratio in each axis
                // before applying the common scale.
                matrix.setScale(
                    screenSize.height.toFloat() / screenSize.width / scaleY * targetScale,
                    screenSize.width.toFloat() / screenSize.height / scaleX * targetScale,
                    centerX,
                    centerY
                )
            }
            // Rotating by the negative display rotation around the centre cancels the window's
            // rotation in landscape.
            matrix.postRotate(-currentDisplayRotationDegrees.toFloat(), centerX, centerY)
            textureView.setTransform(matrix)

            LogUtil.logDebug("buildTargetTexture $targetScale")

            val surfaceTexture = textureView.surfaceTexture
            // The camera writes buffers of the chosen preview size, matching the sizes the
            // transform above was computed from.
            surfaceTexture?.setDefaultBufferSize(targetSize.width, targetSize.height)
            // Created once per open cycle and closed in releaseCamera. It is sized by the view's
            // measured size, outputs JPEG, and holds at most one image, so each capture must be
            // drained before the next.
            if (mImageReader == null) {
                mImageReader = ImageReader.newInstance(
                    textureView.measuredWidth, textureView.measuredHeight,
                    ImageFormat.JPEG, /*maxImages*/1
                )
                mImageReader?.setOnImageAvailableListener(mImageAvailableListener, mCameraHandler)
            }
            // The previous Surface is released before the same SurfaceTexture is wrapped again.
            surface?.release()
            surface = Surface(surfaceTexture)
            // Creates a new capture session using the capture session configurations
            try {
                // Both the preview surface and the reader surface are declared here, which is
                // required for takePic to target the reader; the result goes to
                // mCameraSessionCallback.
                camera.createCaptureSession(
                    listOf(surface, mImageReader?.surface),
                    mCameraSessionCallback,
                    mCameraHandler
                )
            }catch (e:Throwable){
                LogUtil.logError("createCaptureSession error ${e}")
            }

        }

    }


    /**
     * Started in openCamera on tablets only, and stopped in openCamera and releaseCamera.
     */
    private val rotationListener = RotationListener()


    /**
     * Runs on mCameraHandler. The JPEG bytes are copied and the Image closed at once, freeing the
     * reader's single slot, and the slow decode and save happen on a new thread per photo.
     */
    val mImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireLatestImage()
        val buffer = image.planes[0].buffer
        val imageData = ByteArray(buffer.remaining())
        buffer[imageData]
        image.close()
        if (mOrientationLiveData != null) {
            //前置摄像头拍出的图片需要镜像
            val isMirror: Boolean =
                mCameraCharacteristics?.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            Thread(
                SavePicAction(
                    imageData,
                    this@Camera2Helper,
                    isMirror
                )
            ).start()
        }

    }

    /**
     * Refuses to capture until onOpened has set the device and created the reader and the preview
     * texture is available. The capture has no result callback; the image comes back through
     * mImageAvailableListener.
     */
    fun takePic() {
        if (mCameraDevice == null || !textureView.isAvailable || !isTakedPicEnable || mImageReader == null) {
            LogUtil.logDebug("takePic not enable")
            return
        }
        //配置拍照request
        mCameraDevice?.let { device ->
            val mPreviewTemplate =
                device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            mPreviewTemplate.addTarget(mImageReader!!.surface)
            mCameraSession?.capture(
                mPreviewTemplate.build(),
                null,
                mCameraHandler
            )
        }
    }


    /**
     * Runs on its own thread, so the decode, transform and save stay off the camera and UI
     * threads.
     */
    private class SavePicAction(
        private val data: ByteArray?,
        private val cameraHelper: Camera2Helper,
        private val isMirror: Boolean
    ) : () -> Unit {

        override fun invoke() {
            try {
                data?.let {
                    val fileName =
                        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg" // 获取当前时间
                    // Falls back to 90 degrees while the LiveData has no value yet.
                    val imageRotationOrientation =
                        cameraHelper.mOrientationLiveData?.value ?: 90
                    //1：拍出来0度；
                    //2：水平镜像；
                    //3：旋转180度；
                    //4：上下镜像；
                    //5：水平镜像+顺时针旋转270度；
                    //6：顺时针旋转90度；
                    //7：顺时针旋转90度+水平镜像；
                    //8：顺时针旋转270度。
                    val orientation = when {
                        // The when takes the first matching branch: a back camera at 90 gives 6
                        // (rotate 90), and a mirrored 270 gives 7. Any other angle gives 0, which
                        // leaves the matrix as identity.
                        imageRotationOrientation == 0 && !isMirror -> 1
                        imageRotationOrientation == 0 && isMirror -> 2
                        imageRotationOrientation == 180 && !isMirror -> 3
                        imageRotationOrientation == 180 && isMirror -> 4
                        imageRotationOrientation == 270 && isMirror -> 7
                        imageRotationOrientation == 90 && !isMirror -> 6
                        imageRotationOrientation == 90 && isMirror -> 5
                        imageRotationOrientation == 270 && isMirror -> 8
                        imageRotationOrientation == 270 && !isMirror -> 8
                        else -> 0
                    }

                    val matrix = Matrix()
                    // 根据orientation，对图片进行相应的旋转或翻转
                    when (orientation) {
                        // With postScale before postRotate, the mirror is applied first and the
                        // rotation second.
                        2 -> matrix.postScale(-1f, 1f)
                        3 -> matrix.postRotate(180f)
                        4 -> matrix.postScale(1f, -1f)
                        5 -> matrix.apply {
                            postScale(-1f, 1f)
                            postRotate(270f)
                        }
                        6 -> matrix.postRotate(90f)
                        7 -> matrix.apply {
                            postScale(-1f, 1f)
                            postRotate(90f)
                        }

                        8 -> matrix.postRotate(270f)
                    }

                    // The whole JPEG is decoded, then copied once through the matrix without
                    // filtering, since only flips and right-angle turns are applied.
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)

                    // 创建新的Bitmap对象，并应用旋转或翻转矩阵
                    val resultBitmap =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

                    //保存图片
                    val picUri = AccountView.saveBitmap(
                        cameraHelper.activity.applicationContext,
                        resultBitmap,
                        fileName
                    )
                    // If saving yields no URI, the thumbnail is left unchanged.
                    if (picUri == null) {
                        return
                    }
                    // Views may only be touched on the UI thread, so the thumbnail update is
                    // posted there.
                    cameraHelper.activity.runOnUiThread(
                        LocationUpdateListener(
                            picUri,
                            cameraHelper
                        )
                    )
                }
            } catch (e: Exception) {
                // Only Exception is caught here, and its message is logged.
                StringLogger.logConcat(
                    "Camera2Helper#savePic, ",
                    e.message.toString(),
                    LogUtil
                )
            }
        }
    }

    /**
     * Posted to the UI thread to show the saved picture in thumbnailView.
     */
    private class LocationUpdateListener(
        private val uri: Uri,
        private val cameraHelper: Camera2Helper
    ) : Runnable {

        override fun run() {
            cameraHelper.thumbnailView.setImageURI(uri)
        }
    }




    private val mCameraSessionCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            //建立了通信对话，开启预览
            mCameraSession = session
            // If the device reference was cleared before configuration finished, preview is not
            // started and isOpening stays false.
            if (mCameraDevice == null) {
                return
            }
            try {
                //开启预览，设置重复捕获拍摄等待屏幕展示
                LogUtil.logDebug("setRepeatingRequest  PreviewDone: ${textureView.surfaceTexture}")
                // Preview start is delegated to Camera2SessionCallback, and isOpening becomes true
                // only if it returns without throwing.
                Camera2SessionCallback(this@Camera2Helper).onConfigured(session)
                isOpening = true
            } catch (e: Throwable) {
                LogUtil.logError(
                    "[${Build.BRAND}]Device connected exception, exception: ${e.stackTraceToString()}"
                )
            }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            //通信对话创建失败对话失败。
            LogUtil.logVerbose("The communication registration failed")
            // Both references are dropped without closing the device.
            mCameraSession = null
            mCameraDevice = null
        }

        // Runs on mCameraHandler after the session is closed, for example by releaseCamera, and
        // drops the session and device references.
        override fun onClosed(session: CameraCaptureSession) {
            LogUtil.logVerbose("Session: onClosed")

            mCameraSession = null
            mCameraDevice = null

        }

    }


}
