/*
 * Connects a PrecipitationView's twelve annotated view fields to the matching children of a
 * layout, and later detaches them. The constructor looks up each id under the source view and
 * stores the cast result in the target's field. unbind() reverses this once, nulling every field
 * so the view no longer holds its children. A binding instance serves a single target.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PrecipitationView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private PrecipitationView target;

  /**
   * Uses the target itself as the search root, for a view that has already inflated its own
   * layout.
   */
  @UiThread
  public PrecipitationView_ViewBinding(PrecipitationView target) {
    this(target, target);
  }

  @UiThread
  public PrecipitationView_ViewBinding(PrecipitationView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or has
    // another type, so a layout change that drops any of these ids shows up at bind time rather
    // than as a later null.
    target.tvPrecipitationNumberFirst =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_number_first,
            "field 'tvPrecipitationNumberFirst'", TextView.class);
    target.ivPrecipitationFirst =
        Utils.findRequiredViewAsType(source, R.id.iv_precipitation_first,
            "field 'ivPrecipitationFirst'", ImageView.class);
    target.tvPrecipitationFirst =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_first,
            "field 'tvPrecipitationFirst'", TextView.class);
    target.tvPrecipitationNumberSecond =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_number_second,
            "field 'tvPrecipitationNumberSecond'", TextView.class);
    target.ivPrecipitationSecond =
        Utils.findRequiredViewAsType(source, R.id.iv_precipitation_second,
            "field 'ivPrecipitationSecond'", ImageView.class);
    target.tvPrecipitationSecond =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_second,
            "field 'tvPrecipitationSecond'", TextView.class);
    target.tvPrecipitationNumberThird =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_number_third,
            "field 'tvPrecipitationNumberThird'", TextView.class);
    target.ivPrecipitationThird =
        Utils.findRequiredViewAsType(source, R.id.iv_precipitation_third,
            "field 'ivPrecipitationThird'", ImageView.class);
    target.tvPrecipitationThird =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_third,
            "field 'tvPrecipitationThird'", TextView.class);
    target.tvPrecipitationNumberFour =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_number_four,
            "field 'tvPrecipitationNumberFour'", TextView.class);
    target.ivPrecipitationFour =
        Utils.findRequiredViewAsType(source, R.id.iv_precipitation_four,
            "field 'ivPrecipitationFour'", ImageView.class);
    target.tvPrecipitationFour =
        Utils.findRequiredViewAsType(source, R.id.tv_precipitation_four,
            "field 'tvPrecipitationFour'", TextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    PrecipitationView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind() hits the check above.
    this.target = null;

    // After this the view's fields are null, so its setPrecipitation must not run again until it
    // is bound anew.
    target.tvPrecipitationNumberFirst = null;
    target.ivPrecipitationFirst = null;
    target.tvPrecipitationFirst = null;
    target.tvPrecipitationNumberSecond = null;
    target.ivPrecipitationSecond = null;
    target.tvPrecipitationSecond = null;
    target.tvPrecipitationNumberThird = null;
    target.ivPrecipitationThird = null;
    target.tvPrecipitationThird = null;
    target.tvPrecipitationNumberFour = null;
    target.ivPrecipitationFour = null;
    target.tvPrecipitationFour = null;
  }
}
