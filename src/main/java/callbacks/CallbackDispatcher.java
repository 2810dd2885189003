/*
 * Adapts one object to many single-method callback interfaces, forwarding each callback to a
 * static helper in the library that owns it. The kind value is fixed at construction and picks the
 * helper inside the methods that switch on it. readJson, onShowAdComplete, invokeCallback,
 * onReady, createPostRequest and provideObjectInputStream ignore kind. Each switching method reads
 * kind on its own, so one number can lead to different targets in different methods.
 */
package callbacks;

import android.util.JsonReader;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.OnShowAdCompleteListener;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import org.json.JSONObject;

import v2.Converter;

public final class CallbackDispatcher implements JsonObjectParser, Callbacks, Interpolator, OnShowAdCompleteListener,
        FeatureManager.Callback, FacebookSdk.GraphRequestCreator, Converter, Transformer, Continuation,
        SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker,
        FileUtility.ObjectInputStreamProvider {
    /**
     * Selector read by the switching methods. For example, kind 5 routes then(Object) to
     * FirebaseRemoteConfig.e, getInterpolation to Transition.b and apply to the
     * MessagingClientEventExtension branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 passes the task to FcmBroadcastProcessor.d, and every other kind uses
     * FcmBroadcastProcessor.c.
     */
    @Override
    public Object then(Task source) {
        switch (kind) {
            case 2: {
                return FcmBroadcastProcessor.d(source);
            }
            default: {
                return FcmBroadcastProcessor.c(source);
            }
        }
    }

    /**
     * The argument is cast to the type the chosen helper takes: ConfigContainer for kind 5, and a
     * fetch response for kind 6 and every other kind. A mismatched object throws
     * ClassCastException.
     */
    @Override
    public Task then(Object response) {
        switch (kind) {
            case 5: {
                return FirebaseRemoteConfig.e((ConfigContainer) response);
            }
            case 6: {
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) response);
            }
            default: {
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) response);
            }
        }
    }

    /**
     * JSON reading goes to CrashlyticsReportJsonTransform.c whatever the kind.
     */
    @Override
    public Object readJson(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.c(jsonReader);
    }

    @Override
    public void onShowAdComplete() {
        AppOpenManager.a();
    }

    /**
     * Every invocation is forwarded to SharedInstances.a, independent of kind.
     */
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Kinds 10 to 14 go to FacebookSdk helpers, 16 to 26 to AppEventsManager$start$1 helpers, 27
     * to ActivityLifecycleTracker and 28 to InstrumentManager.a. Any other kind, 15 included,
     * reaches InstrumentManager.c through the default branch.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 10: {
                FacebookSdk.a(enabled);
                return;
            }
            case 11: {
                FacebookSdk.e(enabled);
                return;
            }
            case 12: {
                FacebookSdk.g(enabled);
                return;
            }
            case 13: {
                FacebookSdk.b(enabled);
                return;
            }
            case 14: {
                FacebookSdk.c(enabled);
                return;
            }
            case 16: {
                AppEventsManager$start$1.f(enabled);
                return;
            }
            case 17: {
                AppEventsManager$start$1.c(enabled);
                return;
            }
            case 18: {
                AppEventsManager$start$1.k(enabled);
                return;
            }
            case 19: {
                AppEventsManager$start$1.a(enabled);
                return;
            }
            case 20: {
                AppEventsManager$start$1.h(enabled);
                return;
            }
            case 21: {
                AppEventsManager$start$1.g(enabled);
                return;
            }
            case 22: {
                AppEventsManager$start$1.b(enabled);
                return;
            }
            case 23: {
                AppEventsManager$start$1.d(enabled);
                return;
            }
            case 24: {
                AppEventsManager$start$1.i(enabled);
                return;
            }
            case 25: {
                AppEventsManager$start$1.j(enabled);
                return;
            }
            case 26: {
                AppEventsManager$start$1.e(enabled);
                return;
            }
            case 27: {
                ActivityLifecycleTracker.d(enabled);
                return;
            }
            case 28: {
                InstrumentManager.a(enabled);
                return;
            }
            default: {
                InstrumentManager.c(enabled);
                return;
            }
        }
    }

    /**
     * The token is passed to InMemoryTokenStorage.a regardless of kind.
     */
    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    /**
     * Kinds 2 to 7 each map the input through a different Transition helper, and all other kinds
     * use Transition.e.
     */
    @Override
    public float getInterpolation(float input) {
        switch (kind) {
            case 2: {
                return Transition.c(input);
            }
            case 3: {
                return Transition.d(input);
            }
            case 4: {
                return Transition.a(input);
            }
            case 5: {
                return Transition.b(input);
            }
            case 6: {
                return Transition.g(input);
            }
            case 7: {
                return Transition.h(input);
            }
            default: {
                return Transition.e(input);
            }
        }
    }

    /**
     * Kind 1 hands a Crashlytics report to the sender helper. Any other kind expects a
     * MessagingClientEventExtension and returns its serialized bytes.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1: {
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
            }
            default: {
                // When any kind other than 1 receives an object that is not an extension, the cast
                // throws ClassCastException.
                return ((MessagingClientEventExtension) input).toByteArray();
            }
        }
    }

    /**
     * Builds the POST request through FacebookSdk.i, passing all four arguments straight through.
     */
    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject parameters, GraphRequest.Callback callback) {
        return FacebookSdk.i(accessToken, graphPath, parameters, callback);
    }

    /**
     * An IOException thrown by the stream helper propagates unchanged to the caller.
     */
    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }
}
