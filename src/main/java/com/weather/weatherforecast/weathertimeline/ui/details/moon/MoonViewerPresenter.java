/*
 * Builds moon data for a saved address and pushes it to the view. initMoon loads the address's
 * weather record and takes its time zone, builds a 30-day image grid with getListDateOfMonth,
 * calls update for the current moment, and then hands the grid to the view. update can also be
 * called on its own. It stores the given calendar in mCalendar, which computeMoonPhase reads, and
 * sets the image, phase name, date and illumination.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.utils.MoonPhase;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class MoonViewerPresenter extends BasePresenter<MoonViewerMvp> {
    private static final String DATE_FORMAT = "EEE, MM ddd";
    /**
     * Eight rows of four image ids. The grid picks a row and a starting column, then advances one
     * column per day. Neighbouring rows repeat their boundary image, e.g. row 1 ends with moon_6
     * and row 2 starts with it.
     */
    private static final int[] RES_MOON_PHASE_0 = {R.drawable.moon_26, R.drawable.moon_1, R.drawable.moon_2, R.drawable.moon_2};
    private static final int[] RES_MOON_PHASE_1 = {R.drawable.moon_3, R.drawable.moon_4, R.drawable.moon_5, R.drawable.moon_6};
    private static final int[] RES_MOON_PHASE_2 = {R.drawable.moon_6, R.drawable.moon_7, R.drawable.moon_8, R.drawable.moon_9};
    private static final int[] RES_MOON_PHASE_3 = {R.drawable.moon_9, R.drawable.moon_10, R.drawable.moon_11, R.drawable.moon_12};
    private static final int[] RES_MOON_PHASE_4 = {R.drawable.moon_12, R.drawable.moon_13, R.drawable.moon_14, R.drawable.moon_15};
    private static final int[] RES_MOON_PHASE_5 = {R.drawable.moon_15, R.drawable.moon_16, R.drawable.moon_17, R.drawable.moon_18};
    private static final int[] RES_MOON_PHASE_6 = {R.drawable.moon_19, R.drawable.moon_20, R.drawable.moon_21, R.drawable.moon_21};
    private static final int[] RES_MOON_PHASE_7 = {R.drawable.moon_23, R.drawable.moon_24, R.drawable.moon_25, R.drawable.moon_26};
    private static final int[][] RES_MOON_PHASE = {RES_MOON_PHASE_0, RES_MOON_PHASE_1,
            RES_MOON_PHASE_2, RES_MOON_PHASE_3, RES_MOON_PHASE_4, RES_MOON_PHASE_5,
            RES_MOON_PHASE_6, RES_MOON_PHASE_7};
    private static final double MOON_PHASE_LENGTH = 29.530588853;
    /**
     * There are 31 image ids indexed by the whole-day moon age; update only reads indices 0 to 29.
     */
    private final static int[] IMAGE_LOOKUP = {R.drawable.moon_1, R.drawable.moon_2, R.drawable.moon_3, R.drawable.moon_4,
            R.drawable.moon_5, R.drawable.moon_6, R.drawable.moon_7, R.drawable.moon_8,
            R.drawable.moon_9, R.drawable.moon_10, R.drawable.moon_11, R.drawable.moon_12,
            R.drawable.moon_13, R.drawable.moon_14, R.drawable.moon_15, R.drawable.moon_16,
            R.drawable.moon_17, R.drawable.moon_18, R.drawable.moon_19, R.drawable.moon_20,
            R.drawable.moon_21, R.drawable.moon_22, R.drawable.moon_23, R.drawable.moon_24,
            R.drawable.moon_24,
            R.drawable.moon_25, R.drawable.moon_25, R.drawable.moon_25, R.drawable.moon_26,
            R.drawable.moon_25, R.drawable.moon_26};
    private SimpleDateFormat dateFormat;
    private DatabaseHelper mDataHelper;
    private Context mContext;

    private Calendar mCalendar;
    private boolean mIsNorthernHemi;
    private List<MoonCalendarItem> mMoonCalendarItems = new ArrayList<>();
    private Weather mWeather;
    private String mTimeZone;

    public MoonViewerPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(context);
    }


    // Approximate moon age in days (0-29) for the given date, after Conway.
    private int Conway(int year, int month, int day) {
        double c, e, n;
        int jd;
        // Uses only the last two digits of the year: take them mod 19, shift the result into
        // -9..9, multiply by 11 and take mod 30, then add month and day. Add 2 more for January
        // and February and subtract a century term. Example for 2024-03-15: 24 mod 19 = 5, 55 mod
        // 30 = 25, 25+3+15 = 43, floor(43-8.3+0.5) = 35, 35 mod 30 = 5.
        c = year % 100;
        n = c % 19;
        if (n > 9) {
            n -= 19;
        }
        n = ((n * 11) % 30) + month + day;
        if (month < 3) {
            n += 2;
        }
        if (year < 2000) {
            c = 4;
        }
        else {
            c = 8.3;
        }
        // Java's % keeps the sign of a negative operand, so this step moves the result back into
        // 0..29; e.g. 2015-01-01 gives -18, then 12.
        n = Math.floor(n - c + 0.5) % 30;
        if (n < 0) {
            n += 30;
        }
        e = n;
        jd = (int) e;
        return jd;
    }

    // Moon age in days for the date held in mCalendar.
    private double computeMoonPhase() {
        double n, s, j, i, f, g, oyr, omth;
        int year, month, day;
        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH) + 1;
        day = mCalendar.get(Calendar.DAY_OF_MONTH);
        // (12 - month) / 10 is integer division, so n is 1 for January and February and 0
        // otherwise. Those two months are counted in the previous year, and omth runs from March =
        // 0 to February = 11.
        n = Math.floor((12 - month) / 10);
        oyr = year - n;
        omth = month + 9;
        if (omth >= 12) {
            omth -= 12;
        }
        j = Math.floor(Math.floor((oyr / 100) + 49) * 0.75) - 38;
        i = Math.floor(365.25 * (4712 + oyr));
        f = Math.floor((omth * 30.6) + 0.5);
        g = day + i + f + 59;
        if (g > 2299160) {
            g = g - j;
        }
        // Days since a fixed reference are divided by the cycle length. The fractional part s, in
        // [0, 1), times the length gives an age from 0 up to just under 29.53 days.
        n = (g - 2451550.1) / MOON_PHASE_LENGTH;
        s = n - Math.floor(n);
        if (s < 0) {
            s = s + 1;
        }
        return s * MOON_PHASE_LENGTH;
    }

    /**
     * Produces 30 consecutive days starting on the Sunday on or before the first of the current
     * month in mTimeZone. Each day gets its Conway age and an image from RES_MOON_PHASE.
     */
    private List<MoonCalendarItem> getListDateOfMonth() {
        List<MoonCalendarItem> list = new ArrayList<>();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
        Date todayDate = new Date();
        calendar.setTime(todayDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int a = 0;
        int oldPhase = -1;
        int newPhase;
        calendar.add(Calendar.DATE, -weekDay);
        while (list.size() < 30) {
            int yearTest = calendar.get(Calendar.YEAR);
            newPhase = Conway(yearTest, calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            int phase = MoonPhase.computePhaseIndex(calendar);
            // Row and column are recomputed only when the phase index differs from oldPhase;
            // otherwise a keeps advancing one column per day. Cases 0 and 4 may store row 7 or 3
            // instead of the index, so the next day with that same index enters the switch again.
            if (oldPhase != phase) {
                switch (phase) {
                    case 0:
                        if (newPhase <= 29 && newPhase != 0 && newPhase != 1) {
                            // For ages 2 to 29 the column is the age minus 26, e.g. age 28 gives
                            // column 2 of row 7. Smaller ages give a negative value, which is
                            // clamped to 0 below.
                            a = RES_MOON_PHASE_7.length - (29 - newPhase) - 1;
                            oldPhase = 7;
                        }
                        else if (newPhase == 0) {
                            a = RES_MOON_PHASE_7.length - 1;
                            oldPhase = 7;
                        }
                        else if (newPhase == 1) {
                            a = 0;
                            oldPhase = phase;
                        }
                        else {
                            oldPhase = phase;
                        }
                        break;
                    case 4:
                        if (newPhase < 15) {
                            // Here the column is the age minus 12 in row 3, e.g. age 14 gives 2.
                            // Ages above 15 use 18 minus the age in row 4, e.g. age 16 gives 2.
                            a = RES_MOON_PHASE_3.length - (15 - newPhase) - 1;
                            oldPhase = 3;
                        }
                        else if (newPhase == 15) {
                            a = 0;
                            oldPhase = phase;
                        }
                        else {
                            a = RES_MOON_PHASE_3.length - (newPhase - 15) - 1;
                            oldPhase = phase;
                        }
                        break;
                    default:
                        a = 0;
                        oldPhase = phase;
                        break;
                }
            }
            // Keeps a within the row's 0..3 range, so once the last image of a row is reached,
            // later days repeat it until the phase index changes.
            if (a < 0) {
                a = 0;
            }
            int resImage;
            try {
                if (a >= RES_MOON_PHASE[oldPhase].length) {
                    a = RES_MOON_PHASE[oldPhase].length - 1;
                }

                resImage = RES_MOON_PHASE[oldPhase][a];
            } catch (IndexOutOfBoundsException e) {
                a--;
                resImage = RES_MOON_PHASE[oldPhase][a];
            }
            MoonCalendarItem item = new MoonCalendarItem(calendar.getTime(), resImage, new int[]{oldPhase, a});
            item.setJulianDay(newPhase);
            list.add(item);
            a++;
            calendar.add(Calendar.DATE, 1);
            // When the next day falls in January of a later year, a and oldPhase are reset so that
            // day's row and column are chosen afresh.
            if (calendar.get(Calendar.MONTH) == Calendar.JANUARY && calendar.get(Calendar.YEAR) > yearTest) {
                a = 0;
                oldPhase = -1;
            }
        }
        return list;
    }

    /**
     * If the address is not in the database, mWeather keeps any value from an earlier call, and
     * the method stops only when mWeather is null. mTimeZone has to be set before the grid is
     * built; an ID that TimeZone does not recognise falls back to GMT.
     */
    public void initMoon(String address) {
        mDataHelper.getAppUnits();
        Address addressFromDB = mDataHelper.getAddressByName(address);
        if (addressFromDB != null) {
            mWeather = mDataHelper.getWeatherWithAddressName(addressFromDB.getFormatted_address());
        }
        if (mWeather == null) {
            return;
        }
        mTimeZone = mWeather.getTimezone();
        mMoonCalendarItems.clear();
        mMoonCalendarItems.addAll(getListDateOfMonth());
        mCalendar = Calendar.getInstance(TimeZone.getTimeZone(mTimeZone));
        mIsNorthernHemi = true;
        dateFormat = new SimpleDateFormat(DATE_FORMAT);
        update(mCalendar, mIsNorthernHemi);
        getMvpView().setListMoonViewer(mMoonCalendarItems, mTimeZone);
    }

    /**
     * Floors the age to a whole day in 0..29, which indexes IMAGE_LOOKUP and selects the phase
     * name. Each view call is preceded by a null check, so nothing is sent to a detached view.
     */
    public void update(Calendar calendar, boolean northernHemi) {
        mCalendar = calendar;
        mIsNorthernHemi = northernHemi;
        double phase = computeMoonPhase();
        int phaseInt = ((int) Math.floor(phase) % 30);
        if (phaseInt < 0 || phaseInt > 29) {
            return;
        }
        if (getMvpView() != null) {
            getMvpView().setMoonImage(IMAGE_LOOKUP[phaseInt]);
        }
        if (getMvpView() != null) {
            getMvpView().setTextWaxingWeather(mContext.getString(getPhaseText(phaseInt)));
        }
        if (getMvpView() != null) {
            getMvpView().setDate(TimeUtils.getDateFormat(mContext, mCalendar.getTimeInMillis()));
        }
        if (getMvpView() != null) {
            // Illumination is 50 × (1 − cos(2π·age/length)), rounded. Age 0 gives 0%, about 7.38
            // days gives 50%, and about 14.77 days gives 100%.
            getMvpView().setIllumination(Math.round(50 * (1 - Math.cos(2 * Math.PI * phase / MOON_PHASE_LENGTH))) + "%");
        }
    }

    /**
     * Maps a whole-day age to a phase name: 0 new, 1–6 waxing crescent, 7 first quarter, 8–14
     * waxing gibbous, 15 full, 16–22 waning gibbous, 23 third quarter, 24–29 waning crescent. The
     * dark-moon result only covers values outside 0..29, which update never passes.
     */
    private int getPhaseText(int phase) {
        if (phase == 0) {
            return R.string.txt_new_moon;
        }
        else if (phase > 0 && phase < 7) {
            return R.string.txt_waxing_crescent;
        }
        else if (phase == 7) {
            return R.string.txt_first_quarter;
        }
        else if (phase > 7 && phase < 15) {
            return R.string.txt_waxing_gibbous;
        }
        else if (phase == 15) {
            return R.string.txt_full_moon;
        }
        else if (phase > 15 && phase < 23) {
            return R.string.txt_waning_gibbous;
        }
        else if (phase == 23) {
            return R.string.txt_third_quarter;
        }
        else if (phase > 23 && phase <= 29) {
            return R.string.txt_waning_crescent;
        }
        return R.string.txt_dark_moon;
    }
}
