/*
 * Dialog callback that starts a rewarded ad when the user chooses to watch a video. It logs the
 * manager's current ad helper, shows a loading indicator on the manager's context, then asks that
 * helper to load and show immediately. Results go to a ShowRewardVideoListener built around this
 * object.
 */
package ads.reward.dialog;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.utils.DialogListener;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.RewardedManager;
import com.weather.weatherforecast.weathertimeline.utils.ads.ShowRewardVideoListener;

public final class RewardVideoDialogListener implements DialogListener {
    public final RewardedManager manager;
    public final String tag;

    public RewardVideoDialogListener(RewardedManager rewardedManager, String str) {
        this.manager = rewardedManager;
        this.tag = str;
    }

    @Override // com.weather.weatherforecast.weathertimeline.utils.DialogListener
    public final void onWatchVideo() {
        RewardedManager rewardedManager = this.manager;
        // The helper is logged before use, so its value at this moment shows up in the debug
        // output.
        DebugLog.logd("oneRewardAdsUtils :: " + rewardedManager.oneRewardAdsUtils);
        Utils.showProgress(rewardedManager.mContext, rewardedManager.mContext.getString(R.string.lbl_loading_ad));
        rewardedManager.oneRewardAdsUtils.loadAndShowNow(new ShowRewardVideoListener(this));
    }

}
