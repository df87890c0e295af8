/*
 * Forwards switch toggles from a voice-settings screen to its view model. The id given at
 * construction picks the setting: 1 updates the voice config and 2 updates the vibration config,
 * each with the new checked state. Any other id, or a binding whose view model is not yet set,
 * makes a toggle do nothing.
 */
package ui.listener;

import sport.databinding.SportVoiceSettingBinding;
import sport.databinding.SportVoiceSettingBindingImpl;

import android.widget.CompoundButton;

import com.transsion.module.sport.viewmodel.SportVoiceSettingViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Chooses which setting a toggle changes; one listener instance is bound per switch.
    */
   public final int id;
   public final SportVoiceSettingBindingImpl binding;

   public CheckedChangeListener(SportVoiceSettingBindingImpl binding, int id) {
      this.id = id;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
      int i = this.id;
      SportVoiceSettingBinding sportVoiceSettingBinding = this.binding;
      // The view model is read from the binding on each toggle rather than cached, so a model
      // attached after construction is still picked up.
      if (i != 1) {
         if (i == 2) {
            SportVoiceSettingViewModel sportVoiceSettingViewModel = sportVoiceSettingBinding.mViewModel;
            if (sportVoiceSettingViewModel != null) {
               sportVoiceSettingViewModel.updateVibrationConfig(z);
            }
         }
      } else {
         SportVoiceSettingViewModel sportVoiceSettingViewModel2 = sportVoiceSettingBinding.mViewModel;
         if (sportVoiceSettingViewModel2 != null) {
            sportVoiceSettingViewModel2.updateVoiceConfig(z);
         }
      }
   }

   public interface Listener {
      void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean z);
   }
}
