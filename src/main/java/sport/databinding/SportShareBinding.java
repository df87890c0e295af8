package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.A_2;
import androidx.databinding.l_2;

import annotations4.N_2;
import annotations4.P_2;

import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;

/**
 * Binding for the share layout. Views are fixed at construction and viewModel is set through
 * setViewModel.
 */
public abstract class SportShareBinding extends A_2 {
    public static final int DEFAULT_VALUE;

    @androidx.databinding.c_2
    public SportActivityShareViewModel viewModel;
    @N_2
    public final TextView tvHeartRate;
    @N_2
    public final TextView tvEnergy;
    @N_2
    public final TextView tvDuration;
    @N_2
    public final TextView tvEnergyUnit;
    @N_2
    public final TextView tvSpeed;
    @N_2
    public final TextView tvSpeedUnit;
    @N_2
    public final TextView tvPace;
    @N_2
    public final TextView tvSteps;
    @N_2
    public final TextView tvDate;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportShareBinding(l_2 _bindingComponent, View _root, TextView tvHeartRate, TextView tvEnergy, TextView tvDuration, TextView tvEnergyUnit,
            TextView tvSpeed, TextView tvSpeedUnit, TextView tvPace, TextView tvSteps, TextView tvDate) {
        // 10 matches the ten observed fields, ids 0-9, handled by the switch in
        // SportShareBindingImpl.
        super(_bindingComponent, _root, 10);
        this.tvHeartRate = tvHeartRate;
        this.tvEnergy = tvEnergy;
        this.tvDuration = tvDuration;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvPace = tvPace;
        this.tvSteps = tvSteps;
        this.tvDate = tvDate;
    }

    public abstract void setViewModel(@P_2 SportActivityShareViewModel viewModel);
}
