/*
 * One callback class serves many unrelated interfaces: ad loading and closing, task listeners and
 * continuations, JSON encoding, a reflective field setter, a network callback feeding an RxJava
 * emitter, a weather merge and a split strategy. The int a picks the behavior where a method
 * switches on it, and b holds the object that behavior acts on, cast inside each method. Only the
 * constructors assign the fields, so the creator must pair each kind with a matching target before
 * registering the instance.
 */
package com.google.common.base;

import android.content.Intent;
import android.location.Location;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.OnBannerAdListener;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.ScarAdapter;
import com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd;
import com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.Features;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.AqiFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.current.IndexDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.historical.HistoricalFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.moon.MoonViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.wind.WindViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainMvp;
import com.weather.weatherforecast.weathertimeline.ui.main.MainPresenter;
import com.weather.weatherforecast.weathertimeline.ui.proversion.BasePremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.AppPurchases;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.ResponsePurchaseListener;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function3;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.weather.LocationAddressResolver;
import jsonencoding.JsonValueWriter;
import settingsapi.SettingsFetcher;
import settingsapi.SettingsRequestInfo;

public final class f2_2
        implements h2_2,
        Continuation,
        SuccessContinuation,
        DataEncoder,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        IScarLoadListener,
        OnUserEarnedRewardListener,
        OnAdsPopupListener,
        RequestCallBack,
        Function3,
        OnBannerAdListener,
        ResponsePurchaseListener {

    /**
     * Kind selector; in each switch any unlisted value falls to the default branch, so an
     * unexpected kind casts b to that branch's type and fails with ClassCastException when b
     * differs.
     */
    public int a;
    /**
     * Callback target: a latch, a Field, a fragment, an activity, a presenter, a settings
     * controller, an encoder builder or a pending ad holder, depending on the kind and the method.
     */
    public final Object b;

    public f2_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void onAdClose(boolean z) {
    }

    /**
     * Stores a finished ad in its adapter's _loadedAds under the ad's placement id; the holder in
     * b supplies the adapter, the metadata and the ad through its fields d, c and b.
     */
    @Override
    public final void onAdLoaded() {
        int kind = this.a;
        Object obj = this.b;
        // Kinds 8 and 9 use the imported adapter, 11 and 12 the v2100 package, 14 and default the
        // v2300 package; in each pair the first stores an interstitial ad and the second a
        // rewarded ad.
        switch (kind) {
            case 8:
                androidx.browser.browseractions.i_2 pending = (androidx.browser.browseractions.i_2) obj;
                ((ScarAdapter) pending.d)._loadedAds.put(((ScarAdMetadata) pending.c).getPlacementId(), (ScarInterstitialAd) pending.b);
                return;
            case 9:
                androidx.browser.browseractions.i_2 pending2 = (androidx.browser.browseractions.i_2) obj;
                ((ScarAdapter) pending2.d)._loadedAds.put(((ScarAdMetadata) pending2.c).getPlacementId(), (ScarRewardedAd) pending2.b);
                return;
            case 11:
                androidx.browser.browseractions.i_2 pending3 = (androidx.browser.browseractions.i_2) obj;
                ((com.unity3d.scar.adapter.v2100.ScarAdapter) pending3.d)._loadedAds.put(((ScarAdMetadata) pending3.c).getPlacementId(), (com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAd) pending3.b);
                return;
            case 12:
                androidx.browser.browseractions.i_2 pending4 = (androidx.browser.browseractions.i_2) obj;
                ((com.unity3d.scar.adapter.v2100.ScarAdapter) pending4.d)._loadedAds.put(((ScarAdMetadata) pending4.c).getPlacementId(), (com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd) pending4.b);
                return;
            case 14:
                androidx.browser.browseractions.i_2 pending5 = (androidx.browser.browseractions.i_2) obj;
                ((com.unity3d.scar.adapter.v2300.ScarAdapter) pending5.d)._loadedAds.put(((ScarAdMetadata) pending5.c).getPlacementId(), (com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAd) pending5.b);
                return;
            default:
                androidx.browser.browseractions.i_2 pending6 = (androidx.browser.browseractions.i_2) obj;
                ((com.unity3d.scar.adapter.v2300.ScarAdapter) pending6.d)._loadedAds.put(((ScarAdMetadata) pending6.c).getPlacementId(), (com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd) pending6.b);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
    }

    /**
     * Navigates after an ad popup closes: kinds 17 and 21 to 25 call the fragment's onBack, kind
     * 20 pops the activity's back stack, and every other kind treats b as the search screen.
     */
    @Override
    public final void onAdsClose() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 17:
                ((RadarFragment) obj).onBack();
                return;
            // b is a wrapper whose field b holds the AqiFragment, and that fragment's context must
            // be the MainActivity for this cast to hold.
            case 20:
                ((MainActivity) ((AqiFragment) ((com.facebook.share.widget.g_2) obj).b).mContext).getSupportFragmentManager().popBackStack();
                return;
            case 21:
                ((IndexDetailFragment) obj).onBack();
                return;
            case 22:
                ((ForecastDetailFragment) obj).onBack();
                return;
            case 23:
                ((HistoricalFragment) obj).onBack();
                return;
            case 24:
                ((MoonViewerFragment) obj).onBack();
                return;
            case 25:
                ((WindViewerFragment) obj).onBack();
                return;
            default:
                SearchLocationActivity searchLocationActivity = (SearchLocationActivity) obj;
                // Any flag other than 1 returns to the caller with result -1, which is
                // Activity.RESULT_OK, and an empty Intent.
                if (searchLocationActivity.FLAG_SEARCH_LOCATION != 1) {
                    searchLocationActivity.setResult(-1, new Intent());
                    searchLocationActivity.finish();
                    return;
                }
                // With flag 1 the screen removes its whole task, turns on the preview flag and
                // launches MainActivity from its context, so the user reaches the main screen
                // instead of a caller.
                searchLocationActivity.finishAndRemoveTask();
                AdsTestUtils.setAppPreview(searchLocationActivity.mContext, true);
                searchLocationActivity.mContext.startActivity(MainActivity.getStartIntent(searchLocationActivity.mContext));
                return;
        }
    }

    /**
     * Cancellation releases the latch as kind 7 success does, so a waiter wakes whatever the
     * task's outcome; the latch starts at 1, so one call suffices and later calls leave it at
     * zero.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        ((CountDownLatch) this.b).countDown();
    }

    /**
     * Same release as onCanceled, for a failed task.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.b).countDown();
    }

    /**
     * A failed place lookup completes the emitter without an item, so subscribers see an empty
     * result rather than an error; failures of other APIs are ignored.
     */
    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onFailure(RequestApi requestApi, String str) {
        if (RequestApi.API_PLACE_MAP_BOOK.equals(requestApi)) {
            ((ObservableEmitter) ((android.support.v4.media.r_2) this.b).b).onComplete();
        }
    }

    @Override
    public final void onPreloadIfNeed() {
    }

    /**
     * The views are filled before mAppPurchase changes, so during setDataForViews the field still
     * holds the previous purchases.
     */
    @Override // com.weather.weatherforecast.weathertimeline.ui.proversion.model.ResponsePurchaseListener
    public final void onResponsePurchase(AppPurchases appPurchases) {
        ((BasePremiumActivity) this.b).setDataForViews(appPurchases);
        ((BasePremiumActivity) this.b).mAppPurchase = appPurchases;
    }

    /**
     * Kind 7 releases the latch; any other kind reads the task result as a Location for the
     * MainPresenter in b.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.a) {
            case 7:
                ((CountDownLatch) this.b).countDown();
                return;
            default:
                Location location = (Location) obj;
                DebugLog.logd("onSuccess :: " + location);
                // A known location clears isAddressIpFind and builds the current address from it;
                // a null location only hides the loading view, and only while a view is attached.
                if (location != null) {
                    MainPresenter mainPresenter = (MainPresenter) this.b;
                    mainPresenter.isAddressIpFind = false;
                    mainPresenter.mLocationCenter.buildCurrentAddressWithLocation(location);
                    return;
                }
                MainPresenter mainPresenter2 = (MainPresenter) this.b;
                if (mainPresenter2.getMvpView() != null) {
                    ((MainMvp) mainPresenter2.getMvpView()).hideLoading();
                    return;
                }
                return;
        }
    }

    /**
     * Forwards the reward to the wrapped listener without using rewardItem: kind 10 for the
     * imported listener, 13 for the v2100 package, any other kind for the v2300 package.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 10:
                ((ScarRewardedAdListener) obj)._adListenerWrapper.onUserEarnedReward();
                return;
            case 13:
                ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener) obj)._adListenerWrapper.onUserEarnedReward();
                return;
            default:
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) obj)._adListenerWrapper.onUserEarnedReward();
                return;
        }
    }

    /**
     * Discards the previous task, so the task this continuation produces completes with null.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return null;
    }

    /**
     * Fetches settings over HTTP and applies them: builds the query from the controller's request,
     * adds a User-Agent carrying the SDK version plus the request headers, executes the GET and
     * parses the reply into JSON.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) throws JSONException {
        JSONObject jSONObject;
        SettingsController settingsController = (SettingsController) this.b;
        SettingsRequestInfo settingsRequest = settingsController.settingsRequest;
        SettingsFetcher settingsFetcher = (SettingsFetcher) settingsController.settingsSpiCall;
        String str = settingsFetcher.url;
        Logger logger = settingsFetcher.logger;
        try {
            HashMap queryParams = SettingsFetcher.buildQueryParams(settingsRequest);
            HttpGetRequest header = settingsFetcher.requestFactory.buildHttpGetRequest(str, queryParams).header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion()).header("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
            SettingsFetcher.applyHeaders(header, settingsRequest);
            logger.d("Requesting settings from " + str);
            logger.v("Settings query params were: " + queryParams);
            jSONObject = settingsFetcher.handleResponse(header.execute());
        } catch (IOException e) {
            // A network failure is logged and leaves the JSON null, which skips every update
            // below.
            logger.e("Settings request failed.", e);
            jSONObject = null;
        }
        // Parsed settings are cached with their expiry time, logged, tied to the request's
        // instance id and made current before settingsTask receives them, so its waiters see a
        // result only after the cache is written; trySetResult leaves an already completed task
        // unchanged.
        if (jSONObject != null) {
            Settings parseSettingsJson = settingsController.settingsJsonParser.parseSettingsJson(jSONObject);
            settingsController.cachedSettingsIo.writeCachedSettings(parseSettingsJson.expiresAtMillis, jSONObject);
            settingsController.logSettings(jSONObject, "Loaded settings: ");
            settingsController.setStoredBuildInstanceIdentifier(settingsController.settingsRequest.instanceId);
            settingsController.settings.set(parseSettingsJson);
            ((TaskCompletionSource) settingsController.settingsTask.get()).trySetResult(parseSettingsJson);
        }
        // Returns a successful null task whether or not settings loaded, so a failed request does
        // not fail the chain.
        return Tasks.forResult(null);
    }

    /**
     * Writes obj as JSON using the builder's object encoders, value encoders, fallback encoder and
     * null-value setting, then finishes and flushes the writer without closing it.
     */
    @Override // com.google.firebase.encoders.DataEncoder
    public final void encode(Object obj, Writer writer) throws IOException {
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, ((JsonDataEncoderBuilder) this.b).objectEncoders, ((JsonDataEncoderBuilder) this.b).valueEncoders, ((JsonDataEncoderBuilder) this.b).fallbackEncoder, ((JsonDataEncoderBuilder) this.b).ignoreNullValues);
        jsonValueWriter.writeValue(obj, false);
        jsonValueWriter.finish();
        jsonValueWriter.jsonWriter.flush();
    }

    /**
     * Encodes into an in-memory StringWriter and returns its text; an IOException is caught here,
     * so the text is whatever reached the buffer before it.
     */
    @Override // com.google.firebase.encoders.DataEncoder
    public final String encode(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Writes obj2 into the wrapped Field on obj; the constructor already made the field
     * accessible, so IllegalAccessException surfaces as AssertionError, while a target of the
     * wrong class throws IllegalArgumentException from Field.set.
     */
    public final void a(Object obj, Object obj2) {
        try {
            ((Field) this.b).set(obj, obj2);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 1 marks the field setter; setAccessible(true) runs once here so later a() calls can
     * write fields that access checks would otherwise reject.
     */
    public f2_2(Field field) {
        this.a = 1;
        this.b = field;
        field.setAccessible(true);
    }

    /**
     * The kind argument is ignored; the result is always kind 1.
     */
    public f2_2(Field field, int kind) {
        this(field);
    }

    /**
     * Kind 7 with a latch counting down from 1: onSuccess, onFailure and onCanceled each release
     * it, so one callback lets a waiter proceed.
     */
    public f2_2() {
        this.a = 7;
        this.b = new CountDownLatch(1);
    }

    /**
     * The kind argument is ignored; the result is always the kind 7 latch listener.
     */
    public f2_2(int kind) {
        this();
    }

    /**
     * On a successful place lookup, parses the reply as a BoxAddress and, when it parsed, emits
     * one address from the first feature's place name and the resolver's latitude and longitude,
     * then completes; replies for other APIs are ignored.
     */
    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onSuccess(RequestApi requestApi, String str) {
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
            // Any exception while building the address reaches the subscriber through onError; in
            // RxJava the following onComplete has no effect once onError has ended the stream.
            try {
                if (boxAddress != null) {
                    // A reply with no features throws on get(0) and ends in the catch block.
                    android.support.v4.media.r_2 lookup = (android.support.v4.media.r_2) this.b;
                    ((ObservableEmitter) lookup.b).onNext(WeatherUtils.createAddressCurrentLocation(((Features) boxAddress.getFeatures().get(0)).getPlace_name(), ((LocationAddressResolver) lookup.c).location.getLatitude(), ((LocationAddressResolver) lookup.c).location.getLongitude(), 0L));
                }
                ((ObservableEmitter) ((android.support.v4.media.r_2) this.b).b).onComplete();
            } catch (Exception e) {
                ((ObservableEmitter) ((android.support.v4.media.r_2) this.b).b).onError(e);
                ((ObservableEmitter) ((android.support.v4.media.r_2) this.b).b).onComplete();
            }
        }
    }

    /**
     * Merges three forecast responses: current conditions from the first argument, daily data from
     * the second, hourly data from the third, so callers must keep that order; a null argument
     * throws NullPointerException.
     */
    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        AccurateWeather current = (AccurateWeather) obj;
        AccurateWeather daily = (AccurateWeather) obj2;
        AccurateWeather hourly = (AccurateWeather) obj3;
        AccurateWeather merged = new AccurateWeather();
        merged.currently = current.currently;
        merged.dailyInfo = daily.dailyInfo;
        merged.hourlyInfo = hourly.hourlyInfo;
        return merged;
    }

    /**
     * Builds a matcher from the pattern holder's field a over the input, wraps it and passes it to
     * d2_2's matcher constructor, which always uses mode 2.
     */
    @Override
    public final d2_2 c(Splitter splitter, CharSequence charSequence) {
        c1_2 pattern = (c1_2) this.b;
        androidx.appcompat.view.menu.f_2 matcher = new androidx.appcompat.view.menu.f_2(pattern.a.matcher(charSequence));
        return new d2_2(splitter, charSequence, matcher);
    }
}
