/*
 * Shows notification style previews in a list. The row whose notificationType equals the adapter's
 * current type gets a check, and locked items get a premium badge. Taps go to the listener given
 * to setListener, which must be set before any row is tapped. notifyItemNotificationChanged
 * unlocks an item, makes its type current, and hands the whole list to
 * ThemeHelper.setListNotifications.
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

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.fragment.notification.ThemeNotification;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ThemeNotificationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
   private ItemThemeNotificationListener mListener;
   /**
    * This defaults to 0, so before checkedPosition is called, any item whose type is 0 is drawn as
    * checked.
    */
   private int notificationType;
   /**
    * The list is owned by the adapter. addListThemeNotification clears and refills it, so later
    * changes to the caller's list do not show here.
    */
   private List<ThemeNotification> listThemeNotification = new ArrayList();


   public void addListThemeNotification(List<ThemeNotification> list) {
      this.listThemeNotification.clear();
      this.listThemeNotification.addAll(list);
      this.notifyDataSetChanged();
   }

   /**
    * Takes a notification type value, which onBind matches against each item's notificationType,
    * not a list index. Every row is rebound.
    */
   public void checkedPosition(int notificationType) {
      this.notificationType = notificationType;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.listThemeNotification.size();
   }

   public void notifyItemNotificationChanged(ThemeNotification notification) {
      // indexOf matches with equals. If no item matches, the index is -1 and set below throws,
      // after the type and lock flag have already been changed.
      int index = this.listThemeNotification.indexOf(notification);
      DebugLog.logd("notifyItemNotificationChanged ::" + index);
      DebugLog.logd("notificationType ::" + notification.notificationType);
      this.notificationType = notification.notificationType;
      // The lock is cleared on the passed object. When that object is the list's own element, the
      // set call just stores it back in the same slot.
      notification.isLockNotification = false;
      this.listThemeNotification.set(index, notification);
      this.notifyDataSetChanged();
      // The whole list, with the cleared lock flag, is passed to ThemeHelper.setListNotifications
      // using the application context.
      ThemeHelper.setListNotifications(BaseApp.getAppContext(), this.listThemeNotification);
   }

   @Override
   public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
      holder.onBind(position);
      holder.onClick(position);
   }

   @Override
   @NonNull
   public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ThemeNotificationAdapter.ThemeNotificationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_theme, parent, false));
   }

   public void setListener(ItemThemeNotificationListener mListener) {
      this.mListener = mListener;
   }

   public interface ItemThemeNotificationListener {
      void onItemClick(int position, ThemeNotification notification);
   }

   public class ThemeNotificationHolder extends BaseViewHolder {
      @BindView(R.id.btn_notification_item)
      ViewGroup btnWidget;
      @BindView(R.id.iv_checked_notification)
      ImageView ivChecked;
      @BindView(R.id.iv_notification_preview)
      ImageView ivNotification;
      @BindView(R.id.iv_notification_premium)
      ImageView ivNotificationPremium;

      public ThemeNotificationHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

      private void performItemClick(int position, View view) {
         // Reads the item at the position captured at bind time. This throws if no listener has
         // been set.
         ThemeNotificationAdapter.this.mListener.onItemClick(position, (ThemeNotification)ThemeNotificationAdapter.this.listThemeNotification.get(position));
      }

      @Override
      public void clear() {
      }

      @Override
      public void onBind(int position) {
         super.onBind(position);
         ThemeNotification notification = (ThemeNotification)ThemeNotificationAdapter.this.listThemeNotification.get(position);
         this.ivNotification.setImageResource(notification.previewNotification);
         ImageView checkedView = this.ivChecked;
         int checkedRes;
         // Selection is decided by type value, not position, so every item sharing the current
         // type shows the check.
         if(ThemeNotificationAdapter.this.notificationType == notification.notificationType) {
            checkedRes = R.drawable.ic_selected;
         } else {
            checkedRes = R.drawable.ic_un_check;
         }

         checkedView.setImageResource(checkedRes);
         ImageView premiumView = this.ivNotificationPremium;
         int visibility;
         // The value 0 is VISIBLE and 8 is GONE. Unlike the icon-set list, a checked row that is
         // still locked keeps its badge.
         if(notification.isLockNotification) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         premiumView.setVisibility(visibility);
      }

      @Override
      public void onClick(int position) {
         // The lambda captures this bind's position, and each rebind replaces it.
         this.btnWidget.setOnClickListener(view -> performItemClick(position, view));
      }
   }
}
