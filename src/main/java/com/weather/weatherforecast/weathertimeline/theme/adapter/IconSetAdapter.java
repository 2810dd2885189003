/*
 * Lists icon sets in a RecyclerView from an Integer-keyed map supplied by
 * ThemeHelper.mapIconSet(). The current set is drawn as checked and unlocked, and taps are handed
 * to IconSetClickListener. Each adapter position is used directly as a map key, so the code relies
 * on keys 0 through size-1 being present. Unlocking is written into the map entries themselves and
 * lasts as long as the adapter.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSet;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.Map;

public class IconSetAdapter extends RecyclerView.Adapter<BaseViewHolder> {
   private Context mContext;
   ItemIconSetListener mListener;
   Map<Integer, IconSet> mapIconSet;
   private int typeIconSet;


   public IconSetAdapter(Context mContext, ItemIconSetListener mListener, int typeIconSet) {
      // The map is fetched once here; later changes in ThemeHelper are not seen unless a new
      // adapter is made.
      this.mapIconSet = ThemeHelper.mapIconSet();
      this.mContext = mContext;
      this.mListener = mListener;
      this.typeIconSet = typeIconSet;
      ((IconSet)this.mapIconSet.get(typeIconSet)).isLockIconSet = false;
      // After this removal the row count is one less. If the helper returns keys 0 to 9, the list
      // shows 9 rows, at positions 0 to 8.
      this.mapIconSet.remove(Integer.valueOf(9));
   }

   @Override
   public int getItemCount() {
      return this.mapIconSet.size();
   }

   /**
    * Both the old and the new checked rows change, so every row is rebound. The new type's entry
    * is unlocked permanently in this adapter's map.
    */
   public void notifyItemIconChanged(int typeIconSet) {
      this.typeIconSet = typeIconSet;
      ((IconSet)this.mapIconSet.get(typeIconSet)).isLockIconSet = false;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
      // The click listener is reattached on every bind, so it always carries the row's current
      // position.
      holder.onClick(position);
      holder.onBind(position);
   }

   @Override
   @NonNull
   public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new IconSetAdapter.IconSetParentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_icon_set_parent, parent, false));
   }

   public interface ItemIconSetListener {
      void onItemClick(int position, IconSet iconSet);
   }

   public class IconSetParentHolder extends BaseViewHolder {
      @BindView(R.id.fr_icon_set)
      ViewGroup frIconSet;
      @BindView(R.id.iv_checked_icon_set)
      ImageView ivCheckedIconSet;
      @BindView(R.id.iv_icon_set_premium)
      ImageView ivIconSetPremium;
      @BindView(R.id.iv_preview_icon_set)
      ImageView ivPreviewIconSet;

      public IconSetParentHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

      @Override
      public void clear() {
      }

      @Override
      public void onBind(int position) {
         super.onBind(position);
         // A null result, for a position with no key, makes the next line throw.
         IconSet iconSet = (IconSet)IconSetAdapter.this.mapIconSet.get(position);
         int checkedRes;
         byte visibility;
         // The values 0 and 8 are View.VISIBLE and View.GONE, so the premium badge shows only for
         // locked entries.
         if(iconSet.isLockIconSet) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         this.ivIconSetPremium.setVisibility(visibility);
         // The selected row never shows the badge, even if its entry is still marked locked.
         if(IconSetAdapter.this.typeIconSet == position) {
            this.ivIconSetPremium.setVisibility(8);
         }

         ImageView checkedView = this.ivCheckedIconSet;
         if(IconSetAdapter.this.typeIconSet == position) {
            checkedRes = R.drawable.ic_selected;
         } else {
            checkedRes = R.drawable.ic_un_check;
         }

         checkedView.setImageResource(checkedRes);
         this.ivPreviewIconSet.setImageResource(iconSet.previewIconSet);
      }

      @Override
      public void onClick(int position) {
         // A fresh listener is made per bind, holding this adapter and the position.
         this.frIconSet.setOnClickListener(new IconSetClickListener(IconSetAdapter.this, position));
      }
   }
}
