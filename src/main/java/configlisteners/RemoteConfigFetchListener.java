package configlisteners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.config.RemoteConfig;

/**
 * Outcome of RemoteConfig.fetch(): fetchAndActivate has already made the fetched values active, so
 * this only reports whether the fetch succeeded and whether new values were activated.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final RemoteConfig remoteConfig;

    public RemoteConfigFetchListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            DebugLog.logd("RemoteConfig fetch successful, updated: " + task.getResult());
        } else {
            DebugLog.logd("RemoteConfig fetch failed: " + task.getException());
        }
    }
}
