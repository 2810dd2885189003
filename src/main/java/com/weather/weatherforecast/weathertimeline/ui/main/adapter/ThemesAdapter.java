/*
 * Shows a list of widget themes as cards, one row per ThemeWidgets entry, and reports taps through
 * a listener. Every row inflates the same layout. Binding draws the entry's thumbnail and picks
 * the wallpaper backdrop by list size, then wires the card's click to the listener with the row's
 * position. setListener must be called before a card is tapped, because the click callback calls
 * the stored listener directly.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.List;

public class ThemesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ItemSubViewWidgetNotificationClickListener mListener;
    private List<ThemeWidgets> listThemeWidget;

    public ThemesAdapter(List<ThemeWidgets> listThemeWidget) {
        this.listThemeWidget = listThemeWidget;
    }

    @Override
    public int getItemCount() {
        return listThemeWidget.size();
    }

    public void setListener(ItemSubViewWidgetNotificationClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // onBind runs before onClick. Each bind installs a fresh click listener that captures this
        // position, replacing the one left from the row's previous item.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_widget_theme, parent, false);
        return new WidgetAndNotificationHolder(view);
    }

    public interface ItemSubViewWidgetNotificationClickListener {
        void onItemClick(int position);
    }

    public class WidgetAndNotificationHolder extends BaseViewHolder {

        @BindView(R.id.iv_thumbnail_widget)
        ImageView ivThumbnailWidget;
        @BindView(R.id.iv_wallpaper_widget)
        ImageView ivBackground;
        @BindView(R.id.btn_widget)
        CardView btnWidget;

        public WidgetAndNotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            try {
                // A list of one theme gets a transparent backdrop. A list of two or more, for
                // example three, gets the bg_loaction drawable on every row.
                if(listThemeWidget.size()<2){
                    ivBackground.setBackgroundResource(R.color.transparent);
                }else {
                    ivBackground.setBackgroundResource(R.drawable.bg_loaction);
                }
                ivThumbnailWidget.setImageResource(listThemeWidget.get(position).thumbnailWidget);
            }catch (OutOfMemoryError error){
                System.gc();
                DebugLog.logd(error.toString());
            }

        }

        @Override
        public void onClick(final int position) {
            btnWidget.setOnClickListener(v -> mListener.onItemClick(position));

        }

        @Override
        public void clear() {

        }
    }
}
