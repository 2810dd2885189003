/*
 * Lists a fixed eight rows as a single-choice radio list, each labelled by
 * TimeUtils.getDayOfWeekByPosition for its position. The chosen row is held in selectedPosition,
 * which all holders share. A click on a row or its radio button stores that row's position and
 * rebinds every row, so each bind checks only the row equal to selectedPosition.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;

public class ReminderRepeatAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Index, 0 to 7, of the checked row; the first row starts checked. It is public, so it can be
     * read or preset from outside.
     */
    public int selectedPosition = 0;

    public ReminderRepeatAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
        // Listeners are attached again on each bind, so a recycled holder reports its current
        // position rather than an old one.
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_repeat_dialog, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at eight and does not depend on any data.
        return 8;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_item_repeat)
        TextView tvCountry;
        @BindView(R.id.ll_item_repeat)
        FrameLayout btnItemCountry;
        @BindView(R.id.rb_check_repeat)
        RadioButton rbDayOfWeek;
        public boolean isSelected = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // For example, with selectedPosition 3 only the holder bound at position 3 gets a
            // checked radio; every other row is unchecked.
            isSelected = position == selectedPosition;
            rbDayOfWeek.setChecked(isSelected);
            tvCountry.setText(TimeUtils.getDayOfWeekByPosition(position,mContext));
        }

        @Override
        public void clear() {
        }

        @Override
        public void onClick(int position) {
            // Both the row and its radio button select the row. notifyDataSetChanged rebinds all
            // rows so the previous choice is unchecked.
            btnItemCountry.setOnClickListener(view -> {
                selectedPosition = position;
                notifyDataSetChanged();
            });
            rbDayOfWeek.setOnClickListener(view -> {
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
    }
}
