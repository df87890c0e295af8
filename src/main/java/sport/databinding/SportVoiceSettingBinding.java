/*
 * Abstract binding base for a settings screen with two SwitchCompat switches inside two
 * LinearLayout rows, an included ImagePairBinding title bar, and a bindable
 * SportVoiceSettingViewModel set through the abstract setViewModel. The static inflate methods
 * build it from the sport_activity_voice_setting layout.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel;

public abstract class SportVoiceSettingBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
  @Bindable
  public SportVoiceSettingViewModel mViewModel;
    /**
     * The row layouts have ids but no binding expressions; the subclass passes them through
     * without clearing their tags.
     */
    @NonNull
    public final android.widget.LinearLayout flSwitchVibration;
    @NonNull
    public final android.widget.LinearLayout flSwitchVoice;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVoice;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVibration;
    /**
     * The included title bar binding; the subclass forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final ImagePairBinding includedTitleBar;

    static {
        DEFAULT_VALUE = 0;
    }

  public SportVoiceSettingBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout flSwitchVibration
        , LinearLayout flSwitchVoice
        , SwitchCompat switchVoice
        , SwitchCompat switchVibration
        , ImagePairBinding includedTitleBar
        ) {
    // Five observable slots; the subclass's onFieldChange accepts slots 0 to 4.
    super(_bindingComponent, _root, 5);
    this.flSwitchVibration = flSwitchVibration;
    this.flSwitchVoice = flSwitchVoice;
    this.switchVoice = switchVoice;
    this.switchVibration = switchVibration;
    this.includedTitleBar = includedTitleBar;
  }

  public abstract void setViewModel(@Nullable SportVoiceSettingViewModel viewModel);

    @NonNull
    public static SportVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_voice_setting, root, attachToRoot, null);
    }
}
