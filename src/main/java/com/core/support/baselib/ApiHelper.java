package com.core.support.baselib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonSyntaxException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApiHelper {
    public static String mSe = "";
    private Context mContext;

    public ApiHelper(Context context) {
        this.mContext = context;
    }

    public static String Detoken(String token) {
        try {
            byte[] decodedBytes = Base64.decode(token, Base64.DEFAULT);
            return new String(decodedBytes);
        } catch (Exception e) {
            return "";
        }

    }

    private Map<String, String> addHeaderApp() {
        Map<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(getTimeNow()));
        if (mContext != null && PrefsManager.getInstance(mContext).getUapps() != null)
            params.put("version", "" + PrefsManager.getInstance(mContext).getUapps().getVersionCode());
        return params;
    }

    public static String decrypt(String str, String skey) {
        try {
            SecretKeySpec keys = new SecretKeySpec(skey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys);
            byte[] plainText = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
            return new String(plainText);
        } catch (Exception e) {
            System.out.println(e.toString());
            return "";
        }
    }


    public static String encrypt(String str) {
        try {
            SecretKeySpec skeyspec = new SecretKeySpec(getStZ().getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeyspec);
            byte[] plainText = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
            return new String(plainText);
        } catch (Exception e) {
            System.out.println(e.toString());
            return "";
        }
    }

    public static int getAppVersionCode(Context context, String pkg) {
        if (isSpace(pkg)) return 8;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkg, 0);
            return pi == null ? 8 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 8;
    }

    public static String getCountryCode(Context context) {
        String countryIso;
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            countryIso = telephonyManager.getNetworkCountryIso();
            if (TextUtils.isEmpty(countryIso)) return "NONE";
            else return countryIso.toUpperCase();
        } catch (Exception e) {
            return "NONE";
        }
    }

    public static String getId() {
        return "Android" + getTimeNowString();
    }

    public static String getStApp3(String encodedKey) {
        return Detoken(Detoken(Detoken(encodedKey)
                .replace(String.valueOf(AppConfig.mZ[0]), String.valueOf(AppConfig.mZ[3]))
                .replace(String.valueOf(AppConfig.mZ[1]), String.valueOf(AppConfig.mZ[4]))
                .replace(String.valueOf(AppConfig.mZ[2]), String.valueOf(AppConfig.mZ[5]))));
    }

    public static String getStZ() {

        return (getStApp3(AppConfig.mX));
    }


    public static long getTimeNow() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getTimeNowString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        long millis = System.currentTimeMillis();
        return millis2String(millis, simpleDateFormat);
    }

    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static boolean noProxy() {
        return BuildConfig.DEBUG || TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    public void getE(ResultListener listenner) {
        PrefsManager.getInstance(mContext).getLongData(PrefsManager.mTimer);
        long versionNumber = PrefsManager.getInstance(mContext).getLongData(PrefsManager.mVersion);
        String version = "20200101";
        if (versionNumber > 0) version = String.valueOf(versionNumber);
        long timestamp = System.currentTimeMillis() / 1000;
        String str_Name = mContext.getPackageName();
        int versionCode = getAppVersionCode(mContext, str_Name);
        String urlData = "?package=" + mContext.getPackageName() + "&location=" + getCountryCode(mContext) + "&v=" + version + "&vs=" + versionCode + "&t=" + timestamp;
        String str_url = PrefsManager.getApp3(AppConfig.mE);
        if (noProxy()) {
            RequestQueue requestQueue = VolleySingleton.getInstance(mContext).getRequestQueue();
            final StringRequest stringRequest = new StringRequest(Request.Method.GET, str_url + urlData,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            AppConfig.logs("mE", "onResponse" + response.toString());
                            // Long responses carry the encrypted app config, short ones only a version
                            if (response.length() > 40) {
                                try {
                                    String json = decrypt(response, ApiHelper.getStZ());
                                    AppConfig.logs("mE", "decrypt " + json);
                                    UserAppInfo mUser = ParseUtil.getParserFactory().getObject(json, UserAppInfo.class);
                                    if (mUser != null)
                                        PrefsManager.getInstance(mContext).storeU(mUser);

                                    if (mUser != null && mUser.getVersionCode() > 0)
                                        PrefsManager.getInstance(mContext).storeLong(PrefsManager.mVersion, mUser.getVersionCode());
                                    if (PrefsManager.getInstance(mContext).getLongData(PrefsManager.mTimer) <= 0) {
                                        PrefsManager.getInstance(mContext).storeLong(PrefsManager.mTimer, new Date().getTime());
                                    }
                                    listenner.onSuccessMessage();
                                } catch (Exception e) {
                                    listenner.onErrorMessage();
                                    e.printStackTrace();
                                    AppConfig.logs("mE", "getParserFactory" + e.toString());
                                }
                            } else {
                                try {
                                    VersionInfo mVersion = ParseUtil.getParserFactory().getObject(response, VersionInfo.class);
                                    if (mVersion != null && mVersion.getVersionCode() > 0) {
                                        AppConfig.logs("mE", "vs " + mVersion.getVersionCode());
                                        PrefsManager.getInstance(mContext).storeLong(PrefsManager.mVersion, mVersion.getVersionCode());
                                    }
                                    listenner.onSuccessMessage();
                                } catch (JsonSyntaxException e) {
                                    listenner.onErrorMessage();
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    listenner.onErrorMessage();
                    AppConfig.logs("mE", "VolleyError" + error.getMessage());
                }
            });
            stringRequest.setTag("E");
            requestQueue.add(stringRequest);


        }
    }

    public void getV(ResultListener listenner) {
        PrefsManager.getInstance(mContext).getStringData(PrefsManager.mLo);
        getE(listenner);
    }

}
