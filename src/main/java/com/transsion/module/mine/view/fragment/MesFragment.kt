/*
 * Shows four profile rows (birthday, gender, height and weight) bound to MesViewModel, and opens a
 * picker dialog for each; on confirm, the chosen value is written back through the view model's
 * save methods. The shared dialogShown flag keeps a second picker from opening: each click handler
 * returns early while it is set and sets it before building its dialog. The flag is cleared by the
 * picker's dismiss handling, which the birthday picker does directly and the other three hand to
 * listeners built from this fragment. The binding exists only between onCreateView and
 * onDestroyView, so all view access goes through it with safe calls. guideCallback is told when a
 * gender is saved or the observed gender text matches one of the two gender labels.
 */
package com.transsion.module.mine.view.fragment

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.transsion.common.api.IntLogger
import com.transsion.common.bean.DialogBean
import com.transsion.common.global.Contants
import com.transsion.common.utils.BackgroundLocationDialogDismissListener
import com.transsion.common.utils.LocationDialogDismissListener
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.OnItemClickListener
import com.transsion.common.view.OnRangeListener
import com.transsion.module.mine.R
import com.transsion.module.mine.viewmodel.GuideMesViewModel
import com.transsion.module.mine.viewmodel.MesViewModel
import com.transsion.widgetslib.dialog.DateTimePickerDialog
import com.transsion.widgetslib.dialog.DismissListenerWrapper
import app.mine.databinding.MesItemsBinding
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MesFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView; every use is a safe call so late callbacks
     * do nothing instead of touching a dead view.
     */
    private var binding: MesItemsBinding? = null
    val viewModel: MesViewModel by viewModel<MesViewModel>()
    /**
     * Click handlers return early while this is true, so repeated taps cannot stack pickers; a
     * dismiss that never resets it leaves all four rows unresponsive.
     */
    var dialogShown: Boolean = false
    var guideCallback: com.transsion.module.mine.viewmodel.GenderListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MesItemsBinding.inflate(layoutInflater)
        binding?.apply {
            // Ties the layout's data-binding observers to the view lifecycle, so they stop when
            // the view is destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MesFragment.viewModel)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view hierarchy while the fragment itself may live
        // on in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the isAdded check, so the view model is initialised even when the listener
        // setup below is skipped.
        viewModel.init()
        if (!isAdded) return
        // Each pair holds a gender code and its label; the list order (female 2, male 1) is the
        // dialog's item order, and a picked index maps back to its code through the same list.
        val mGenderList = arrayListOf(Pair(2, getString(R.string.mine_female)), Pair(1, getString(R.string.mine_male)))
        binding?.mItemTwo?.setDebouncedClickListener{
            if(dialogShown) return@setDebouncedClickListener
            dialogShown = true
            val bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mTitle = requireContext().getString(R.string.mine_gender)
                mItemList = mGenderList.map { it.second }
                // Code 0 gives no preselection; otherwise the code's position is used, e.g.
                // genderCode 1 over codes [2, 1] gives index 1 (male); a code not in the list
                // gives -1.
                mDefaultIndex =
                    if (viewModel.genderCode == 0) null else mGenderList.map { it.first }
                        .indexOf(viewModel.genderCode)
                mOnItemClickListener = OnItemClickListener { dialog, index ->
                    CoroutineScope(Dispatchers.Default).launch {
                        IntLogger.logInt("select index:", index, LogUtil)
                        viewModel.saveGender(mGenderList[index].first)
                        guideCallback?.onGenderUpdated()
                        if (activity != null) dialog.dismiss()
                    }
                }
                mNegativeButtonText = requireContext().getString(R.string.mine_cancel)
                mNegativeOnClickListener = OnDialogActionListener { dialog -> dialog.dismiss() }
                mOnDismissListener = MesDismissListener(this@MesFragment)
            }
            CurrencyDialog().apply {
                this.bean = bean
            }.show(requireActivity().supportFragmentManager, "gender_dialog")
        }
        binding?.mItemThree?.setDebouncedClickListener {
            if(dialogShown) return@setDebouncedClickListener
            dialogShown = true
            // Maps the stored height to its wheel position; a value missing from the list gives
            // -1, which falls back to the first entry.
            var heightChoose = Contants.heightList.value.indexOf(viewModel.heightInteger)
            if (heightChoose < 0) {
                heightChoose = 0
            }
            val bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mTitle = requireContext().getString(R.string.mine_height)
                mData = Contants.heightList.value
                mNeedDecimal = false
                mUnit = getString(R.string.common_cm)
                mDefaultData = heightChoose
                mDefaultDecimal = null
                // The wheel overwrites the captured index, so confirm reads the last position; if
                // the wheel never moves, the starting index is saved.
                mOnWheelChangeListener = OnRangeListener { data, _ -> heightChoose = data }
                mPositiveButtonText = requireContext().getString(R.string.common_confirm)
                mPositiveOnClickListener = OnDialogActionListener { dialog ->
                    val height = Contants.heightList.value[heightChoose]
                    viewModel.saveHeight(height)
                    dialog.dismiss()
                }
                mNegativeButtonText = requireContext().getString(R.string.mine_cancel)
                mNegativeOnClickListener = OnDialogActionListener { dialog -> dialog.dismiss() }
                mOnDismissListener = LocationDialogDismissListener(this@MesFragment, 1)
            }
            CurrencyDialog().apply {
                this.bean = bean
            }.show(requireActivity().supportFragmentManager, "height_dialog")
        }
        binding?.mItemFour?.setDebouncedClickListener {
            if(dialogShown) return@setDebouncedClickListener
            dialogShown = true
            var weightChoose = Contants.weightList.value.indexOf(viewModel.weightInteger)
            // The decimal wheel uses the list held on CurrencyDialog, and both indices fall back
            // to 0 independently when the stored value is absent.
            var decimalChoose = CurrencyDialog.mDecimalList.value.indexOf(viewModel.weightDecimal)
            if (weightChoose < 0) {
                weightChoose = 0
            }
            if (decimalChoose < 0) {
                decimalChoose = 0
            }
            val bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mTitle = requireContext().getString(R.string.mine_weight)
                mData = Contants.weightList.value
                mNeedDecimal = true
                mUnit = getString(R.string.mine_kg)
                mDefaultData = weightChoose
                mDefaultDecimal = decimalChoose
                mOnWheelChangeListener = OnRangeListener { data, decimal ->
                    weightChoose = data
                    decimalChoose = decimal
                }
                mPositiveButtonText = requireContext().getString(R.string.common_confirm)
                mPositiveOnClickListener = OnDialogActionListener { dialog ->
                    val weight = Contants.weightList.value[weightChoose]
                    val decimal = CurrencyDialog.mDecimalList.value[decimalChoose]
                    viewModel.saveWeight(weight, decimal)
                    dialog.dismiss()
                }
                mNegativeButtonText = requireContext().getString(R.string.mine_cancel)
                mNegativeOnClickListener = OnDialogActionListener { dialog -> dialog.dismiss() }
                mOnDismissListener = BackgroundLocationDialogDismissListener(this@MesFragment, 1)
            }
            CurrencyDialog().apply {
                this.bean = bean
            }.show(requireActivity().supportFragmentManager, "weight_dialog")
        }

        binding?.mItemOne?.setDebouncedClickListener {
            if (dialogShown) return@setDebouncedClickListener
            dialogShown = true
            showBirthdayDatePicker()
        }
        // Notifies the guide whenever the displayed gender equals either label, which also covers
        // a gender already loaded by init, not only one picked here.
        viewModel.genderText.observe(viewLifecycleOwner) { genderText ->
            if (genderText == getString(R.string.mine_male) || genderText == getString(R.string.mine_female)) {
                guideCallback?.onGenderUpdated()
            }
        }

        // Sets title and description sizes in dp so all four rows match.
        binding?.apply {
            mItemTwo.getViewTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            mItemTwo.getViewDescribeTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            mItemThree.getViewTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            mItemThree.getViewDescribeTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            mItemFour.getViewTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            mItemFour.getViewDescribeTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            mItemOne.getViewTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            mItemOne.getViewDescribeTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        }
        
    }

    private fun showBirthdayDatePicker(){
        // saveBirthday receives whatever this holds when confirm is pressed, including its initial
        // value if the date callback never ran.
        var birthdayTimeString = ""

        // The month is passed as Calendar.MONTH, which counts from 0.
        val dateTimeDialog = DateTimePickerDialog(
            requireContext(),
            viewModel.birthdayCalendar[Calendar.YEAR],
            viewModel.birthdayCalendar[Calendar.MONTH],
            viewModel.birthdayCalendar[Calendar.DAY_OF_MONTH],
        )

        // Back press and outside taps also dismiss, which still reaches the wrapper below and
        // clears dialogShown.
        dateTimeDialog.builder.params.cancelable = true
        dateTimeDialog.builder.params.canceledOnTouchOutside = true
        dateTimeDialog.builder.setPositiveButton(getString(R.string.common_confirm)) { dialog, _ ->
            viewModel.saveBirthday(birthdayTimeString)
            dialog.dismiss()
        }
        dateTimeDialog.builder.setNegativeButton(getString(R.string.mine_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        // Keeps the latest picked date for the confirm button
        dateTimeDialog.dateSetCallback = DateTimePickerDialog.DateSetCallback { calendar, _, _, _ -> birthdayTimeString = Contants.dateFormat().format(calendar.time) }

        // The birthday picker's only path that resets the shared flag, reached for confirm, cancel
        // and outside dismissals alike.
        dateTimeDialog.builder.params.onDismissListener = DismissListenerWrapper(dateTimeDialog) {
            dialogShown = false
        }

        // The selectable years are set relative to birthYear, e.g. birthYear 1990 gives 1907 to
        // 2008.
        dateTimeDialog.minRange = viewModel.birthYear - 83
        dateTimeDialog.maxRange = viewModel.birthYear + 18

        dateTimeDialog.setFormat("yyyy-MM-dd")

        // The returned dialog may be null, so every later step uses safe calls.
        val curDialog = dateTimeDialog.show()

        // The casts expect an InsetDrawable wrapping a GradientDrawable; if any step throws, the
        // remaining styling (wheel colour and show listener) is skipped as well.
        try {
            // 获取 InsetDrawable（它包装着 GradientDrawable）
            val inset = ContextCompat.getDrawable(
                requireContext(),
                if (requireContext().isTablet()) R.drawable.local_os_dialog_background_fold else R.drawable.os_dialog_background
            ) as InsetDrawable
            // 获取内部的 GradientDrawable
            val gradient = inset.drawable as GradientDrawable
            // 设置背景颜色
            gradient.setColor(requireContext().getColor(R.color.bg_dialog))

            // 应用自定义背景
            curDialog?.window?.setBackgroundDrawable(inset)

            // Matches the wheel background to the dialog background colour set above.
            dateTimeDialog.dateTimePicker.setWheelBackgroundColor(requireActivity().getColor(R.color.bg_dialog))
            curDialog?.setOnShowListener(DialogTitleShowListener(this@MesFragment, curDialog))
        } catch (ex: Throwable) {
            // Styling is optional; the dialog is shown with its default look
        }

        curDialog?.show()

        // Buttons are looked up after show(), once getButton can return them; clearing the tint
        // list keeps the tint from covering the custom text colour.
        curDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.let {
            it.setTextColor(requireContext().getColor(R.color.primary_F80))
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            it.backgroundTintList = null
        }
        // The negative button gets the same size and cleared tint but keeps its default text
        // colour.
        curDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.let {
            it.backgroundTintList = null
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
    }
}
