/*
 * Maps layout resource IDs to the data binding objects that wrap an inflated view of that layout.
 * A static table first turns each layout resource into a local code from 1 to 13. getDataBinder
 * switches on that code, then on the root view's tag, which names the layout folder variant, to
 * choose and build the binding class; it throws when the tag is missing or unknown. getLayoutId
 * goes the other way, from a tag string back to the layout resource, and convertBrIdToString names
 * bindable property IDs. collectDependencies returns five further mappers for the data binding
 * framework to consult.
 */
package com.transsion.module.health;

import app.health.binding.HealthBaseBinding;
import app.health.binding.BloodOxygenBinding;
import app.health.binding.HealthCardBloodoxyBindingSw680dpLandImpl;
import app.health.binding.HealthGoalAnimationBinding;
import app.health.binding.HealthValueCardBinding;
import app.health.binding.HeartRateBinding;
import app.health.binding.HeartRateCardBinding;
import app.health.binding.HrvCardBinding;
import app.health.binding.HealthCardHrvBindingSw680dpLandImpl;
import app.health.binding.HealthCardPressureBindingImpl;
import app.health.binding.MenstrualCardBinding;
import app.health.binding.PressureCardBinding;
import app.health.binding.SleepCardBinding;
import app.health.binding.SleepStatusBinding;
import app.health.binding.WeightChartBinding;
import app.health.binding.WeightWaveBinding;
import app.health.binding.CreatePlanBinding;
import app.health.binding.HealthFragmentBinding;
import app.health.binding.HeartRateBindingBase;
import app.health.binding.CardBindingBase;
import app.health.binding.ConstraintCardBinding;
import app.health.binding.ReportPlanCardBinding;
import app.health.binding.HealthViewModelBinding;
import app.health.binding.SportPlanBinding;
import app.health.binding.ThreeCircleBinding;
import app.health.binding.WeightBaseBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.common.view.ThreeCircleView;
import com.transsion.widgetslib.view.damping.OSDampingLayout;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layouts listed in layoutCodes are handled here; for any other layout ID both getDataBinder
 * overloads return null, leaving the view to another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not handled here"; each code must be positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYANIMATION = 1;

  private static final int LAYOUT_HEALTHCARDBLOODOXY = 2;

  private static final int LAYOUT_HEALTHCARDHEARTRATE = 3;

  private static final int LAYOUT_HEALTHCARDHRV = 4;

  private static final int LAYOUT_HEALTHCARDMENSTRUAL = 5;

  private static final int LAYOUT_HEALTHCARDPRESSURE = 6;

  private static final int LAYOUT_HEALTHCARDRECENTSPORT = 7;

  private static final int LAYOUT_HEALTHCARDSLEEP = 8;

  private static final int LAYOUT_HEALTHCARDWEIGHT = 9;

  private static final int LAYOUT_HEALTHCREATEEXERCISEPLAN = 10;

  private static final int LAYOUT_HEALTHEXERCISEPLANREPORT = 11;

  private static final int LAYOUT_HEALTHEXERCISEPLANSPORTING = 12;

  private static final int LAYOUT_HEALTHFRAGMENTHEALTH = 13;

  /**
   * Keys are layout resource IDs and values are the local codes above; the capacity of 13 matches
   * the thirteen entries added below. Both getDataBinder overloads read this shared table.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // Filled once when the class loads. A layout left out of this block is never bound here, even
    // if the switch below has a case for its code.
    layoutCodes.put(R.layout.activity_animation, LAYOUT_ACTIVITYANIMATION);
    layoutCodes.put(R.layout.health_card_bloodoxy, LAYOUT_HEALTHCARDBLOODOXY);
    layoutCodes.put(R.layout.health_card_heart_rate, LAYOUT_HEALTHCARDHEARTRATE);
    layoutCodes.put(R.layout.health_card_hrv, LAYOUT_HEALTHCARDHRV);
    layoutCodes.put(R.layout.health_card_menstrual, LAYOUT_HEALTHCARDMENSTRUAL);
    layoutCodes.put(R.layout.health_card_pressure, LAYOUT_HEALTHCARDPRESSURE);
    layoutCodes.put(R.layout.health_card_recent_sport, LAYOUT_HEALTHCARDRECENTSPORT);
    layoutCodes.put(R.layout.health_card_sleep, LAYOUT_HEALTHCARDSLEEP);
    layoutCodes.put(R.layout.health_card_weight, LAYOUT_HEALTHCARDWEIGHT);
    layoutCodes.put(R.layout.health_create_exercise_plan, LAYOUT_HEALTHCREATEEXERCISEPLAN);
    layoutCodes.put(R.layout.health_exercise_plan_report, LAYOUT_HEALTHEXERCISEPLANREPORT);
    layoutCodes.put(R.layout.health_exercise_plan_sporting, LAYOUT_HEALTHEXERCISEPLANSPORTING);
    layoutCodes.put(R.layout.health_fragment_health, LAYOUT_HEALTHFRAGMENTHEALTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.health_card_sleep gives 8. An unknown layout ID gives the default 0, which
    // skips the switch and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag holds the layout folder and name, such as "layout/..." or
      // "layout-sw680dp-land/...". It is the only way to tell apart variants that share one layout
      // ID, so a view without it cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This layout has a single variant, so any other tag value fails.
        case  LAYOUT_ACTIVITYANIMATION: {
          if ("layout/activity_animation_0".equals(tag)) {
            return new HealthGoalAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animation is invalid. Received: " + tag);
        }
        // Two variants share this layout ID: one from the sw680dp landscape folder and one from
        // the default folder, and each maps to its own binding class. Tags are compared exactly,
        // so the order of the two checks does not matter.
        case  LAYOUT_HEALTHCARDBLOODOXY: {
          if ("layout-sw680dp-land/health_card_bloodoxy_0".equals(tag)) {
            return new HealthCardBloodoxyBindingSw680dpLandImpl(component, view);
          }
          if ("layout/health_card_bloodoxy_0".equals(tag)) {
            return new BloodOxygenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_bloodoxy is invalid. Received: " + tag);
        }
        // Same two-variant pattern: the landscape large-screen tag and the default tag each build
        // a different heart-rate binding class.
        case  LAYOUT_HEALTHCARDHEARTRATE: {
          if ("layout-sw680dp-land/health_card_heart_rate_0".equals(tag)) {
            return new HeartRateCardBinding(component, view);
          }
          if ("layout/health_card_heart_rate_0".equals(tag)) {
            return new HeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_heart_rate is invalid. Received: " + tag);
        }
        // Here the default folder is checked before the landscape one; because the strings are
        // matched exactly, either order gives the same result.
        case  LAYOUT_HEALTHCARDHRV: {
          if ("layout/health_card_hrv_0".equals(tag)) {
            return new HrvCardBinding(component, view);
          }
          if ("layout-sw680dp-land/health_card_hrv_0".equals(tag)) {
            return new HealthCardHrvBindingSw680dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_hrv is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCARDMENSTRUAL: {
          if ("layout/health_card_menstrual_0".equals(tag)) {
            return new MenstrualCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_menstrual is invalid. Received: " + tag);
        }
        // For pressure, the default-folder tag builds the Impl class and the landscape tag builds
        // PressureCardBinding.
        case  LAYOUT_HEALTHCARDPRESSURE: {
          if ("layout/health_card_pressure_0".equals(tag)) {
            return new HealthCardPressureBindingImpl(component, view);
          }
          if ("layout-sw680dp-land/health_card_pressure_0".equals(tag)) {
            return new PressureCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCARDRECENTSPORT: {
          if ("layout/health_card_recent_sport_0".equals(tag)) {
            return new HealthValueCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_recent_sport is invalid. Received: " + tag);
        }
        // Sleep and weight below follow the same rule: the default tag builds one class, and the
        // sw680dp landscape tag builds another.
        case  LAYOUT_HEALTHCARDSLEEP: {
          if ("layout/health_card_sleep_0".equals(tag)) {
            return new SleepCardBinding(component, view);
          }
          if ("layout-sw680dp-land/health_card_sleep_0".equals(tag)) {
            return new SleepStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCARDWEIGHT: {
          if ("layout/health_card_weight_0".equals(tag)) {
            return new WeightWaveBinding(component, view);
          }
          if ("layout-sw680dp-land/health_card_weight_0".equals(tag)) {
            return new WeightChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_card_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCREATEEXERCISEPLAN: {
          if ("layout/health_create_exercise_plan_0".equals(tag)) {
            // mapBindings returns an array of 3 entries, and the casts below rely on those fixed
            // positions. If the layout puts a view of a different type at a slot, the cast throws
            // ClassCastException.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 3, null, CreatePlanBinding.VIEW_IDS);
            CardView planCard = (CardView) bindings[0];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            CreatePlanBinding binding = new CreatePlanBinding(component, view, planCard, firstText);
            // Setting the dirty flags to -1L sets every bit, so the binding starts with all of its
            // expressions marked as needing evaluation.
            binding.mDirtyFlags = -1L;
            // Once the binding holds the card, the tag used for mapping it has served its purpose,
            // so it is cleared.
            binding.cardView.setTag(null);
            // Storing the binding on the root under the dataBinding key lets later lookups on this
            // root view find this binding instead of building a new one.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // invalidateAll is called last, after the binding is fully wired and tagged, so the
            // rebind it requests sees complete state.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for health_create_exercise_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHEXERCISEPLANREPORT: {
          if ("layout/health_exercise_plan_report_0".equals(tag)) {
            // Same three-slot mapping as the plan card above; only slot 0, the card, is passed to
            // this binding's constructor.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 3, null, ReportPlanCardBinding.VIEW_IDS);
            CardView reportCard = (CardView) bindings[0];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            ReportPlanCardBinding binding = new ReportPlanCardBinding(component, view, reportCard);
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for health_exercise_plan_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHEXERCISEPLANSPORTING: {
          if ("layout/health_exercise_plan_sporting_0".equals(tag)) {
            // Nine slots are mapped here. Slot 0 is cast to CardView only so its tag can be
            // cleared, and the constructor receives 0 as its third argument.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 9, null, SportPlanBinding.VIEW_IDS);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            ImageView firstImage = (ImageView) bindings[3];
            ImageView secondImage = (ImageView) bindings[4];
            ImageView thirdImage = (ImageView) bindings[5];
            TextView firstText = (TextView) bindings[6];
            TextView secondText = (TextView) bindings[2];
            TextView thirdText = (TextView) bindings[8];
            TextView fourthText = (TextView) bindings[7];
            SportPlanBinding binding = new SportPlanBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            // The root is tagged through setRootTag rather than by calling view.setTag directly as
            // the other cases do; it is the same view passed in.
            androidx.databinding.BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for health_exercise_plan_sporting is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHFRAGMENTHEALTH: {
          if ("layout/health_fragment_health_0".equals(tag)) {
            // Twenty-six slots are mapped. INCLUDES describes the included layouts, so slots 4 to
            // 9 hold bindings of included cards and are cast to binding types, while the remaining
            // slots hold plain views.
            Object[] bindings = androidx.databinding.BindingAccess.mapBindings(component, view, 26, HealthFragmentBinding.INCLUDES,
                HealthFragmentBinding.VIEW_IDS);
            CardView cardView = (CardView) bindings[11];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[23];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            OSDampingLayout dampingLayout = (OSDampingLayout) bindings[10];
            FrameLayout frameLayout = (FrameLayout) bindings[19];
            FrameLayout containerFrame = (FrameLayout) bindings[17];
            ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
            Flow flow = (Flow) bindings[15];
            HealthBaseBinding bloodOxygenCard = (HealthBaseBinding) bindings[7];
            HeartRateBindingBase heartRateCard = (HeartRateBindingBase) bindings[5];
            CardBindingBase menstrualCard = (CardBindingBase) bindings[9];
            ConstraintCardBinding pressureCard = (ConstraintCardBinding) bindings[8];
            HealthViewModelBinding sleepCard = (HealthViewModelBinding) bindings[6];
            // Slot 3 holds a plain view rather than a data binding, so its binding is built by
            // hand below. If the slot is null, the three-circle binding is null too.
            Object threeCircleRoot = bindings[3];
            ThreeCircleBinding threeCircleBinding;
            // The three-circle card is a plain view binding: required children must exist, else the ID is reported
            bindThreeCircle: {
              // break bindThreeCircle leaves this labeled block on success and skips the throw.
              // Every failed null check falls through to the same throw.
              if (threeCircleRoot != null) {
                View threeCircleRootView = (View) threeCircleRoot;
                CardView threeCircleCard = (CardView) threeCircleRootView;
                ViewBindings.findChildViewById(threeCircleRootView, R.id.dot1);
                ViewBindings.findChildViewById(threeCircleRootView, R.id.dot2);
                ViewBindings.findChildViewById(threeCircleRootView, R.id.dot3);
                ImageView kcalIcon = (ImageView) ViewBindings.findChildViewById(threeCircleRootView, R.id.iv_kcal);
                ImageView sportTimeIcon = (ImageView) ViewBindings.findChildViewById(threeCircleRootView, R.id.iv_sport_time);
                ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(threeCircleRootView, R.id.iv_step);
                LinearLayout threeCircleDataLayout =
                    (LinearLayout) ViewBindings.findChildViewById(threeCircleRootView, R.id.ll_three_circle_data);
                // missingId is set before each required lookup, so when a check fails it still
                // names the absent view. Example: if three_circle_view exists but tv_kcal does
                // not, missingId is R.id.tv_kcal and that resource name goes into the message.
                int missingId = R.id.three_circle_view;
                ThreeCircleView threeCircleView = (ThreeCircleView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                if (threeCircleView != null) {
                  missingId = R.id.tv_kcal;
                  TextView kcalText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                  if (kcalText != null) {
                    missingId = R.id.tv_kcal_goal;
                    TextView kcalGoalText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                    if (kcalGoalText != null) {
                      TextView kcalLabel = (TextView) ViewBindings.findChildViewById(threeCircleRootView, R.id.tv_kcal_text);
                      missingId = R.id.tv_sport_tiem_goal;
                      TextView sportTimeGoalText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                      if (sportTimeGoalText != null) {
                        missingId = R.id.tv_sport_time;
                        TextView sportTimeText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                        if (sportTimeText != null) {
                          TextView sportTimeLabel =
                              (TextView) ViewBindings.findChildViewById(threeCircleRootView, R.id.tv_sport_time_text);
                          missingId = R.id.tv_step;
                          TextView stepText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                          if (stepText != null) {
                            missingId = R.id.tv_step_goal;
                            TextView stepGoalText = (TextView) ViewBindings.findChildViewById(threeCircleRootView, missingId);
                            if (stepGoalText != null) {
                              TextView stepLabel = (TextView) ViewBindings.findChildViewById(threeCircleRootView, R.id.tv_step_text);
                              // The included root is itself the card, so threeCircleCard is passed
                              // as both the root argument and the card argument.
                              threeCircleBinding = new ThreeCircleBinding(threeCircleCard, threeCircleCard, threeCircleView,
                                  kcalText, kcalGoalText, sportTimeGoalText, sportTimeText, stepText, stepGoalText);
                              break bindThreeCircle;
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Reached only when a required child is null. getResourceName turns the ID into
                // its full resource name for the message, and the exception aborts building the
                // whole fragment binding.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(threeCircleRootView.getResources().getResourceName(missingId)));
              }
              // With no included root, the fragment binding receives null for the three-circle
              // card.
              threeCircleBinding = null;
            }
            // Slot 4 holds the included weight card's binding, cast to its base binding type like
            // the other included cards.
            WeightBaseBinding weightCard = (WeightBaseBinding) bindings[4];
            ImageView firstImage = (ImageView) bindings[14];
            ImageView secondImage = (ImageView) bindings[25];
            ImageView thirdImage = (ImageView) bindings[22];
            ImageView fourthImage = (ImageView) bindings[21];
            ImageView fifthImage = (ImageView) bindings[20];
            ImageView sixthImage = (ImageView) bindings[16];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            TextView firstText = (TextView) bindings[12];
            TextView secondText = (TextView) bindings[13];
            TextView thirdText = (TextView) bindings[24];
            TextView fourthText = (TextView) bindings[18];
            // Arguments must follow the HealthFragmentBinding constructor's order exactly.
            // Swapping two views of the same type, such as the ImageViews or TextViews, would
            // still compile but would bind the wrong views.
            HealthFragmentBinding binding = new HealthFragmentBinding(component, view, cardView, constraintLayout, rootLayout,
                dampingLayout, containerFrame, innerLayout, flow, bloodOxygenCard, heartRateCard, menstrualCard,
                pressureCard, sleepCard, threeCircleBinding, weightCard, secondImage, thirdImage, fourthImage,
                fifthImage, relativeLayout, thirdText, fourthText);
            // As in the smaller layouts, every dirty bit is set before the first invalidateAll.
            binding.mDirtyFlags = -1L;
            // Mapping tags on the root and the inner layout are cleared now that the binding holds
            // those views; relativeLayout is cleared further down.
            rootLayout.setTag(null);
            innerLayout.setTag(null);
            // Link each included card binding back to this fragment binding
            ViewDataBinding includedBloodOxygen = bloodOxygenCard;
            // Any included card binding may be null if its include is absent. Each non-null one is
            // registered as contained in the fragment binding. The three-circle card is left out
            // because it is a plain view binding, not a ViewDataBinding.
            if (includedBloodOxygen != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedBloodOxygen);
            }
            ViewDataBinding includedHeartRate = heartRateCard;
            if (includedHeartRate != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedHeartRate);
            }
            ViewDataBinding includedMenstrual = menstrualCard;
            if (includedMenstrual != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedMenstrual);
            }
            ViewDataBinding includedPressure = pressureCard;
            if (includedPressure != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedPressure);
            }
            ViewDataBinding includedSleep = sleepCard;
            if (includedSleep != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedSleep);
            }
            ViewDataBinding includedWeight = weightCard;
            if (includedWeight != null) {
              androidx.databinding.BindingAccess.setContainedBinding(binding, includedWeight);
            }
            relativeLayout.setTag(null);
            // As with the other cases, the finished binding is stored on the root under the
            // dataBinding key before invalidateAll is called.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for health_fragment_health is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from layoutCodes; every known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a known layout this only verifies that a tag exists and throws if it does not; even with
    // a tag, this overload builds nothing and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout-sw680dp-land/health_card_sleep_0" and "layout/health_card_sleep_0"
    // return R.layout.health_card_sleep. A tag not in the table gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "healthViewModel". IDs outside 0 to 4 give null, since SparseArray.get
    // returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.transsion.baselib.DataBinderMapperImpl());
    result.add(new com.transsion.common.DataBinderMapperImpl());
    result.add(new com.sybenex.widgetlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table is read by convertBrIdToString; its keys run densely from 0 to 4, with 0 bound to
   * "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "animationViewModel");
      sKeys.put(2, "healthViewModel");
      sKeys.put(3, "mHealthViewModel");
      sKeys.put(4, "mShareViewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds 19 tag keys, one per layout folder variant. Of the 13 layouts, six have two variants,
     * giving 13 + 6 = 19. These keys must stay in step with the tag strings compared in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_animation_0", R.layout.activity_animation);
      sKeys.put("layout-sw680dp-land/health_card_bloodoxy_0", R.layout.health_card_bloodoxy);
      sKeys.put("layout/health_card_bloodoxy_0", R.layout.health_card_bloodoxy);
      sKeys.put("layout-sw680dp-land/health_card_heart_rate_0", R.layout.health_card_heart_rate);
      sKeys.put("layout/health_card_heart_rate_0", R.layout.health_card_heart_rate);
      sKeys.put("layout/health_card_hrv_0", R.layout.health_card_hrv);
      sKeys.put("layout-sw680dp-land/health_card_hrv_0", R.layout.health_card_hrv);
      sKeys.put("layout/health_card_menstrual_0", R.layout.health_card_menstrual);
      sKeys.put("layout/health_card_pressure_0", R.layout.health_card_pressure);
      sKeys.put("layout-sw680dp-land/health_card_pressure_0", R.layout.health_card_pressure);
      sKeys.put("layout/health_card_recent_sport_0", R.layout.health_card_recent_sport);
      sKeys.put("layout/health_card_sleep_0", R.layout.health_card_sleep);
      sKeys.put("layout-sw680dp-land/health_card_sleep_0", R.layout.health_card_sleep);
      sKeys.put("layout/health_card_weight_0", R.layout.health_card_weight);
      sKeys.put("layout-sw680dp-land/health_card_weight_0", R.layout.health_card_weight);
      sKeys.put("layout/health_create_exercise_plan_0", R.layout.health_create_exercise_plan);
      sKeys.put("layout/health_exercise_plan_report_0", R.layout.health_exercise_plan_report);
      sKeys.put("layout/health_exercise_plan_sporting_0", R.layout.health_exercise_plan_sporting);
      sKeys.put("layout/health_fragment_health_0", R.layout.health_fragment_health);
    }
  }
}
