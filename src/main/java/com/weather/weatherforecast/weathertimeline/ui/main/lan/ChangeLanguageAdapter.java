/*
 * Lists language display names in a RecyclerView with single-choice radio buttons, tracking the
 * chosen row in selectedLanguagePosition. updateData replaces the list, reloads the stored
 * position from LocaleHelper and redraws every row. Each bound row checks its button only when its
 * position matches. Clicking a row or its button moves the selection, redraws the previously
 * chosen row and checks the clicked one directly.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder> {

    /**
     * Index into item of the chosen language; every holder reads it when binding and writes it on
     * click.
     */
    public int selectedLanguagePosition = 0;

    ArrayList<String> item = new ArrayList<>();

    public ArrayList<String> getDataSet() {
        return item;
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * Expects selectedLanguagePosition to index into a non-empty list; an empty list yields the
     * default label string instead.
     */
    public String getSelectedLanguage(Context context) {
        if(!CollectionUtils.isEmpty(item)) {
            return item.get(selectedLanguagePosition);
        } else {
            return context.getString(R.string.lbl_default);
        }
    }

    public void updateData(ArrayList<String> item, Context context) {
        // The caller's list is kept by reference, so later changes to it show up here.
        this.item = item;
        selectedLanguagePosition = LocaleHelper.getSelectedLanguagePosition(context);
        DebugLog.logd("selectedLanguagePosition :: " + selectedLanguagePosition);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lan_dialog, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_country)
        TextView tvCountry;

        @BindView(R.id.rb_check_country)
        RadioButton cbCountry;

        public boolean isSelected = false;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            this.position = position;
            tvCountry.setText(item.get(position));

            isSelected = (position == selectedLanguagePosition);
            cbCountry.setChecked(isSelected);
        }

        @OnClick({R.id.ll_item_country})
        public void onViewClicked() {
            // For example, with row 2 selected and row 5 clicked, the position becomes 5. Row 2 is
            // rebound and unchecks, and row 5 is checked here without a rebind.
            int oldSelect = selectedLanguagePosition;
            selectedLanguagePosition = position;
            notifyItemChanged(oldSelect);

            cbCountry.setChecked(true);
        }

        @OnClick({R.id.rb_check_country})
        public void onRbClick() {
            int oldSelect = selectedLanguagePosition;
            selectedLanguagePosition = position;
            notifyItemChanged(oldSelect);

            cbCountry.setChecked(true);
        }
    }
}
