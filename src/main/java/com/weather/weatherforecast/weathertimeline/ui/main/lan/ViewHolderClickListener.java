/*
 * Debounced click listener that forwards a tap on a language row's container to that holder's
 * onViewClicked.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewHolderClickListener extends DebouncingOnClickListener {
  public final ChangeLanguageAdapter.ViewHolder holder;

  public ViewHolderClickListener(ChangeLanguageAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View p0) {
    holder.onViewClicked();
  }
}
