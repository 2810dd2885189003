/*
 * Routes clicks on PreviewWidgetsFragment's views to its handlers; the binding class fixes the
 * index when it builds the listener. Because it extends DebouncingOnClickListener, rapid repeated
 * clicks are dropped until the earlier click has been handled.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// index 0 handles the state button, any other index the empty frame
public final class PreviewClickListener extends DebouncingOnClickListener {
   public final int index;
   public final PreviewWidgetsFragment fragment;

   public PreviewClickListener(PreviewWidgetsFragment previewWidgetsFragment, int index) {
      this.index = index;
      this.fragment = previewWidgetsFragment;
   }

   @Override
   public final void doClick(View view) {
      switch(this.index) {
      case 0:
         this.fragment.onViewClicked();
         return;
      default:
         this.fragment.click();
      }
   }
}
