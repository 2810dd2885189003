/*
 * Receives posted web messages and parses each one as JSON. Depending on the message's method
 * field, it starts or finishes an ad session on the stored service. Unknown methods and malformed
 * messages are logged through d_2 rather than thrown, so nothing reaches the caller.
 */
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.iab.omid.library.mmadbridge.adsession.JavaScriptSessionService;
import com.iab.omid.library.mmadbridge.utils.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavaScriptMessageListener implements WebViewCompat.WebMessageListener {
    public final JavaScriptSessionService service;

    public JavaScriptMessageListener(JavaScriptSessionService service) {
        this.service = service;
    }

    @Override
    public void onPostMessage(final WebView view, final WebMessageCompat message, final Uri sourceOrigin, final boolean isMainFrame, final JavaScriptReplyProxy replyProxy) {
        // The expected shape is a method key and a data object holding the ad session id, using
        // the key names held in JavaScriptSessionService constants.
        final var jsonString = message.getData();
        String method;
        String sessionId;

        try {
            var json = new JSONObject(jsonString);
            method = json.getString(JavaScriptSessionService.JS_MESSAGE_KEY_METHOD);
            // getString and getJSONObject throw JSONException when a key is absent. A message
            // missing the method, the data or the session id therefore reaches the catch below
            // before any session call.
            sessionId = json.getJSONObject(JavaScriptSessionService.JS_MESSAGE_KEY_DATA).getString(JavaScriptSessionService.JS_MESSAGE_DATA_AD_SESSION_ID);
            var isStart = method.equals(JavaScriptSessionService.JS_MESSAGE_METHOD_START_SESSION);

            // For example, the start-session method with session id "abc" calls
            // startSession("abc"), and the finish-session method calls finishSession("abc")
            // instead.
            if (isStart) {
                service.startSession(sessionId);
            } else if (method.equals(JavaScriptSessionService.JS_MESSAGE_METHOD_FINISH_SESSION)) {
                service.finishSession(sessionId);
            } else {
                d_2.b("Unexpected method in JavaScriptSessionService: " + method);
            }
        } catch (final JSONException e) {
            // The parse error is logged and swallowed, and no session is started or finished for
            // this message.
            d_2.a("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }
}
