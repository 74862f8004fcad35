/*
 * Reads a whole asset file into a String and returns null on any IOException after logging it.
 */
package com.callebex.terredct.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Reads an asset as UTF-8 text; returns null when it cannot be read.
     */
    public static String loadData(Context context, String assetPath) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetPath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies 4096 bytes at a time until read returns -1, so an asset of any length is read
            // in full.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.d(TAG, "loadData: " + assetPath + " " + e);
            return null;
        } finally {
            // The finally block closes the stream on both the success path and the failure path; a
            // failing close is ignored so it cannot replace the returned value.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
