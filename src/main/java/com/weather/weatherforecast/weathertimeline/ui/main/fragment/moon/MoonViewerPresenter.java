/*
 * Computes moon data for the time zone of the weather location and sends it to a MoonViewerMvp
 * view. initMoon reads the weather from the hosting MainActivity and builds a 30-day calendar. For
 * each day it uses Conway's age and MoonPhase.computePhaseIndex to choose a drawable from
 * RES_MOON_PHASE. It then calls update, which uses the Julian-day computation to pick the large
 * image from IMAGE_LOOKUP, the phase name and the illumination. mTimeZone and mCalendar are shared
 * state that initMoon sets before the helpers read them.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon;

import android.content.Context;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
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
	private static final double MOON_PHASE_LENGTH = 29.530588853;
	private static final int[] RES_MOON_PHASE_0 = {R.drawable.moon_26, R.drawable.moon_1, R.drawable.moon_2, R.drawable.moon_2};
	private static final int[] RES_MOON_PHASE_1 = {R.drawable.moon_3, R.drawable.moon_4, R.drawable.moon_5, R.drawable.moon_6};
	private static final int[] RES_MOON_PHASE_2 = {R.drawable.moon_6, R.drawable.moon_7, R.drawable.moon_8, R.drawable.moon_9};
	private static final int[] RES_MOON_PHASE_3 = {R.drawable.moon_9, R.drawable.moon_10, R.drawable.moon_11, R.drawable.moon_12};
	private static final int[] RES_MOON_PHASE_4 = {R.drawable.moon_12, R.drawable.moon_13, R.drawable.moon_14, R.drawable.moon_15};
	private static final int[] RES_MOON_PHASE_5 = {R.drawable.moon_15, R.drawable.moon_16, R.drawable.moon_17, R.drawable.moon_18};
	private static final int[] RES_MOON_PHASE_6 = {R.drawable.moon_19, R.drawable.moon_20, R.drawable.moon_21, R.drawable.moon_21};
	private static final int[] RES_MOON_PHASE_7 = {R.drawable.moon_23, R.drawable.moon_24, R.drawable.moon_25, R.drawable.moon_26};
	/**
	 * Eight rows of four drawables, addressed as [row][column] by getListDateOfMonth; neighbouring
	 * rows share their end images.
	 */
	private static final int[][] RES_MOON_PHASE = {RES_MOON_PHASE_0, RES_MOON_PHASE_1, RES_MOON_PHASE_2, RES_MOON_PHASE_3, RES_MOON_PHASE_4, RES_MOON_PHASE_5, RES_MOON_PHASE_6, RES_MOON_PHASE_7};
	/**
	 * Has 31 entries indexed by whole-day moon age; update only reads indexes 0 to 29.
	 */
	private static final int[] IMAGE_LOOKUP = {
			R.drawable.moon_1,
			R.drawable.moon_2,
			R.drawable.moon_3,
			R.drawable.moon_4,
			R.drawable.moon_5,
			R.drawable.moon_6,
			R.drawable.moon_7,
			R.drawable.moon_8,
			R.drawable.moon_9,
			R.drawable.moon_10,
			R.drawable.moon_11,
			R.drawable.moon_12,
			R.drawable.moon_13,
			R.drawable.moon_14,
			R.drawable.moon_15,
			R.drawable.moon_16,
			R.drawable.moon_17,
			R.drawable.moon_18,
			R.drawable.moon_19,
			R.drawable.moon_20,
			R.drawable.moon_21,
			R.drawable.moon_22,
			R.drawable.moon_23,
			R.drawable.moon_24,
			R.drawable.moon_24,
			R.drawable.moon_25,
			R.drawable.moon_25,
			R.drawable.moon_25,
			R.drawable.moon_26,
			R.drawable.moon_25,
			R.drawable.moon_26};
	private DatabaseHelper mDataHelper;
	private Weather mWeather;
	/**
	 * One list that initMoon clears and refills on every load.
	 */
	private List<MoonCalendarItem> mMoonCalendarItems = new ArrayList<>();
	private Context mContext;
	private String mTimeZone;
	private SimpleDateFormat dateFormat;
	private Calendar mCalendar;
	private boolean mIsNorthernHemi;

	public MoonViewerPresenter(Context context) {
		mContext = context;
		mDataHelper = new DatabaseHelper(mContext);
	}

	// Conway's approximation of the moon's age in days (0-29)
	private int Conway(int year, int month, int day) {
		// Year within the century reduced mod 19, then shifted into -9..9; for 2024 this gives 24
		// % 19 = 5.
		double golden = (double) (year % 100) % 19.0d;
		if (golden > 9.0d) {
			golden -= 19.0d;
		}
		double age = ((golden * 11.0d) % 30.0d) + month + day;
		if (month < 3) {
			age += 2.0d;
		}
		// Example 2024-03-10: (5*11)%30 = 25, plus 3 + 10 gives 38. Then 38 - 8.3 + 0.5 = 30.2
		// floors to 30, and % 30 gives age 0. A negative remainder is wrapped into 0..29 below.
		double floor2 = Math.floor((age - (year < 2000 ? 4.0d : 8.3d)) + 0.5d) % 30.0d;
		if (floor2 < 0.0d) {
			floor2 += 30.0d;
		}
		return (int) floor2;
	}

	// Age of the moon in days for mCalendar, derived from its Julian day number
	private double computeMoonPhase() {
		// Field numbers 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based, hence the +1) and
		// DAY_OF_MONTH.
		int year = this.mCalendar.get(1);
		int month = this.mCalendar.get(2) + 1;
		int day = this.mCalendar.get(5);
		// Integer division makes this 1 for January and February and 0 otherwise, so those months
		// count as part of the previous year.
		double floor = Math.floor((12 - month) / 10);
		double adjustedYear = (double) year - floor;
		// Rotates months so March is 0 and February is 11; January gives 1 + 9 = 10.
		int shiftedMonth = month + 9;
		if (shiftedMonth >= 12) {
			shiftedMonth -= 12;
		}
		double julianDay = Math.floor(365.25d * (adjustedYear + 4712.0d));
		double floor2 = Math.floor(((double) shiftedMonth * 30.6d) + 0.5d);
		floor = Math.floor(Math.floor((adjustedYear / 100.0d) + 49.0d) * 0.75d) - 38.0d;
		julianDay = ((julianDay + floor2) + (double) day) + 59.0d;
		if (julianDay > 2299160.0d) {
			julianDay -= floor;
		}
		// Dividing by the cycle length and keeping only the fractional part wraps any date into
		// one cycle. The result therefore lies in [0, MOON_PHASE_LENGTH) days.
		julianDay = (julianDay - 2451550.1d) / MOON_PHASE_LENGTH;
		double floor3 = julianDay - Math.floor(julianDay);
		if (floor3 < 0.0d) {
			floor3 += 1.0d;
		}
		return floor3 * MOON_PHASE_LENGTH;
	}

	/**
	 * Builds 30 consecutive days, each with a moon drawable. A column within a phase row advances
	 * by one per day until the phase index changes.
	 */
	private List<MoonCalendarItem> getListDateOfMonth() {
		int phaseIndex;
		List<MoonCalendarItem> list = new ArrayList<>();
		int index = 0;
		int lastPhaseIndex = -1;
		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		// Reads mTimeZone, so initMoon must set it before calling this.
		gregorianCalendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
		gregorianCalendar.setTime(new Date());
		gregorianCalendar.set(5, 1);
		// Field 7 is DAY_OF_WEEK with Sunday as 1, so this steps back to the Sunday on or before
		// the 1st; a Wednesday 1st moves back 3 days.
		gregorianCalendar.add(5, -(gregorianCalendar.get(7) - 1));
		while (list.size() < 30) {
			int moonAge = Conway(gregorianCalendar.get(1), gregorianCalendar.get(2) + 1, gregorianCalendar.get(5));
			phaseIndex = MoonPhase.computePhaseIndex(gregorianCalendar);
			// On a new phase a starting column is chosen from the age; on the same phase the
			// column simply keeps its incremented value.
			if (lastPhaseIndex != phaseIndex) {
				// Ages below 15 move to row 3 at column 3-(15-age), so 14 gives 2. Age 15 stays in
				// row 4 at column 0. Older ages use row 4, column 3-(age-15), so 16 gives 2.
				if (phaseIndex == 4) {
					if (moonAge < 15) {
						phaseIndex = 3;
						index = (RES_MOON_PHASE_3.length - (15 - moonAge)) - 1;
					} else if (moonAge == 15) {
						index = 0;
					} else {
						index = (RES_MOON_PHASE_3.length - (moonAge - 15)) - 1;
						phaseIndex = 4;
					}
				} else if (phaseIndex == 0) {
					// Ages 2 to 29 move to row 7 at column 3-(29-age), so 28 gives 2. Age 0 takes
					// row 7's last column, and age 1 keeps row 0, column 0.
					if (moonAge <= 29 && moonAge != 0 && moonAge != 1) {
						index = (RES_MOON_PHASE_7.length - (29 - moonAge)) - 1;
						phaseIndex = 7;
					} else if (moonAge == 0) {
						index = RES_MOON_PHASE_7.length - 1;
						phaseIndex = 7;
					} else if (moonAge == 1) {
						index = 0;
					}
				} else {
					index = 0;
				}
				// This stores the remapped row, so the next day with raw index 4 or 0 will not
				// match a remapped 3 or 7 and gets its column recomputed from its age.
				lastPhaseIndex = phaseIndex;
			} else {
				phaseIndex = lastPhaseIndex;
			}
			int res;
			// A column past the row's four entries steps back to the last one. The next increment
			// returns it to 4, so the last image repeats until the phase changes.
			try {
				res = RES_MOON_PHASE[phaseIndex][index];
			} catch (IndexOutOfBoundsException ex) {
				index--;
				res = RES_MOON_PHASE[phaseIndex][index];
			}
			// Each item keeps its date, its drawable and its {row, column} pair.
			MoonCalendarItem moonCalendarItem = new MoonCalendarItem(gregorianCalendar.getTime(), res, new int[]{phaseIndex, index});
			// Stores the Conway age, not a Julian day number.
			moonCalendarItem.setJulianDay(moonAge);
			list.add(moonCalendarItem);
			gregorianCalendar.add(5, 1);
			index++;
		}
		return list;
	}

	public void initMoon() {
		// Requires the presenter's context to be a MainActivity.
		mWeather = ((MainActivity) mContext).getWeatherData();
		// With no weather data, the view and the list are left unchanged.
		if (mWeather == null) {
			return;
		}
		mTimeZone = mWeather.getTimezone();
		mMoonCalendarItems.clear();
		// Clearing first makes a reload replace the items instead of appending to them.
		mMoonCalendarItems.addAll(getListDateOfMonth());
		mCalendar = Calendar.getInstance(TimeZone.getTimeZone(mTimeZone));
		mIsNorthernHemi = true;
		dateFormat = new SimpleDateFormat(DATE_FORMAT);
		update(mCalendar, mIsNorthernHemi);
		// Unlike the calls in update, this view call has no null check, so initMoon needs an
		// attached view.
		getMvpView().setListMoonViewer(mMoonCalendarItems, mTimeZone);
	}

	public void update(Calendar calendar, boolean isNorthernHemi) {
		double computeMoonPhase;
		mIsNorthernHemi = true;
		mCalendar = calendar;
		mIsNorthernHemi = isNorthernHemi;
		computeMoonPhase = computeMoonPhase();
		DebugLog.logd("phase :: " + computeMoonPhase);
		// The age lies in [0, 29.53), so this floors to 0..29; an age of 7.4 gives 7, which
		// selects IMAGE_LOOKUP[7] and the first-quarter text.
		int floor = ((int) Math.floor(computeMoonPhase)) % 30;
		DebugLog.logd("phaseValue :: " + floor);
		if (floor < 0 || floor > 29) {
			return;
		}
		// Each view call checks separately because the view may be detached.
		if (getMvpView() != null) {
			getMvpView().setMoonImage(IMAGE_LOOKUP[floor]);
		}
		if (getMvpView() != null) {
			getMvpView().setTextWaxingWeather(mContext.getString(getPhaseText(floor)));
		}
		if (getMvpView() != null) {
			getMvpView().setDate(TimeUtils.getDateFormat(mContext, mCalendar.getTimeInMillis()));
		}
		if (getMvpView() != null) {
			MoonViewerMvp mvpView = getMvpView();
			StringBuilder sb = new StringBuilder();
			// Lit fraction of the disc from the phase angle. Example: age 7.4 gives "50%".
			sb.append(Math.round((1.0d - Math.cos(2.0d * Math.PI * computeMoonPhase / MOON_PHASE_LENGTH)) * 50.0d));
			sb.append("%");
			mvpView.setIllumination(sb.toString());
		}
	}

	/**
	 * Maps a whole-day age to a phase name: 1 to 6 waxing crescent, 8 to 14 waxing gibbous, 16 to
	 * 22 waning gibbous, 24 to 29 waning crescent.
	 */
	private int getPhaseText(int i) {
		if (i == 0) {
			return R.string.txt_new_moon;
		}
		if (i > 0 && i < 7) {
			return R.string.txt_waxing_crescent;
		}
		if (i == 7) {
			return R.string.txt_first_quarter;
		}
		if (i > 7 && i < 15) {
			return R.string.txt_waxing_gibbous;
		}
		if (i == 15) {
			return R.string.txt_full_moon;
		}
		if (i > 15 && i < 23) {
			return R.string.txt_waning_gibbous;
		}
		if (i == 23) {
			return R.string.txt_third_quarter;
		}
		// Ages 0 to 23 are already handled above, so only negative values or values above 29 get
		// dark moon, and update never passes those.
		if (i <= 23 || i > 29) {
			return R.string.txt_dark_moon;
		}
		return R.string.txt_waning_crescent;
	}


}
