/*
 * Radar timeline control built from a seek bar whose ticks map to frame timestamps taken from the
 * current layer and radar model, a play/pause button, a time label and a loading view. Moving the
 * seek bar, by hand or through a repeating RxJava timer, picks a frame and reports it to the
 * WAnimationListener. Callers set the model, then the layer, which loads the frame times, and then
 * call build() to bind the views. destroyView() or stopView() ends the timer.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.ibm.WUtils;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;
import com.weather.weatherforecast.weathertimeline.ui.customviews.widget.IndicatorSeekBar;
import com.weather.weatherforecast.weathertimeline.ui.customviews.widget.OnSeekChangeListener;
import com.weather.weatherforecast.weathertimeline.ui.customviews.widget.SeekParams;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WAnimationView extends FrameLayout {

    private Context mContext;
    private WAnimationListener mAnimationListener;
    private ViewGroup viewLoading;
    private ImageView ivSateRadar;
    private IndicatorSeekBar seekBar;
    private TextView tvTimeLive;
    /**
     * Tick index advanced by the timer; pausing keeps it, so playback resumes from the same tick,
     * and setRadarLayer resets it.
     */
    private int mProgress = 0;
    private Disposable mDisposableMapLive;
    private RadarTitleModel mRadarModel;
    private WLayerTypes wLayerTypes;
    /**
     * Frame timestamps; onSeeking multiplies them by 1000 before formatting, so they are treated
     * as seconds.
     */
    private long[] frameTimes;
    private long currentTime;
    private boolean isPlayLive = false;
    /**
     * Becomes true after the timer finishes one full pass over the current layer; it lengthens the
     * tick interval and keeps the loading view from showing again until setRadarLayer clears it.
     */
    private boolean isFirstLoadOverlay = false;

    public WAnimationView(@NonNull Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_animation_radar, this, true);
    }

    public static void onPlayClicked(WAnimationView wAnimationView, View view) {
        wAnimationView.onPlayClick(view);
    }

    private void onPlayClick(View view) {
        if (mContext != null) {
            TrackingUtils.subscribeEvent(mContext, "RADAR_PLAY_ANIMATED");
        }
        setStateLiveRadar();
    }

    private void setStateLoadingData(boolean isLoading) {
        viewLoading.setVisibility(isLoading ? VISIBLE : GONE);
        tvTimeLive.setVisibility(isLoading ? GONE : VISIBLE);
    }

    private void startRadarLive() {
        // The first pass runs at 250 ms per tick and later passes at 850 ms; the initial delay of
        // 0 makes the first tick arrive at once.
        long delayTime = isFirstLoadOverlay ? 850L : 250L;

        // observeOn routes onNext to the main thread, where the seek bar and other views are
        // updated.
        Observable.interval(0, delayTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so that pause, stop, a layer change and the wrap-around
                        // below can end this timer.
                        mDisposableMapLive = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mProgress += 1;

                        // With 48 ticks the bar is set to 1 through 47, and the 48th tick ends the
                        // pass: the timer is disposed and replaced by a new one at 850 ms whose
                        // first tick sets progress back to 1.
                        if (mProgress >= seekBar.getTickCount()) {
                            if (!mDisposableMapLive.isDisposed()) {
                                mDisposableMapLive.dispose();
                            }

                            setStateLoadingData(false);
                            isFirstLoadOverlay = true;
                            mProgress = 0;
                            startRadarLive();
                        } else {
                            seekBar.setProgress(mProgress);
                        }
                    }

                    // Errors are swallowed, so a failed timer simply stops advancing the bar.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void stopRadarLive() {
        if (mDisposableMapLive != null) {
            mDisposableMapLive.dispose();
        }

        if (seekBar != null) {
            seekBar.setProgress(0);
        }
    }

    public void build() {
        seekBar = findViewById(R.id.seek_bar);
        tvTimeLive = findViewById(R.id.tv_state_time);
        ivSateRadar = findViewById(R.id.iv_sate_radar);
        viewLoading = findViewById(R.id.view_radar_loading);
        // Needs frameTimes already loaded through setRadarLayer, otherwise reading length throws
        // NullPointerException; the full length is used here, not the 48 cap that initDataLayers
        // applies.
        seekBar.setTickCount(frameTimes.length);
        seekBar.setProgress(0);
        seekBar.setMax(frameTimes.length);

        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                try {
                    int progress = seekParams.progress;
                    // The index counts back from the end of the array: with 48 frames, progress 0
                    // or 1 picks index 47 and progress 47 picks index 1. A progress above the
                    // length gives a negative index, and that access throws and is logged below.
                    int minutes = (progress == 0) ? 1 : progress;
                    int index = frameTimes.length - minutes;

                    if (mAnimationListener != null && frameTimes.length > 0) {
                        String hourRadar = TimeUtils.getTimeHourRadar(frameTimes[index] * 1000L);
                        tvTimeLive.setText(hourRadar);
                        mAnimationListener.onUpdateLayerRadar(currentTime, frameTimes[index], progress, isFirstLoadOverlay);
                    }
                } catch (Exception e) {
                    DebugLog.loge(e);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });

        ivSateRadar.setOnClickListener(v -> onPlayClicked(this, v));
    }

    public void destroyView() {
        if (mDisposableMapLive != null) {
            mDisposableMapLive.dispose();
        }
    }

    public void initDataLayers() {
        // Both values need mRadarModel and wLayerTypes set first; the seek bar is resized here
        // only once build() has bound it.
        frameTimes = WUtils.ftsWithRadars(wLayerTypes.getName(), mRadarModel);
        currentTime = WUtils.tsCurrent(wLayerTypes.getName(), mRadarModel);

        if (seekBar != null) {
            seekBar.setTickCount(Math.min(frameTimes.length, 48));
            seekBar.setMax(Math.min(frameTimes.length, 48));
        }
    }

    public WAnimationView setAnimationListener(WAnimationListener animationListener) {
        mAnimationListener = animationListener;
        return this;
    }

    public WAnimationView setRadarLayer(WLayerTypes layerTypes) {
        wLayerTypes = layerTypes;
        if (ivSateRadar != null) {
            ivSateRadar.setImageResource(R.drawable.ic_play_radar);
        }

        // Switching layers resets the playback flags, reloads the frame times and ends any running
        // timer, leaving the bar at 0 and the play icon showing.
        mProgress = 0;
        isFirstLoadOverlay = false;
        isPlayLive = false;

        initDataLayers();
        stopRadarLive();

        return this;
    }

    public WAnimationView setRadarModel(RadarTitleModel radarModel) {
        mRadarModel = radarModel;
        return this;
    }

    public void setStateLiveRadar() {
        // Toggles between play and pause, and the icon, the listener callback and the timer all
        // follow the new state.
        isPlayLive = !isPlayLive;

        if (ivSateRadar != null) {
            ivSateRadar.setImageResource(isPlayLive ? R.drawable.ic_pause_radar : R.drawable.ic_play_radar);
        }

        // Until one full pass finishes, the loading view replaces the time label; startRadarLive
        // hides it again at the end of the pass.
        if (!isFirstLoadOverlay) {
            setStateLoadingData(true);
        }

        if (isPlayLive) {
            if (mAnimationListener != null) {
                mAnimationListener.onStartAnimatedRadar();
            }
            startRadarLive();
        } else {
            if (mAnimationListener != null) {
                mAnimationListener.onStopAnimatedRadar();
            }
            pauseRadarLive();
        }
    }

    /**
     * Unlike stopRadarLive, this leaves the seek bar and mProgress where they are.
     */
    private void pauseRadarLive() {
        if (mDisposableMapLive != null) {
            mDisposableMapLive.dispose();
        }
    }

    public void stopView() {
        if (mDisposableMapLive != null) {
            mDisposableMapLive.dispose();
        }
    }

    public interface WAnimationListener {
        /**
         * Receives the current timestamp, the chosen frame timestamp, the seek progress and
         * whether a full pass has finished.
         */
        void onUpdateLayerRadar(long startTime, long endTime, int value, boolean isFirstLoad);

        void onStartAnimatedRadar();

        void onStopAnimatedRadar();
    }
}
