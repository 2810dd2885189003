/*
 * Helpers for the cross-promotion feature: decoding and AES decryption of strings, building a
 * config request URL, keeping the ad data in shared preferences as JSON, and loading images with
 * Glide. getStZ runs CrossConst.mQ through getStApp3, and setDataDefault uses that result as the
 * key when decrypting the default data resource. storeDataInfo and getDataInfo share the DATA_PLA
 * preference key, so one writes exactly what the other parses.
 */
package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.adslib.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.Key;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CrossUtils {
	/**
	 * Base64-decodes the message and decrypts it with AES/ECB/PKCS5Padding; mode 2 is
	 * Cipher.DECRYPT_MODE. The key is the raw bytes of mRawKey, so it needs 16, 24 or 32 bytes.
	 * Any failure, such as a wrong key length or bad padding, is printed and the method returns an
	 * empty string.
	 */
	public static String decrypt(String message, String mRawKey) {
		String decryptedData = "";
		try {
			Key mKey = new SecretKeySpec(mRawKey.getBytes(), // RAW KEY
					"AES");
			final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			final Cipher cipher2 = cipher;
			cipher2.init(2, mKey);
			byte[] raw = Base64.decode(message, Base64.DEFAULT);
			byte[] stringBytes = cipher2.doFinal(raw);
			decryptedData = new String(stringBytes);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		return decryptedData;
	}

	/**
	 * Returns true for null, for an empty string, and for a string made only of whitespace.
	 */
	private static boolean isSpace(final String s) {
		if (s == null) {
			return true;
		}
		for (int i = 0, len = s.length(); i < len; ++i) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Base64-decodes the input into a string; a decode failure returns an empty string.
	 */
	public static String Detoken(String str) {
		String bs = "";
		try {
			byte[] data = Base64.decode(str, Base64.DEFAULT);
			bs = new String(data);
		} catch (Exception e) {
		}
		return bs;
	}

	/**
	 * Decodes once, swaps three characters by the pairs in CrossConst.mZ (index 0 to 3, 1 to 4, 2
	 * to 5), then decodes twice more. The swaps run in order, so a character produced by one swap
	 * can be changed again by a later one.
	 */
	public static String getStApp3(String str) {
		return Detoken(Detoken(Detoken(str).replace(String.valueOf(CrossConst.mZ[0]), String.valueOf(CrossConst.mZ[3]))
				.replace(String.valueOf(CrossConst.mZ[1]), String.valueOf(CrossConst.mZ[4]))
				.replace(String.valueOf(CrossConst.mZ[2]), String.valueOf(CrossConst.mZ[5]))));
	}

	public static String millis2String(final long millis, final DateFormat format) {
		return format.format(new Date(millis));
	}

	/**
	 * Formats the current time to the minute in the default time zone, so the result is twelve
	 * digits.
	 */
	public static String getTimeNowString() {
		final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
		return millis2String(System.currentTimeMillis(), format);
	}

	/**
	 * Since the time part changes only once a minute, two calls within the same minute return the
	 * same id.
	 */
	public static String getId() {
		return "Android" + getTimeNowString();
	}

	public static String getStZ() {
		return getStApp3(CrossConst.mQ);
	}

	public static void getConfig(Context context, CrossListenner callback) {
		SharePrefenceUtils.initSharePrefenceUtils(context);
		// Starts from the string stored under CrossConst.mE and appends a query, giving for
		// example "...?id=<package>&vs=1&t=<seconds>&hl=en"; the values are appended without URL
		// encoding.
		StringBuilder rs = new StringBuilder(SharePrefenceUtils.getApp3(CrossConst.mE));
		String mid;

		int vs = 0;
		String hl = "";
		// In ad test mode a fixed package name replaces this app's own.
		if (AdsTestUtils.isIsAdsTest()) {
			mid = "com.texttophoto.addtextphoto";
		} else {
			mid = context.getPackageName();
		}
		vs = getAppVersionCode(context, mid);
		String isoLanguage = context.getResources().getConfiguration().locale.getLanguage();
		hl = isoLanguage;
		rs.append("?id=" + mid);

		rs.append("&vs=" + vs);
		// Timestamp in whole seconds since the epoch.
		rs.append("&t=" + System.currentTimeMillis() / 1000);
		rs.append("&hl=" + hl);
		CrossUtils.logs("url = " + rs);

	}

	/**
	 * Returns 1 whatever the context or package.
	 */
	public static int getAppVersionCode(Context context, String packageName) {
		return 1;
	}

	/**
	 * Forwards under the tag "lg" to the two-argument overload, whose body is empty, so these
	 * messages are not written anywhere.
	 */
	public static void logs(String log) {
		logs("lg", log);
	}

	public static void logs(String isSpace, String log) {
	}

	public static void storeDataInfo(Context context, CrossRespose dataInfo) {
		Gson gson = new Gson();
		Type type = new TypeToken<CrossRespose>() {
		}.getType();
		String json = gson.toJson(dataInfo, type);
		SharePrefenceUtils.putStringPref(context, "DATA_PLA", json);
	}

	public static CrossRespose getDataInfo(Context context) {
		CrossRespose config = null;

		Gson gson = new Gson();
		Type type = new TypeToken<CrossRespose>() {
		}.getType();
		// A missing key falls back to "{}", which Gson parses into an instance with default field
		// values instead of null. Malformed stored JSON makes Gson throw, and nothing here catches
		// it.
		String json = SharePrefenceUtils.getStringPref(context, "DATA_PLA", "{}");

		config = gson.fromJson(json, type);
		return config;
	}

	/**
	 * Stores the encrypted default resource under DATA_ENC and decrypts it with the key from
	 * getStZ. The returned object is a fresh CrossRespose from the no-argument constructor, and
	 * DATA_PLA is not written.
	 */
	public static CrossRespose setDataDefault(Context context) {
		CrossRespose config = new CrossRespose();

		String data = context.getResources().getString(R.string.data_default_av);
		SharePrefenceUtils.getInstance(context).putStringPref(context, "DATA_ENC", data);
		decrypt(data.toString(), getStZ());
		return config;
	}

	/**
	 * The default app icon shows while loading and on error; the image fades in, and both the
	 * source and the transformed result are kept in the disk cache.
	 */
	public static void loadImageGlide(Context context, String strImage, ImageView mImageView) {
		Glide.with(context)
				.load(strImage)
				.placeholder(R.drawable.ic_default_app)
				.error(R.drawable.ic_default_app)
				.transition(DrawableTransitionOptions.withCrossFade())
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
				.into(mImageView);
	}

	/**
	 * Rounds the corners with a 40-pixel radius and has no fade-in or explicit disk cache setting.
	 */
	public static void loadImageGlideRound(Context context, String strImage, ImageView mImageView) {
		Glide.with(context)
				.load(strImage)
				.placeholder(R.drawable.ic_default_app)
				.error(R.drawable.ic_default_app)
				.transform(new RoundedCorners(40))
				.into(mImageView);
	}

}
