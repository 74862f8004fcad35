// Local stand-in for the crash/usage reporting service (Answers), which is not rebuilt: it only logs.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Answers, no attribute limits are checked and predefined attributes share the custom map.
 */
public class ContentViewEvent {

    private final Map<String, String> attributes = new LinkedHashMap<>();

    public ContentViewEvent putContentName(String contentName) {
        return putCustomAttribute("contentName", contentName);
    }

    public ContentViewEvent putContentType(String contentType) {
        return putCustomAttribute("contentType", contentType);
    }

    public ContentViewEvent putContentId(String contentId) {
        return putCustomAttribute("contentId", contentId);
    }

    public ContentViewEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "ContentViewEvent" + attributes;
    }
}
