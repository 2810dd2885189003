/*
 * Two static helpers: one reads a whole input stream into a String as UTF-8, and the other turns a
 * file-like name into a drawable resource id looked up in the app's own package.
 */
package com.weather.map.core.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    public FileUtil() {
    }

    /**
     * A null stream yields an empty string. Otherwise the stream is closed in finally, even when a
     * read fails.
     */
    public static String convertStreamToString(InputStream is) {
        if (is == null)
            return "";
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8));
            int n;
            // n is the count actually filled, so a final partial chunk of fewer than 1024 chars is
            // copied exactly.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // read errors are ignored; whatever was read so far is returned
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignored
            }
        }
        return writer.toString();
    }

    public static int getDrawableByName(String name, Context context) {
        // The name must contain a dot: only the part before the first dot is kept, so "sun.png"
        // becomes "sun".
        name = name.substring(0, name.indexOf("."));
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
