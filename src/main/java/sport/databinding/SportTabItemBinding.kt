/*
 * Binds a title bar from a TitleBarProperty. The constructor maps five views, setViewModel sets
 * bit 0x1, and executeBindings copies the title, icon ids and menu visibility onto the views.
 * Click listeners and touch alpha are attached only on bit 0x2, which invalidateAll sets. Clicks
 * are handled in onItemClick, which calls the view model callback that matches the source id.
 */
package sport.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.transsion.module.sport.view.adapter.BindAdapter
import com.transsion.module.sport.view.widget.TitleBarProperty
import ui.listener.ClickListener

class SportTabItemBinding private constructor(
    l: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImagePairBinding(
    l,
    root,
    bindings[4] as ImageView,
    bindings[3] as ImageView
), ClickListener.Listener {

    /**
     * mapBindings collects 5 views from root: indices 3 and 4 go to the parent constructor, and
     * indices 0, 1 and 2 are taken in init.
     */
    constructor(l: DataBindingComponent?, root: View) :
        this(l, root, ViewDataBinding.mapBindings(l, root, 5, null, null))

    /**
     * This is declared before init, so its -1 is assigned first and invalidateAll inside init then
     * replaces it with 2. Placed below init, this initializer would overwrite that 2 with -1.
     */
    var mDirtyFlags: Long = -1L

    // views
    val iconView: ImageView
    val titleTextView: TextView

    // listeners
    val mCallback3: ClickListener
    val mCallback4: ClickListener
    val mCallback5: ClickListener

    init {
        previewImage.tag = null
        iconImage.tag = null
        (bindings[0] as LinearLayout).tag = null
        iconView = bindings[1] as ImageView
        iconView.tag = null
        titleTextView = bindings[2] as TextView
        titleTextView.tag = null
        setRootTag(root)
        // listeners
        mCallback3 = ClickListener(this, 2)
        mCallback4 = ClickListener(this, 3)
        mCallback5 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * A null viewModel ignores the click. onBackClick is called directly, while the menu and right
     * callbacks are skipped when null.
     */
    override fun onItemClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onBackClick.invoke()
                }
            }

            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onMenuClick?.invoke()
                }
            }

            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onRightClick?.invoke()
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only id 38 is accepted. Any other id returns false, and a value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (38 == variableId) {
            setViewModel(variable as TitleBarProperty?)
        } else {
            return false
        }
        return true
    }

    override fun setViewModel(viewModel: TitleBarProperty?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var title: String? = null
        var rightIconRes = 0
        var menuIconRes = 0
        var menuVisibility = 0
        // With a null viewModel the locals stay at 0 and null: the title is cleared, both image
        // ids are 0, and a menuVisibility of 0 means View.VISIBLE. A non-null viewModel always
        // hides iconImage.
        if (dirtyFlags and 0x3L != 0L && viewModel != null) {
            title = viewModel.title
            rightIconRes = viewModel.iconResId
            menuIconRes = viewModel.measureIconResId
            menuVisibility = View.GONE
        }
        if (dirtyFlags and 0x2L != 0L) {
            // listeners
            previewImage.setOnClickListener(mCallback4)
            BindAdapter.bindTouchAlpha(previewImage, 0, 0.0f)
            iconImage.setOnClickListener(mCallback3)
            BindAdapter.bindTouchAlpha(iconImage, 0, 0.0f)
            iconView.setOnClickListener(mCallback5)
            BindAdapter.bindTouchAlpha(iconView, 0, 0.0f)
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindAdapter.bindImageResource(rightIconRes, previewImage)
            iconImage.visibility = menuVisibility
            BindAdapter.bindImageResource(menuIconRes, iconImage)
            TextViewBindingAdapter.setText(titleTextView, title)
        }
    }

}
