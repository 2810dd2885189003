/*
 * RecyclerView adapter that shows widget themes as thumbnail cards, puts a premium badge on locked
 * ones and reports card taps to a listener. addListThemeWidgets replaces the list.
 * onBindViewHolder fills a holder and then wires its click, and the inner holder reads the
 * adapter's list and listener directly. notifyItemWidgetChanged unlocks one theme and redraws only
 * its row.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ThemeWidgetsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ItemThemeWidgetListener mListener;
    /**
     * The adapter's own copy of the themes; rows are drawn and clicks resolved by index into it.
     */
    private List<ThemeWidgets> listThemeWidget = new ArrayList<>();

    public ThemeWidgetsAdapter() {
    }


    public interface ItemThemeWidgetListener {
        void onItemClick(int position, ThemeWidgets themeWidgets);
    }

    /**
     * Copies the given items instead of keeping the caller's list, then redraws every row; an
     * empty input leaves no rows.
     */
    public void addListThemeWidgets(List<ThemeWidgets> listTheme) {
        listThemeWidget.clear();
        listThemeWidget.addAll(listTheme);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_widget_theme, parent, false);
        return new ThemeWidgetHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding comes first, then the click listener is installed; that listener captures this
        // position.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    public int getItemCount() {
        return listThemeWidget.size();
    }

    /**
     * Finds the theme with indexOf, clears its lock flag, stores it back at the same index and
     * redraws only that row, so its badge becomes GONE. For example, a locked theme at index 2
     * shows as unlocked after one call.
     */
    public void notifyItemWidgetChanged(ThemeWidgets themeWidgets) {
        int position = listThemeWidget.indexOf(themeWidgets);
        themeWidgets.isLockWidget = false;
        listThemeWidget.set(position, themeWidgets);
        notifyItemChanged(position);
    }

    public class ThemeWidgetHolder extends BaseViewHolder {
        @BindView(R.id.iv_wallpaper_widget)
        ImageView ivWallpaperWidget;
        @BindView(R.id.iv_thumbnail_widget)
        ImageView ivThumbnailWidget;
        @BindView(R.id.btn_widget)
        CardView btnWidget;
        @BindView(R.id.iv_widget_premium)
        ImageView ivPremium;

        public ThemeWidgetHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            ivThumbnailWidget.setImageResource(listThemeWidget.get(position).thumbnailWidget);
            if (listThemeWidget.get(position).isLockWidget) {
                ivPremium.setVisibility(View.VISIBLE);
            } else {
                ivPremium.setVisibility(View.GONE);
            }

        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {
            // Each bind replaces the previous listener, so a recycled card reports the position it
            // was last bound to.
            btnWidget.setOnClickListener(view -> onItemClicked(this, position, view));
        }

        public static void onItemClicked(ThemeWidgetHolder holder, int position, View view) {
            holder.dispatchItemClick(position, view);
        }

        private void dispatchItemClick(int position, View view) {
            // Reads the theme from the current list at tap time and passes it, with its index, to
            // the adapter's listener.
            mListener.onItemClick(position, listThemeWidget.get(position));
        }
    }

    public void setListener(ItemThemeWidgetListener mListener) {
        this.mListener = mListener;
    }
}
