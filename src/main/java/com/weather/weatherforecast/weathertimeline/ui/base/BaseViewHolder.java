/*
 * Base RecyclerView holder that remembers the position it was last bound to. Subclasses supply
 * clear, to reset content before each bind, and onClick.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;
    private int lastVisibleItem, totalItemCount;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        // The position is stored before clear runs, so clear can already read getCurrentPosition.
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public abstract void clear();

    public abstract void onClick(int position);
}
