/*
 * Receives completed Graph API responses and routes each one by an integer fixed at construction:
 * zero sends the response to AppEventsCAPIManager, and any other value takes the ViewIndexer
 * companion branch.
 */
package app.events.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallbackHandler implements GraphRequest.Callback {
    // Selects which handler the response is forwarded to.
    public final int callbackType;

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        if (callbackType != 0) {
            ViewIndexer.Companion companion = (ViewIndexer.Companion) null;
            companion.a(graphResponse);
        } else {
            AppEventsCAPIManager.a(graphResponse);
        }
    }

    public GraphCallbackHandler(int i) {
        this.callbackType = i;
    }
}
