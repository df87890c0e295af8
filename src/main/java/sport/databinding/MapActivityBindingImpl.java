/*
 * Binds the map screen's three view models to its views and to two included layouts. Each setter
 * stores its model, sets one dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits, then passes the share and run detail models to the data include and the map model to
 * the tip include. It also shows or hides the map view from the run detail mediator's Boolean, and
 * finally runs both includes' own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to both includes.
 */
package sport.databinding;

public final class MapActivityBindingImpl extends MapActivityBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Sets up 8 binding slots: the root in slot 0 holds the two includes in slots 2 and 3, and
        // sViewIds below places four views by id in slots 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"sport_mapdata_detail","sport_map_tip_layout"}
            , new int[] {2,3}
            , new int[] {com.transsion.module.sport.R.layout.sport_mapdata_detail
                ,com.transsion.module.sport.R.layout.sport_map_tip_layout});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.transsion.module.sport.R.id.fl_map, 4);
        sViewIds.put(com.transsion.module.sport.R.id.space, 5);
        sViewIds.put(com.transsion.module.sport.R.id.map_bg, 6);
        sViewIds.put(com.transsion.module.sport.R.id.loading_view, 7);
    }

    public MapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , sport.databinding.SportActivityShareBinding mapDataInclude, com.transsion.module.sport.view.widget.ViewPager2Container pagerContainer, com.transsion.widgetslib.view.OSLoadingView loadingView, com.transsion.module.sport.view.widget.MapView mapView, android.widget.ImageView imageView, sport.databinding.MapBinding mapTipInclude) {
        super(bindingComponent, root, mapDataInclude, pagerContainer, loadingView, mapView, imageView, mapTipInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings contains it, so
                // each value is recomputed.
                mDirtyFlags = 0x40L;
        }
        // Cascades, so that the included layouts also rebind all of their expressions.
        mapDataInclude.invalidateAll();
        mapTipInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (mapDataInclude.hasPendingBindings()) {
            return true;
        }
        if (mapTipInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged ids in the setters: 31 is run detail, 30 is
        // share and 22 is map. A value of the wrong type throws ClassCastException, and an unknown
        // id returns false.
        if (31 == variableId) {
            setRunDetailViewModel((com.transsion.module.sport.viewmodel.SportRunDetailViewModel) variable);
        }
        else if (30 == variableId) {
            setShareViewModel((com.transsion.module.sport.viewmodel.SportActivityShareViewModel) variable);
        }
        else if (22 == variableId) {
            setMapViewModel((com.transsion.module.sport.viewmodel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRunDetailViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportRunDetailViewModel RunDetailViewModel) {
        this.runDetailViewModel = RunDetailViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x48, which passes the model to the data include, and in mask
            // 0x4c, which sets the map view's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public final void setMapViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.MapViewModel MapViewModel) {
        this.mapViewModel = MapViewModel;
        synchronized(this) {
            // 0x20 gates only the tip include's setViewModel, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public final void setShareViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportActivityShareViewModel ShareViewModel) {
        this.shareViewModel = ShareViewModel;
        synchronized(this) {
            // 0x10 gates only the data include's setShareViewModel, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData in the included layouts is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapDataInclude.setLifecycleOwner(lifecycleOwner);
        mapTipInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the tip include, 1 for the data include and 2 for the mediator
        // registered in executeBindings. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMapTipInclude((sport.databinding.MapBinding) object, fieldId);
            case 1 :
                return onChangeMapDataInclude((sport.databinding.SportActivityShareBinding) object, fieldId);
            case 2 :
                return onChangeRunDetailViewModelMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observed object changed
    private boolean onChangeMapTipInclude(sport.databinding.MapBinding MapTipInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 makes hasPendingBindings true, and executeBindings runs the included
                    // bindings on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapDataInclude(sport.databinding.SportActivityShareBinding MapDataInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunDetailViewModelMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> RunDetailViewModelMediator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is part of mask 0x4c, so a new mediator value recomputes the map view's
                    // visibility.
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
            // Copies and clears the bits under the lock. Bits set while the pass runs stay in
            // mDirtyFlags and drive the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.transsion.module.sport.viewmodel.SportActivityShareViewModel shareViewModel = this.shareViewModel;
        com.transsion.module.sport.viewmodel.MapViewModel mapViewModel = this.mapViewModel;
        int runDetailViewModelMediatorInt8Int4 = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> runDetailViewModelMediator = null;
        com.transsion.module.sport.viewmodel.SportRunDetailViewModel runDetailViewModel = this.runDetailViewModel;

        if ((dirtyFlags & 0x4cL) != 0) {


                if (runDetailViewModel != null) {
                    // read runDetailViewModel.mediator
                    runDetailViewModelMediator = runDetailViewModel.getMediator();
                }
                // Registers the mediator as slot 2. Registering null drops the earlier observer,
                // so replacing the run detail model stops observation of the old mediator.
                // safeUnbox then turns a null model, mediator or value into false.
                updateLiveDataRegistration(2, runDetailViewModelMediator);

                // read runDetailViewModel.mediator.getValue()
                boolean runDetailViewModelMediatorGetValueBoolean = safeUnbox(runDetailViewModelMediator != null ? runDetailViewModelMediator.getValue() : null);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(runDetailViewModelMediatorGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read runDetailViewModel.mediator.getValue() ? View.VISIBLE : View.INVISIBLE
                runDetailViewModelMediatorInt8Int4 = ((runDetailViewModelMediatorGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mapDataInclude.setShareViewModel(shareViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mapTipInclude.setViewModel(mapViewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mapDataInclude.setRunDetailViewModel(runDetailViewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // For example, true gives VISIBLE, while false or null gives INVISIBLE, which hides
            // the map but keeps its space.
            this.mapView.setVisibility(runDetailViewModelMediatorInt8Int4);
        }
        // executeBindingsOn runs each include's pending bindings right away, after the models were
        // set above.
        executeBindingsOn(mapDataInclude);
        executeBindingsOn(mapTipInclude);
    }
    // dirty flag
    public long mDirtyFlags;
}
