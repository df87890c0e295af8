/*
 * Keeps four rows of text in step with four String LiveData of a MesViewModel, using bits of
 * mDirtyFlags so that only what changed is redone. onFieldChange and setViewModel set bits and ask
 * for a rebind. executeBindings later takes the bits under the lock, re-registers and reads each
 * affected LiveData, and hands the text to BindAdapter.setDescribeTitle for the matching row. Bits
 * 0x1, 0x2, 0x4 and 0x8 belong to gender, weight, height and birthday, 0x10 to a new view model
 * and 0x20 to a full refresh.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.Nullable;

import com.transsion.common.view.adapter.BindAdapter;
import com.transsion.module.mine.viewmodel.MesViewModel;
import com.transsion.widgetslistitemlayout.OSListItemView;

public final class MesItemsBindingImpl extends MesItemsBinding {

    /**
     * Pending change bits; each read and write in this class happens inside synchronized (this).
     * It starts at zero, so nothing is bound until a setter or invalidateAll adds a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MesViewModel viewModel = this.mMesViewModel;
        String genderText;
        String weightText;
        String heightText;
        String birthdayText;
        if ((0x3fL & dirtyFlags) != 0L) {
            // The mask 0x31 is the gender bit plus the view model and refresh bits, so gender is
            // re-read when its LiveData fires, when the model is replaced, or on a full refresh.
            // With flags 0x10, all four branches run.
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData<String> viewModelGenderText;
                if (viewModel != null) {
                    viewModelGenderText = viewModel.getGenderText();
                } else {
                    viewModelGenderText = null;
                }
                // Registering under slot 0 makes a later value change call onFieldChange with
                // localFieldId 0; passing null when the model is null drops the previous observer.
                updateLiveDataRegistration(0, viewModelGenderText);
                if (viewModelGenderText != null) {
                    genderText = viewModelGenderText.getValue();
                } else {
                    genderText = null;
                }
            } else {
                genderText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<String> viewModelWeightText;
                if (viewModel != null) {
                    viewModelWeightText = viewModel.getWeightText();
                } else {
                    viewModelWeightText = null;
                }
                updateLiveDataRegistration(1, viewModelWeightText);
                if (viewModelWeightText != null) {
                    weightText = viewModelWeightText.getValue();
                } else {
                    weightText = null;
                }
            } else {
                weightText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData<String> viewModelHeightText;
                if (viewModel != null) {
                    viewModelHeightText = viewModel.getHeightText();
                } else {
                    viewModelHeightText = null;
                }
                updateLiveDataRegistration(2, viewModelHeightText);
                if (viewModelHeightText != null) {
                    heightText = viewModelHeightText.getValue();
                } else {
                    heightText = null;
                }
            } else {
                heightText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData<String> viewModelBirthdayText;
                if (viewModel != null) {
                    viewModelBirthdayText = viewModel.getBirthdayText();
                } else {
                    viewModelBirthdayText = null;
                }
                updateLiveDataRegistration(3, viewModelBirthdayText);
                if (viewModelBirthdayText != null) {
                    birthdayText = viewModelBirthdayText.getValue();
                } else {
                    birthdayText = null;
                }
            } else {
                birthdayText = null;
            }
        } else {
            // With no bits in 0x3f all texts stay null, but none of the setDescribeTitle calls
            // below run either, since they test subsets of the same bits.
            genderText = null;
            weightText = null;
            heightText = null;
            birthdayText = null;
        }
        // Each item shows the value its click in MesFragment edits: itemOne birthday, itemTwo
        // gender, itemThree height and itemFour weight.
        if ((0x38L & dirtyFlags) != 0L) {
            BindAdapter.setDescribeTitle(this.mItemOne, birthdayText);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindAdapter.setDescribeTitle(this.mItemTwo, genderText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindAdapter.setDescribeTitle(this.mItemThree, heightText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindAdapter.setDescribeTitle(this.mItemFour, weightText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit means a bind pass is still owed, including the lone 0x20 left by
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x20 alone makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData genderText = (MutableLiveData) object;
                // Only fieldId 0, a change of the whole LiveData value, marks the row dirty; a
                // true return makes the base class request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData weightText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                MutableLiveData heightText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MutableLiveData birthdayText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (23 == variableId) {
            setViewModel((MesViewModel) variable);
        } else {
            // Any other id leaves the binding untouched and returns false, so the caller learns
            // this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MesViewModel viewModel) {
        // The field is set before the dirty bit so that the pass the bit triggers reads the new
        // model; 0x10 forces all four LiveData to be re-read and re-registered against it.
        this.mMesViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public MesItemsBindingImpl(DataBindingComponent bindingComponent, View root, OSListItemView itemFour, OSListItemView itemOne, OSListItemView itemThree, OSListItemView itemTwo) {
        super(bindingComponent, root, itemFour, itemOne, itemThree, itemTwo);
    }

}
