/*
 * Renders a mixed list of products, header strings, categories, alerts, visas and show-more links
 * as the rows of one RecyclerView. getItemViewType picks a row kind from each object's class, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then dispatches to
 * a bind method that fills the views and sets a click listener. Clicks go back to the home view
 * through HomeContract.ViewContract, except the category tiles, which open fragments on MainAct
 * directly. The row list is a static field, so every adapter instance reads whichever list was set
 * last.
 */
package com.callebex.terredct.ui.main.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.R;
import com.callebex.terredct.model.Alert;
import com.callebex.terredct.model.Category;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.ShowMore;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.order.ticket.TicketFrag;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;
import com.callebex.terredct.view.anim.HeightAnimation;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; the same values select the layout in
     * onCreateViewHolder and the bind method in onBindViewHolder.
     */
    private final int product = 0, string = 1, category = 2, alert = 3, visa = 4, showMore = 5;
    private String TAG = this.getClass().getSimpleName();
    private Activity act;
    private Context con;
    private Animation fadeIn;
    private HomeContract.ViewContract fragment;
    /**
     * One bundle shared by all category clicks; each click overwrites its "cat" key before handing
     * the bundle to MainAct.
     */
    private Bundle bundle = new Bundle();

    /**
     * Static, so every HomeAdapter shares it, and the constructor or setUpdate replaces it for all
     * of them. An item whose class is none of the six handled kinds gets an unfilled text row.
     */
    public static ArrayList<Object> objects;

    /**
     * Category clicks cast act to MainAct, so it must be one; con is taken from its base context.
     */
    public HomeAdapter(Activity act, ArrayList<Object> objects, HomeContract.ViewContract fragment) {
        HomeAdapter.objects = objects;
        this.act = act;
        con = act.getBaseContext();
        this.fragment = fragment;
    }

    /**
     * Replaces the list and redraws every row; notifyDataSetChanged gives no per-item change
     * animations.
     */
    public void setUpdate(ArrayList<Object> objects){
        HomeAdapter.objects = objects;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each case inflates with attachToRoot false, because the RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case product:
                View productView = inflater.inflate(R.layout.ui_row_product_small, parent, false);
                return new ProductHolder(productView);
            case category:
                View categoryView = inflater.inflate(R.layout.ui_row_category, parent, false);
                return new CategoryHolder(categoryView);
            case string:
                View textView = inflater.inflate(R.layout.ui_row_text, parent, false);
                return new TextHolder(textView);
            case alert:
                View alertView = inflater.inflate(R.layout.ui_row_alert, parent, false);
                return new AlertHolder(alertView);
            case visa:
                View visaView = inflater.inflate(R.layout.ui_row_visa, parent, false);
                return new VisaHolder(visaView);
            case showMore:
                View showMoreView = inflater.inflate(R.layout.ui_row_show_more, parent, false);
                return new ShowMoreHolder(showMoreView);

            // Reached for -1, the code getItemViewType returns for an unknown class; such rows get
            // the text layout but no binding.
            default:
                textView = inflater.inflate(R.layout.ui_row_text, parent, false);
                return new TextHolder(textView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null item matches no instanceof test, so it falls through to -1.
        if (objects.get(position) instanceof Product)
            return product;
        if (objects.get(position) instanceof String)
            return string;
        if (objects.get(position) instanceof Category)
            return category;
        if (objects.get(position) instanceof Alert)
            return alert;
        if (objects.get(position) instanceof Visa)
            return visa;
        if (objects.get(position) instanceof ShowMore)
            return showMore;
        else return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Category has no case because its holder carries no per-item data and its tile clicks are
        // wired once in CategoryHolder; a -1 row also binds nothing.
        switch (viewHolder.getItemViewType()) {
            case product:
                bindProduct((ProductHolder) viewHolder, position);
                break;
            case string:
                bindString((TextHolder) viewHolder, position);
                break;
            case alert:
                bindAlert((AlertHolder) viewHolder, position);
                break;
            case visa:
                bindVisa((VisaHolder) viewHolder, position);
                break;
            case showMore:
                bindShowMore((ShowMoreHolder) viewHolder, position);
                break;

        }
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor or to setUpdate makes this throw.
        return objects.size();
    }

    /**
     * Each optional field is set when present and cleared otherwise, so a recycled holder shows
     * nothing of the previous product.
     */
    private void bindProduct(final ProductHolder holder, final int position) {
        final Product product = (Product) objects.get(position);

        if (StringUtils.isPresent(product.getName()))
            holder.tvProductName.setText(StringUtils.sentenceCase(product.getName()));
        else
            holder.tvProductName.setText("");

        if (StringUtils.isPresent(product.getDescription()))
            holder.tvProductDesc.setText(StringUtils.stripHtml(product.getDescription()));
        else
            holder.tvProductDesc.setText("");

        // The price string gets a currency suffix, e.g. "1200" becomes "1200 DZD".
        if (StringUtils.isPresent(product.getPrice()))
            holder.tvProductPrice.setText(product.getPrice() + " DZD");
        else
            holder.tvProductPrice.setText("");

        if (StringUtils.isPresent(product.getPhoto())) {
            // setOldController lets Fresco reuse the recycled view's controller, and
            // ResizeOptions(250, 150) decodes the image downscaled toward 250x150 pixels to save
            // memory.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(holder.sdvProductPhoto.getController()).setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(product.getPhoto()))
                    .setResizeOptions(new ResizeOptions(250, 150)).build()).build();
            holder.sdvProductPhoto.setController(controller);
        } else
            holder.sdvProductPhoto.setController(null);

        // The listener captures this position's product, so rebinding a recycled holder replaces
        // it with the new item's product.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openProduct(product);
            }
        });

        // Only the items at adapter positions 1 and 2 get the height animation, and it runs again
        // on every rebind of those positions.
        if (position == 1 || position == 2) {

            // The 200 ms delay lets the row be laid out first, so getHeight returns its measured
            // height instead of 0. The Handler posts to the looper of the thread that creates it,
            // here the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HeightAnimation anim = new HeightAnimation(holder.itemView, holder.itemView.getHeight()/2, holder.itemView.getHeight()/2);
                    anim.setDuration(2200);
                    holder.itemView.startAnimation(anim);
                }
            }, 200);

        }
    }

    /**
     * Fills the alert's three texts in sentence case and clears absent ones. It plays the scale-in
     * animation on every bind and opens the alert's product by id on click.
     */
    private void bindAlert(AlertHolder holder, int position) {
        final Alert alert = (Alert) objects.get(position);

        if (StringUtils.isPresent(alert.getTitle()))
            holder.tvTitle.setText(StringUtils.sentenceCase(alert.getTitle()));
        else
            holder.tvTitle.setText("");

        if (StringUtils.isPresent(alert.getSubTitle()))
            holder.tvSubTitle.setText(StringUtils.sentenceCase(alert.getSubTitle()));
        else
            holder.tvSubTitle.setText("");

        if (StringUtils.isPresent(alert.getDesc()))
            holder.tvDesc.setText(StringUtils.sentenceCase(alert.getDesc()));
        else
            holder.tvDesc.setText("");


        // Grows from scale 0.5 to 1.
        animScale(holder.itemView, 0.5f, 1);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the product id, which selects the Integer overload of openProduct.
                fragment.openProduct(alert.getIdProduct());
            }
        });

    }

    /**
     * Sets the visa title in sentence case and the description with HTML stripped, loads the flag
     * image, and opens the visa on click.
     */
    private void bindVisa(VisaHolder holder, int position) {
        final Visa visa = (Visa) objects.get(position);

        if (StringUtils.isPresent(visa.getTitle()))
            holder.tvVisaName.setText(StringUtils.sentenceCase(visa.getTitle()));
        else
            holder.tvVisaName.setText("");

        if (StringUtils.isPresent(visa.getDesc()))
            holder.tvVisaDesc.setText(StringUtils.stripHtml(visa.getDesc()));
        else
            holder.tvVisaDesc.setText("");

        // The image is loaded only when the visa has an image name; its URL is built from getImg.
        if (StringUtils.isPresent(visa.getImg())) {
            // ResizeOptions(250, 600) caps the decoded flag size, and setOldController reuses the
            // recycled holder's controller.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(holder.sdvVisa.getController()).setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse("http://www.travel-agency.example/" + "/media/flags/" + visa.getImg()))
                    .setResizeOptions(new ResizeOptions(250, 600)).build()).build();
            holder.sdvVisa.setController(controller);
        } else
            holder.sdvVisa.setController(null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openVisa(visa);
            }
        });
    }


    /**
     * Header rows show the string as is, and in a staggered grid they also span every column.
     */
    private void bindString(TextHolder holder, int position) {
        holder.tvText.setText((String) objects.get(position));

        // get the layout params for the item
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // Other layout managers leave the params untouched, so the row keeps its normal width.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // make the item full span
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
            // Setting the params back requests a new layout, so the full-span flag takes effect.
            holder.itemView.setLayoutParams(lp);
        }
    }

    /**
     * When getText is absent the label is left as it is; a click passes getWhat to the home view's
     * open method.
     */
    private void bindShowMore(ShowMoreHolder holder, int position) {
        final ShowMore showMore = (ShowMore) objects.get(position);

        if (StringUtils.isPresent(showMore.getText()))
            holder.tvShowMore.setText(StringUtils.sentenceCase(showMore.getText()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.open(showMore.getWhat());
            }
        });
    }


    /**
     * Holder for header string rows; ButterKnife.bind fills tvText through the matching
     * _ViewBinding class.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText) AvenirTextView tvText;

        public TextHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Holder whose four tiles each open a screen. The shared bundle's "cat" value picks the
     * product category: 1 for llVisa, 4 for llTrip and 3 for llImmi.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {

        public CategoryHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * The ticket tile uses the other iniFragment overload, which places a new TicketFrag in
         * R.id.containerFrag without the bundle.
         */
        @OnClick(R.id.llTicket)
        void onClickllTicket() {
            ((MainAct) act).iniFragment(R.id.containerFrag, new TicketFrag(), true);
        }

        @OnClick(R.id.llVisa)
        void onClickVisa() {
            bundle.putInt("cat", 1);
            ((MainAct) act).iniFragment(new ProductsFrag(), bundle);
        }

        @OnClick(R.id.llTrip)
        void onClickTrip() {
            bundle.putInt("cat", 4);
            ((MainAct) act).iniFragment(new ProductsFrag(), bundle);
        }

        @OnClick(R.id.llImmi)
        void onClickImmi() {
            bundle.putInt("cat", 3);
            ((MainAct) act).iniFragment(new ProductsFrag(), bundle);
        }

    }


    /**
     * Alert row holder with title, subtitle and description views.
     */
    public class AlertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle) AvenirTextView tvTitle;
        @BindView(R.id.tvSubTitle) AvenirTextView tvSubTitle;
        @BindView(R.id.tvDesc) AvenirTextView tvDesc;

        public AlertHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Visa row holder; sdvVisa takes the Fresco controller built in bindVisa.
     */
    public class VisaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_visa) SimpleDraweeView sdvVisa;
        @BindView(R.id.tv_visa_name) AvenirTextView tvVisaName;
        @BindView(R.id.tv_visa_desc) AvenirTextView tvVisaDesc;

        public VisaHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Show-more row holder; its label is set only when the ShowMore has text.
     */
    public class ShowMoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_show_more) TextView tvShowMore;

        public ShowMoreHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Product row holder filled by bindProduct; the whole itemView takes the click.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdvProductPhoto) SimpleDraweeView sdvProductPhoto;
        @BindView(R.id.tvProductDesc) AvenirTextView tvProductDesc;
        @BindView(R.id.tvProductName) TextView tvProductName;
        @BindView(R.id.tvProductPrice) TextView tvProductPrice;
        @BindView(R.id.iv_back) ImageView ivBack;

        public ProductHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    //Animation
    void animScale(final View view, float start, float maxScale) {
        // The scale is set before the 200 ms start delay, so the view shows at the start size, not
        // full size, until the animation runs.
        view.setScaleX(start);
        view.setScaleY(start);

        // Runs for 800 ms after the 200 ms delay, so a bound alert row reaches its final scale
        // about 1 s after binding.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(start, maxScale).setDuration(800);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // scale grows from start to maxScale with the animation progress
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        // Tension 2 makes the value run past maxScale and then settle back onto it, so an alert
        // grows slightly beyond full size before landing at scale 1.
        scaleAnimator.setInterpolator(new OvershootInterpolator(2));
        scaleAnimator.setStartDelay(200);
        scaleAnimator.start();

    }


}
