/*
 * Shows a static page of user conditions. On creation the activity inflates its layout and binds
 * the web view through ButterKnife. It then reads an HTML file from the app assets line by line
 * and loads the text into that view. Any failure while reading or loading is logged, and the view
 * stays empty.
 */
package com.callebex.terredct.ui.user.cu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.callebex.terredct.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class UcAct extends Activity {

    public static final String TAG = UcAct.class.getSimpleName();
    WebView containerWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_act_user_condition);
        iniViews();
    }

    private void iniViews() {
        // Binding must come first because it fills containerWeb; without it the loading below
        // would hit a null view.
        ButterKnife.bind(this);

        try {
            // Capture the html page from assets
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("privacy/user_conditions.html")));

            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line endings, so each line gets "\n" back to keep the page's
                // original line breaks.
                builder.append(line).append("\n");
            }
            bufferedReader.close();
            // WebView treats this value as a percentage, so the page starts at 10% zoom; overview
            // mode and the wide viewport then fit it to the screen width.
            containerWeb.setInitialScale(10);
            containerWeb.getSettings().setJavaScriptEnabled(true);
            containerWeb.getSettings().setLoadWithOverviewMode(true);
            containerWeb.getSettings().setUseWideViewPort(true);
            containerWeb.getSettings().setAllowFileAccess(true);
            containerWeb.setScrollbarFadingEnabled(false);
            // With the assets folder as base URL, relative links in the page, such as images or
            // stylesheets, resolve to files under assets.
            containerWeb.loadDataWithBaseURL("file:///android_asset/", builder.toString(), "text/html; charset=utf-8", "UTF-8", null);

            containerWeb.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            // Catches both I/O errors from the asset and runtime errors from the web view setup,
            // so the activity still opens.
            Log.e(TAG, "Load assets/page.html", e);
        }
    }

}
