/*
 * Feeds a RecyclerView from a list of Objects, picking a row layout by each item's runtime class.
 * getItemViewType maps an item to a type code, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder dispatches on the holder's type to a bind method. Tapping a product row
 * opens that product through the fragment contract. Tapping the retry row asks the fragment's
 * products presenter to reload and empties the list at once. Text and retry rows span every column
 * when the layout manager is a staggered grid.
 */
package com.callebex.terredct.ui.product.all;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.R;
import com.callebex.terredct.model.Empty;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

/**
 * Lists a mixed list: Product gives a product card, String gives a full-width text row, Empty
 * gives a full-width retry row.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private String TAG = getClass().getSimpleName();
  /**
   * Each adapter instance holds its own list; setUpdate replaces it.
   */
  public ArrayList<Object> objects;
  private Activity act;
  /**
   * The screen contract, used both to open a product and to reach its presenter on retry.
   */
  private ProductsContract.ViewContract fragment;
  /**
   * View type codes returned by getItemViewType and switched on in onCreateViewHolder. They are
   * final with constant initialisers, which lets them serve as case labels.
   */
  private final int product = 0;
  private final int string = 1;
  private final int empty = 2;

  public ProductAdapter(Activity act, ArrayList<Object> data, ProductsContract.ViewContract fragment) {
    this.objects = data;
    this.act = act;
    this.fragment = fragment;
  }

  /**
   * Replaces the list reference and redraws every row, because no per-item change is reported.
   */
  public void setUpdate(ArrayList<Object> data) {
    this.objects = data;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case product:
        return new ProductHolder(inflater.inflate(R.layout.ui_row_product_small, parent, false));
      case string:
        return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
      case empty:
        return new EmptyHolder(inflater.inflate(R.layout.ui_row_empty, parent, false));
      // An item of any other class gets type -1 and is inflated with the text layout.
      default:
        return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Checks run in order: Product, then String, then Empty. Anything else, including null, gives
    // -1.
    if (objects.get(position) instanceof Product) {
      return product;
    } else if (objects.get(position) instanceof String) {
      return string;
    } else if (objects.get(position) instanceof Empty) {
      return empty;
    } else {
      return -1;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatch uses the holder's type, which was fixed when the holder was created. A holder made
    // for type -1 matches no branch, so nothing is bound to it.
    int viewType = holder.getItemViewType();
    if (viewType == string) {
      configureText((TextHolder) holder, position);
    } else if (viewType == product) {
      bindProduct((ProductHolder) holder, position);
    } else if (viewType == empty) {
      bindEmpty((EmptyHolder) holder, position);
    }
  }

  @Override
  public int getItemCount() {
    return objects.size();
  }

  public class ProductHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sdvProductPhoto)
    SimpleDraweeView sdvProductPhoto;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductDesc)
    AvenirTextView tvProductDesc;

    public ProductHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class TextHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvText)
    AvenirTextView tvText;

    public TextHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class EmptyHolder extends RecyclerView.ViewHolder {

    @OnClick(R.id.tvRetry)
    void onClickRetry() {
      fragment.getProductsPresenter().updateProducts();
      setUpdate(new ArrayList<Object>());
    }

    public EmptyHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  private void bindProduct(ProductHolder holder, int position) {
    // Declared final because the click listener below captures it.
    final Product product = (Product) objects.get(position);
    // Blank fields are cleared, so a recycled card keeps nothing of the previous product.
    if (StringUtils.isPresent(product.getName()))
      holder.tvProductName.setText(StringUtils.sentenceCase(product.getName()));
    else
      holder.tvProductName.setText("");
    if (StringUtils.isPresent(product.getDescription()))
      holder.tvProductDesc.setText(StringUtils.stripHtml(StringUtils.sentenceCase(product.getDescription())));
    else
      holder.tvProductDesc.setText("");
    if (StringUtils.isPresent(product.getPrice()))
      holder.tvProductPrice.setText(product.getPrice() + " DZD");
    else
      holder.tvProductPrice.setText("");

    if (StringUtils.isPresent(product.getPhoto())) {
      // Passing the old controller lets the recycled view reuse it. The image is decoded resized
      // to 250 by 150 pixels.
      PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(holder.sdvProductPhoto.getController()).
              setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(product.getPhoto()))
                      .setResizeOptions(new ResizeOptions(250, 150))
                      .build()).build();
      holder.sdvProductPhoto.setController(controller);
    } else
      holder.sdvProductPhoto.setController(null);

    // A new listener is set on every bind, so a tap opens the product now at this position, not a
    // stale one.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        fragment.openProduct(product);
      }
    });
  }

  private void configureText(TextHolder vh, int position) {
    vh.tvText.setText((String) objects.get(position));
    ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
    // Only a staggered grid's params are changed; with other layout managers the row keeps its
    // params.
    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
      sglp.setFullSpan(true);
      // The params are set again so the full-span change triggers a new layout.
      vh.itemView.setLayoutParams(sglp);
    }
  }

  /**
   * Ignores position, since the retry row has no data to show; only its span is set.
   */
  private void bindEmpty(EmptyHolder vh, int position) {
    ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
      sglp.setFullSpan(true);
      vh.itemView.setLayoutParams(sglp);
    }
  }
}
