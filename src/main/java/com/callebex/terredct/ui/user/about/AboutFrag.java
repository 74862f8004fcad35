/*
 * About screen fragment. onCreateView binds the views, writes a fixed version string and installs
 * the toolbar as the activity's action bar with an up arrow that goes back. The contact link and
 * DrawerFrag both end in the static showContact, which lists AppConstant.PHONE_NUMBERS and opens
 * the dialer on the chosen one.
 */
package com.callebex.terredct.ui.user.about;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

/**
 * About screen: a short presentation of the agency, the app version and a contact link.
 */
public class AboutFrag extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_version)
    AvenirTextView tvVersion;

    /**
     * ButterKnife wires this to the contact text during bind in onCreateView.
     */
    @OnClick(R.id.tv_contact)
    void onClickContact() {
        showContact(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_frag_about, container, false);
        ButterKnife.bind(this, view);
        tvVersion.setText("Version 0.5.2.74");
        // The cast requires an AppCompatActivity host; getSupportActionBar returns the
        // toolbar-backed bar only after the setSupportActionBar call just below.
        AppCompatActivity act = (AppCompatActivity) getActivity();
        toolbar.setTitle(R.string.about);
        act.setSupportActionBar(toolbar);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    /**
     * Lets the user pick one of the agency's numbers and opens the dialer with it.
     */
    public static void showContact(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(act.getString(R.string.ad_contact_us));
        // which is the index of the tapped row, so the label shown and the number dialled come
        // from the same array entry.
        builder.setItems(AppConstant.PHONE_NUMBERS, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI fills in the dialer without placing the call, so no
                // call permission is needed.
                intent.setData(Uri.parse("tel:" + AppConstant.PHONE_NUMBERS[which]));
                act.startActivity(intent);
            }
        });
        builder.show();
    }
}
