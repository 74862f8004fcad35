/*
 * Shows one product's details and the actions around it. onCreateView binds the views, injects
 * prefs and creates a ProductPresenter. Its subscribe calls back into iniViews, which loads the
 * product stored in prefs and passes it to iniProduct to fill the screen and start the animations.
 * Taps open the order screen, play a burst on the price or list phone numbers to dial, and the
 * share menu item sends the product id as text.
 */
package com.callebex.terredct.ui.product.view;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.order.add.OrderFrag;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.utils.ViewUtil;
import com.callebex.terredct.view.AvenirTextView;
import com.callebex.terredct.view.SmallBang.SmallBang;

import javax.inject.Inject;

public class ProductFrag extends Fragment implements ProductContract.ViewContract {

    private String TAG = this.getClass().getSimpleName();

    private ProductPresenter productPresenter;
    /**
     * Set by iniProduct, and the share menu item reads its id, so sharing relies on iniProduct
     * having run.
     */
    private Product product;

    private View view;
    @BindView(R.id.sdvProductPhoto)
    SimpleDraweeView sdvProductPhoto;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvProductDesc)
    AvenirTextView tvProductDesc;
    @BindView(R.id.tvProductFolder)
    AvenirTextView tvProductFolder;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvOrder)
    AvenirTextView tvOrder;
    @BindView(R.id.llHeader)
    FrameLayout llHeader;
    @BindView(R.id.ivPlane)
    ImageView ivPlane;

    private SmallBang priceEffect;
    private Menu menu;

    @Inject
    PreferencesManager prefs;

    /**
     * Replaces the content of containerFrag with a new OrderFrag through the host, which must be a
     * MainAct for the cast to succeed.
     */
    @OnClick(R.id.tvOrder)
    void onClickOrder() {
        ((MainAct)getActivity()).iniFragment(R.id.containerFrag, new OrderFrag(), true);
    }
    @OnClick(R.id.tvProductPrice)
    void onClickProductPrice() {
        priceEffect.bang(tvProductPrice);
    }
    /**
     * Offers AppConstant.PHONE_NUMBERS in a list dialog. ACTION_DIAL then opens the dialer with
     * the chosen number filled in and leaves placing the call to the user.
     */
    @OnClick(R.id.tv_contact)
    void onClickContact() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.ad_contact_us));
        builder.setItems(AppConstant.PHONE_NUMBERS, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                String number = AppConstant.PHONE_NUMBERS[which];
                Intent dial_intent = new Intent();
                dial_intent.setAction(Intent.ACTION_DIAL);
                dial_intent.setData(Uri.parse("tel: " + number));
                getActivity().startActivity(dial_intent);
            }
        });
        builder.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment, so the share item would not appear.
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_product_v8, container, false);
        ButterKnife.bind(this, view);
        App.getInjector().inject(this);
        // Binding and injection must come before subscribe, because subscribe runs iniViews and
        // iniProduct at once, and those read prefs and write to the bound views.
        productPresenter = new ProductPresenter(this);
        productPresenter.subscribe();

        // The header height is the screen height minus the toolbar height, the status bar and half
        // the screen, in integer pixels. For example, a screen 1920 high with a 168 toolbar and a
        // 72 status bar gives 1920-168-72-960 = 720.
        llHeader.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels - toolbar.getHeight() - ViewUtil.getStatusBarHeight(getContext()) - getResources().getDisplayMetrics().heightPixels*50/100));

        return view;
    }

    /**
     * Sets up the toolbar and the burst effect on every call. It then fills only the fields whose
     * source value StringUtils.isPresent accepts, so an absent value leaves that view's layout
     * text unchanged.
     */
    @Override
    public void iniProduct(Product product) {

        iniToolbar();
        priceEffect = SmallBang.attach2Window(getActivity());

        this.product = product;
        // Saving the product back to prefs makes it the one that iniViews will load next time.
        prefs.setProduct(product);

        if(StringUtils.isPresent(product.getName())) {

            tvProductName.setText(StringUtils.sentenceCase(product.getName()));

            // Analytics are sent only when the product has a name: an Answers content-view event
            // and an App event carrying the product id.
            Answers.getInstance().logContentView(new ContentViewEvent()
                    .putContentName("Product")
                    .putContentType("Details")
                    .putContentId("View")
                    .putCustomAttribute("Product name", product.getName()));

            App.getInstance().logEvent("product", "product_show", product.getIdProduct());
        }
        if(StringUtils.isPresent(product.getDescription())) {
            tvProductDesc.setText(StringUtils.stripHtml(product.getDescription()));
        }
        if(StringUtils.isPresent(product.getPrice().toString())) {
            // The price gets a bold DZD suffix in markup, which is passed through
            // StringUtils.stripHtml before it is shown.
            tvProductPrice.setText(StringUtils.stripHtml(product.getPrice()+" <b>DZD</b>"));
        }
        if(StringUtils.isPresent(product.getAdministrativeFile())) {
            // Semicolons and commas both start a new dashed line, so "A;B,C" is shown as "- A", "
            // - B" and " - C" on three lines.
            String administrativeFile = product.getAdministrativeFile().replace(";", "\n - ").replace(",", "\n - ");
            tvProductFolder.setText("- "+administrativeFile);
        }
        if(StringUtils.isPresent(product.getPhoto())) {
            // ResizeOptions asks Fresco to downsample the photo toward 600 by 600 pixels, and
            // passing the old controller lets the view reuse it.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(sdvProductPhoto.getController())
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(product.getPhoto())).setResizeOptions(new ResizeOptions(600, 600)).build())
                    .build();
            sdvProductPhoto.setController(draweeController);
        }

        animText(tvOrder, 0, 1);
    }

    @Override
    public void iniViews() {
        // The product shown is the one last stored in prefs, not one handed to this fragment.
        iniProduct(prefs.getProduct());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onException(String errorMessage) {
    }

    private void loadEffect(View view, int duration){

        ObjectAnimator oa = (ObjectAnimator) AnimatorInflater.loadAnimator(getActivity(), R.animator.rotate_anim);
        oa.setTarget(view);
        oa.setDuration(duration);
        oa.start();
    }

    private void iniToolbar() {

        if(toolbar != null) {
            AppCompatActivity actMain = (AppCompatActivity) getActivity();
            toolbar.setTitle(R.string.app_desc);
            // The toolbar becomes the activity's action bar with the up arrow enabled, and a tap
            // on its navigation icon is routed to the activity's back handling.
            actMain.setSupportActionBar(toolbar);
            actMain.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.app_desc);
            toolbar.setBackgroundColor(App.getResourses().getColor(R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainAct)getActivity()).onBackPressed();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Log.d(TAG, "onOptionsItemSelected: ");
        switch (item.getItemId()) {

            case R.id.menu_item_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtils.resolve(R.string.share_product) + product.getIdProduct());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only the items from
        // menu_product_view show.
        menu.clear();
        inflater.inflate(R.menu.menu_product_view, menu);
        this.menu = menu;
    }

    /**
     * Sets the scale to fromX at once, then after 200 ms grows it over 800 ms. The listener
     * computes the scale from the animated fraction, so fromX and toX set only that starting scale
     * and the animator's range.
     */
    private void animText(final View view, float fromX, float toX) {

        view.setScaleX(fromX);
        view.setScaleY(fromX);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromX, toX);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scale is 0.1 + 0.9 * fraction, so a fraction of 0.5 gives 0.55.
                // OvershootInterpolator(2f) pushes the fraction past 1 before it settles, so the
                // scale briefly exceeds 1.0 and ends at 1.0.
                float time = animation.getAnimatedFraction();
                view.setScaleX(0.1f+0.9f*time);
                view.setScaleY(0.1f+0.9f*time);
            }
        });
        valueAnimator.setInterpolator(new OvershootInterpolator(2f));
        valueAnimator.setStartDelay(200);
        valueAnimator.start();

        // Wobbles the plane between -1 and 1 degree. One run takes 150 ms, and 30 repeats make 31
        // runs, about 4650 ms in total.
        ObjectAnimator planeRotation = ObjectAnimator.ofFloat(ivPlane, "rotation", 0, 1, 0,  -1, 0);
        planeRotation.setRepeatCount(30);
        planeRotation.setDuration(150);
        planeRotation.start();
    }
}
