/*
 * Shows a mixed list in a RecyclerView, where String entries become full-width heading rows and
 * Visa entries become cards with a name, a description and a flag image. getItemViewType picks the
 * row kind from the runtime class of each entry. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder dispatches to configureText or bindVisa by the holder's type. The list is
 * kept in a static field, so every adapter instance sees the list passed most recently. Tapping a
 * card hands its Visa back to the view contract through openVisa.
 */
package com.callebex.terredct.ui.visa.all;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.callebex.terredct.R;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

public class VisaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so the constructor and setUpdate each replace the list seen by every instance.
     * Entries are expected to be String or Visa; anything else gets type -1.
     */
    public static ArrayList<Object> objects;
    /**
     * These view type codes are returned by getItemViewType and switched on when holders are
     * created and bound. They must stay distinct from each other and from -1.
     */
    private final int string = 1;
    private final int visa = 2;
    private String TAG = getClass().getSimpleName();
    private Animation fadeIn;
    private Activity act;
    private Context con;
    private VisasContract.ViewContract fragment;

    /**
     * The base context is read from the activity here, so act must not be null.
     */
    public VisaAdapter(Activity act, ArrayList<Object> objects, VisasContract.ViewContract frag) {
        this.objects = objects;
        this.act = act;
        this.con = act.getBaseContext();
        fragment = frag;
    }

    /**
     * Replaces the whole list and redraws every row; nothing is diffed.
     */
    public void setUpdate(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case string:
                return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
            case visa:
                return new VisaHolder(inflater.inflate(R.layout.ui_row_visa, parent, false));
            // Unknown types, including the -1 given to entries that are neither Visa nor String,
            // still get a text row, so a holder is always returned.
            default:
                return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither a Visa nor a String, such as the Empty placeholder the fragment
        // adds, falls through to -1.
        if (objects.get(position) instanceof Visa) {
            return visa;
        } else if (objects.get(position) instanceof String) {
            return string;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's type rather than re-checking the entry, so each cast below matches the
        // holder built for that type. A holder of type -1 is left unbound and shows its layout as
        // inflated.
        int viewType = holder.getItemViewType();
        if (viewType == string) {
            configureText((TextHolder) holder, position);
        } else if (viewType == visa) {
            bindVisa((VisaHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    private void bindVisa(VisaHolder holder, int position) {
        final Visa visa = (Visa) objects.get(position);
        // Title and description are set when present and cleared otherwise; the title goes through
        // sentenceCase and the description is stripped of HTML tags.
        if (StringUtils.isPresent(visa.getTitle())) {
            holder.tvVisaName.setText(StringUtils.sentenceCase(visa.getTitle()));
        } else {
            holder.tvVisaName.setText("");
        }
        if (StringUtils.isPresent(visa.getDesc())) {
            holder.tvVisaDesc.setText(StringUtils.stripHtml(visa.getDesc()));
        } else {
            holder.tvVisaDesc.setText("");
        }
        if (StringUtils.isPresent(visa.getImg())) {
            // Passing the old controller lets Fresco reuse it when the view is recycled. The
            // request asks for the image to be resized to 250 by 300 when decoded.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.sdvVisa.getController())
                    .setImageRequest(ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse("http://www.visa-app.example//media/flags/" + visa.getImg()))
                            .setResizeOptions(new ResizeOptions(250, 300))
                            .build())
                    .build();
            holder.sdvVisa.setController(controller);
        } else {
            holder.sdvVisa.setController(null);
        }
        // The listener captures the final Visa of this binding, so rebinding the holder at another
        // position installs a listener for that entry instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openVisa(visa);
            }
        });
    }

    /**
     * The entry is cast to String; this is only reached for holders of the string type.
     */
    private void configureText(TextHolder holder, int position) {
        holder.tvText.setText((String) objects.get(position));
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Text rows span all columns of the staggered grid
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // The params are set back on the view so the span change takes effect. Under any other
            // layout manager the instanceof check fails and the row keeps its params.
            p.setFullSpan(true);
            holder.itemView.setLayoutParams(p);
        }
    }

    /**
     * Holds the image and the two text views of a visa card, bound by ButterKnife from the ids in
     * ui_row_visa.
     */
    public class VisaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_visa)
        SimpleDraweeView sdvVisa;

        @BindView(R.id.tv_visa_name)
        AvenirTextView tvVisaName;

        @BindView(R.id.tv_visa_desc)
        AvenirTextView tvVisaDesc;

        public VisaHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the single text view of a heading row from ui_row_text.
     */
    public class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvText)
        AvenirTextView tvText;

        public TextHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
