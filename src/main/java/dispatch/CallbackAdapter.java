/*
 * Implements many unrelated single-method callback interfaces in one class, with an integer fixed
 * at construction picking the static helper each method forwards to. The same type value selects a
 * Crashlytics JSON parser in a, a SQLiteEventStore cursor or database function in apply, and a
 * FirebaseCommonRegistrar context reader in extract. The remaining methods ignore it and have one
 * fixed behavior each. The switches use separate value ranges, so a type meant for one method
 * falls to the default branch of the others.
 */
package dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.CallbackManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.b;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.net.URL;
import java.util.List;

public final class CallbackAdapter
implements
FeatureManager.Callback,
ActivityResultCallback,
RetryStrategy,
TransportScheduleCallback,
k_2,
LibraryVersionComponent.VersionExtractor,
ComponentRegistrarProcessor,
Deferred.DeferredHandler,
v2.Converter
{
    /**
     * Selector shared by a, apply and extract; each switch reads it independently, and unmatched
     * values take that switch's default branch.
     */
    public final int type;

    public CallbackAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object a(JsonReader reader) {
        // Types 20 through 28 select explicit parsers, but 20 and 25 both reach d and 27 and 28
        // both reach i, so distinct type values can parse identically. Any other value, such as 0,
        // uses e.
        switch (type) {
        default:
            return CrashlyticsReportJsonTransform.e(reader);
            
        case 20:
            return CrashlyticsReportJsonTransform.d(reader);
            
        case 21:
            return CrashlyticsReportJsonTransform.a(reader);
            
        case 22:
            return CrashlyticsReportJsonTransform.f(reader);

        case 23:
            return CrashlyticsReportJsonTransform.h(reader);
            
        case 24:
            return CrashlyticsReportJsonTransform.g(reader);
            
        case 25:
            return CrashlyticsReportJsonTransform.d(reader);
            
        case 26:
            return CrashlyticsReportJsonTransform.b(reader);
            
        case 27:
            return CrashlyticsReportJsonTransform.i(reader);
            
        case 28:
            return CrashlyticsReportJsonTransform.i(reader);
        }
    }

    @Override
    public final Object apply(Object value) {
        // The expected argument class depends on type: 4 and 6 expect a SQLiteDatabase, 8 and 10 a
        // Throwable, and every other value a Cursor. A mismatched value throws ClassCastException
        // at the cast.
        switch (type) {
        default:
            return SQLiteEventStore.q(((Cursor) value));
            
        case 4:
            return SQLiteEventStore.g(((SQLiteDatabase) value));
            
        case 5:
            return SQLiteEventStore.f(((Cursor) value));
            
        case 6:
            return SQLiteEventStore.x(((SQLiteDatabase) value));

        case 7:
            return SQLiteEventStore.y(((Cursor) value));
            
        case 8:
            return SQLiteEventStore.a(((Throwable) value));
            
        case 9:
            return SQLiteEventStore.m(((Cursor) value));
            
        case 10:
            return SQLiteEventStore.b(((Throwable) value));
            
        case 11:
            // Advances the cursor one row and reports whether a row was there, so repeated
            // application walks the result set until it returns false.
            return Boolean.valueOf((((Cursor) value).moveToNext()));
            
        case 12:
            return SQLiteEventStore.h(((Cursor) value));
        }
    }

    @Override
    public final String extract(Object context) {
        // Types 14 to 16 pick b, c and d; every other value, such as 13, reads through a.
        switch (type) {
        default:
            return FirebaseCommonRegistrar.a(((Context) context));
            
        case 14:
            return FirebaseCommonRegistrar.b(((Context) context));
            
        case 15:
            return FirebaseCommonRegistrar.c(((Context) context));
            
        case 16:
            return FirebaseCommonRegistrar.d(((Context) context));
        }
    }

    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final void onActivityResult(Object result) {
        LoginButton.c((CallbackManager.ActivityResultParameters) result);
    }

    @Override
    public final void onCompleted(boolean disable) {
        InstrumentManager.b(disable);
    }

    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's component list as given, without filtering or wrapping.
        return registrar.getComponents();
    }

    @Override
    public final Object shouldRetry(Object request, Object response) {
        // The casts require the request and response to be these CCT transport types; any other
        // object throws ClassCastException.
        com.google.android.datatransport.cct.a_2 dt_request =
            (com.google.android.datatransport.cct.a_2) request;
            
        b dt_response =
            (b) response;

        URL redirect = dt_response.b;
        // With no redirect URL in the response, no follow-up request is produced and null is
        // returned.
        if (redirect == null) {
            return null;
        }

        Logging.d("CctTransportBackend", "Following redirect to: %s", redirect);

        BatchedLogRequest logRequest = dt_request.b;
        // The follow-up request keeps the original batched log payload and third field, replacing
        // only the URL with the redirect target.
        return new com.google.android.datatransport.cct.a_2(
            dt_response.b, logRequest, dt_request.c
        );
    }
}
