/*
 * Runs a seven-page intro slideshow and then hands off to SplashAct. onCreate binds the views with
 * ButterKnife, and iniViews fills three parallel arrays of titles, descriptions and drawable ids.
 * iniViews then attaches a pager adapter that builds one IntroFrag per page from the entries at
 * that page's index. The page field tracks the current page: swipes update it through the
 * page-change listener, the bottom text button advances it, and updateIndicators relabels that
 * button from it. On the last page the button starts SplashAct and finishes this activity.
 */
package com.callebex.terredct.ui.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.view.AvenirTextView;

public class IntroAct extends AppCompatActivity{
    private String TAG = getClass().getSimpleName();


    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;


    /**
     * The {@link ViewPager} that will host the section contents.
     */
    @BindView( R.id.container)
    ViewPager introPager;


    /**
     * Parallel arrays indexed by page number. All three must stay the same length as the count
     * getCount returns, or getItem reads past an end.
     */
    private String[] label;
    private String[] desc;
    private int[] bgs;

    /**
     * Index of the page currently shown, starting at 0. onPageSelected and tvProgressClick keep it
     * in step with the pager.
     */
    private int page = 0;
    @BindView(R.id.tv_progress)
    AvenirTextView tvProgress;

    @OnClick(R.id.tv_progress)
    void tvProgressClick() {
        // The last index is label.length - 1, so with seven labels the button finishes on page 6.
        // On any other page it pre-increments page and scrolls there with animation; for example,
        // page 2 becomes 3.
        if (page == label.length - 1) {
            startActivity(new Intent(this, SplashAct.class));
            finish();
        } else {
            introPager.setCurrentItem(++this.page, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_act_intro);
        // Binding must come before iniViews, which uses introPager and tvProgress.
        ButterKnife.bind(this);

        iniViews();
    }

    private void iniViews() {
        label = new String[]{
                getString(R.string.app_name),
                getString(R.string.cat_visa_title),
                getString(R.string.cat_ticket_title),
                getString(R.string.cat_hotel_title),
                getString(R.string.cat_omra_title),
                getString(R.string.cat_immi_title),
                getString(R.string.cat_trip_title)

        };

        desc = new String[]{
                getString(R.string.app_desc),
                getString(R.string.cat_visa),
                getString(R.string.cat_ticket),
                getString(R.string.cat_hotel),
                getString(R.string.cat_omra),
                getString(R.string.cat_immi),
                getString(R.string.cat_trip),

        };

        bgs = new int[]{
                R.drawable.logo,
                R.drawable.ic_visa,
                R.drawable.ic_immigration,
                R.drawable.ic_flight,
                R.drawable.ic_passport,
                R.drawable.ic_folder,
                R.drawable.ic_package
        };

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        introPager.setAdapter(mSectionsPagerAdapter);
        // page is 0 here on a fresh start, so the pager opens on the first page.
        introPager.setCurrentItem(page);

        introPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new index is stored before updateIndicators runs because that method reads
                // the page field, not its argument.
                page = i;
                updateIndicators(page);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });


        // This direct call is needed because the listener fires only on later page changes, so the
        // first button label would otherwise not be set.
        updateIndicators(page);

    }

    void updateIndicators(int position) {

        // Shows the finish label on the last page and the next label on every other page. The
        // position argument is ignored in favour of the page field.
        tvProgress.setText((page == label.length - 1)?"Commancer":"Suivant");

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return IntroFrag.newInstance(position, label[position], desc[position], bgs[position]);

        }

        @Override
        public int getCount() {
            // Fixed at seven, matching the number of entries in label, desc and bgs.
            return 7;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Intro";

        }

    }


    public static class IntroFrag extends Fragment {

        private static final String INTRO_INDEX = "intro_index";
        private static final String INTRO_LABEL = "intro_label";
        private static final String INTRO_DESC = "intro_desc";
        private static final String INTRO_IMG = "intro_img";


        AvenirTextView tv_label;
        AvenirTextView tv_desc_label;
        SimpleDraweeView img;


        /**
         * The values go into a Bundle rather than fields so that the system can recreate the
         * fragment with the same content.
         */
        public static IntroFrag newInstance(int index, String label, String desc, int img) {
            IntroFrag instance = new IntroFrag();
            Bundle args = new Bundle();
            args.putInt(INTRO_INDEX, index);
            args.putString(INTRO_LABEL, label);
            args.putString(INTRO_DESC, desc);
            args.putInt(INTRO_IMG, img);
            instance.setArguments(args);
            return instance;

        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
                savedInstanceState) {
            View rootView = inflater.inflate(R.layout.ui_frag_intro, container, false);

            tv_label = rootView.findViewById(R.id.tv_label);
            tv_label.setText(getArguments().getString(INTRO_LABEL));
            tv_desc_label = rootView.findViewById(R.id.tv_desc_label);
            tv_desc_label.setText(getArguments().getString(INTRO_DESC));

            img = rootView.findViewById(R.id.img);
            // Builds a URI with the res scheme whose path is the decimal drawable id, which
            // SimpleDraweeView resolves to an app resource.
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(getArguments().getInt(INTRO_IMG))).build();
            img.setImageURI(uri);

            return rootView;
        }
    }
}
