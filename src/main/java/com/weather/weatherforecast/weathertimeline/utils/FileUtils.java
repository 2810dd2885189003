package com.weather.weatherforecast.weathertimeline.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sharing of files the app wrote.
 */
public class FileUtils {

    /**
     * The app's FileProvider is declared in the manifest under the package name plus this suffix.
     */
    private static final String PROVIDER_SUFFIX = ".fileprovider";

    /**
     * Shares text together with the image at path (a screenshot the app saved), through the
     * system's chooser. Without an image file there, only the text is shared.
     */
    public static void shareImageFromPath(String text, String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_SUFFIX, new File(path));
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
