/*
 * Builds and immediately shows a cancelable dialog with no title, using the
 * ui_dialog_product_empty layout and a transparent window background. Tapping tvOther closes it
 * and swaps a new ProductsFrag into containerFrag through the host activity, which must be a
 * MainAct.
 */
package com.callebex.terredct.ui.product.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.all.ProductsFrag;

public class ProductEmpty {

    public static final String TAG = ProductEmpty.class.getSimpleName();
    private Context con;
    private Dialog dialog;
    private Activity act;
    private View view;

    /**
     * Creating an instance is enough to display the dialog, so keep the reference if it has to be
     * dismissed later.
     */
    public ProductEmpty(Activity act) {

        dialog = new Dialog(act);
        con = App.getInstance().getContext();
        this.act = act;
        view = View.inflate(con, R.layout.ui_dialog_product_empty, null);
        ButterKnife.bind(this, view);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(con.getResources().getColor(android.R.color.transparent)));

        dialog.show();
    }

    public void dismiss() {

        dialog.dismiss();
    }

    @OnClick(R.id.tvOther)
    public void onViewClicked() {

        // Closes the dialog first, then asks MainAct to show the product list.
        dismiss();
        ((MainAct)act).iniFragment(R.id.containerFrag, new ProductsFrag(), true);
    }
}
