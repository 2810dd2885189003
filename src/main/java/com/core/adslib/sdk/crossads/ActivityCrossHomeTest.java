/*
 * Home screen activity that lays out cross-promotion widgets and fills them from a stored or
 * delivered CrossRespose. onCreate inflates the layout and calls initCrossView, which must run
 * first because it creates the two dialogs, finds the views and hides them. It then reads the
 * stored data through CrossUtils.getDataInfo, runs setDataDefault when that data or its ad list is
 * null, and calls fillCrossData only when the ad list is non-empty. fillCrossData indexes the ads
 * by id, preloads their images and shows each widget whose configured id resolves. Every widget
 * gets mTrackingListenner, so their click, display and close events are logged in one place.
 */
package com.core.adslib.sdk.crossads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.crossads.widget.CrossBannerView;
import com.core.adslib.sdk.crossads.widget.CrossIconView;
import com.core.adslib.sdk.crossads.widget.CrossNativeView;
import com.google.android.adslib.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCrossHomeTest extends AppCompatActivity {
	private CrossNativeView crossNativeView;
	private CrossBannerView crossBannerView;
	private CrossIconView crossIconView;
	private CrossDialogExitUtils dialogExitUtils;
	private CrossDialogPopup crossDialogPopup;

	private Button mButtonCrossMore;
	/**
	 * Lookup from ad id to ad, rebuilt by each fillCrossData call; the home, exit, popup and other
	 * slots refer to ads only through these ids.
	 */
	private HashMap<Integer, CrossEntity> crossEntityHashMap;

	public ActivityCrossHomeTest() {
		crossEntityHashMap = new HashMap<Integer, CrossEntity>();
	}

	/**
	 * Shared by every widget and dialog filled in fillCrossData; click, display and close events
	 * are passed to CrossUtils.logs, and sponsored-all clicks are ignored.
	 */
	private CrossTrackingListenner mTrackingListenner = new CrossTrackingListenner() {
		@Override
		public void onSponsoredAllClick(String nameEvent) {

		}

		@Override
		public void onClickView(String nameAdsClick) {
			CrossUtils.logs("onClickView " + nameAdsClick);
		}

		@Override
		public void onDisplayView(String nameAdsDisplay) {
			CrossUtils.logs("onDisplayView "+nameAdsDisplay);
		}

		@Override
		public void onCloseView(String nameAdsClose) {
			CrossUtils.logs("onCloseView "+ nameAdsClose);
		}
	};



	/**
	 * Loads each URL as a bitmap into a target that discards the result, so only Glide's caches
	 * keep the images for the widgets' later loads. Requests are bound to this activity through
	 * Glide.with(this), and a null or empty list starts no request.
	 */
	private void downloadImageWithGlide(ArrayList<String> arrayList) {
		if (arrayList == null || arrayList.size() <= 0) {
			return;
		}
		// preload the images into Glide's cache
		for (String url : arrayList) {
			Glide.with(this)
					.asBitmap()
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

	/**
	 * Does nothing for a null response or a null or empty ad list, so the map and widgets keep any
	 * content from an earlier call.
	 */
	private void fillCrossData(CrossRespose crossRespose) {
		if (crossRespose == null || crossRespose.adsdata == null||crossRespose.adsdata.size()<=0) {
			return;
		}
		// Cleared before reindexing, so ids missing from this response no longer resolve; two ads
		// with the same id leave the later one in the map.
		crossEntityHashMap.clear();
		// Each ad contributes up to five non-null URLs, in the order popup, native, store, full
		// icon, icon; duplicate URLs are not removed.
		ArrayList<String> arrayListTextEntity = new ArrayList<>();
		for (CrossEntity crossEntity : crossRespose.adsdata) {
			if (crossEntity != null&&crossEntity.popupUrl!=null) {
				arrayListTextEntity.add(crossEntity.popupUrl);
			}
			if (crossEntity != null&&crossEntity.nativeUrl!=null) {
				arrayListTextEntity.add(crossEntity.nativeUrl);
			}
			if (crossEntity != null&&crossEntity.storeUrl!=null) {
				arrayListTextEntity.add(crossEntity.storeUrl);
			}
			if (crossEntity != null&&crossEntity.iconUrlFull!=null) {
				arrayListTextEntity.add(crossEntity.iconUrlFull);
			}
			if (crossEntity != null&&crossEntity.iconUrl!=null) {
				arrayListTextEntity.add(crossEntity.iconUrl);
			}
			// Ads with id zero or below still have their images preloaded but cannot be placed in
			// any slot.
			if (crossEntity != null && crossEntity.id > 0) {
				crossEntityHashMap.put(crossEntity.id, crossEntity);
			}
		}
		downloadImageWithGlide(arrayListTextEntity);
		//set homenative
		CrossEntity crossEntity;
		crossEntity = crossEntityHashMap.get(crossRespose.homeNative);
		// A widget is only made visible here and never hidden again, so an id that no longer
		// resolves on a later call leaves the earlier content showing.
		if (crossEntity != null && crossNativeView != null) {
			crossNativeView.setVisibility(View.VISIBLE);
			crossNativeView.initCrossNative(crossEntity);
			crossNativeView.setListenner(mTrackingListenner);
		}
		//set homeBanner
		crossEntity = crossEntityHashMap.get(crossRespose.homeBanner);
		if (crossEntity != null && crossBannerView != null) {
			crossBannerView.setVisibility(View.VISIBLE);
			crossBannerView.initCrossBanner(crossEntity);
			crossBannerView.setListenner(mTrackingListenner);
		}
		//set homelist
		ArrayList<CrossEntity> arrayListHomeEntity = new ArrayList<>();
		// Unknown ids are skipped and the rest keep the list's order; for example, ids 3, 9, 5
		// with no ad 9 give the icon view ads 3 and 5.
		if (crossRespose.homeList != null && crossRespose.homeList.size() > 0) {
			for (int id : crossRespose.homeList) {
				CrossEntity crossEntity1 = crossEntityHashMap.get(id);
				if (crossEntity1 != null) {
					arrayListHomeEntity.add(crossEntity1);
				}
			}
		}
		if (arrayListHomeEntity.size() > 0 && crossIconView != null) {
			crossIconView.setVisibility(View.VISIBLE);
			crossIconView.initCrossIcon(arrayListHomeEntity);
			crossIconView.setListenner(mTrackingListenner);
		}

		//set homeExit
		if (crossRespose.homeExit != null && crossRespose.homeExit.size() > 0) {
			// Only the first id in homeExit is used; later ids are ignored.
			crossEntity = crossEntityHashMap.get(crossRespose.homeExit.get(0));
			if (crossEntity != null && dialogExitUtils != null) {
				dialogExitUtils.initCrossData(crossEntity);
				dialogExitUtils.setListenner(mTrackingListenner);
			}

		}
		//set homePopup
		crossEntity = crossEntityHashMap.get(crossRespose.homePopup);
		if (crossEntity != null && crossDialogPopup != null) {
			crossDialogPopup.initCrossData(crossEntity);
			crossDialogPopup.setListenner(mTrackingListenner);
		}
		//set otherlist
		ArrayList<CrossEntity> arrayListMoreEntity = new ArrayList<>();
		if (crossRespose.otherList != null && crossRespose.otherList.size() > 0) {
			for (int id : crossRespose.otherList) {
				CrossEntity crossEntity1 = crossEntityHashMap.get(id);
				if (crossEntity1 != null) {
					arrayListMoreEntity.add(crossEntity1);
				}
			}
		}
		// The list built from otherList only decides whether the more button appears; the button
		// itself opens ActivityCrossMoreList.
		if (arrayListMoreEntity.size() > 0 && mButtonCrossMore != null) {
			mButtonCrossMore.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * The views start as GONE and stay hidden until fillCrossData finds an ad for their slot.
	 */
	private void initCrossView() {
		dialogExitUtils = new CrossDialogExitUtils(this);
		crossDialogPopup = new CrossDialogPopup(this);
		crossNativeView = findViewById(R.id.crossNative);
		crossBannerView = findViewById(R.id.crossBanner);
		crossIconView = findViewById(R.id.crossIconView);
		mButtonCrossMore = findViewById(R.id.showCrossMore);
		crossNativeView.setVisibility(View.GONE);
		crossBannerView.setVisibility(View.GONE);
		crossIconView.setVisibility(View.GONE);
		mButtonCrossMore.setVisibility(View.GONE);
		mButtonCrossMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityCrossHomeTest.this, ActivityCrossMoreList.class);
				startActivity(intent);
			}
		});
		findViewById(R.id.showCrossExit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialogExitUtils != null) {
					dialogExitUtils.showDialog();
				}
			}
		});
		findViewById(R.id.showCrossPopup).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (crossDialogPopup != null) {
					crossDialogPopup.showDialog();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// dialogExitUtils is set in initCrossView and never cleared, so after onCreate back shows
		// the exit dialog rather than finishing the activity.
		if (dialogExitUtils != null) {
			dialogExitUtils.showDialog();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_home);
		initCrossView();
		if(CrossUtils.getDataInfo(this) == null || (CrossUtils.getDataInfo(this) != null && CrossUtils.getDataInfo(this).adsdata==null))
		{
			CrossUtils.setDataDefault(this);
		}
		// Reads the stored data again rather than reusing the first check, since setDataDefault
		// may have run in between.
		if (CrossUtils.getDataInfo(this) != null&&CrossUtils.getDataInfo(this) .adsdata!=null &&CrossUtils.getDataInfo(this).adsdata .size() > 0) {
			fillCrossData(CrossUtils.getDataInfo(this));

		}
		// Any response passed to onSuccess goes through fillCrossData again, replacing the map and
		// updating the widgets; errors are ignored.
		CrossUtils.getConfig(this, new CrossListenner() {
			@Override
			public void onSuccess(CrossRespose crossRespose) {
				fillCrossData(crossRespose);
			}

			@Override
			public void onError(String mess) {

			}
		});
	}
}
