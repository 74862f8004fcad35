/*
 * Shows the details of the product stored in preferences. onCreateView inflates the layout, binds
 * the views, injects prefs, then builds a ProfilPresenter whose subscribe calls back into
 * iniViews. iniViews reads the product from prefs, and iniProduct sets up the toolbar and then
 * fills the name, description, price, file list and photo. This order matters: views and prefs
 * must be set before subscribe, because the callback uses both at once. The options menu adds a
 * save item that opens a yes/no confirmation dialog.
 */
package com.callebex.terredct.ui.user.profil;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.view.ProductContract;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import javax.inject.Inject;

public class ProfilFrag extends Fragment implements ProductContract.ViewContract {

    private View view;
    private Menu menu;
    private String TAG = getClass().getSimpleName();

    TextView tvProductName;

    TextView tvProductPrice;

    AvenirTextView tvProductFolder;

    AvenirTextView tvProductDesc;

    SimpleDraweeView sdvProductPhoto;

    private ProfilPresenter productPresenter;

    Toolbar toolbar;

    @Inject
    PreferencesManager prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);

        view = inflater.inflate(R.layout.ui_frag_product, container, false);

        // Binding
        ButterKnife.bind(this, view);
        // Injection must come before subscribe, because iniViews reads prefs straight away.
        App.getInjector().inject(this);

        productPresenter = new ProfilPresenter(this);
        // subscribe runs synchronously here, so the views are already filled when the root view is
        // returned.
        productPresenter.subscribe();

        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void iniViews() {

        Product product = prefs.getProduct();

        iniProduct(product);
    }

    @Override
    public void iniProduct(Product product) {

        iniToolbar();

        // Each field is written only when StringUtils.isPresent accepts its text; otherwise the
        // view keeps whatever the layout gave it.
        if (StringUtils.isPresent(product.getName())) {
            tvProductName.setText(StringUtils.sentenceCase(product.getName()));
        }

        if (StringUtils.isPresent(product.getDescription())) {
            tvProductDesc.setText(StringUtils.sentenceCase(product.getDescription()));
        }

        if (StringUtils.isPresent(product.getPrice().toString())) {
            // A price of 1500 is shown as "1500 DZD".
            tvProductPrice.setText(product.getPrice()+" DZD");
        }

        if (StringUtils.isPresent(product.getAdministrativeFile())) {
            // Both ';' and ',' separate entries: "ID;Photo,Form" becomes "- ID\n - Photo\n -
            // Form", one dash-led item per line.
            String folders = product.getAdministrativeFile().replace(";", "\n - ");
            folders = folders.replace(",", "\n - ");
            tvProductFolder.setText("- " + folders);
        }

        if (StringUtils.isPresent(product.getPhoto())) {

            // Passing the old controller lets Fresco reuse it, and ResizeOptions has the image
            // decoded scaled down toward 600x600 pixels to limit memory.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(sdvProductPhoto.getController())
                    .setImageRequest(
                            ImageRequestBuilder.
                                    newBuilderWithSource(Uri.parse(product.getPhoto()))
                                    .setResizeOptions(new ResizeOptions(600, 600))
                                    .build())
                    .build();

            sdvProductPhoto.setController(draweeController);
        }
    }

    private void iniToolbar() {
        if (toolbar != null) {
            // The cast assumes the host is an AppCompatActivity, which is needed for
            // setSupportActionBar.
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            toolbar.setTitle("");
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.app_name);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            // The up arrow pops this fragment through MainAct, so the host must be a MainAct or
            // the cast fails.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainAct) getActivity()).popFragment();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the save item as handled; any other item is passed to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.menu_item_save:

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_product_view, menu);
        // Stored for later use; the menu comes from menu_product_view.
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }
}
