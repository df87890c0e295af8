/*
 * Declares the abstract data binding for the chart detail layout. Public fields hold two groups, a
 * line chart, a list and six text views, and a subclass must supply setChartViewModel. Callers
 * create it through inflate, which inflates sport_fragment_detail_chart and returns the binding
 * the data binding library builds for that layout.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel;

public abstract class SportRunDetailChartBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  /**
   * Bindable chart model; getChartViewModel returns it as currently stored, which is null until it
   * is assigned.
   */
  @Bindable
  public SportRunDetailChartViewModel mChartViewModel;

  @NonNull
  public final Group chartGroup;

  @NonNull
  public final Group statsGroup;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView splitsList;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView quinaryText;

  @NonNull
  public final TextView senaryText;

  static {
    NO_FLAGS = 0;
  }

  public SportRunDetailChartBinding(DataBindingComponent _bindingComponent, View _root,
      Group chartGroup, Group statsGroup, LineChart lineChart, RecyclerView splitsList,
      TextView primaryText, TextView secondaryText, TextView tertiaryText,
      TextView quaternaryText, TextView quinaryText, TextView senaryText) {
    // 3 is the number of local observable field ids the base class reserves for this binding.
    super(_bindingComponent, _root, 3);
    this.chartGroup = chartGroup;
    this.statsGroup = statsGroup;
    this.lineChart = lineChart;
    this.splitsList = splitsList;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.senaryText = senaryText;
  }

  public abstract void setChartViewModel(@Nullable SportRunDetailChartViewModel chartViewModel);

  @Nullable
  public SportRunDetailChartViewModel getChartViewModel() {
    return mChartViewModel;
  }

    @NonNull
    public static SportRunDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportRunDetailChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes inflateInternal use the default binding component; with
        // attachToRoot true the inflated root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_detail_chart, root, attachToRoot, null);
    }
}
