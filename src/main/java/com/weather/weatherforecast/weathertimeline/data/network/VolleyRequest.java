/*
 * Wraps a Volley request so every outcome reaches one RequestCallBack, tagged with the RequestApi
 * that started it. Volley calls parseNetworkResponse on a worker thread to turn the raw bytes into
 * a String. deliverResponse then hands that text to onSuccess, decrypting it first for the two
 * weather-data task types when enabled. On failure, parseNetworkError may rewrite the error, then
 * deliverError logs a tracking event per task type and maps the error class to a message for
 * onFailure. Callers set the JSON body and decryption options through the setters before the
 * request is queued.
 */
package com.weather.weatherforecast.weathertimeline.data.network;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VolleyRequest<T> extends Request<T> {
    private final RequestCallBack requestCallback;
    /**
     * Tags every callback and selects both the tracking event and the decryption branch.
     */
    private RequestApi taskType;
    private Map<String, String> headers;
    private JSONObject jsonBody;
    /**
     * Decryption stays off and the key empty until the setters run; both are read only for the
     * weather-data task types.
     */
    private String mKeyDecrypt = "";
    private boolean isDecrypt = false;

    public VolleyRequest(int method, String url, RequestApi taskType, RequestCallBack callBack) {
        // No Volley error listener is given because deliverError is overridden to send failures to
        // requestCallback.
        super(method, url, null);
        if (headers == null)
            headers = new HashMap<String, String>();
        this.requestCallback = callBack;
        this.taskType = taskType;
        DebugLog.logd("VolleyRequest :: URL " + url);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public void deliverError(VolleyError error) {
        // Each group of task types logs its own tracking event before the message is chosen; types
        // not listed log nothing.
        if (RequestApi.API_WEATHER_DATA.equals(taskType)) {
            TrackingUtils.subscribeEvent(BaseApp.getAppContext(), "ERROR_WEATHER_API");
        } else if (RequestApi.API_IP_FIND_LOCATION.equals(taskType)) {
            TrackingUtils.subscribeEvent(BaseApp.getAppContext(), "ERROR_IP_FIND_LOCATION");
        } else if (RequestApi.API_PLACE_GOOGLE.equals(taskType)) {
            TrackingUtils.subscribeEvent(BaseApp.getAppContext(), "ERROR_GOOGLE_PLACE_API");
        } else if (RequestApi.API_PLACE_MAP_BOOK.equals(taskType)) {
            TrackingUtils.subscribeEvent(BaseApp.getAppContext(), "ERROR_MAP_BOX_API");
        } else if (RequestApi.API_CURRENTLY_WEATHER.equals(taskType)
                || RequestApi.API_DAILY_WEATHER.equals(taskType)
                || RequestApi.API_HOURLY_WEATHER.equals(taskType)
                || RequestApi.API_AQI_WEATHER.equals(taskType)) {
            TrackingUtils.subscribeEvent(BaseApp.getAppContext(), "ERROR_WEATHER_ACCURATE");
        }
        // A null error gets the same timeout text as the default below.
        if (error == null) {// Time out error
            requestCallback.onFailure(taskType, "Connection TimeOut! Please check your internet connection.");
        } else {
            // Any error subclass not matched below keeps this timeout text, and AuthFailureError
            // shares the NetworkError text; for example, a ServerError yields the server-not-found
            // message.
            String message = "Connection TimeOut! Please check your internet connection.";
            if (error instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!";
            } else if (error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!";
            } else if (error instanceof TimeoutError) {
                message = "Connection TimeOut! Please check your internet connection.";
            }
            requestCallback.onFailure(taskType, message);

        }
    }

    @Override
    public void deliverResponse(T response) {
        String message;
        // Only the two weather-data types may carry an encrypted body; every other type passes the
        // string through unchanged.
        if (taskType.equals(RequestApi.API_WEATHER_DATA) || taskType.equals(RequestApi.API_WEATHER_MACHINE_DATA))
            if (isDecrypt) {
                // response is the String built in parseNetworkResponse, decrypted with the key
                // given to setKeyDecrypt.
                message = Utils.decrypt(response.toString(), mKeyDecrypt);
            } else {
                message = response.toString();
            }
        else
            message = response.toString();
        requestCallback.onSuccess(taskType, message);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public byte[] getBody() throws AuthFailureError {
        // Expects setJsonBody to have been called; the body is the JSON text as UTF-8 bytes.
        return jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Writes into the same map on each call, so repeated calls overwrite one entry rather than
        // adding more.
        headers.put("Content-BarCodeFormat", "application/json; charset=utf-8");
        return headers;
    }

    @Override
    public boolean isCanceled() {
        return super.isCanceled();
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null
                && volleyError.networkResponse.data != null) {
            // When the server sent a body, the error becomes a plain VolleyError whose message is
            // that body decoded with the platform default charset. It is no longer a NetworkError
            // or ServerError subtype, so deliverError falls through to its default message.
            volleyError = new VolleyError(new String(
                    volleyError.networkResponse.data));
        }
        return volleyError;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, or Volley's default when none is
            // given; the text is returned as is, with no JSON parsing here.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(jsonString,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            requestCallback.onFailure(taskType, new ParseError(e).toString());
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            requestCallback.onFailure(taskType, new ParseError(e).toString());
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            e.printStackTrace();
            requestCallback.onFailure(taskType, new ParseError(e).toString());
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Read only by deliverResponse, and only for the weather-data task types.
     */
    public void setBooleanDecrypt(boolean isDecrypt) {
        this.isDecrypt = isDecrypt;
    }

    public void setJsonBody(JSONObject body) {
        this.jsonBody = body;
    }

    public void setKeyDecrypt(String keyDecrypt) {
        this.mKeyDecrypt = keyDecrypt;
    }
}
