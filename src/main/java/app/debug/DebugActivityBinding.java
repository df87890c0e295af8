/*
 * Gives typed, non-null access to the views of the activity_debug layout, plus a bindable slot for
 * a DebugActivityViewModel. inflate asks data binding to inflate the layout and build the concrete
 * subclass, which finds each view and passes it to the constructor. The constructor hands the root
 * view to ViewDataBinding and stores every view in a final field. Binding the view model is left
 * to that subclass through setViewModel.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.healthlife.viewmodel.DebugActivityViewModel;

public abstract class DebugActivityBinding extends ViewDataBinding {

    @Bindable
    public DebugActivityViewModel viewModel;

    /**
     * Sixteen buttons; like every view field below, each is final and assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button seventhButton;

    @NonNull
    public final Button eighthButton;

    @NonNull
    public final Button ninthButton;

    @NonNull
    public final Button tenthButton;

    @NonNull
    public final Button eleventhButton;

    @NonNull
    public final Button twelfthButton;

    @NonNull
    public final Button thirteenthButton;

    @NonNull
    public final Button fourteenthButton;

    @NonNull
    public final Button fifteenthButton;

    @NonNull
    public final Button sixteenthButton;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final RadioButton fourthRadio;

    @NonNull
    public final RadioButton fifthRadio;

    @NonNull
    public final RadioGroup firstRadioGroup;

    @NonNull
    public final RadioGroup secondRadioGroup;

    @NonNull
    public final RadioGroup thirdRadioGroup;

    /**
     * Parameters arrive in a different order than the fields are declared: statusText follows
     * twelfthButton, and thirteenthButton follows secondInput. A caller must therefore match this
     * signature by position, not by field order. Swapping two views of the same type still
     * compiles but binds the wrong view.
     */
    public DebugActivityBinding(DataBindingComponent component, View rootView, Button firstButton, Button secondButton,
                                Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton,
                                Button seventhButton, Button eighthButton, Button ninthButton, Button tenthButton,
                                Button eleventhButton, Button twelfthButton, TextView statusText, EditText firstInput,
                                EditText secondInput, Button thirteenthButton, RadioButton firstRadio, RadioButton secondRadio,
                                RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, RadioGroup firstRadioGroup,
                                RadioGroup secondRadioGroup, RadioGroup thirdRadioGroup, Button fourteenthButton, Button fifteenthButton,
                                Button sixteenthButton, EditText thirdInput, EditText fourthInput, TextView firstLabel,
                                TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel) {
        // The third argument sizes the array of local field observers that ViewDataBinding keeps,
        // so the subclass can register observers only with ids below 15; super must run before any
        // field is assigned.
        super(component, rootView, 15);
        // These assignments follow the parameter list, not the order in which the fields are
        // declared; each copies the argument of the same name.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.statusText = statusText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirteenthButton = thirteenthButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.fourteenthButton = fourteenthButton;
        this.fifteenthButton = fifteenthButton;
        this.sixteenthButton = sixteenthButton;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }


    /**
     * Implemented by the concrete binding, which accepts null as its annotation allows.
     */
    public abstract void setViewModel(@Nullable DebugActivityViewModel viewModel);

    public static final int DEFAULT_VALUE = 0;

    /** Inflates activity_debug through data binding, which finds this layout's binding by its tag. */
    @NonNull
    public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns a root that is not attached. The
        // default DataBindingComponent from DataBindingUtil is handed to the binding, and
        // inflateInternal's generic return type supplies the cast to this class.
        return ViewDataBinding.inflateInternal(inflater, com.transsion.healthlife.R.layout.activity_debug, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
