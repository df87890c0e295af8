/*
 * Binds a run's detail chart screen to a SportRunDetailChartViewModel. The constructor gathers 19
 * views through mapBindings, clears their binding tags and calls invalidateAll. setChartViewModel,
 * and changes to the loading, pace text and heart rate text LiveData, each set one dirty bit and
 * request a rebind. executeBindings switches five labels between speed and pace wording by
 * displayMode, shows the loading view while loading is true, and copies the pace and heart rate
 * strings into their TextViews. Each LiveData is re-registered in the pass that reads it, so
 * replacing the model moves observation to the new model's LiveData.
 */
package sport.databinding;

public final class SportFragmentDetailChartBindingImpl extends SportRunDetailChartBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slots 10 to 18 are views found by id, and slots 0 to 9 are found by their binding tags.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.transsion.module.sport.R.id.cl_data, 10);
        sViewIds.put(com.transsion.module.sport.R.id.iv_icon, 11);
        sViewIds.put(com.transsion.module.sport.R.id.group_chart, 12);
        sViewIds.put(com.transsion.module.sport.R.id.pace_chart, 13);
        sViewIds.put(com.transsion.module.sport.R.id.ll_pace, 14);
        sViewIds.put(com.transsion.module.sport.R.id.group_list, 15);
        sViewIds.put(com.transsion.module.sport.R.id.tv_rv_title, 16);
        sViewIds.put(com.transsion.module.sport.R.id.tv_rv_title2, 17);
        sViewIds.put(com.transsion.module.sport.R.id.rv_pace, 18);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView6;
    /**
     * mboundView6 above shows the speed or pace unit. This field is the loading indicator, and
     * mboundView9 shows the per-square-minute label. All three are bound in this class.
     */
    @androidx.annotation.NonNull
    public final com.transsion.widgetslib.view.OSLoadingView mboundView8;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView9;

    public SportFragmentDetailChartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 19 slots cover indices 0 to 18, which the private constructor reads. There are no
        // included layouts, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewIds));
    }
    private SportFragmentDetailChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Each tagged view's tag is cleared once the view is found. setRootTag then tags the root
        // with this binding, so the binding can be looked up from the view.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.transsion.widgetslib.view.OSLoadingView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        this.quinaryText.setTag(null);
        this.senaryText.setTag(null);
        setRootTag(root);
        // Queues the first pass with the 0x10 bit. That pass fills every text, including
        // mboundView9, whose text depends on no model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, including the initial -1. 0x10 is in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of chartViewModel
        if (16 == variableId) {
            setChartViewModel((com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChartViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel ChartViewModel) {
        this.mChartViewModel = ChartViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model recomputes every view that
            // depends on the model. mboundView9 is gated by 0x10 alone and is not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is loading, 1
        // is paceText and 2 is heartRateText.
        switch (localFieldId) {
            case 0 :
                return onChangeChartViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChartViewModelPaceText((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeChartViewModelHeartRateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observed object changed
    private boolean onChangeChartViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChartViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects only the loading block (mask 0x19), so the indicator's
                    // visibility is recomputed and the labels are not.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartViewModelPaceText(androidx.lifecycle.LiveData ChartViewModelPaceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the pace text block (mask 0x1a).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartViewModelHeartRateText(androidx.lifecycle.MutableLiveData<java.lang.String> ChartViewModelHeartRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the heart rate block (mask 0x1c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the field under the lock. A change that arrives while this
            // pass runs sets bits for another pass and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel chartViewModel = this.mChartViewModel;
        int chartViewModelLoadingInt8Int0 = 0;
        java.lang.String quinaryTextString = null;
        java.lang.String senaryTextString = null;
        java.lang.String tertiaryTextTextStr = null;
        java.lang.String mboundView6TextStr = null;
        java.lang.String secondaryTextString = null;
        java.lang.String primaryTextString = null;
        java.lang.String quaternaryTextTextString = null;

        // 0x1f is the union of all five inputs, and each inner block tests its own narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // A null model leaves displayMode at 0, which selects the pace wording.
                int displayMode = 0;
                if (chartViewModel != null) {
                    // read chartViewModel.displayMode
                    displayMode = chartViewModel.getDisplayMode();
                }

                // read ((displayMode) == (2))
                boolean displayModeInt2 = (displayMode) == (2);
                if ((dirtyFlags & 0x18L) != 0) {
                    // These branch bits are added only to the local copy, and no later test in
                    // this pass reads them.
                    dirtyFlags |= displayModeInt2 ? 0x15440L : 0xaa20L;
                }

                // read R.string.sport_max_speed : R.string.sport_max_pace
                int displayModeR_stringSportMaxSpeedR_stringSportMaxPace = ((displayModeInt2) ? (com.transsion.module.sport.R.string.sport_max_speed) : (com.transsion.module.sport.R.string.sport_max_pace));
                // read R.string.sport_speed : R.string.sport_pace
                int displayModeR_stringSportSpeedR_stringSportPace = ((displayModeInt2) ? (com.transsion.module.sport.R.string.sport_speed) : (com.transsion.module.sport.R.string.sport_pace));
                // read R.string.sport_km_h : R.string.sport_unit_km
                int displayModeR_stringSportKmHR_stringSportUnitKm = ((displayModeInt2) ? (com.transsion.module.sport.R.string.sport_km_h) : (com.transsion.module.sport.R.string.sport_unit_km));
                // read R.string.sport_avg_speed : R.string.sport_average_pace
                int displayModeR_stringSportAvgSpeedR_stringSportAveragePace = ((displayModeInt2) ? (com.transsion.module.sport.R.string.sport_avg_speed) : (com.transsion.module.sport.R.string.sport_average_pace));

                // For example, displayMode 2 selects sport_max_speed, sport_speed, sport_km_h and
                // sport_avg_speed. Any other value, such as 0 or 1, selects sport_max_pace,
                // sport_pace, sport_unit_km and sport_average_pace. Each string is resolved from
                // its own TextView's Resources.
                quinaryTextString = quinaryText.getResources().getString(displayModeR_stringSportMaxSpeedR_stringSportMaxPace);
                senaryTextString = senaryText.getResources().getString(displayModeR_stringSportSpeedR_stringSportPace);
                java.lang.String tertiaryTextString = tertiaryText.getResources().getString(displayModeR_stringSportSpeedR_stringSportPace);
                // Speed mode formats the word with a plain %s, and pace mode wraps it with the
                // pattern (/%s).
                tertiaryTextTextStr = displayModeInt2
                        ? com.transsion.common.utils.StringFormatUtil.formatUs("%s", tertiaryTextString)
                        : com.transsion.common.utils.StringFormatUtil.formatUs("(/%s)", tertiaryTextString);
                java.lang.String mboundView6String = mboundView6.getResources().getString(displayModeR_stringSportKmHR_stringSportUnitKm);
                // For the unit label, speed mode uses the pattern (%s) around the km/h string, and
                // pace mode uses (/%s) around the km unit string.
                mboundView6TextStr = displayModeInt2
                        ? com.transsion.common.utils.StringFormatUtil.formatUs("(%s)", mboundView6String)
                        : com.transsion.common.utils.StringFormatUtil.formatUs("(/%s)", mboundView6String);
                secondaryTextString = secondaryText.getResources().getString(displayModeR_stringSportAvgSpeedR_stringSportAveragePace);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A new model moves slot 0 to its loading LiveData. A null model registers null,
                // which drops the old observer.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> chartViewModelLoading = null;
                if (chartViewModel != null) {
                    // read chartViewModel.loading
                    chartViewModelLoading = chartViewModel.getLoading();
                }
                // After registration, a null model, LiveData or value unboxes to false.
                updateLiveDataRegistration(0, chartViewModelLoading);

                // read chartViewModel.loading.getValue()
                boolean chartViewModelLoadingGetValueBoolean = safeUnbox(chartViewModelLoading != null ? chartViewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= chartViewModelLoadingGetValueBoolean ? 0x100L : 0x80L;
                }

                // read chartViewModelLoading.getValue() ? View.VISIBLE : View.GONE
                chartViewModelLoadingInt8Int0 = ((chartViewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MediatorLiveData chartViewModelPaceText = null;
                if (chartViewModel != null) {
                    // read chartViewModel.paceText
                    chartViewModelPaceText = chartViewModel.getPaceText();
                }
                // Slot 1 observes paceText, so an update reaches onFieldChange case 1 and sets
                // 0x2.
                updateLiveDataRegistration(1, chartViewModelPaceText);

                // The raw value is cast to String, so any other type throws ClassCastException. A
                // null LiveData or value leaves the text null.
                if (chartViewModelPaceText != null) {
                    // read chartViewModel.paceText.getValue()
                    primaryTextString = (java.lang.String) chartViewModelPaceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chartViewModelHeartRateText = null;
                if (chartViewModel != null) {
                    // read chartViewModel.heartRateText
                    chartViewModelHeartRateText = chartViewModel.getHeartRateText();
                }
                // Slot 2 observes heartRateText. A null LiveData or value sets quaternaryText to
                // null.
                updateLiveDataRegistration(2, chartViewModelHeartRateText);

                if (chartViewModelHeartRateText != null) {
                    // read chartViewModel.heartRateText.getValue()
                    quaternaryTextTextString = chartViewModelHeartRateText.getValue();
                }
            }
        }
        // The label setters run only when the model changed or a full rebind is pending. A
        // LiveData change alone never reaches them.
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6TextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondaryTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, tertiaryTextTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quinaryText, quinaryTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senaryText, senaryTextString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, loading true gives VISIBLE, while false or null gives GONE, so the
            // indicator takes no space when not loading.
            this.mboundView8.setVisibility(chartViewModelLoadingInt8Int0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This text depends on no model, so only a full rebind (0x10) writes it: the pattern
            // (%s) around the sport_square_minute string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.transsion.common.utils.StringFormatUtil.formatUs("(%s)", this.mboundView9.getResources().getString(com.transsion.module.sport.R.string.sport_square_minute)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null pace string leaves primaryText empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primaryTextString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, quaternaryTextTextString);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
