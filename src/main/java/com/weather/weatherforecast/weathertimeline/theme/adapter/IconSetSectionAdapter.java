/*
 * Shows a fixed row of six icon images, taking their drawable ids from an array passed to
 * addListIconSets. Each bind sets the image for its position and attaches an EmptyClickListener to
 * the icon. The array must be supplied, with at least six entries, before the list is bound.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

public class IconSetSectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
   /**
    * This stays null until addListIconSets is called. Binding before that throws, because
    * getItemCount reports 6 regardless.
    */
   private int[] listIcon;


   public void addListIconSets(int[] listIcon) {
      // The caller's array is kept by reference, so later edits to it appear on the next rebind.
      this.listIcon = listIcon;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // The count is fixed, not taken from the array length. With an array of 4 ids, binding
      // position 4 throws ArrayIndexOutOfBoundsException.
      return 6;
   }

   @Override
   public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
      holder.onBind(position);
      holder.onClick(position);
   }

   @Override
   @NonNull
   public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new IconSetSectionAdapter.IconSetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_icon_set, parent, false));
   }

   public class IconSetHolder extends BaseViewHolder {
      @BindView(R.id.iv_icon_set)
      ImageView ivIconSet;

      public IconSetHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

      @Override
      public void clear() {
      }

      @Override
      public void onBind(int position) {
         super.onBind(position);
         this.ivIconSet.setImageResource(IconSetSectionAdapter.this.listIcon[position]);
      }

      @Override
      public void onClick(int position) {
         // A new listener is attached on each bind, replacing the previous one on that view.
         this.ivIconSet.setOnClickListener(new EmptyClickListener());
      }
   }
}
