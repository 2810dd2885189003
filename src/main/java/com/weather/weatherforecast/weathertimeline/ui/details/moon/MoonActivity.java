/*
 * Shows the moon screen for one saved address: a 30-day grid of daily phase icons plus today's
 * phase image, phase name, date and illumination percentage. setupContent does all the work in
 * order: it sets up ads, creates a MoonPresenter with this activity attached as its view, binds a
 * four-column grid to a MoonCalendarAdapter, then loads the address and its weather through the
 * presenter's AddressDao. Everything after that uses the weather's time zone, and if no address or
 * weather is found the grid and the text views stay unfilled. Results reach the views through the
 * MoonView callbacks, which this activity implements itself.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.g_2;
import com.core.adslib.sdk.AdManager;
import com.google.android.gms.internal.measurement.e2_2;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.AddressDao;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.PremiumUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import gridspan.GridSpanLookup;

import moonphase.MoonPresenter;
import moonphase.MoonView;

import mooncalendar.MoonCalendarAdapter;

import popup.PopupCallback;

import mvp.BaseMoonActivity;
import mvp.MvpView;

import datetime.DateValue;
import datetime.Zone;

import dateformat.DateFormats;

public class MoonActivity extends BaseMoonActivity implements MoonView {

    /**
     * Passed as the last argument of the GridSpanLookup built in setupContent.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in setupContent; it holds the DAO, the loaded weather, the time zone, the calendar
     * items and today's calendar, and is released in onDestroy.
     */
    public MoonPresenter presenter;
    public MoonActivity activity;
    public MoonCalendarAdapter moonAdapter;

    public AdManager adManager;

    @BindView(R.id.iv_moon_phase)
    ImageView ivMoonPhase;
    @BindView(R.id.tv_moon_phase)
    TextView tvMoonPhase;
    @BindView(R.id.tv_date_moon)
    TextView tvDateMoon;
    @BindView(R.id.rv_moon_viewer)
    RecyclerView rvMoonViewer;
    @BindView(R.id.tv_lunation_moon)
    TextView tvLunationMoon;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_detail_moon_main;
    }

    @Override
    public final void setupContent() {
        this.activity = this;
        this.adManager = new AdManager(this, getLifecycle(), adTag(this.activity));
        // The back popup is prepared only for users who are not premium; onBackForecast still goes
        // through the ad manager either way.
        if (!PremiumUtils.isPremium(MoonActivity.this)) {
            adManager.initPopupInAppOnBack();
        }
        // The address name comes from the launching intent under KEY_ADDRESS_NAME; if getAddress
        // finds nothing for it, no weather is loaded.
        String addressName = getIntent().getStringExtra("KEY_ADDRESS_NAME");
        presenter = new MoonPresenter(this);
        // Attaching this activity makes it presenter.view, which the code below casts to MoonView
        // to push results.
        presenter.attachView(this);
        moonAdapter = new MoonCalendarAdapter(this);
        //set layout
        GridLayoutManager gridLayoutManager = new GridLayoutManager(4);

        gridLayoutManager.K = new GridSpanLookup(this, gridLayoutManager, DEFAULT_INDEX);
        rvMoonViewer.setLayoutManager(gridLayoutManager);
        e2_2.q(rvMoonViewer);
        rvMoonViewer.setAdapter(moonAdapter);

        MoonPresenter moonPresenter = this.presenter;
        AddressDao addressDao = moonPresenter.addressDao;
        // The DAO is opened before any lookup, and the weather is fetched by the address's
        // formatted address, not by the name from the intent.
        addressDao.open();
        Address address = addressDao.getAddress(addressName);
        if (address != null) {
            moonPresenter.weather = addressDao.getWeather(address.getFormatted_address());
        }
        Weather weather = moonPresenter.weather;
        // Without weather there is no time zone, so no grid is built and nothing is shown.
        if (weather != null) {
            moonPresenter.timeZone = weather.getTimezone();
            ArrayList<MoonCalendarItem> calendarItems = moonPresenter.calendarItems;
            calendarItems.clear();
            int[][] phaseIcons = MoonPresenter.PHASE_ICONS;
            ArrayList<MoonCalendarItem> items = new ArrayList<>();
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTimeZone(TimeZone.getTimeZone(moonPresenter.timeZone));
            calendar.setTime(new Date());
            // start at the beginning of the week that holds the first day of the month
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK is 1 for Sunday, so stepping back DAY_OF_WEEK - 1 days lands on the
            // Sunday on or before the 1st; if the 1st is a Wednesday (4), the grid starts three
            // days earlier.
            calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            int lastPhase = -1;
            int step = 0;
            // Exactly 30 cells are produced, one per consecutive day, whatever the month length,
            // so the grid may stop before the month ends.
            while (items.size() < 30) {
                // approximate moon age (0..29) of the current day
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                double yearCycle = year % 100 % 19.0;
                // Values 10..18 are shifted down by 19, keeping the year term within -9..9.
                if (yearCycle > 9.0) {
                    yearCycle -= 19.0;
                }
                // For 1 March 2024: 24 % 19 is 5, age is 5 * 11 % 30 + 3 + 1 = 29, there is no
                // January/February bonus, and floor(29 - 8.3 + 0.5) % 30 gives a moon age of 21.
                double age = yearCycle * 11.0 % 30.0 + month + day;
                if (month < 3) {
                    age += 2.0;
                }
                double ageDays = Math.floor(age - (year < 2000 ? 4.0 : 8.3) + 0.5) % 30.0;
                // Java's % keeps the sign of the dividend, so a negative result is wrapped back
                // into 0..29 here.
                if (ageDays < 0.0) {
                    ageDays += 30.0;
                }
                int moonAge = (int) ageDays;
                // phase index (0..7) from day of year and epact
                int[] monthOffsets = {-1, -1, 30, 58, 89, 119, 150, 180, 211, 241, 272, 303, 333};
                int phaseYear = calendar.get(Calendar.YEAR);
                int phaseMonth = calendar.get(Calendar.MONTH) + 1;
                int phaseDay = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                int dayWithHours = hour / 24 + phaseDay;
                int dayWithMinutes = minute / 1440 + dayWithHours;
                double dayWithSeconds = second / 86400 + dayWithMinutes;
                // monthOffsets is indexed by month 1..12; any other value falls back to index 0.
                if (phaseMonth < 0 || phaseMonth > 12) {
                    phaseMonth = 0;
                }
                double dayOfYear = dayWithSeconds + monthOffsets[phaseMonth];
                // Leap years are divisible by 4 and either by 400 or not by 100; from March on
                // they add the extra February day.
                if (phaseMonth > 2 && (phaseYear % 4 == 0 && (phaseYear % 400 == 0 || phaseYear % 100 != 0))) {
                    dayOfYear += 1.0;
                }
                int century = phaseYear / 100 + 1;
                int goldenNumber = phaseYear % 19 + 1;
                // For 2024: century 21, golden number 11, and (6 + 141 - 5 - 3) % 30 gives an
                // epact of 19.
                int epact = ((century * 8 + 5) / 25 + (goldenNumber * 11 + 20) - 5 - (century * 3 / 4 - 12)) % 30;
                if (epact <= 0) {
                    epact += 30;
                }
                if (epact == 25 && goldenNumber > 11 || epact == 24) {
                    epact++;
                }
                // Continuing 1 March 2024 (day of year 60 with the leap day): (60 + 19) * 6 + 11 =
                // 485, 485 % 177 = 131, and 131 / 22 = 5, so the phase index is 5; & 7 keeps it in
                // 0..7, wrapping a quotient of 8 to 0.
                int phase = (((int) dayOfYear + epact) * 6 + 11) % 177 / 22 & 7;
                // step counts days into the current phase so consecutive days get successive
                // icons; it is reset only when the computed phase changes.
                if (lastPhase != phase) {
                    // Phase 4 is re-aimed from the moon age: before age 15 the day is drawn late
                    // in phase 3 (age 13 gives step max(0, 4 - 2 - 1) = 1); after 15 the step is 4
                    // - (age - 15) - 1, floored at 0 (age 17 gives 1); exactly 15 starts phase 4
                    // at step 0.
                    if (phase == 4) {
                        if (moonAge < 15) {
                            step = Math.max(0, 4 - (15 - moonAge) - 1);
                            phase = 3;
                        } else if (moonAge != 15) {
                            step = Math.max(0, 4 - (moonAge - 15) - 1);
                        } else {
                            step = 0;
                        }
                    } else if (phase == 0) {
                        if (moonAge <= 29 && moonAge != 0 && moonAge != 1) {
                            step = Math.max(0, 4 - (29 - moonAge) - 1);
                            phase = 7;
                        } else if (moonAge == 0) {
                            phase = 7;
                            step = 3;
                        } else if (moonAge == 1) {
                            step = 0;
                        }
                    } else {
                        step = 0;
                    }
                    // lastPhase records the phase after any re-aiming, so a computed 4 drawn as 3
                    // counts as a change again on the next day.
                    lastPhase = phase;
                }
                int icon;
                // Once step runs past a row's last icon, the catch steps back one and reuses that
                // icon; since nextStep comes from the lowered step, later days in the same phase
                // keep the last icon.
                try {
                    icon = phaseIcons[phase][step];
                } catch (IndexOutOfBoundsException ex) {
                    // step ran past the last icon of this phase
                    step--;
                    icon = phaseIcons[phase][step];
                }
                int nextStep = step + 1;
                int[] phaseStep = {phase, step};
                MoonCalendarItem item = new MoonCalendarItem(calendar.getTime(), icon, phaseStep);
                // The item carries the date, the icon and the phase/step pair, and the moon age is
                // stored through setJulianDay.
                item.setJulianDay(moonAge);
                items.add(item);
                // Advancing by one day after recording keeps the dates consecutive across month
                // and year ends.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                step = nextStep;
            }
            // Items are built in a local list and appended to the presenter's list, which was
            // cleared above, so a repeat run does not duplicate them.
            calendarItems.addAll(items);
            // Today uses the weather's time zone, as the grid above does.
            moonPresenter.calendar = Calendar.getInstance(TimeZone.getTimeZone(moonPresenter.timeZone));
            new SimpleDateFormat("EEE, MM ddd");
            // moon age of today from the julian day
            int todayYear = moonPresenter.calendar.get(Calendar.YEAR);
            int todayMonth = moonPresenter.calendar.get(Calendar.MONTH) + 1;
            int todayDay = moonPresenter.calendar.get(Calendar.DAY_OF_MONTH);
            // (12 - month) / 10 is integer division: it is 1 for January and February, which
            // therefore count as months of the previous year.
            double adjustedYear = todayYear - Math.floor((12 - todayMonth) / 10);
            int shiftedMonth = todayMonth + 9;
            // Months are renumbered from March: March becomes 0, December 9, January 10 and
            // February 11.
            int marchMonth = shiftedMonth >= 12 ? shiftedMonth - 12 : shiftedMonth;
            double yearDays = Math.floor((4712.0 + adjustedYear) * 365.25);
            double monthDays = Math.floor(marchMonth * 30.6 + 0.5);
            double gregorianShift = Math.floor(Math.floor(adjustedYear / 100.0 + 49.0) * 0.75) - 38.0;
            double julianDay = yearDays + monthDays + todayDay + 59.0;
            // gregorianShift is subtracted only above the 2.29916E06 threshold; dividing the
            // elapsed days by the lunation length 29.530588853 gives lunations, whose fractional
            // part is how far into the current cycle today is.
            double lunations = ((julianDay > 2.29916E06 ? julianDay - gregorianShift : julianDay) - 2.4515501E06) / 29.530588853;
            double lunationFraction = lunations - Math.floor(lunations);
            // Multiplying the fraction back by the cycle length gives today's moon age in days; a
            // fraction of 0.25 gives about 7.38 days.
            double moonAgeToday = (lunationFraction < 0.0 ? lunationFraction + 1.0 : lunationFraction) * 29.530588853;
            // dayIndex is the whole day of that age, 0..29, and picks both the DAY_ICONS image and
            // the phase name.
            int dayIndex = (int) Math.floor(moonAgeToday) % 30;
            if (dayIndex >= 0 && dayIndex <= 29) {
                MvpView imageTarget = moonPresenter.view;
                if (imageTarget != null) {
                    ((MoonView) imageTarget).setMoonPhaseImage(MoonPresenter.DAY_ICONS[dayIndex]);
                }
                MvpView phaseTarget = moonPresenter.view;
                if (phaseTarget != null) {
                    MoonView moonView = (MoonView) phaseTarget;
                    // Single days mark the named points (0 new, 7 first quarter, 15 full, 23 third
                    // quarter) and the ranges between them are crescents or gibbous; dayIndex 10
                    // gives waxing gibbous.
                    int phaseName = dayIndex == 0 ? R.string.txt_new_moon
                            : dayIndex > 0 && dayIndex < 7 ? R.string.txt_waxing_crescent
                            : dayIndex == 7 ? R.string.txt_first_quarter
                            : dayIndex > 7 && dayIndex < 15 ? R.string.txt_waxing_gibbous
                            : dayIndex == 15 ? R.string.txt_full_moon
                            : dayIndex > 15 && dayIndex < 23 ? R.string.txt_waning_gibbous
                            : dayIndex == 23 ? R.string.txt_third_quarter
                            : dayIndex > 23 && dayIndex <= 29 ? R.string.txt_waning_crescent : R.string.txt_dark_moon;
                    moonView.showMoonPhase(moonPresenter.context.getString(phaseName));
                }
                MvpView dateTarget = moonPresenter.view;
                if (dateTarget != null) {
                    MoonView moonView = (MoonView) dateTarget;
                    long timeInMillis = moonPresenter.calendar.getTimeInMillis();
                    String date;
                    try {
                        // The MM/dd text is formatted in the system default zone; any formatting
                        // exception is passed to g_2.j and an empty date is shown.
                        Zone zone = Zone.systemDefault();
                        DateValue dateValue = new DateValue(timeInMillis, zone);
                        date = DateFormats.ofPattern("MM/dd").format(dateValue);
                    } catch (Exception ex) {
                        g_2.j(ex);
                        date = "";
                    }
                    moonView.showDate(date);
                }
                MvpView lunationTarget = moonPresenter.view;
                // Illumination is round((1 - cos(2π·age/cycle)) * 50): 0% at age 0 and 100% at
                // half the cycle; age 7.4 gives about 50%.
                if (lunationTarget != null) {
                    ((MoonView) lunationTarget).showLunation(Math.round((1.0 - Math.cos(2.0 * Math.PI * moonAgeToday / 29.530588853)) * 50.0) + "%");
                }
            }
            ((MoonView) moonPresenter.view).showMoonCalendar(moonPresenter.timeZone, calendarItems);
        }

    }

    @Override
    public final void onDataLoaded() {

    }

    @Override
    public final void setMoonPhaseImage(int image) {
        ivMoonPhase.setImageResource(image);
    }

    @Override
    public final void showMoonPhase(String text) {
        tvMoonPhase.setText(text);
    }

    @Override
    public final void showDate(String text) {
        tvDateMoon.setText(text);
    }

    @Override
    public final void showLunation(String text) {
        // The percentage from the presenter is shown after the illumination label and a space.
        tvLunationMoon.setText(activity.getString(R.string.lbl_illumination) + " " + text);
    }

    @Override
    public final void showMoonCalendar(String timeZone, ArrayList<MoonCalendarItem> calendarItemList) {
        // Skipped if setupContent has not yet created the adapter.
        if (moonAdapter != null) {
            moonAdapter.setData(timeZone, calendarItemList);
        }
    }

    @Override
    public final void onDestroy() {
        // The presenter is released before the superclass tears the activity down; it is null only
        // if setupContent never ran.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_back_forecast)
    public void onBackForecast() {
        // Going back runs through the ad manager's popup with a PopupCallback on this activity;
        // the screen closes directly only when there is no ad manager.
        if (adManager == null) finish();
        else adManager.showPopupInappWithCacheFANTypeThemesBack(new PopupCallback(this, 16));
    }
}
