/*
 * Adapter for a mixed list in which each element is either an Order, shown as a full order card,
 * or a String, shown as a text row. getItemViewType maps the element's class to a view type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sends the holder to
 * bindOrder or configureText. The list sits in a static field, so every adapter instance, and any
 * caller holding the same ArrayList, sees the same elements. setUpdate swaps the list and redraws
 * every row. Text rows stretch across all spans when a StaggeredGridLayoutManager lays them out.
 */
package com.callebex.terredct.ui.order.all;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.helper.OrderHelper;
import com.callebex.terredct.model.Order;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for Order elements. The value only has to differ from string and from -1.
     */
    private final int order = 8;
    /**
     * Static, so the constructor and setUpdate replace the list for every OrderAdapter at once.
     */
    public static ArrayList<Object> objects;
    /**
     * View type for String elements.
     */
    private final int string = 1;
    private String TAG = getClass().getSimpleName();
    private Activity act;
    private Context con;
    private Animation fadeIn;
    private OrdersContract.ViewContract fragment;

    public OrderAdapter(Activity act, ArrayList<Object> objects, OrdersContract.ViewContract fragment) {
        this.objects = objects;
        this.act = act;
        con = act.getBaseContext();
        this.fragment = fragment;
    }

    /**
     * No finer change information is kept, so notifyDataSetChanged rebinds every visible row.
     */
    public void setUpdate(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Any type other than order, including -1 from getItemViewType, gets the text layout.
        switch (type) {

            case order:
                view = inflater.inflate(R.layout.ui_row_order, parent, false);
                viewHolder = new OrderHolder(view);
                break;

            case string:
                view = inflater.inflate(R.layout.ui_row_text, parent, false);
                viewHolder = new TextHolder(view);
                break;

            // A row of type -1 gets this layout, but onBindViewHolder has no case for -1, so
            // nothing is written into it.
            default:
                view = inflater.inflate(R.layout.ui_row_text, parent, false);
                viewHolder = new TextHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither an Order nor a String, such as OrdersFrag's Empty placeholder,
        // gets -1.
        if (objects.get(position) instanceof Order)
            return order;
        if (objects.get(position) instanceof String)
            return string;
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type the holder was created with, so the cast below matches the holder class
        // that onCreateViewHolder built.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case string:
                configureText((TextHolder) holder, position);
                break;
            case order:
                bindOrder((OrderHolder) holder, position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Each view is set only when its value is present. Otherwise the view keeps the text it
     * already had, and a recycled holder may have got that text from an earlier order.
     */
    private void bindOrder(OrderHolder holder, int position) {
        Order order = (Order) objects.get(position);
        // Only the first name is checked. The last name is appended as it is.
        if (StringUtils.isPresent(order.getFirstName()))
            holder.tvName.setText(StringUtils.sentenceCase(order.getFirstName() + " " + order.getLastName()));
        if (StringUtils.isPresent(order.getEmail()))
            holder.tvEmail.setText(StringUtils.sentenceCase(order.getEmail()));
        // Adds a leading zero to the stored digits, so "123" is shown as "0123".
        if (StringUtils.isPresent(order.getPhone()))
            holder.tvPhone.setText("0" + StringUtils.sentenceCase(order.getPhone()));
        if (StringUtils.isPresent(String.valueOf(order.getGender())))
            holder.tvSexe.setText(StringUtils.safeSentence(AppConstant.GENDER[order.getGender() - 1]));
        // -1 means no state. Other codes are 1-based, so state 1 reads STATE[0].
        if (order.getState() != -1)
            holder.tvState.setText(StringUtils.sentenceCase(AppConstant.STATE[order.getState() - 1]));
        if (order.getCity() != -1) {
            // City codes carry no leading zero (AppConstant.getCityName): 1001 looks up "1001".
            holder.tvCity.setText(StringUtils.safeSentence(AppConstant.getCityName(String.valueOf(order.getCity()))));
        }


        Product product = order.getProduct();
        if (product != null) {
            if (StringUtils.isPresent(product.getName()))
                holder.tvProductName.setText(StringUtils.sentenceCase(product.getName()));
            if (StringUtils.isPresent(product.getDescription()))
                holder.tvProductDesc.setText(StringUtils.sentenceCase(product.getDescription()));
            // The price gets a " DZD" suffix, so "1500" is shown as "1500 DZD".
            if (StringUtils.isPresent(product.getPrice()))
                holder.tvProductPrice.setText(product.getPrice() + " DZD");

            // The time shown in the order-time view is taken from the product, not from the order.
            if (StringUtils.isPresent(product.getAddTime()))
                holder.tvOrderAddTime.setText(product.getAddTime());
            if (StringUtils.isPresent(product.getPhoto())) {
                // The image is decoded at 250x150 instead of its full size, which keeps the bitmap
                // small in a scrolling list.
                ImageRequest request =
                        ImageRequestBuilder.newBuilderWithSource(
                                Uri.parse(product.getPhoto()))
                                .setResizeOptions(new ResizeOptions(250, 150))
                                .build();
                // Passing the view's current controller lets Fresco reuse it when the holder is
                // recycled, instead of building a new one.
                DraweeController controller =
                        Fresco.newDraweeControllerBuilder()
                                .setOldController(holder.sdvProductPhoto.getController())
                                .setImageRequest(request)
                                .build();
                holder.sdvProductPhoto.setController(controller);
            }
        }
        // -1 means no status. Other values go through OrderHelper.getStatu to get the text that is
        // shown.
        if (order.getStatu() != -1)
            holder.tvOrderStatu.setText(OrderHelper.getStatu(order.getStatu()));
    }

    /**
     * The element at this position must be a String, which getItemViewType has already made sure
     * of.
     */
    private void configureText(TextHolder holder, int position) {
        holder.tvText.setText((String) objects.get(position));
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only a staggered grid uses these params. With any other layout manager the row is left
        // as it is. Setting the params again applies the full-span change.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * ButterKnife.bind fills tvText through OrderAdapter$TextHolder_ViewBinding.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        AvenirTextView tvText;

        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills these fields through OrderAdapter$OrderHolder_ViewBinding. Each
     * field's type has to match the type that class looks up.
     */
    public class OrderHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvName)
        AvenirTextView tvName;
        @BindView(R.id.tvEmail)
        AvenirTextView tvEmail;
        @BindView(R.id.tvPhone)
        AvenirTextView tvPhone;
        @BindView(R.id.tvSexe)
        AvenirTextView tvSexe;
        @BindView(R.id.tvState)
        AvenirTextView tvState;
        @BindView(R.id.tvCity)
        AvenirTextView tvCity;
        @BindView(R.id.tv_order_statu)
        AvenirTextView tvOrderStatu;
        @BindView(R.id.tv_order_add_time)
        AvenirTextView tvOrderAddTime;
        @BindView(R.id.sdvProductPhoto)
        SimpleDraweeView sdvProductPhoto;
        @BindView(R.id.tvProductDesc)
        AvenirTextView tvProductDesc;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        public OrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
