/*
 * Keeps one shared set of cross-promotion entries and serves the entry chosen for each placement.
 * init builds the instance and runs initData, which seeds a default set when nothing usable is
 * stored, indexes any stored set and then asks CrossUtils.getConfig for fresh data. Each usable
 * set goes through fillCrossData, which indexes entities by id and preloads their image URLs with
 * Glide. The placement getters look up the ids that mCrossRespose lists for each slot and return
 * null when nothing matches. Call init before get, because get builds an instance that never loads
 * data.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossListenner;
import com.core.adslib.sdk.crossads.CrossRespose;
import com.core.adslib.sdk.crossads.CrossUtils;
import com.core.adslib.sdk.openbeta.AppContext;

import java.util.ArrayList;
import java.util.HashMap;

public class CrossAdManagerUtils {

    private String TAG = "CrossAd ";
    /**
     * Whichever of get or init runs first creates this instance; only init loads data into it.
     */
    private static CrossAdManagerUtils instances;
    private Context activity;
    /**
     * Holds the current response's entities keyed by id. Each fillCrossData call rebuilds it, and
     * every placement getter reads it.
     */
    private HashMap<Integer, CrossEntity> crossEntityHashMap = new HashMap<>();
    private CrossRespose mCrossRespose = null;
    private CrossAdSyncListener syncListener;

    public CrossAdManagerUtils(Context activity) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();

    }

    /**
     * Creates the instance from AppContext's context but never calls initData. If this runs before
     * init, the later init finds an instance and returns it with no data loaded.
     */
    public static CrossAdManagerUtils get(){
        if(instances == null){
            instances = new CrossAdManagerUtils(AppContext.get().getContext());
        }
        return instances;
    }

    public static CrossAdManagerUtils init(Context context){
        if(instances == null){
            instances = new CrossAdManagerUtils(context);
            instances.initData();
        }
        return instances;
    }

    /**
     * Runs once from init on a fresh instance, so syncListener is still null here. Only the
     * getConfig callbacks can reach a listener registered later through setSyncListener.
     */
    private void initData(){
        if (activity == null) return;
        // When nothing is stored, or the stored response has no adsdata, the default response from
        // CrossUtils becomes the current one.
        if (CrossUtils.getDataInfo(activity) == null||(CrossUtils.getDataInfo(activity)!=null&&CrossUtils.getDataInfo(activity).adsdata==null)) {
            mCrossRespose = CrossUtils.setDataDefault(activity);
        }

        // Re-reads stored data instead of using mCrossRespose, so the default seeded above is
        // indexed here only if getDataInfo now returns it.
        if (CrossUtils.getDataInfo(activity) != null&&CrossUtils.getDataInfo(activity).adsdata!=null && CrossUtils.getDataInfo(activity).adsdata.size() > 0) {
            fillCrossData(CrossUtils.getDataInfo(activity));
            if (syncListener != null) {
                syncListener.onSyncSuccess();
            }
        }
        // The remote result replaces whatever was loaded above; on error the cached or default
        // data stays in use.
        CrossUtils.getConfig(activity, new CrossListenner() {
            @Override
            public void onError(String error) {
                if (syncListener != null) {
                    syncListener.onSyncFail(error);
                }
            }

            @Override
            public void onSuccess(CrossRespose crossRespose) {
                // This assignment happens even for a null or empty response. fillCrossData then
                // leaves the map as it was, and the getters return null.
                mCrossRespose = crossRespose;
                fillCrossData(crossRespose);
                if (syncListener != null) {
                    syncListener.onSyncSuccess();
                }

            }
        });
    }

    /**
     * A null or empty response is ignored and the previous data is kept. Otherwise the map is
     * cleared and refilled, so ids missing from the new response disappear. Null entities are
     * skipped, and entities with id 0 or below have their URLs preloaded but never enter the map.
     * A repeated id keeps the later entity: for adsdata ids [3, 0, 3], the map ends as {3: third
     * entity} while the URLs of all three are queued.
     */
    private void fillCrossData(CrossRespose crossRespose){
        if (crossRespose != null && crossRespose.adsdata != null && crossRespose.adsdata.size() > 0) {
            mCrossRespose = crossRespose;
            crossEntityHashMap.clear();
            ArrayList<String> listUrl = new ArrayList<>();
            for(CrossEntity crossEntity : crossRespose.adsdata){
                if(crossEntity != null){
                    if(crossEntity.popupUrl != null) listUrl.add(crossEntity.popupUrl);
                    if(crossEntity.nativeUrl != null) listUrl.add(crossEntity.nativeUrl);
                    if(crossEntity.storeUrl!= null) listUrl.add(crossEntity.storeUrl);
                    if(crossEntity.iconUrlFull != null) listUrl.add(crossEntity.iconUrlFull);
                    if(crossEntity.iconUrl != null) listUrl.add(crossEntity.iconUrl);
                }
                if(crossEntity != null && crossEntity.id > 0){
                    crossEntityHashMap.put(crossEntity.id, crossEntity);
                }
            }
            downloadImageWithGlide(listUrl);
        }
    }

    // Preloads the images into Glide's cache.
    private void downloadImageWithGlide(ArrayList<String> listUrl) {
        if (listUrl != null && listUrl.size() > 0) {
            for (String url : listUrl) {
                // Each URL, store URLs included, gets its own bitmap request into a target whose
                // callbacks do nothing. The decoded bitmap is dropped, and a failed or non-image
                // URL goes unreported.
                Glide.with(activity).asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
    }

    /**
     * Only the first id in homeExit is looked up. The result is null when that list is empty or
     * the id has no entity.
     */
    public CrossEntity getCrossExitHome() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            if (mCrossRespose.homeExit != null && mCrossRespose.homeExit.size() > 0) {
                CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeExit.get(0));
                if (crossEntity != null) {
                    return crossEntity;
                }
            }
        }
        return null;
    }

    /**
     * homeBanner holds a single id. An id of 0 or below can never match, because fillCrossData
     * never indexes such entities.
     */
    public CrossEntity getCrossBannerHome() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeBanner);
            if (crossEntity != null) {
                return crossEntity;
            }
        }
        return null;
    }

    public CrossEntity getCrossNativeHome() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeNative);
            if (crossEntity != null) {
                return crossEntity;
            }
        }
        return null;
    }

    /**
     * Keeps homeList order, skips ids without an entity and keeps repeats. For example, homeList
     * [5, 9, 5] with only 5 indexed gives [entity 5, entity 5]. Returns null rather than an empty
     * list when nothing matches.
     */
    public ArrayList<CrossEntity> getCrossIconHome() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            ArrayList<CrossEntity> list = new ArrayList<>();
            if (mCrossRespose.homeList != null && mCrossRespose.homeList.size() > 0) {
                for (int id : mCrossRespose.homeList) {
                    CrossEntity crossEntity = crossEntityHashMap.get(id);
                    if (crossEntity != null) {

                        list.add(crossEntity);
                    }
                }
            }
            if (list.size() > 0) {
                return list;
            }
        }
        return null;
    }

    public CrossEntity getCrossBannerOther() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.otherBanner);
            if (crossEntity != null) {
                return crossEntity;
            }
        }
        return null;
    }

    public CrossEntity getCrossNativeOther() {
        if (crossEntityHashMap != null&&mCrossRespose!=null && mCrossRespose.adsdata != null && mCrossRespose.adsdata.size() > 0) {
            CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.otherNative);
            if (crossEntity != null) {
                return crossEntity;
            }
        }
        return null;
    }

    /**
     * Same ordering, repeat and null-on-empty rules as getCrossIconHome, applied to otherList.
     */
    public ArrayList<CrossEntity> getCrossMoreApp() {
        if(mCrossRespose!=null&&mCrossRespose.adsdata!=null && mCrossRespose.adsdata.size()>0){
            ArrayList<CrossEntity> list = new ArrayList<>();
            if(mCrossRespose.otherList != null&&mCrossRespose.otherList.size()>0){
                for(int id : mCrossRespose.otherList){
                    CrossEntity crossEntity = crossEntityHashMap.get(id);
                    if(crossEntity != null){
                        list.add(crossEntity);
                    }
                }
            }
            if(list.size()>0){
                return list;
            }
        }
        return null;
    }

    public void setSyncListener(CrossAdSyncListener syncListener) {
        this.syncListener = syncListener;
    }

    /**
     * onSyncSuccess follows each fill from stored or remote data, and onSyncFail carries the error
     * string from getConfig.
     */
    public interface CrossAdSyncListener {
        void onSyncSuccess();

        void onSyncFail(String error);
    }
}
