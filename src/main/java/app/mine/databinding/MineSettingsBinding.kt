/*
 * Binds a MineViewModel's LiveData values onto a settings screen made of MineItemView rows, an
 * avatar image, a mirrored icon and a name text. Each LiveData change or view-model swap sets a
 * bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits
 * under a lock, then refreshes only the views whose inputs changed. Reading a LiveData inside
 * executeBindings also registers it through updateLiveDataRegistration, which routes its later
 * changes back into onFieldChange. Static labels and icons are written only when the 0x200 bit set
 * by invalidateAll is present.
 */
package app.mine.databinding

import android.graphics.drawable.BitmapDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.R
import com.transsion.module.mine.view.widget.MineItemView
import com.transsion.module.mine.viewmodel.MineViewModel

/**
 * The values array comes from mapBindings. Indices 0 to 8 are tagged views and 9 to 12 are the
 * id-only views listed in sViewsWithIds. The superclass receives its rows and containers by these
 * fixed indices, so they must match the layout.
 */
class MineSettingsBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, values: Array<Any?>
) : MineFragmentBinding(
    bindingComponent, root, values[8] as MineItemView,
    values[7] as MineItemView,
    values[11] as ImageView,
    values[6] as MineItemView,
    values[4] as MineItemView,
    values[5] as MineItemView,
    values[12] as LinearLayout,
    values[9] as ConstraintLayout
) {
    /**
     * Bits 0x1 to 0x80 mark the eight LiveData slots, 0x100 a new view model and 0x200 a full
     * invalidate. Higher bits exist only in the local copy made inside executeBindings.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Taken from values indices 1 to 3: mboundView1 receives the RTL scale, mboundView2 the avatar
     * and mboundView3 the user name or login text.
     */
    lateinit var mboundView1: ImageView
    lateinit var mboundView2: ImageView
    lateinit var mboundView3: TextView

    /**
     * Each view's tag is cleared once mapBindings has located it, then the root is tagged with
     * this binding. invalidateAll schedules the first full bind, replacing the starting value of
     * -1 with 0x200.
     */
    init {
        mAccountItem.tag = null
        mSettingsItem.tag = null
        mMessageItem.tag = null
        mPrivacyItem.tag = null
        mLogoutItem.tag = null
        (values[0] as FrameLayout).tag = null
        mboundView1 = (values[1] as ImageView).also {
            it.tag = null
        }
        mboundView2 = (values[2] as ImageView).also {
            it.tag = null
        }
        mboundView3 = (values[3] as TextView).also {
            it.tag = null
        }
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps 13 slots from the inflated root and hands the resulting array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    /**
     * The value is overwritten rather than ORed. 0x200 is part of the mask of every block that
     * tests the stored bits, so all views are rebound anyway. The exceptions are the 0x8000 and
     * 0x20000 checks, whose bits executeBindings sets itself.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200
        }
        requestRebind()
    }

    /**
     * Any remaining bit, including the initial invalidate, means executeBindings still has work to
     * do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 24 is recognised. Any other id returns false, telling the caller this
     * layout does not declare it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            24 -> setViewModel(variable as MineViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x100 is inside every LiveData mask, so a new view model makes the next pass re-read and
     * re-register all of its LiveData.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings; for
     * example, slot 4 is the LiveData read from viewModel.loading. Ids above 7 return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeViewModelIsRtl(`object` as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                onChangeViewModelAvatarUrl(`object` as LiveData<String>?, fieldId)
            }
            2 -> {
                onChangeViewModelIsVip(`object` as LiveData<Boolean>?, fieldId)
            }
            3 -> {
                onChangeViewModelIsFeatureEnabled(`object` as LiveData<Boolean>?, fieldId)
            }
            4 -> {
                onChangeViewModelIsLogin(`object` as LiveData<Boolean>?, fieldId)
            }
            5 -> {
                onChangeViewModelIsTranOs(`object` as LiveData<Boolean>?, fieldId)
            }
            6 -> {
                onChangeViewModelIsBrandSupported(`object` as LiveData<Boolean>?, fieldId)
            }
            7 -> {
                onChangeViewModelUserName(`object` as LiveData<String>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * LiveData observers report changes with fieldId 0, so only that id sets the slot's bit. The
     * handlers below follow the same pattern with bits 0x2 through 0x80.
     */
    private fun onChangeViewModelIsRtl(
        viewModelIsRtl: LiveData<Boolean>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAvatarUrl(
        viewModelAvatarUrl: LiveData<String>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 drives only the red point visibility on mAccountItem.
     */
    private fun onChangeViewModelIsVip(
        viewModelIsVip: LiveData<Boolean>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 sits inside mask 0x348, so a change re-reads brand support first. The feature value
     * itself is read only when brand support is true.
     */
    private fun onChangeViewModelIsFeatureEnabled(viewModelIsFeatureEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsLogin(viewModelIsLogin: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 drives only mSettingsItem's visibility.
     */
    private fun onChangeViewModelIsTranOs(viewModelIsTranOs: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsBrandSupported(viewModelIsBrandSupported: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 shares mask 0x390 with slot 4. A name change therefore re-reads the loading value,
     * and the name is shown only when that value is true.
     */
    private fun onChangeViewModelUserName(viewModelUserName: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Local bits 0x400 and above record which branch each boolean took and
     * gate the dependent reads below.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelAvatarUrlGet: String? = null
        var viewModelUserNameGet: String? = null
        var rightString: String? = null
        var isBrandSupportedGet = false
        var isLoginGet = false
        var rtlScaleX = 0
        var isVipInt = 0
        var isTranOsInt = 0
        if (dirtyFlags and 0x3FFL != 0L) {
            // Each inner mask combines one slot bit with 0x100 and 0x200. For example, 0x301
            // matches an RTL change, a new view model or a full invalidate.
            if (dirtyFlags and 0x301L != 0L) {
                val viewModelIsRtl: LiveData<Boolean?>? = viewModel?.isRtl
                updateLiveDataRegistration(0, viewModelIsRtl)
                // safeUnbox turns a missing view model, an absent LiveData or a null value into
                // false.
                val isRtlGet = ViewDataBinding.safeUnbox(
                    viewModelIsRtl?.value
                )
                if (dirtyFlags and 0x301L != 0L) {
                    if (isRtlGet) {
                        dirtyFlags = dirtyFlags or 0x2000
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000
                    }
                }
                // Mirror the icon horizontally for right-to-left layouts
                rtlScaleX = if (isRtlGet) -1 else 1
            }
            // A null LiveData or value leaves the URL null; the Glide block then passes it on as
            // an empty string.
            if (dirtyFlags and 0x302L != 0L) {
                val viewModelAvatarUrl: LiveData<String?>? = viewModel?.avatarUrl
                updateLiveDataRegistration(1, viewModelAvatarUrl)

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.value
                }
            }
            if (dirtyFlags and 0x304L != 0L) {
                val viewModelIsVip: LiveData<Boolean?>? = viewModel?.isVip
                updateLiveDataRegistration(2, viewModelIsVip)
                val isVipGet = ViewDataBinding.safeUnbox(
                    viewModelIsVip?.value
                )
                if (dirtyFlags and 0x304L != 0L) {
                    if (isVipGet) {
                        dirtyFlags = dirtyFlags or 0x80000
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the red point shows only for a true
                // value.
                isVipInt = if (isVipGet) 0 else 8
            }
            // A true loading value sets 0x8000, the only way the user-name LiveData below gets
            // read and registered.
            if (dirtyFlags and 0x390L != 0L) {
                val viewModelIsLogin: LiveData<Boolean>? = viewModel?.loading
                updateLiveDataRegistration(4, viewModelIsLogin)
                isLoginGet = ViewDataBinding.safeUnbox(
                    viewModelIsLogin?.value
                )
                if (dirtyFlags and 0x390L != 0L) {
                    if (isLoginGet) {
                        dirtyFlags = dirtyFlags or 0x8000
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000
                    }
                }
            }
            if (dirtyFlags and 0x320L != 0L) {
                val viewModelIsTranOs: LiveData<Boolean?>? = viewModel?.isTranOs
                updateLiveDataRegistration(5, viewModelIsTranOs)
                val isTranOsGet = ViewDataBinding.safeUnbox(
                    viewModelIsTranOs?.value
                )
                if (dirtyFlags and 0x320L != 0L) {
                    if (isTranOsGet) {
                        dirtyFlags = dirtyFlags or 0x800
                    } else {
                        dirtyFlags = dirtyFlags or 0x400
                    }
                }
                // This is inverted compared with isVipInt: a true value hides mSettingsItem with
                // GONE.
                isTranOsInt = if (isTranOsGet) 8 else 0
            }
            // A true brand-support value sets 0x20000, which permits the feature flag read below.
            if (dirtyFlags and 0x348L != 0L) {
                val viewModelIsBrandSupported: LiveData<Boolean?>? = viewModel?.isBrandSupported
                updateLiveDataRegistration(6, viewModelIsBrandSupported)
                isBrandSupportedGet = ViewDataBinding.safeUnbox(
                    viewModelIsBrandSupported?.value
                )
                if (dirtyFlags and 0x348L != 0L) {
                    if (isBrandSupportedGet) {
                        dirtyFlags = dirtyFlags or 0x20000
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000
                    }
                }
            }
        }
        // Example: stored bits 0x8 match mask 0x348, brand support reads true and sets 0x20000,
        // then the feature flag is read. rightString becomes the enable or disable string from
        // mSettingsItem's resources.
        if (dirtyFlags and 0x20000L != 0L) {
            val viewModelIsFeatureEnabled: LiveData<Boolean?>? = viewModel?.isFeatureEnabled
            updateLiveDataRegistration(3, viewModelIsFeatureEnabled)
            val isFeatureEnabledGet = ViewDataBinding.safeUnbox(
                viewModelIsFeatureEnabled?.value
            )
            if (dirtyFlags and 0x20000L != 0L) {
                if (isFeatureEnabledGet) {
                    dirtyFlags = dirtyFlags or 0x200000
                } else {
                    dirtyFlags = dirtyFlags or 0x100000
                }
            }
            rightString = if (isFeatureEnabledGet) {
                mSettingsItem.resources.getString(R.string.common_enable)
            } else {
                mSettingsItem.resources.getString(R.string.common_disenable)
            }
        }
        // Because 0x8000 is set only when the loading value was true, slot 7 stays unregistered
        // while that value is false.
        if (dirtyFlags and 0x8000L != 0L) {
            val viewModelUserName: LiveData<String?>? = viewModel?.userName
            updateLiveDataRegistration(7, viewModelUserName)
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.value
            }
        }
        // With the loading value false, the text becomes the mine_login_register string. With it
        // true, the name fetched above is kept, even if null.
        if (dirtyFlags and 0x390L != 0L) {
            if (!isLoginGet) {
                viewModelUserNameGet = mboundView3.resources.getString(
                    R.string.mine_login_register
                )
            }
        } else {
            // Outside mask 0x390 the text is never applied, so this assignment has no visible
            // effect.
            viewModelUserNameGet = null
        }
        // Brand support false gives an empty right text on the settings row. When true,
        // rightString keeps the enable or disable string.
        if (dirtyFlags and 0x348L != 0L) {
            if (!isBrandSupportedGet) {
                rightString = ""
            }
        } else {
            rightString = null
        }
        // Static icons and labels depend on no LiveData, so they are set only on a full
        // invalidate, never on a view-model swap alone.
        if (dirtyFlags and 0x200L != 0L) {
            MineItemView.bindLeftImgResDrawable(
                mAccountItem,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    mAccountItem.context, R.drawable.mine_ic_about
                )
            )
            MineItemView.bindLeftText(mAccountItem, mAccountItem.resources.getString(R.string.mine_about))
            MineItemView.bindLeftImgResDrawable(
                mSettingsItem,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    mSettingsItem.context, R.drawable.common_ic_bg_process
                )
            )
            MineItemView.bindLeftText(
                mSettingsItem,
                mSettingsItem.resources.getString(R.string.common_bg_process_title)
            )
            MineItemView.bindLeftImgResDrawable(
                mMessageItem,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    mMessageItem.context, R.drawable.mine_ic_message
                )
            )
            MineItemView.bindLeftText(
                mMessageItem,
                mMessageItem.resources.getString(R.string.mine_message_manager)
            )
            MineItemView.bindLeftImgResDrawable(
                mPrivacyItem,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    mPrivacyItem.context, R.drawable.mine_ic_person_message
                )
            )
            MineItemView.bindLeftText(
                mPrivacyItem,
                mPrivacyItem.resources.getString(R.string.mine_personal_info)
            )
            MineItemView.bindLeftImgResDrawable(
                mLogoutItem,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    mLogoutItem.context, R.drawable.iv_third_auth
                )
            )
            MineItemView.bindLeftText(
                mLogoutItem,
                mLogoutItem.resources.getString(R.string.common_data_sharing_and_authorization)
            )
        }
        if (dirtyFlags and 0x304L != 0L) {
            mAccountItem.redPointView.visibility = isVipInt
        }
        if (dirtyFlags and 0x320L != 0L) {
            mSettingsItem.visibility = isTranOsInt
        }
        if (dirtyFlags and 0x348L != 0L) {
            // Whenever 0x348 is set, rightString holds either the empty string or, through the
            // 0x20000 block, a resource string. The non-null assertion therefore holds here.
            mSettingsItem.rightText = rightString!!
        }
        // The scaleX setter exists from API 11, hence the build check. A value of -1 mirrors
        // mboundView1 for RTL and 1 restores it.
        if (dirtyFlags and 0x301L != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mboundView1.scaleX = rtlScaleX.toFloat()
        }
        if (dirtyFlags and 0x302L != 0L) {
            val view = mboundView2
            val currentDrawable = view.drawable
            // The current drawable serves as the placeholder, so the previous avatar stays visible
            // while the new one loads. Both paths fall back to mine_pic_profile on error and apply
            // CircleCrop.
            val requestBuilder = com.bumptech.glide.Glide.with(view)
                .load(viewModelAvatarUrlGet ?: "")
            // A recycled bitmap cannot be used as the placeholder
            if (currentDrawable is BitmapDrawable && currentDrawable.bitmap.isRecycled) {
                LogUtil.log("error state setImageUrl")
                requestBuilder.error(R.drawable.mine_pic_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(view)
            } else {
                requestBuilder.placeholder(currentDrawable).error(R.drawable.mine_pic_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(view)
            }
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        if (dirtyFlags and 0x390L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, viewModelUserNameGet)
        }
    }

    /**
     * Views with ids but no binding expressions, mapped to values indices 9 to 12 so mapBindings
     * can find them. Being untagged, they are not cleared in init.
     */
    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_mine_title, 9)
            sViewsWithIds.put(R.id.tv_title, 10)
            sViewsWithIds.put(R.id.iv_device_menu, 11)
            sViewsWithIds.put(R.id.ll_intro, 12)
        }
    }

}
