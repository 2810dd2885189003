/*
 * Routes a debounced click to one of several screens or views, chosen by an integer code given at
 * construction. The target is held as a plain Object and cast inside doClick to the type that the
 * code selects. The code and the target must therefore agree. A mismatch shows up as a
 * ClassCastException at click time, not when the dispatcher is built.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogAqiFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogRadarFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogThemesFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.DetailsTopView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.HourlyTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.RadarView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.WidgetSubview;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;

public final class ButtonClickDispatcher extends DebouncingOnClickListener {
   /**
    * Codes 0 to 8 each select one fixed target type. Any other value, including a negative one,
    * falls to the default branch.
    */
   public final int clickType;
   public final Unbinder unbinder;
   public final Object target;

   public ButtonClickDispatcher(Unbinder unbinder, Object target, int clickType) {
      this.clickType = clickType;
      this.unbinder = unbinder;
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      // Read into a local once, so whichever branch is taken casts that same reference.
      Object target = this.target;

      // clickType selects which bound target receives the click
      switch(this.clickType) {
      case 0:
         ((ThemeWidgetsActivity)target).onViewClicked();
         return;
      case 1:
         ((ForecastDetailFragment)target).onBackForecast();
         return;
      case 2:
         ((DialogAqiFragment)target).onClose();
         return;
      case 3:
         ((DialogRadarFragment)target).onDismiss();
         return;
      case 4:
         ((DialogThemesFragment)target).onDismiss();
         return;
      case 5:
         ((DetailsTopView)target).onViewClicked();
         return;
      case 6:
         ((HourlyTodayView)target).onViewClicked();
         return;
      case 7:
         ((RadarView)target).onViewClicked();
         return;
      case 8:
         ((WidgetSubview)target).onViewClicked();
         return;
      // Catches every code outside 0 to 8. For example, both 9 and -1 cast the target to
      // SearchLocationActivity.
      default:
         ((SearchLocationActivity)target).onViewClicked();
      }
   }
}
