/*
 * Shows a list of pollutants as RecyclerView rows, each with a value, a title, text colored by the
 * selection flag, and a level background. addLists supplies everything the adapter needs: the
 * inflating context, the row width, the entries and the listener. Binding a row first installs a
 * PollutantClickListener for its position and then fills it. That listener edits listPollutants
 * directly to move the selection and refreshes the adapter. Each rebind of the selected row
 * reports its entry to QualityListener.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class AirQualityAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Package-private so PollutantClickListener can rewrite the isSelect flags. addLists replaces
     * its contents, but the Pollutants objects are shared with the caller's list.
     */
    List<Pollutants> listPollutants = new ArrayList<>();
    private Context mContext;
    private QualityListener mListener;
    /**
     * Total width available to the rows; each row's touch area gets one sixth of it.
     */
    private int width = 0;

    /**
     * Must run before any row is created, because onCreateViewHolder inflates with mContext and
     * onBind reads width and mListener.
     */
    public void addLists(Context context, int width, List<Pollutants> lists, QualityListener qualityListener) {
        listPollutants.clear();
        listPollutants.addAll(lists);
        mListener = qualityListener;
        this.width = width;
        mContext = context;
        // Forces a full rebind, which also re-reports the selected entry to the new listener.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listPollutants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Installs the click listener for this position before filling the row; both calls use the
        // same index into listPollutants.
        holder.onClick(position);
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so it relies on addLists
        // having set mContext.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_quality_detail, parent, false);
        return new QualityHolder(view);
    }

    /**
     * Receives the selected entry every time its row is bound, so it can fire again after each
     * refresh.
     */
    public interface QualityListener {
        void onSelectedItem(Pollutants pollutants);
    }

    /**
     * Holds one row. Its view fields and colors are filled by the generated binding through
     * ButterKnife.bind.
     */
    public class QualityHolder extends BaseViewHolder {
        // Enclosing adapter, reached by PollutantClickListener
        final AirQualityAdapter adapter = AirQualityAdapter.this;
        @BindView(R.id.tv_poll_index)
        TextView tvPollIndex;
        @BindView(R.id.tv_title_poll_index)
        TextView tvTitlePollIndex;
        @BindView(R.id.view_poll_index)
        LinearLayout viewPollIndex;
        @BindView(R.id.btn_state_index)
        TextView btnStateIndex;
        @BindColor(R.color.blue_chart)
        int colorOrange;
        @BindColor(R.color.black_app)
        int colorWhite;

        public QualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Pollutants pollutant = listPollutants.get(position);
            tvPollIndex.setText(String.valueOf(pollutant.value));
            tvTitlePollIndex.setText(pollutant.title);
            // Integer division. For example, width 1080 gives each row a width of 180, and width
            // 1000 gives 166.
            viewPollIndex.getLayoutParams().width = width / 6;
            // The selected row uses colorOrange for its text and also calls the listener. Every
            // other row uses colorWhite.
            if (pollutant.isSelect) {
                mListener.onSelectedItem(listPollutants.get(position));
                tvTitlePollIndex.setTextColor(colorOrange);
                tvPollIndex.setTextColor(colorOrange);
            } else {
                tvTitlePollIndex.setTextColor(colorWhite);
                tvPollIndex.setTextColor(colorWhite);
            }
            // WeatherUtils chooses the badge background from the value together with this entry's
            // levelIndex array.
            btnStateIndex.setBackgroundResource(WeatherUtils.getBackgroundLevelCurrentPollutants(mContext, pollutant.value, pollutant.levelIndex));
        }

        @Override
        public void onClick(int position) {
            // A new listener is made on each bind, so it always carries the position from the
            // latest bind of this holder.
            viewPollIndex.setOnClickListener(new PollutantClickListener(this, position));
        }

        @Override
        public void clear() {

        }
    }
}
