package com.callebex.terredct.utils;

import android.text.Html;
import android.util.Patterns;

import com.callebex.terredct.App;

import java.util.UUID;

public class StringUtils {

    public static String resolve(int stringRes) {
        return App.getInstance().getString(stringRes);
    }

    /**
     * True when the text is not null and not blank.
     */
    public static boolean isPresent(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean isEmpty(String text) {
        return !isPresent(text);
    }

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * First letter upper case, the rest lower case; null and "" are returned as they are.
     */
    public static String sentenceCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    /**
     * Like sentenceCase, but gives "" for null.
     */
    public static String safeSentence(String text) {
        return text == null ? "" : sentenceCase(text);
    }

    /**
     * Drops the HTML tags and decodes the entities; "" for null.
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
