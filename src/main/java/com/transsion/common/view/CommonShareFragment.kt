/*
 * Builds a share card from subclass content, a chosen background or photo and a QR code, then
 * shares a bitmap drawn from that card. The activity-scoped CommonShareViewModel holds the
 * background index, the previous index and the photo uri, and the grid adapter, crop results and
 * observers all act through it. Choosing an index of 0 or more clears the photo uri, and loading a
 * photo sets the index to -1. onCreate adds the picker fragment and restores the uri before
 * onViewCreated wires the views.
 */
package com.transsion.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.AppHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getScreenWidthDp
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.shareBitmap
import app.common.databinding.ShareBaseBinding
import app.login.listener.DensityUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.transsion.baselib.utils.ToastUtil
import unnamed.QrBitmapUtils
import java.util.Hashtable
import java.util.Locale

abstract class CommonShareFragment<T : ViewBinding> :
    SensorBindingFragment<ShareBaseBinding>(),
    UCropHelper.CropResultListener {
    /**
     * activityViewModels scopes this model to the host activity, so other fragments in that
     * activity share the same selection and uri.
     */
    val viewModelDelegate by activityViewModels<CommonShareViewModel>()

    /**
     * The returned binding must be a ViewDataBinding, because onViewCreated casts it to reach its
     * root view and any other type throws ClassCastException.
     */
    abstract fun createContent(context: Context): T
    abstract fun bindContent(content: T)
    /**
     * Runs on a card click, before the card is drawn into the shared bitmap.
     */
    abstract fun onShare()

    fun getViewModel(): CommonShareViewModel {
        return viewModelDelegate
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShareBaseBinding {
        return ShareBaseBinding.inflate(inflater, container, false)
    }

    /**
     * A null flow is never collected, so the title text stays as the layout sets it.
     */
    open fun getTitleFlow(): Flow<String?>? {
        return null
    }

    /**
     * Each emitted value is written into slot 1 of shareBackgrounds.
     */
    open fun getCountFlow(): Flow<Int>? {
        return null
    }

    /**
     * Request codes 602 and 603 take the same path and start a crop sized to firstImage. For 601,
     * a null uri shows the unsupported-file toast, and a non-null uri becomes the photo.
     */
    override fun onResult(requestCode: Int, uri: Uri?) {
        when (requestCode) {
            602 -> {
                if (uri == null) return
                if (destroyed) return
                // The crop takes the image view's width and height. Before layout either can be 0,
                // so the crop is handed to a CropRunnable posted to the view's queue.
                if (binding.firstImage.width > 0 && binding.firstImage.height > 0) {
                    UCropHelper.startCrop(requireActivity(), uri, binding.firstImage.width, binding.firstImage.height)
                } else {
                    binding.firstImage.post(CropRunnable(this, uri))
                }
            }

            603 -> {
                if (uri == null) return
                if (destroyed) return
                if (binding.firstImage.width > 0 && binding.firstImage.height > 0) {
                    UCropHelper.startCrop(requireActivity(), uri, binding.firstImage.width, binding.firstImage.height)
                } else {
                    binding.firstImage.post(CropRunnable(this, uri))
                }
            }

            601 -> {
                if (uri == null) {
                    val message = getString(R.string.common_file_not_support)
                    val context = AppHolder.sApplication
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showForce(context, message)
                    }
                    return
                }
                // Setting photoUri fires the observer in onViewCreated, which loads the image and
                // sets the index to -1.
                getViewModel().photoUri.value = uri
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // The tag check stops a second picker fragment from being added when this fragment is
        // recreated. commitAllowingStateLoss does not throw if the activity state is already
        // saved.
        if (activity.supportFragmentManager.findFragmentByTag("photo_pick") == null) {
            ft.add(CommonPhotoFragment(), "photo_pick")
            ft.commitAllowingStateLoss()
        }
        // The inner let returns null when no uri was saved, so the run block also runs for a
        // restored bundle without a uri. In both cases an unset or -1 index defaults to 1.
        savedInstanceState?.let {
            val uri = it.getParcelable<Uri>("uri")
            uri?.let { path ->
                getViewModel().photoUri.postValue(path)
            }
        } ?: kotlin.run {
            if ((getViewModel().backgroundIndex.value ?: -1) == -1) {
                getViewModel().updateBackgroundIndex(1)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Removing the key when there is no photo means nothing is restored for it.
        getViewModel().photoUri.value?.let {
            outState.putParcelable("uri", it)
        } ?: outState.remove("uri")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data-bound LiveData needs a lifecycle owner to update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()

        val content = createContent(requireContext())
        bindContent(content)

        with(getViewModel()) {
            loadingState.postValue(true)
        }

        // The two -1 values are MATCH_PARENT for width and height.
        binding.frameContainer.addView((content as ViewDataBinding).root, -1, -1)

        // The logo is force-unwrapped, so a null conversion throws here.
        val bitmap = QrBitmapUtils.drawableToBitmap(R.mipmap.ic_health_launch_round, requireContext())

        // QR code of the share content, with the launcher icon added as logo
        val logo = bitmap!!
        val qrContent = Contants.qrCodeContent
        // With empty content no QR is made, and the null bitmap clears secondImage.
        val qrBitmap = if (!TextUtils.isEmpty(qrContent)) {
            try {
                // Error correction level H lets the code still be read with the logo covering its
                // centre. A margin of 1 keeps a one-module quiet zone.
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                hints[EncodeHintType.ERROR_CORRECTION] = "H"
                hints[EncodeHintType.MARGIN] = "1"
                // QRCodeWriter grows the matrix past 138 when the content needs more modules, so
                // the real size is read back from the matrix.
                val matrix = QRCodeWriter().encode(qrContent, BarcodeFormat.QR_CODE, 138, 138, hints)
                val qrWidth = matrix.width
                val qrHeight = matrix.height
                // Pixels are stored row-major. For example, x=3 and y=2 in a 138-wide matrix is
                // index 2*138+3=279.
                val pixels = IntArray(qrWidth * qrHeight)
                for (y in 0 until qrHeight) {
                    for (x in 0 until qrWidth) {
                        pixels[y * qrWidth + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                val qrCode = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
                qrCode.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight)
                // The overlay result is the value of the try expression. A WriterException makes
                // it null.
                QrBitmapUtils.overlayBitmap(qrCode, logo)
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        binding.secondImage.setImageBitmap(qrBitmap)

        // With no title, the subtitle is tied to iv_user on both its start and end.
        val textParams = binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams
        if (TextUtils.isEmpty(binding.titleText.text)) {
            textParams.startToEnd = R.id.iv_user
            textParams.endToStart = R.id.iv_user
        }

        // The analytics value is "0" only when the index is -1, the photo case, and "1" otherwise,
        // including null.
        binding.cardView.setDebouncedClickListener {
            onShare()
            with(getViewModel()) {
                val bundle = Bundle()
                bundle.putString(
                    "button", when (backgroundIndex.value) {
                        -1 -> {
                            "0"
                        }

                        else -> {
                            "1"
                        }
                    }
                )
                AthenaUtil.sendAthenaData(
                    bundle,
                    "health_customize_share_page_share_button_cl"
                )
            }
            // View.draw does not apply the view's own scale, so the bitmap has csLl's unscaled
            // measured size even when it is enlarged on wide screens.
            val bitmapShare = Bitmap.createBitmap(
                binding.csLl.measuredWidth,
                binding.csLl.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmapShare)
            binding.csLl.draw(canvas)
            requireActivity().shareBitmap(bitmapShare, requireContext().getString(R.string.common_share))

        }

        // Column count and list width depend on the screen width in dp
        val width = requireContext().getScreenWidthDp().toInt()
        // For example, 480dp gives 4 columns at full width, 650dp gives 1 column 124dp wide, and
        // 800dp gives 2 columns 210dp wide.
        val gridCount = when (width) {
            in 0 until 600 -> 4
            in 600..700 -> 1
            else -> {
                2
            }
        }
        val manager = GridLayoutManager(requireContext(), gridCount)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.layoutParams.width = when (width) {
            in 0 until 600 -> ViewGroup.LayoutParams.MATCH_PARENT
            in 600..700 -> DensityUtil.dpToPx(124f)
            else -> DensityUtil.dpToPx(210f)
        }
        binding.recyclerView.requestLayout()

        // From 600dp up the card is enlarged by 1.295 from its top edge. The fixed x point is the
        // left edge in RTL locales and 332dp in from the left otherwise.
        if (width >= 600) {

            val rtl =
                (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
            val pivot = if (rtl) 0f else DensityUtil.dpToPx(332f).toFloat()
            binding.csLl.pivotX = pivot
            binding.csLl.pivotY = 0f
            binding.csLl.scaleY = 1.295f
            binding.csLl.scaleX = 1.295f
        }
        // With a zero change duration, a selection change rebinds items without a cross-fade.
        binding.recyclerView.itemAnimator?.apply {
            changeDuration = 0
        }

        val adapter =
            ShareItemAdapter(this, width, gridCount, R.layout.common_pic_select, getViewModel().shareBackgrounds)
        binding.recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives.
            getCountFlow()?.collectLatest {
                getViewModel().shareBackgrounds[1] = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getTitleFlow()?.collectLatest {
                binding.titleText.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                binding.titleText.text = it
                if (TextUtils.isEmpty(it)) {
                    textParams.startToEnd = R.id.iv_user
                    textParams.endToStart = R.id.iv_user
                } else {
                    // -1 clears the start constraint, so only the end stays tied to iv_user.
                    textParams.startToEnd = -1
                    textParams.endToStart = R.id.iv_user
                }
            }
        }
        // Rebinding the old index clears its selected look, and the backgroundIndex observer
        // rebinds the new one.
        getViewModel().previousBackgroundIndex.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter?.notifyItemChanged(it)
        }
        getViewModel().backgroundIndex.observe(viewLifecycleOwner) {
            LogUtil.logDebug("mCurSelectIndex $it")
            binding.recyclerView.adapter?.notifyItemChanged(it)
            // An index of -1 means a photo is shown, so no background resource is set. A valid
            // index clears the uri, and the photo observer ignores that null.
            if (it >= 0) {
                binding.firstImage.setImageResource(getViewModel().shareBackgrounds[it])
                getViewModel().photoUri.postValue(null)
            }
        }

        getViewModel().photoUri.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            LogUtil.logDebug("uri, $it")
            // Skipping the memory and disk caches means a new image at the same uri, such as a
            // fresh crop result, is reloaded and not served from a cache.
            Glide.with(binding.firstImage)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.firstImage)
            // Setting the index to -1 after a photo loads leaves no background selected in the
            // grid.
            getViewModel().updateBackgroundIndex(-1)
        }
    }
}
