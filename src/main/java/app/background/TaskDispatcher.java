/*
 * Runnable that carries one target object and a kind number. On run it casts the target to the
 * type that kind expects and performs a single action on it. Most kinds forward to a static method
 * of an SDK or app class. Kinds 1, 2, 3 and 19 do their work inline: they save a queue to
 * SharedPreferences, log a timeout and complete a task, post a handler message, or scroll a
 * WebView. A target whose type does not match its kind fails with a ClassCastException only when
 * run is called, not at construction.
 */
package app.background;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.t_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.weather.weatherforecast.weathertimeline.ui.main.view.NavigationMenuView;
import com.weather.weatherforecast.weathertimeline.ui.settings.SettingsFragment;
import com.weather.weatherforecast.weathertimeline.ui.start.PrivacyWebViewClient;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import handler.MessageHandler;

import java.util.ArrayDeque;

public final class TaskDispatcher implements Runnable {
  public final int kind;
  public final Object target;

  public TaskDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kinds 0 to 20 each have their own case. Every other value, negatives included, is treated as
    // a MainThreadDisposable and disposed.
    switch (kind) {
      case 0:
        FirebaseInstallations.b((FirebaseInstallations) target);
        return;
      case 1:
        {
          t_2 queue = (t_2) target;
          // Holding the lock on d keeps the deque from changing while it is joined, so the stored
          // string is one consistent snapshot.
          synchronized (queue.d) {
            SharedPreferences.Editor edit = queue.a.edit();
            String key = queue.b;
            StringBuilder sb = new StringBuilder();
            // Each item is followed by c, so the separator also trails the last item: items x and
            // y with separator "," store "x,y,". An empty deque stores an empty string.
            for (String item : (ArrayDeque<String>) queue.d) {
              sb.append(item);
              sb.append(queue.c);
            }
            // commit writes synchronously on the running thread, unlike apply, so the value is on
            // disk when this case returns.
            edit.putString(key, sb.toString()).commit();
          }
          return;
        }
      case 2:
        {
          f0_2 request = (f0_2) target;
          StringBuilder sb2 = new StringBuilder();
          sb2.append("Service took too long to process intent: ");
          sb2.append(request.a.getAction());
          sb2.append(" finishing.");
          String message = sb2.toString();
          Log.w("FirebaseMessaging", message);
          // trySetResult completes the task with null only if nothing has completed it yet; it
          // returns false instead of throwing when the task is already done.
          request.b.trySetResult(null);
          return;
        }
      case 3:
        MessageHandler messageHandler = (MessageHandler) target;
        int state = MessageHandler.state;
        // Posts an empty message whose what code is 1 to the handler, which processes it on its
        // own looper.
        messageHandler.sendEmptyMessage(1);
        return;
      case 4:
        UnityAdsImplementation.a((IUnityAdsTokenListener) target);
        return;
      case 5:
        BiddingBaseManager.a((BiddingBaseManager) target);
        return;
      case 6:
        ShowOperationState.c((ShowOperationState) target);
        return;
      case 7:
        BannerView.a((BannerView) target);
        return;
      case 8:
        ScarBannerContainer.a((ScarBannerContainer) target);
        return;
      case 9:
        ((IUnityAdsInitializationListener) target).onInitializationComplete();
        return;
      case 10:
        AnalyticsClient.c((VungleThreadPoolExecutor) target);
        return;
      case 11:
        BaseAd.b((BaseAd) target);
        return;
      case 12:
        BaseAdLoader.a((BaseAdLoader) target);
        return;
      case 13:
        OMInjector.a((OMInjector) target);
        return;
      case 14:
        UnclosedAdDetector.a((UnclosedAdDetector) target);
        return;
      case 15:
        ActivityManager.b((ActivityManager) target);
        return;
      case 16:
        RadialPickerLayout.e((RadialPickerLayout) target);
        return;
      case 17:
        NavigationMenuView.restartMainActivity((NavigationMenuView) target);
        return;
      case 18:
        SettingsFragment.onRestartAfterIconChange((SettingsFragment) target);
        return;
      case 19:
        View view = (WebView) target;
        int i2 = PrivacyWebViewClient.DEFAULT_INDEX;
        // Scrolls the WebView back to its top-left corner.
        view.scrollTo(0, 0);
        return;
      case 20:
        PrivacyWebViewClient.hideLoadingView((PrivacyWebViewClient) target);
        return;
      default:
        ((MainThreadDisposable) target).onDispose();
        return;
    }
  }
}
