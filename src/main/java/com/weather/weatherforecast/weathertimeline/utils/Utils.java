/*
 * Static helpers shared across the app: Glide image loading into ImageViews, dp/sp/px conversion,
 * square or circular sizing of views from the screen width, and one app-wide progress dialog kept
 * in a static field. A group of predicates reads flags and counters through PreferencesHelper to
 * decide when dialogs appear, most of them keyed on the open-app counter that setCountOpenApp
 * advances. A string pipeline gzips, Base64-encodes, pads with random characters and URL-encodes
 * text, while decodeBase64 Base64-decodes, un-gzips and URL-decodes. Gson parsing builds its
 * target types with the nested ParameterizedType classes. The only shared state is progressDialog
 * and the two public time offsets used by isHoliday.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.core.support.baselib.LoggerSync;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.bumptech.glide.Glide;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly.DataHourPoint;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.DataPlaceHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    /**
     * The one dialog opened by showProgress; dismissCurrentDialog dismisses and nulls it, so at
     * most one progress dialog is referenced at a time.
     */
    private static ProgressDialog progressDialog;
    /**
     * Subtracted from an event day to give its window start: 604800000 ms = 7 × 24 × 3600 × 1000,
     * seven days. It is public and non-final, so changing it shifts every isHoliday window.
     */
    public static long CONST_START_TIME = 604800000L;
    /**
     * Added to an event day to give its window end: 259200000 ms is three days.
     */
    public static long CONST_END_TIME = 259200000L;

    /**
     * Loads data as an animated GIF, caching both source and decoded data. On OutOfMemoryError it
     * requests a GC and finishes the context, which must then be an Activity or the cast throws
     * ClassCastException.
     */
    public static void loadImageWithGlideAnimated(Context context, ImageView imageView, String data) {
        try {
            Glide.with(context).asGif().load(data).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_loaction).into(imageView);
        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) context).finish();
        }
    }

    public static boolean isScreenLocked(Context mContext) {
        KeyguardManager myKM = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        return myKM != null && myKM.isKeyguardLocked();
    }

    public static int spToPx(float sp, Context context) {
        // The int cast truncates toward zero, so 10.7 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int dpToSp(float dp, Context context) {
        // Converts through pixels, truncating twice. Example: density 2 with font scale 1.3 gives
        // scaledDensity 2.6, so 10 dp becomes 20 px, then 7.69, then 7 sp.
        int sp = (int) (dpToPx(dp, context) / context.getResources().getDisplayMetrics().scaledDensity);
        DebugLog.logd("Sp :: " + sp);
        return sp;
    }

    public static void dismissCurrentDialog() {
        // If dismiss throws, the exception is logged and the field keeps its old reference.
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception ex) {
            DebugLog.loge(ex);
        }
    }

    public static void showProgress(Context mContext, String message) {
        // Clears any earlier dialog first so the static field never drops a dialog that is still
        // showing.
        dismissCurrentDialog();
        // Failures are swallowed: if the constructor throws, the field stays null; if show throws,
        // the field holds a dialog that never appeared.
        try {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage(message);
            progressDialog.show();
        } catch (Exception ignored) {

        }
    }

    public static double convertFtoC(double temp) {
        // Example: 212 °F gives (212 − 32) / 1.8 = 100 °C.
        return (temp - 32) / 1.8;
    }

    public static double convertCtoF(double degree) {
        // Inverse of convertFtoC: 100 °C gives 100 × 1.8 + 32 = 212 °F.
        return degree * 1.8 + 32;
    }

    public static void addJsonConfig(String json) {
    }

    /**
     * Uses the key's default-charset bytes directly as the AES key, so the key must encode to 16,
     * 24 or 32 bytes; otherwise init throws and "" is returned. Base64.DEFAULT wraps long output
     * and adds a trailing newline.
     */
    public static String encrypt(String data, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return "";
    }

    /**
     * Reverses encrypt with the same key bytes. A bad key, bad Base64 or a padding failure is
     * printed, and "" is returned, so callers cannot tell a failure from empty plaintext.
     */
    public static String decrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] dataDecrypt = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(dataDecrypt);
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
        return "";
    }

    /**
     * Describes ArrayList<wrapped> at runtime, so Gson can read a JSON array into elements of a
     * class known only as a Class object; parserArray uses it.
     */
    public static class ListOfJson<T> implements ParameterizedType {

        private Class<?> wrapped;

        public ListOfJson(Class<T> wrapped) {
            this.wrapped = wrapped;
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        public Type getRawType() {
            return ArrayList.class;
        }

        /**
         * ArrayList is a top-level class, so there is no owner type.
         */
        public Type getOwnerType() {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String encodeBase64(String data) {
        // Steps in order: gzip the UTF-8 text, Base64-encode, insert random padding, strip line
        // breaks, then URL-encode. The result is 15 Base64 characters longer than the plain
        // encoding, before any percent escapes are added.
        byte[] dataInputCompress = compress(data);
        String dataBase64 = Base64.encodeToString(dataInputCompress, Base64.DEFAULT);
        // Inserts five random characters after the first ten. Gzip output has at least a 10-byte
        // header and an 8-byte trailer, so the Base64 text has at least 24 characters and
        // substring(10) stays in range. Base64.DEFAULT wraps lines at 76 characters, so index 10
        // always falls on the first line.
        dataBase64 = dataBase64.substring(0, 10) + randomString(5) + dataBase64.substring(10);
        // Adds five more random characters at each end. All are alphanumeric, so URL encoding
        // leaves them unchanged.
        dataBase64 = randomString(5) + dataBase64 + randomString(5);
        // Removes the wrapping and trailing newlines from Base64.DEFAULT before URL encoding, so
        // they never turn into %0A.
        dataBase64 = dataBase64.replace("\n", "");
        // '+', '/' and '=' from the Base64 alphabet become %2B, %2F and %3D.
        dataBase64 = urlEncodeString(dataBase64);
        return dataBase64;
    }

    public static String decodeBase64(String data) {

        // Returns null for null or empty input and for any exception, including malformed Base64.
        if (null != data && !data.isEmpty()) {
            try {
                // The input must be plain Base64 with no padding characters; decoded bytes go
                // through extract, and the resulting text is then URL-decoded.
                byte[] dataDecodeBase64 = Base64.decode(data, Base64.DEFAULT);
                String dataDecompressBase64 = extract(dataDecodeBase64);
                dataDecompressBase64 = urlDecodeString(dataDecompressBase64);
                return dataDecompressBase64;
            } catch (Exception e) {
            }
        }
        return null;
    }

    private static String randomString(int len) {
        // Draws each character uniformly from the 62 letters and digits, using a new SecureRandom
        // on every call.
        Random rnd = new SecureRandom();
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++)
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        return sb.toString();
    }

    private static boolean isCompressed(byte[] bytes) {
        // Gzip data starts with bytes 0x1f then 0x8b, the low byte of GZIP_MAGIC first. The array
        // needs at least two bytes or indexing throws.
        return (bytes[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (bytes[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

    /**
     * Zip String
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static byte[] compress(String data) {
        byte[] output = null;
        try {
            // The length is only an initial capacity, and the buffer grows as needed.
            ByteArrayOutputStream os = new ByteArrayOutputStream(data.length());
            GZIPOutputStream gos = new GZIPOutputStream(os);
            gos.write(data.getBytes(StandardCharsets.UTF_8));
            // Closing the gzip stream before toByteArray writes the trailer; reading the bytes
            // earlier would give a truncated stream. Any failure returns null.
            gos.close();
            output = os.toByteArray();
            os.close();
        } catch (Exception e) {
            output = null;
        }
        return output;
    }

    /**
     * UnZip String
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static String extract(byte[] data) {
        String responseUnGzip = "";
        try {
            // Empty or null input gives "". A one-byte array reaches isCompressed, throws
            // ArrayIndexOutOfBoundsException, is caught and also gives "".
            if (data == null || data.length == 0) {
                return responseUnGzip;
            }
            if (isCompressed(data)) {
                final GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(data));
                BufferedReader bf = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8));
                String line;
                StringBuffer sb = new StringBuffer();
                // readLine strips line terminators, and nothing is appended between lines, so
                // multi-line text comes back joined into one line.
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            } else {
                // Bytes without the gzip header are decoded as text with the platform default
                // charset.
                return new String(data);
            }
        } catch (Exception e) {
        }
        return responseUnGzip;
    }

    /**
     * Logs, for each signing certificate of the hard-coded package, the Base64 of its SHA digest.
     * Lookup and algorithm failures are ignored silently.
     */
    public static void getHashKeyFacebook(Context context) {
        // Print out the key hash
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.weather.weatherforecast.weathertimeline",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    public static void drawCircleLogo(Context mContext, CardView view) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Side equals the screen width minus 48 dp. Example: 1080 px at density 3 gives 1080 − 144
        // = 936 px square with radius 468. The context must be an Activity.
        int screenWidth = (int) (displayMetrics.widthPixels - Utils.convertDpToPx(48f, mContext));
        // Square FrameLayout.LayoutParams centred by gravity, intended for a view whose parent is
        // a FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        // A radius of half the side rounds the card into a full circle.
        view.setRadius(screenWidth / 2);
    }

    public static void drawCircleLogoLinear(Context mContext, LinearLayout viewLiner) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Same square sizing with a 64 dp margin, but no rounding; the layout stays square.
        int screenWidth = (int) (displayMetrics.widthPixels - Utils.convertDpToPx(64f, mContext));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        params.gravity = Gravity.CENTER;
        viewLiner.setLayoutParams(params);
    }

    public static void drawCircleLogoIv(Context mContext, ImageView imageView) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 24 dp margin; the circle comes from the background drawable rather than a corner radius.
        int screenWidth = (int) (displayMetrics.widthPixels - Utils.convertDpToPx(24f, mContext));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(R.drawable.bg_circle_black_transparent);
    }

    public static void setSizeImageViewLogo(Context mContext, View viewLogo) {
        // Only the 80 dp and 100 dp sizes are applied, always as squares. The view must already
        // have layout params.
        float _mItemWidth = convertDpToPx(60f, mContext);
        float _mItemHeight = convertDpToPx(80f, mContext);
        float _mItemWidthLarge = convertDpToPx(100f, mContext);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Screens up to xhdpi (320 dpi) get 80 dp, so at density 2 that is 160 px; denser screens
        // get 100 dp, so at density 3 that is 300 px.
        if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            viewLogo.getLayoutParams().height = Math.round(_mItemHeight);
            viewLogo.getLayoutParams().width = Math.round(_mItemHeight);
            viewLogo.requestLayout();
        } else {
            viewLogo.getLayoutParams().height = Math.round(_mItemWidthLarge);
            viewLogo.getLayoutParams().width = Math.round(_mItemWidthLarge);
            viewLogo.requestLayout();
        }
    }

    public static float convertDpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Keeps the fraction, unlike dpToPx. For example, 15 dp at density 1.5 gives 22.5 here and
        // 22 from dpToPx.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }

    public static int dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * load image with glide
     */
    public static void loadImageWithGlide(Context mContext, ImageView target, Object model, RequestListener<Drawable> listener) {
        try {
            // Cross-fade enabled makes the old drawable fade out while the new one fades in. Any
            // failure other than OutOfMemoryError is only printed.
            DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            Glide.with(mContext)
                    .load(model)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(listener)
                    .into(target);
        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithGlide(Context mContext, ImageView target, Object model) {
        try {
            // Uses ImageTransition for the transition and no listener, and leaves disk caching at
            // Glide's default.
            ImageTransition factory = new ImageTransition();
            Glide.with(mContext)
                    .load(model)
                    .transition(GenericTransitionOptions.with(factory))
                    .centerCrop()
                    .into(target);
        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadPhotoBorderWithGlide(Context mContext, ImageView target, int res) {
        try {
            // RoundedCorners takes a radius in pixels, so corners are 10 px on every density. On
            // OutOfMemoryError it finishes the Activity without requesting a GC.
            Glide.with(mContext).load(res)
                    .centerCrop()
                    .placeholder(R.drawable.bg_loaction)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(target);
        } catch (OutOfMemoryError e) {
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadWallpaperPhotoWithGlide(Context mContext, ImageView target, int placeHolder, String model, String linkQuality, final RequestListener<Drawable> liner) {
        // Returns without loading when the context or target is null.
        if (mContext == null || target == null) {
            return;
        }
        try {
            // Shows the model request as a thumbnail while linkQuality loads; neither is
            // disk-cached. listener() sets GlideImageRequestListener and addListener appends the
            // caller's listener, so both are called. Other exceptions are swallowed.
            Glide.with(mContext).load(linkQuality)
                    .thumbnail(Glide.with(mContext).load(model).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeHolder))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeHolder)
                    .listener(new GlideImageRequestListener())
                    .addListener(liner)
                    .into(target);

        } catch (OutOfMemoryError e) {
            ((Activity) mContext).finish();
        } catch (Exception e) {

        }
    }

    public static void loadWallpaperWithGlide(Context mContext, ImageView target, int placeHolder, String model, String linkQuality, final RequestListener<Drawable> liner) {
        if (mContext == null || target == null) {
            return;
        }
        // Computed before the request so the decode is capped at screen size through override
        // below.
        final int mHeightScreen = ScreenUtils.getRealScreenHeight(mContext);
        final int mWidthScreen = ScreenUtils.getScreenWidth(mContext);
        try {
            WallpaperTransition factory = new WallpaperTransition();
            Glide.with(mContext).load(linkQuality)
                    .transition(GenericTransitionOptions.with(factory))
                    .apply(new RequestOptions().override(mWidthScreen, mHeightScreen))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .listener(liner)
                    .into(target);

        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) mContext).finish();
        } catch (Exception ignored) {
            // Other failures are logged under the tag "error" with their message only.
            Log.e("error", ignored.getMessage());
        }
    }

    public static void loadImageWithGlideV2(Context mContext, ImageView target, Object model) {
        try {
            // Shows a colour resource as the placeholder while loading, cached with
            // DiskCacheStrategy.ALL.
            Glide.with(mContext)
                    .load(model)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.color.blue_chart)
                    .into(target);
        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) mContext).finish();
        }
    }

    public static void loadIconGifWithGlide(Context mContext, ImageView target, Object model) {
        try {
            // Only Exception is caught here, so an OutOfMemoryError propagates to the caller.
            Glide.with(mContext)
                    .asGif()
                    .load(model)
                    .centerInside()
                    .into(target);
        } catch (Exception ex) {
            DebugLog.loge(ex);
        }
    }

    /**
     * load image with glide
     */
    public static void loadImageWithGlideNotification(Context mContext, ImageView target, int model) {
        try {
            // The model is a resource id, centred inside the view without cropping.
            Glide.with(mContext).load(model)
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_loaction)
                    .into(target);
        } catch (OutOfMemoryError e) {
            System.gc();
            ((Activity) mContext).finish();
        }
    }

    public static boolean disableShowRate(Context mContext) {
        // Reads the "disabled" flag, default false; isShowRateHomeBottom checks the same key.
        return PreferencesHelper.getInstances().getBooleanSPR("disabled", false, mContext);
    }

    public static boolean isShowAQIDialog(Context mContext) {
        // True from the second recorded open onward.
        return PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext) > 1;
    }

    public static boolean isShowRateHomeBottom(Context mContext) {
        boolean disableShowRate = PreferencesHelper.getInstances().getBooleanSPR("disabled", false, mContext);
        int mCountRate = PreferencesHelper.getInstances().getInt("KEY_COUNT_DIALOG_RATE_HOME", mContext, 0);
        // The counter is stored as incremented before the disabled check, so it advances on every
        // call even when rating is turned off.
        PreferencesHelper.getInstances().setIntSPR("KEY_COUNT_DIALOG_RATE_HOME", mCountRate + 1, mContext);
        if (disableShowRate) return false;
        // Uses the count read before the increment: true at 0, 10, 15, 20 and so on. At 5 it is
        // false, and non-multiples of 5 such as 3 are also false.
        return (mCountRate == 0 || (mCountRate != 5 && mCountRate % 5 == 0));
    }

    public static boolean isShowIntroRadarDialog(Context mContext) {
        int countOpenApp = PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext);
        // Only counts 2 and 4 pass: at least 2, below 5 and even.
        return countOpenApp < 5 && countOpenApp >= 2 && countOpenApp % 2 == 0;
    }

    public static boolean isShowIntroThemeDialog(Context mContext) {
        int countOpenApp = PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext);
        DebugLog.logd("countOpenApp :: " + countOpenApp);
        // Only count 3 passes: at least 2, below 5 and odd; this complements the radar intro.
        return (countOpenApp < 5 && countOpenApp >= 2 && countOpenApp % 2 == 1);
    }

    public static boolean isShowNewDialog(Context mContext) {
        // True only when the open counter is exactly 2, the same count at which
        // isShowIntroRadarDialog is also true.
        return PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext) == 2;
    }

    public static boolean isShowDialogPremium(Context mContext) {
        if (PreferencesHelper.getInstances().getBooleanSPR("KEY_DISABLE_DIALOG_PREMIUM", false, mContext)) {
            return false;
        }

        // Shifted down by one, so the dialog appears at counts 6, 11, 16 and so on, unless the
        // disable flag is set.
        int countOpenApp = PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext) - 1;
        return countOpenApp > 0 && countOpenApp % 5 == 0;
    }

    public static boolean isUserFirstOpen(Context mContext) {
        // True once the open counter is positive, meaning setCountOpenApp has run at least once.
        return PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext) > 0;
    }

    public static boolean isGrantPermission(Context mContext) {
        // Both the stored flag and the live permission check are evaluated, and either one being
        // true is enough.
        boolean preParams = PreferencesHelper.getInstances().getBooleanSPR("KEY_PERMISSION_LOCATION", false, mContext);
        boolean val = CheckPermissions.getInstant().checkAccessLocationPermission(mContext);
        return preParams || val;
    }

    public static boolean isGrantPermissionNotification(Context mContext) {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_PERMISSION_NOTIFICATION", false, mContext);
    }

    public static void setCountOpenApp(Context mContext) {
        // Read-modify-write of the counter that every open-count predicate reads; call it once per
        // app open.
        int countOpenApp = PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mContext);
        PreferencesHelper.getInstances().setCountOpenApp("COUNT_OPEN_APP", ++countOpenApp, mContext);
    }

    public static void getDeviceFacebookId(Context mContext) {
        // Starts AdvertisingIdTask and returns at once; nothing is returned here.
        new AdvertisingIdTask(mContext).execute();
    }

    public static String getDeviceId(Context mContext) {
        // The value comes from the ANDROID_ID secure setting.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isIabServiceAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // True when at least one service answers the billing bind intent restricted to the store
        // package.
        List<ResolveInfo> list = packageManager.queryIntentServices(getBindServiceIntent(), 0);
        return list != null && list.size() > 0;
    }

    private static Intent getBindServiceIntent() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        return intent;
    }

    public static boolean verifyInstallerId(Context context) {
        String packageName = context.getPackageName();
        // The installer must be one of these two package names.
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        final String installer = context.getPackageManager().getInstallerPackageName(packageName);
        // When no installer is recorded, getInstallerPackageName returns null and the check fails.
        return installer != null && validInstallers.contains(installer);
    }

    // Closes the activity when the app runs under another package name
    public static void verifyPackage(Activity activity) {
        String expectedPackage = String.valueOf(new char[]{'c', 'o', 'm', '.', 'w', 'e', 'a', 't', 'h', 'e', 'r', '.', 'f', 'o', 'r',
                'c', 'a', 's', 't', '.', 'a', 'c', 'c', 'u', 'r', 'a', 't', 'e', '.', 'w', 'e', 'a', 't', 'h', 'e', 'r',
                'l', 'i', 'v', 'e'});
        // Finishes only this activity and then returns normally, so code after the call in the
        // caller still runs.
        if (!activity.getPackageName().equals(expectedPackage)) {
            activity.finish();
        }
    }

    public static long getAppFirstInstallTime(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Milliseconds since the epoch; -1 when the package lookup fails.
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String loadJSONFromAsset(Context mContext, String fileName) throws IOException {
        String json = "";
        // open throws IOException for a missing asset, and this method passes it to the caller.
        InputStream is = mContext.getAssets().open(fileName);
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();

        // The bytes read are decoded as UTF-8.
        json = new String(buffer, StandardCharsets.UTF_8);
        return json;
    }

    public static boolean isRemoteAdsAfter(Context context) {
        // Default false when the flag was never stored.
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_AFTER_AD", false, context);
    }

    public static boolean isRemoteApiQuality(Context context) {
        // Default true, unlike most flags here.
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_API_QUALITY", true, context);
    }

    public static boolean isPermissionSystemAlertDialog(Context mContext) {
        // Below API 23 there is no runtime overlay permission, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(mContext);
        }
        return true;
    }

    public static void intentPermissionSystemAlertDialog(Context mContext) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static String urlEncodeString(String dataInput) {
        // Returns "" for null, and also for any encoding failure.
        if (null != dataInput) {
            try {
                return URLEncoder.encode(dataInput, "utf-8");
            } catch (Exception e) {
            }
        }
        return "";
    }

    public static String urlDecodeString(String dataInput) {
        // Unlike urlEncodeString, this returns the input unchanged on null or on malformed
        // escapes. Note that '+' decodes to a space.
        if (null != dataInput) {
            try {
                return URLDecoder.decode(dataInput, "utf-8");
            } catch (Exception e) {
            }
        }
        return dataInput;
    }

    public static <T> T parserObject(String data, Class<T> type) {
        Gson gson = new Gson();
        try {
            // ObjectOfJson has the class itself as its raw type, so Gson builds an instance of
            // that class. Returns null on any parse error.
            return gson.fromJson(data, new ObjectOfJson<T>(type));
        } catch (Exception ignored) {

        }
        return null;
    }

    public static <T> List<T> toList(String data, Class<T> mClass) {
        try {
            Gson gson = new Gson();
            // On any failure this returns an empty ArrayList instead of null, unlike parserArray.
            return gson.fromJson(data, new DataPlaceHelper.ListOfJson<T>(mClass));
        } catch (Exception ignored) {

        }
        return new ArrayList<T>();
    }

    public static String getMsgRateApp(Context mContext) {
        StringBuilder builder = new StringBuilder();
        // Each of the three strings is wrapped as "<n/>" + text + "<n>", and the three are joined
        // with nothing between them.
        builder.append("<n/>").append(mContext.getString(R.string.smg_rate_apps)).append("<n>");
        builder.append("<n/>").append(mContext.getString(R.string.smg_rate_apps1)).append("<n>");
        builder.append("<n/>").append(mContext.getString(R.string.smg_rate_apps2)).append("<n>");
        return builder.toString();
    }

    public static boolean getIsforceupdate(Context mContext) {
        // LoggerSync is queried twice, once for the log and once for the result.
        DebugLog.logd(LoggerSync.getIsforceupdate(mContext));
        return LoggerSync.getIsforceupdate(mContext);
    }

    public static boolean isShowDialogGuideThemes(Context mContext) {
        // The same key is written true by setShowDialogGuideThemes and never reset here.
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_BOOLEAN_MORE_WIDGET", false, mContext);
    }

    public static void setShowDialogGuideThemes(Context mContext) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_BOOLEAN_MORE_WIDGET", true, mContext);
    }

    public static boolean isAppPurchase(Context mContext) {
        // Default false, so the app is treated as not purchased until the flag is stored.
        return PreferencesHelper.getInstances().getBooleanSPR("IS_APP_PURCHASE", false, mContext);
    }

    public static boolean isHoliday() {
        Calendar mCalendar = Calendar.getInstance();
        Date todayDate = mCalendar.getTime();

        // Each event window runs from seven days before to three days after midnight of the given
        // day, in the fixed year set inside getTimeMillisEvent. The boolean argument selects this
        // overload and its CONST offsets.
        Date eventOneStart = getTimeMillisEvent(10, 31, 0, true);
        Date eventOneEnd = getTimeMillisEvent(10, 31, 0, false);

        Date eventTwoStart = getTimeMillisEvent(11, 29, 0, true);
        Date eventTwoEnd = getTimeMillisEvent(11, 29, 0, false);

        Date eventThreeStart = getTimeMillisEvent(12, 31, 0, true);
        Date eventThreeEnd = getTimeMillisEvent(12, 31, 0, false);

        Date eventFourStart = getTimeMillisEvent(12, 25, 0, true);
        Date eventFourEnd = getTimeMillisEvent(12, 25, 0, false);

        Date twentyTwoNiceStart = getTimeMillisEvent(2019, 11, 27, 0);
        // Hour 24 is rolled by the lenient Calendar to midnight of the following day.
        Date twentyTwoNiceEnd = getTimeMillisEvent(2019, 11, 28, 24);

        Date twentyThreeNiceStart = getTimeMillisEvent(2020, 1, 18, 0);
        Date twentyThreeNiceEnd = getTimeMillisEvent(2020, 1, 28, 0);

        // after and before are strict, so an instant exactly on a boundary is outside every
        // window.
        return (todayDate.after(eventOneStart) && todayDate.before(eventOneEnd))
                || (todayDate.after(eventTwoStart) && todayDate.before(eventTwoEnd))
                || (todayDate.after(eventThreeStart) && todayDate.before(eventThreeEnd))
                || (todayDate.after(eventFourStart) && todayDate.before(eventFourEnd))
                || (todayDate.after(twentyTwoNiceStart) && todayDate.before(twentyTwoNiceEnd))
                || (todayDate.after(twentyThreeNiceStart) && todayDate.before(twentyThreeNiceEnd));
    }

    private static Date getTimeMillisEvent(int month, int dayOutMonth, int hourWeek, boolean date) {
        Calendar mCalendar = Calendar.getInstance();
        // Calendar months are zero-based, hence month − 1; for example 10 becomes index 9.
        // Milliseconds are not reset, so the current millisecond value carries into the result.
        mCalendar.set(2019, (month - 1), dayOutMonth, hourWeek, 0, 0);
        // Set time start event
        if (date) {
            mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() - CONST_START_TIME);
        } else {
            mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() + CONST_END_TIME);
        }
        return mCalendar.getTime();
    }

    /**
     * This overload takes an explicit year and applies no offsets; the window edges come straight
     * from the arguments.
     */
    private static Date getTimeMillisEvent(int year, int month, int dayOutMonth, int hourWeek) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(year, (month - 1), dayOutMonth, hourWeek, 0, 0);
        return mCalendar.getTime();
    }

    public static String getVersionCode(Context mContext) {
        String versionCode = null;
        try {
            // Returns versionName, not the numeric version code, or null when the lookup fails.
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception ignored) {

        }
        return versionCode;
    }

    public static boolean isEnableDailyNotification(Context mContext) {
        // Default true, so daily notifications count as on until turned off.
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_DAILY_NOTIFICATION", true, mContext);
    }

    public static boolean isLiveWallpaper() {
        // Uses the application context, so no context argument is needed.
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_LIVE_WALLPAPER", false, BaseApp.getAppContext());
    }

    public static boolean isEmailValid(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static void notificationServicesWithAndroid_O(Service mService) {
        // Milliseconds modulo 10000, so the id falls in 0 to 9999.
        int notificationID = (int) (System.currentTimeMillis() % 10000);
        // Below Android O nothing happens and the service is not moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = mService.getPackageName();
            NotificationManager notificationManager = (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
            // The package name serves as both channel id and channel name, with low importance.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
            mService.startForeground(notificationID, new androidx.core.app.NotificationCompat.Builder(mService, channelId)
                    .setSmallIcon(R.drawable.icon_notificationon_white).build());
        }
    }

    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance(MD5);
            // Hashes the platform-default-charset bytes of s; a null s throws
            // NullPointerException, which is not caught.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masks the signed byte and left-pads to two hex digits, so 0x0a gives "0a" and
                // the result is always 32 lowercase characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException ignored) {
        }
        return "";
    }

    public static <T> ArrayList<T> parserArray(String data, Class<T> type) {
        Gson gson = new Gson();
        try {
            // Returns null on any parse error, unlike toList.
            return gson.fromJson(data, new ListOfJson<T>(type));
        } catch (Exception ignored) {

        }
        return null;
    }

    public static void startAnimationRadar(View viewRender) {
        // Turns about the view's own centre: both pivots are at half its width and height.
        Animation animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // set the duration of one rotation
        // animation speed
        animation.setDuration(2000);

        // define infinite looping of the animation
        animation.setRepeatCount(Animation.INFINITE);

        // how Animation would change through time
        animation.setInterpolator(new LinearInterpolator());

        viewRender.startAnimation(animation);
    }

    /**
     * A null view is ignored.
     */
    public static void stopAnimationRadar(View render) {
        if (null == render) {
            return;
        }
        render.clearAnimation();
    }

    public static void rotateView(ImageView image) {
        Animation animRotate = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animRotate.setDuration(500);
        // One repeat means the 500 ms turn plays twice, giving two full rotations in 1000 ms.
        animRotate.setRepeatCount(1);
        animRotate.setInterpolator(new LinearInterpolator());
        image.startAnimation(animRotate);
    }

    /**
     * Describes the wrapped class both as its raw type and as its single type argument, for use by
     * parserObject.
     */
    public static class ObjectOfJson<T> implements ParameterizedType {

        private Class<T> wrapped;

        public ObjectOfJson(Class<T> wrapped) {
            this.wrapped = wrapped;
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        public Type getRawType() {
            return wrapped;
        }

        public Type getOwnerType() {
            return null;
        }
    }
}
