/*
 * Lists radar layers in a menu and reports the tapped one. addItemsLayer swaps in a new list
 * together with the context, listener and active radar type; binding highlights the layer whose
 * type matches the active one, and each row click travels through HolderClickListener (kind 0) to
 * the listener.
 */
package com.weather.weatherforecast.weathertimeline.maps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RadarAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<RadarLayer> listLayerType = new ArrayList<>();
    private Context mContext;
    private String mRadarType = "";
    private ItemClickListener mListener;

    /**
     * Must run before any row binds, since rows read the context and listener set here; the layers
     * are copied into the adapter's own list, so later changes to the caller's list do not show.
     */
    public void addItemsLayer(List<RadarLayer> listLayers, Context mContext, String radarType,
            ItemClickListener listener) {
        this.mContext = mContext;
        mListener = listener;
        mRadarType = radarType;
        listLayerType.clear();
        listLayerType.addAll(listLayers);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onSelectItem(RadarLayer radarLayer);
    }

    @Override public int getItemCount() {
        return listLayerType.size();
    }

    /**
     * The click listener is rebuilt on every bind so it carries the row's current position.
     */
    @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_menu_radar, parent, false);
        return new RadarHolder(view);
    }

    public class RadarHolder extends BaseViewHolder {

        @BindView(R.id.fr_radar_type)
        LinearLayout btnRadarType;
        @BindView(R.id.tv_radar_type)
        TextView tvRadarType;
        @BindView(R.id.iv_radar_type)
        ImageView ivRadarType;

        public RadarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void onItemClick(RadarHolder holder, int position, View v) {
            holder.selectItem(position, v);
        }

        private void selectItem(int position, View v) {
            // Uses the position captured when the row was last bound.
            mListener.onSelectItem(listLayerType.get(position));
        }

        @Override public void onBind(int pos) {
            super.onBind(pos);
            RadarLayer radarLayer = listLayerType.get(pos);
            tvRadarType.setText(radarLayer.title);
            // Case-insensitive, so a layer type differing from the active type only in letter case
            // still counts as active and gets white text and its active icon; other rows get
            // dimmed text and the normal icon.
            if (radarLayer.type.equalsIgnoreCase(mRadarType)) {
                tvRadarType.setTextColor(mContext.getResources().getColor(R.color.white));
                ivRadarType.setImageResource(radarLayer.iconActive);
            } else {
                tvRadarType.setTextColor(mContext.getResources().getColor(R.color.white_alpha));
                ivRadarType.setImageResource(radarLayer.icon);
            }
        }

        @Override public void onClick(int pos) {
            // Kind 0 makes HolderClickListener call onItemClick with this holder.
            btnRadarType.setOnClickListener(new HolderClickListener(pos, 0, this));
        }

        @Override public void clear() {
        }
    }
}
