/*
 * getJson reads a whole asset file into a UTF-8 String, and JsonToObject turns such text into an
 * object of the given class with Gson.
 */
package com.torrivel.plugin.nosdklib.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bundled JSON assets and parses them with Gson.
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the asset stream even when a read throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding happens once, after all bytes are collected, so a multi-byte character
            // split across two reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception naming the file.
            throw new RuntimeException("asset " + fileName, e);
        }
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        // A new Gson per call; it returns null for empty input.
        return new Gson().fromJson(json, type);
    }
}
