/*
 * Click handler for one day row: it flips that DataDay's expanded flag and asks the holder's
 * current adapter to rebind the row, so the row's drawing follows the flag.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;

public final class ExpandToggleListener implements View.OnClickListener {
    public final WindGraphAdapter.WindGraphHolder holder;
    public final DataDay day;
    public final int position;

    public ExpandToggleListener(WindGraphAdapter.WindGraphHolder windGraphHolder, DataDay dataDay, int i) {
        this.holder = windGraphHolder;
        this.day = dataDay;
        this.position = i;
    }

    // Toggles the day's expanded state and redraws its row in the owning adapter.
    @Override
    public final void onClick(View view) {
        day.setIsExpand(!day.getIsExpand());
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        // getBindingAdapter gives null when the holder is not bound to an adapter; the flag still
        // flips, but no redraw is requested.
        if (adapter != null) {
            // Refreshes the index captured when the listener was built, not the holder's current
            // position.
            adapter.notifyItemChanged(position);
        }
    }
}
