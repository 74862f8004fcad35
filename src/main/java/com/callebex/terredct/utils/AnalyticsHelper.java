/*
 * Reports a content-view event to Answers on each call, with the item id, a count and the app's
 * current language added as custom attributes.
 */
package com.callebex.terredct.utils;

import com.callebex.terredct.App;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

/**
 * Sends app events to the usage reporting service as content views.
 */
public class AnalyticsHelper {

    private final App app;

    public AnalyticsHelper(App app) {
        this.app = app;
    }

    public void addEvent(String contentName, String contentId, Integer itemId, int count) {
        // The itemId is sent under the attribute "currency"; a null itemId becomes the text "null"
        // because String.valueOf(Object) is used.
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(contentName)
                .putContentId(contentId)
                .putCustomAttribute("currency", String.valueOf(itemId))
                .putCustomAttribute("count", String.valueOf(count))
                .putCustomAttribute("language", app.getLanguage()));
    }
}
