/*
 * Visa detail fragment that takes no arguments. onCreateView inflates the layout, injects prefs,
 * logs a show event, sets up the toolbar, then fills the page from the Visa held in preferences.
 * view is kept in a field because both helpers find their widgets in it, so they must run after
 * inflation.
 */
package com.callebex.terredct.ui.visa.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.utils.StringUtils;

import javax.inject.Inject;

/**
 * Visa detail screen; shows the visa that VisasFrag or HomeFrag stored in preferences.
 */
public class VisaFrag extends Fragment {

    @Inject
    PreferencesManager prefs;

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ui_frag_visa, container, false);
        // Injection must come before prefs.getVisa below, or prefs is still null.
        App.getInjector().inject(this);
        App.getInstance().logEvent("visa", "visa_show", -1);
        iniToolbar();
        iniVisa(prefs.getVisa());
        return view;
    }

    private void iniVisa(Visa visa) {
        // With no stored visa the page stays as inflated.
        if (visa == null) return;
        // Each part is written only when present, so a missing title, description or flag leaves
        // that widget at its layout default.
        if (StringUtils.isPresent(visa.getTitle())) {
            ((TextView) view.findViewById(R.id.tv_visa_name)).setText(StringUtils.sentenceCase(visa.getTitle()));
        }
        // Html.fromHtml renders the description's markup as styled text.
        if (StringUtils.isPresent(visa.getDesc())) {
            ((TextView) view.findViewById(R.id.tv_visa_desc)).setText(Html.fromHtml(visa.getDesc()));
        }
        if (StringUtils.isPresent(visa.getImg())) {
            // Same flag location as the visa cards of the list.
            ((SimpleDraweeView) view.findViewById(R.id.sdv_visa)).setImageURI(Uri.parse("http://www.visa-app.example//media/flags/" + visa.getImg()));
        }
    }

    private void iniToolbar() {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The cast requires an AppCompatActivity host, and the up arrow returns through the
        // activity's back handling.
        AppCompatActivity act = (AppCompatActivity) getActivity();
        toolbar.setTitle(R.string.visas);
        act.setSupportActionBar(toolbar);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
