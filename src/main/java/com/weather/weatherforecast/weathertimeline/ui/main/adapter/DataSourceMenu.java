/*
 * Shows a popup menu of weather data sources with icons, marks the source currently in use in blue
 * and reports a new choice through DataSourceListener. showMenu stores the listener, builds the
 * popup and attaches DataSourceMenuItemClickListener. That listener reads dataSource and
 * mListenter from this object to decide whether to report.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;

import java.lang.reflect.Field;

public class DataSourceMenu {

	private Context mContext;
	/**
	 * Index of the current source in menu_data_source; it must be a valid item index or getItem in
	 * showMenu throws.
	 */
	int dataSource;
	DataSourceListener mListenter;

	public DataSourceMenu(Context context, int type) {
		this.mContext = context;
		this.dataSource = type;
	}

	@SuppressLint("RestrictedApi")
	private PopupMenu createPopupMenuWithIcon(View view){

		Context wrapper = new ContextThemeWrapper(mContext, R.style.PopupMenuWhite);
		PopupMenu menu = new PopupMenu(wrapper, view);

		// PopupMenu keeps its helper private; reach it to force icons to show
		try {
			Field fMenuHelper = PopupMenu.class.getDeclaredField("mPopup");
			fMenuHelper.setAccessible(true);
			((MenuPopupHelper) fMenuHelper.get(menu)).setForceShowIcon(true);

		} catch (Exception e) {
			// If the private field cannot be reached, the menu is still returned and shown, only
			// without icons.
			DebugLog.loge(e);
			return  menu;
		}
		return menu;
	}

	public void showMenu(View view, DataSourceListener listener) {

		this.mListenter = listener;
		PopupMenu popup = createPopupMenuWithIcon(view);

		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_data_source, popup.getMenu());

		popup.setOnMenuItemClickListener(new DataSourceMenuItemClickListener(this));

		// For example, a type of 1 colours the second menu item blue.
		MenuItem item = popup.getMenu().getItem(dataSource);
		SpannableString s = new SpannableString(popup.getMenu().getItem(dataSource).getTitle().toString());
		s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, s.length(), 0);
		item.setTitle(s);

		popup.setOnDismissListener(new DataSourceMenuDismissListener());
		popup.show();
	}

	public interface DataSourceListener {
		void onSelectedDataSourceWithType(int type);
	}
}
