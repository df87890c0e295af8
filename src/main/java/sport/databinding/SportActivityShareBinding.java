/*
 * Abstract data-binding base that stores one ImageView and six TextViews handed in by a subclass
 * constructor. It also holds two bindable view models, run detail and activity share, each with
 * its own abstract setter for the subclass to implement.
 */
package sport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportActivityShareViewModel;
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel;

public abstract class SportActivityShareBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public SportRunDetailViewModel mRunDetailViewModel;
  @Bindable
  public SportActivityShareViewModel mActivityShareViewModel;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView paceText;
    @NonNull
    public final TextView calorieText;
    @NonNull
    public final TextView heartRateText;
    @NonNull
    public final TextView stepText;

  /**
   * The views arrive already resolved from the inflated layout, in the order image, title, time,
   * pace, calorie, heart rate, step; the constructor only stores them.
   */
  public SportActivityShareBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView shareImage
        , TextView titleText
        , TextView timeText
        , TextView paceText
        , TextView calorieText
        , TextView heartRateText
        , TextView stepText
        ) {
    // Eight observable slots let the subclass register up to eight observable or LiveData sources.
    super(_bindingComponent, _root, 8);
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.paceText = paceText;
    this.calorieText = calorieText;
    this.heartRateText = heartRateText;
    this.stepText = stepText;
  }

  public abstract void setShareViewModel(@Nullable SportActivityShareViewModel shareViewModel);

  public abstract void setRunDetailViewModel(@Nullable SportRunDetailViewModel runDetailViewModel);
}
