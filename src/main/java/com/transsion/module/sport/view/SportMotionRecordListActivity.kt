/*
 * Shows motion records in a list of expandable headers, driven by SportMotionRecordListViewModel.
 * onCreate sends the load event before base setup, then wires the title bar and adapter and
 * collects two flows. One flow carries one-off effects that update rows, toggle a loading dialog,
 * show the empty view or open the picker activity. The other carries the selected picker index and
 * writes the chosen title into tvEmpty. Picker results go to ResultHandler, onResume reports a
 * page-show event for the current list type, and onDestroy dismisses any open dialog.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.ResultHandler
import com.transsion.module.sport.R
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.view.adapter.SportMotionRecordListAdapter
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.ListUpdate
import com.transsion.module.sport.viewmodel.MotionRecordEvent
import com.transsion.module.sport.viewmodel.MotionRecordState
import com.transsion.module.sport.viewmodel.SportMotionRecordListViewModel
import com.transsion.widgetslib.dialog.LoadingDialog
import sport.databinding.SportListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SportMotionRecordListActivity : SportBindingActivity<SportListBinding>() {
    val viewModel: SportMotionRecordListViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Guards showEmptyLayout so setEmptyView runs at most once, whether triggered by an empty
     * FullChange or by the loading dialog.
     */
    private var emptyLayoutShown = false

    /**
     * Registered as a field initializer so registration happens before the activity starts; every
     * returned result, whatever its result code, is passed to ResultHandler.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ResultHandler.getInstance(this).process(result)
    }

    private fun showEmptyLayout() {
        if (!emptyLayoutShown) {
            // The cast only works after onCreate has installed the adapter.
            val adapter = mBinding.rvMotionList.adapter as SportMotionRecordListAdapter
            adapter.setEmptyView(R.layout.sport_item_empty)
            emptyLayoutShown = true
        }
    }

    override fun createBinding(inflater: LayoutInflater): SportListBinding {
        return SportListBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.apply {
            // runCatching drops any exception from reading the extra or sending the event; a
            // missing extra yields -1.
            runCatching {
                viewModel.sendEvent(MotionRecordEvent.LoadData(getIntExtra("KEY_MOTION", -1)))
            }
        }
        super.onCreate(savedInstanceState)

        mBinding.run {
            lifecycleOwner = this@SportMotionRecordListActivity
            val property = TitleBarProperty().apply {
                title = getString(R.string.sport_motion_record)
                onBackClick = {
                    finish()
                }
            }
            includeHeader.apply {
                setViewModel(property)
            }
        }

        // The click callback sends CheckRemote only when the node is expanded; collapsing a header
        // sends nothing.
        mBinding.rvMotionList.adapter =
            SportMotionRecordListAdapter(mBinding.rvMotionList) { _, node ->
                if (node.isExpanded) {
                    viewModel.sendEvent(MotionRecordEvent.CheckRemote(node))
                }
            }

        lifecycleScope.launch {
            viewModel.effects.collectLatest {
                when (it) {
                    is ListUpdate.ItemChange -> {
                        // Set before the replace so the adapter treats this header as expanded.
                        it.headNode.isExpanded = true
                        val adapter =
                            mBinding.rvMotionList.adapter as SportMotionRecordListAdapter
                        // The adapter replaces the header's children and, the header being
                        // expanded, their rows right after it, with the matching notifications.
                        adapter.nodeReplaceChildData(it.headNode, it.newData)
                        // Row 0 is refreshed only when children arrived; an empty result leaves it
                        // untouched.
                        if (it.newData.isNotEmpty()) {
                            adapter.notifyItemChanged(0)
                        }
                    }

                    is ListUpdate.FullChange -> {
                        val adapter =
                            mBinding.rvMotionList.adapter as SportMotionRecordListAdapter
                        adapter.setList(it.list)
                        if (it.list.isEmpty()) {
                            showEmptyLayout()
                        } else {
                            // Only the first header is checked; if it has no children yet,
                            // CheckRemote is requested for it.
                            val header = it.list.first()
                            if (header.subItems.isNullOrEmpty()) {
                                viewModel.sendEvent(MotionRecordEvent.CheckRemote(header))
                            }
                        }
                    }

                    is ListUpdate.Loading -> {
                        if (it.showLoading) {
                            // A new dialog is built only when none exists or the current one is
                            // hidden, so repeated Loading(true) effects reuse a visible dialog
                            // instead of stacking several.
                            if (loadingDialog == null || loadingDialog?.isShowing == false) {
                                loadingDialog?.dismiss()
                                loadingDialog = LoadingDialog.Builder(this@SportMotionRecordListActivity)
                                    .setMessage(R.string.sport_sync_data).show()
                                loadingDialog?.setCancelable(true)
                                loadingDialog?.show()
                                // The empty view is set as well, so it is in place behind the
                                // dialog while data syncs.
                                showEmptyLayout()
                            }
                        } else {
                            loadingDialog?.dismiss()
                            // Clearing the reference makes the next Loading(true) build a new
                            // dialog.
                            loadingDialog = null
                        }
                    }

                    ListUpdate.Idle -> {
                        // The icon is turned 180 degrees when the picker opens; nothing in this
                        // method turns it back.
                        mBinding.ivSportIcon.rotation = 180f
                        val intent =
                            Intent(
                                this@SportMotionRecordListActivity,
                                SportMotionRecordListDialog::class.java,
                            )
                        // The current titles and selection are passed so the picker opens on the
                        // active choice.
                        val state = viewModel.getState() as MotionRecordState
                        intent.run {
                            putExtra("titles", state.popWindowState.titles)
                            putExtra("selectIndex", state.popWindowState.selectIndex)
                        }
                        resultLauncher.launch(intent)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Only the index is mapped, and distinctUntilChanged means the text updates only when
            // the selection changes, not on every state emission.
            viewModel.state.map {
                val state = it as MotionRecordState
                state.popWindowState.selectIndex
            }.distinctUntilChanged().collectLatest {
                val state = viewModel.getState() as MotionRecordState
                val list = state.popWindowState.titles
                // A negative index is clamped to 0, so -1 with titles [A, B] shows A; an empty
                // list or an index past the end leaves the text as it is.
                val index = if (it < 0) 0 else it
                if (list.isNotEmpty() && index < list.size) {
                    mBinding.tvEmpty.setText(list[index])
                }
            }
        }
        mBinding.rlContainer.setOnClickListener(MotionRecordClickListener(this@SportMotionRecordListActivity))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the picker, so the event is
        // reported each time.
        val state = viewModel.getState() as MotionRecordState
        SportTypeHelper.launchSportPage(
            "all_sport_pages_show",
            "source",
            SportTypeHelper.getSportName(state.listState.type),
        )
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
