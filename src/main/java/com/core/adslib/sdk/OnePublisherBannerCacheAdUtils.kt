/*
 * Keeps one shared pair of adaptive anchored banner AdViews tied to one activity, and fills them
 * through a chain of load requests. setActivity stores the activity, registers this object as its
 * lifecycle observer and builds the two views. initBannerAdaptive then starts loadBanner at index
 * 0, and each success or failure callback calls loadBanner again with the next index. The pause,
 * resume and destroy callbacks are passed on to every view. onDestroy empties the list and drops
 * the activity, so setActivity must run again before the banners can be used.
 */
package com.core.adslib.sdk

import android.util.DisplayMetrics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.MyTracking

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError

class OnePublisherBannerCacheAdUtils : DefaultLifecycleObserver {


    companion object {
        @JvmField
        var instance: OnePublisherBannerCacheAdUtils? = null

        /**
         * Returns the shared instance and creates it on the first call; the public instance field
         * can also be set or cleared directly.
         */
        @JvmStatic
        fun newInstance(): OnePublisherBannerCacheAdUtils {
            if (instance == null) {
                instance = OnePublisherBannerCacheAdUtils()
            }
            return instance!!
        }
    }

    private var activity: AppCompatActivity? = null
    private var bannerAdId: String = ""
    private val bannerItems = ArrayList<Any>()
    @JvmField
    val maxCountReloadTrue = 2
    @JvmField
    val maxCountReloadFalse = 3
    /**
     * Converts the screen width from pixels to dp, since the adaptive size takes dp; for example,
     * 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private fun getAdSize(activity: AppCompatActivity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun loadBanner(context: AppCompatActivity?, index: Int) {
        AdsTestUtils.logs("loadBanner  :: start =============$index")
        if (context == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(context)) {
            return
        }
        AdsTestUtils.logs("loadBanner  :: load =============")

        // Index 0 uses the home banner; every later index uses the other banner
        val position = if (index == 0) 0 else 1
        // Needs at least two entries from addBannersAd, otherwise the lookup throws.
        val item = bannerItems[position]
        if (item !is AdView) {
            AdsTestUtils.logs("loadBanner  :: false")
        }
        val adView: BaseAdView = item as AdView

        // A new listener replaces the old one on each call, so the chain position lives only in
        // the captured index; if every load succeeds, view 0 loads at index 0 and view 1 loads at
        // indexes 1, 2 and 3.
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Failures keep advancing until a failure at index 4 or higher ends the chain.
                if (index > 3) {
                    return
                }
                AdsTestUtils.logs("loadBanner  :: onAdFailedToLoad ${error.message}")
                loadBanner(context, index + 1)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AdsTestUtils.logs("loadBanner  :: onAdLoaded $index")
                if (index > 2) {
                    return
                }
                loadBanner(context, index + 1)
            }
        })

        // Revenue is reported under bannerAdId with the stored activity, not the context argument.
        adView.setOnPaidEventListener {
            MyTracking.trackRevenueAdmodFirebase(activity, it, bannerAdId, "BannerAd")
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, it, bannerAdId, "BannerAd")
        }

        // With no network the chain stops here without a request, and nothing in this class
        // retries it.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }

        // If the view is already loading, no new callback is scheduled from this call, so this
        // branch of the chain ends.
        if (!adView.isLoading) adView.loadAd(if (AdsTestUtils.isShowBannerCollapsible(activity)) AdsTestUtils.getDefaultBannerAdRequest(activity) else AdsTestUtils.getDefaultAdRequest(activity))

    }


    /**
     * Both views use the first home banner id and the same size; each call adds two more entries,
     * while bannerHome and bannerOther still read only 0 and 1.
     */
    fun addBannersAd() {
        val currentActivity = activity ?: return
        bannerAdId = AdsTestUtils.getBannerHomeAds(currentActivity)[0]
        repeat(2) {
            val adSize = getAdSize(currentActivity)
            val adView = AdView(currentActivity)
            adView.setAdUnitId(bannerAdId)
            adView.setAdSize(adSize)
            bannerItems.add(adView)
        }
    }

    /**
     * Throws if called before setActivity or after onDestroy, because the list is empty then.
     */
    fun bannerHome(): AdView {
        return bannerItems[0] as AdView
    }

    fun bannerOther(): AdView {
        return bannerItems[1] as AdView
    }

    fun initBannerAdaptive(context: AppCompatActivity?) {
        AdsTestUtils.logs("initBannerAdaptive")
        if (context == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(context)) {
            return
        }
        loadBanner(context, 0)
    }

    override fun onCreate(owner: LifecycleOwner) {}
    /**
     * Destroys the views before clearing the list, and unregisters this observer so a later
     * activity can be attached through setActivity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        bannerItems.forEach {
            if (it is AdView) it.destroy()
        }
        bannerItems.clear()
        owner.lifecycle.removeObserver(this)
        activity = null
    }

    override fun onPause(owner: LifecycleOwner) {
        bannerItems.forEach {
            if (it is AdView) it.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        bannerItems.forEach {
            if (it is AdView) it.resume()
        }
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    /**
     * The activity must be assigned before addBannersAd, which returns without doing anything when
     * activity is null.
     */
    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
        addBannersAd()
    }

}
