/*
 * Dialog callback that starts a rewarded ad when the user chooses to watch a video. It shows a
 * loading indicator through the shared RewardedManager's context, then asks the manager's ad
 * helper to load and show at once, handing it a RetryRewardVideoListener built around this
 * listener.
 */
package ads.reward.dialog;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.utils.DialogListener;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.RewardedManager;
import com.weather.weatherforecast.weathertimeline.utils.ads.RetryRewardVideoListener;

public final class RewardAdDialogListener implements DialogListener {
    public final RewardedManager manager;
    public final String tag;

    public RewardAdDialogListener(RewardedManager rewardedManager, String str) {
        this.manager = rewardedManager;
        this.tag = str;
    }

    @Override // com.weather.weatherforecast.weathertimeline.utils.DialogListener
    public final void onWatchVideo() {
        RewardedManager rewardedManager = this.manager;
        // The progress indicator goes up before the load call so the user sees feedback while the
        // ad is fetched.
        Utils.showProgress(rewardedManager.mContext, rewardedManager.mContext.getString(R.string.lbl_loading_ad));
        rewardedManager.oneRewardAdsUtils.loadAndShowNow(new RetryRewardVideoListener(this));
    }

}
