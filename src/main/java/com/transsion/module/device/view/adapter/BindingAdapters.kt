/*
 * Provides data-binding adapters that layouts call through their attributes. They mark weekday
 * views selected from a repeat bit mask and dim or enable a whole view tree. They also attach a
 * SampleAdapter over an app-list view model and show an app's icon and label. The functions keep
 * no state of their own, and each works only on the view and value it is given.
 */
@file:JvmName("BindingAdapters")

package com.transsion.module.device.view.adapter

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.transsion.module.device.R
import com.transsion.module.device.viewmodel.AlarmViewModel
import com.transsion.module.device.viewmodel.AppListViewModel
import com.transsion.module.device.viewmodel.OtherAppListViewModel

// weekly alarm
@BindingAdapter("bindSelectedState")
fun bindSelectedState(view: View, alarmViewModel: AlarmViewModel) {
    // repeatMode is a bit mask in which bit i selects the view tagged weeks[i]; for example, mode
    // 5 (binary 101) selects the views tagged weeks[0] and weeks[2].
    val mode = alarmViewModel.repeatMode
    val weeks = alarmViewModel.weekTags
    // Tags are checked from weeks[6] down to weeks[0], and the first match wins. A view whose tag
    // matches none of them keeps its current selection.
    when (view.tag) {
        weeks[6] -> view.isSelected = (mode shr 6 and 1) == 1

        weeks[5] -> view.isSelected = (mode shr 5 and 1) == 1

        weeks[4] -> view.isSelected = (mode shr 4 and 1) == 1

        weeks[3] -> view.isSelected = (mode shr 3 and 1) == 1

        weeks[2] -> view.isSelected = (mode shr 2 and 1) == 1

        weeks[1] -> view.isSelected = (mode shr 1 and 1) == 1

        weeks[0] -> view.isSelected = (mode and 1) == 1
    }
}


@BindingAdapter("setChildrenEnabled")
fun setChildrenEnabled(view: ViewGroup, isEnabled: Boolean) {
    if (isEnabled) {
        view.alpha = 1.0f
        view.isEnabled = true
        view.isClickable = true
        view.isFocusable = true
    } else {
        // Alpha multiplies through nested groups, so nested groups are kept at full alpha below
        // and only the outermost group is dimmed.
        view.alpha = 0.4f
        view.isEnabled = false
        view.isClickable = false
        view.isFocusable = false
    }
    // Child groups recurse with the same flag, and their alpha is reset to 1 afterwards, because
    // the recursive call would otherwise have set it to 0.4.
    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child is ViewGroup) {
            setChildrenEnabled(child, isEnabled)
            child.alpha = 1.0f
        } else if (child is Switch || child is CheckBox) {
            child.isClickable = isEnabled
            child.isFocusable = isEnabled
        } else {
            child.isEnabled = isEnabled
            child.isClickable = isEnabled
            child.isFocusable = isEnabled
        }
    }
}

@BindingAdapter("bindAdapter")
fun bindAdapter(recyclerView: RecyclerView, viewModel: AppListViewModel) {
    // The RecyclerView's context must be a LifecycleOwner, such as an activity; otherwise this
    // cast throws.
    val owner = recyclerView.context as LifecycleOwner
    val list = viewModel.notifyAppList
    // brId and viewModelId are the binding variable ids that SampleAdapter passes to setVariable
    // for each row's item and for the view model.
    recyclerView.adapter =
        SampleAdapter(
            lifecycleOwner = owner,
            datas = list,
            layoutRes = R.layout.device_item_app_mes,
            brId = 25,
            viewModelId = 13,
            viewModel = viewModel
        )
}

// The other-apps page: the same list, one row per launcher app, each with its own switch.
@BindingAdapter("bindAdapter")
fun bindAdapter(recyclerView: RecyclerView, viewModel: OtherAppListViewModel) {
    recyclerView.adapter =
        SampleAdapter(
            lifecycleOwner = recyclerView.context as LifecycleOwner,
            datas = viewModel.notifyAppList,
            layoutRes = R.layout.device_item_other_app_mes,
            brId = 25,
            viewModelId = 26,
            viewModel = viewModel
        )
}

@BindingAdapter("loadAppIcon")
fun loadAppIcon(icon: ImageView, packageInfo: PackageInfo) {
    // This package name gets a fixed bundled icon and skips the package manager lookup.
    if (packageInfo.packageName == "xxx.others.application") {
        icon.setImageResource(R.drawable.device_ic_push_msg_others)
        return
    }
    // Falls back to the default icon if the package is not installed.
    val pm = icon.context.packageManager
    val drawable = try {
        pm.getApplicationIcon(packageInfo.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        pm.defaultActivityIcon
    }
    // toBitmap() draws the drawable at its intrinsic size into a bitmap, which is then shown.
    icon.setImageBitmap(drawable.toBitmap())
}

@BindingAdapter("bindAppLabel")
fun bindAppLabel(view: TextView, info: PackageInfo) {
    val app = info.applicationInfo
    // A PackageInfo without applicationInfo shows the generic "other application" string instead
    // of a label.
    if (null == app) {
        view.text = view.context.getString(R.string.device_other_application)
        return
    }
    val pm = view.context.packageManager
    app.let {
        // loadLabel falls back to the package name when the app declares no label.
        view.text = it.loadLabel(pm)
    }
}
