/*
 * Renders a mixed list of Objects as notification rows, where each item's runtime class picks the
 * layout. Notif items become clickable cards, String items a full-width header text, and Integer
 * items a full-width empty-state row. getItemViewType, onCreateViewHolder and onBindViewHolder
 * share the same three int codes, so a new item kind needs a case in all three. The list sits in a
 * static field, so every adapter instance reads the last list given to any of them. A tap on a
 * notification goes back to the fragment through its open method.
 */
package com.callebex.terredct.ui.notif.all;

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
import com.callebex.terredct.model.Notif;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

public class NotifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Static, yet written through this by the constructor and setUpdate, so the list from the most
     * recently created or updated adapter is the one every instance reads.
     */
    public static ArrayList<Object> objects;
    /**
     * View-type codes; as final fields initialized with constants they are constant variables,
     * which is what lets the switch statements use them as case labels.
     */
    private final int notif = 0;
    private final int string = 1;
    private final int empty = 2;
    private Context con;
    private Activity act;
    private NotifsContract.ViewContract fragment;
    private Animation fadeIn;

    public NotifAdapter(Activity act, ArrayList<Object> objects, NotifsContract.ViewContract fragment) {
        super();
        this.objects = objects;
        this.act = act;
        con = act.getBaseContext();
        this.fragment = fragment;
    }

    /**
     * Replaces the list and redraws every row; notifyDataSetChanged makes all visible holders
     * rebind, since no per-item change is reported.
     */
    public void setUpdate(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The three classes are unrelated, so the order of the tests does not matter; any other
        // item returns -1.
        if (this.objects.get(position) instanceof Notif) {
            return notif;
        } else if (this.objects.get(position) instanceof String) {
            return string;
        } else if (this.objects.get(position) instanceof Integer) {
            return empty;
        } else return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem;
        switch (viewType) {
            case notif:
                viewItem = inflater.inflate(R.layout.ui_row_notif, parent, false);
                viewHolder = new NotifHolder(viewItem);
                break;
            case string:
                viewItem = inflater.inflate(R.layout.ui_row_text, parent, false);
                viewHolder = new TextHolder(viewItem);
                break;
            case empty:
                viewItem = inflater.inflate(R.layout.ui_row_empty_notif, parent, false);
                viewHolder = new EmptyHolder(viewItem);
                break;
            // Type -1 still gets a TextHolder, but onBindViewHolder has no case for -1, so that
            // row is never bound.
            default:
                viewItem = inflater.inflate(R.layout.ui_row_text, parent, false);
                viewHolder = new TextHolder(viewItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the type recorded on the holder when it was created, so each cast below matches the
        // holder class built for that type.
        int itemViewType = holder.getItemViewType();

        switch (itemViewType) {
            case string:
                configureText((TextHolder) holder, position);
                break;
            case notif:
                bindNotif((NotifHolder) holder, position);
                break;
            case empty:
                bindEmpty((EmptyHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the static list, the one set most recently by any adapter instance.
        return objects.size();
    }

    /**
     * In a staggered grid the empty row spans all columns; under other layout managers the params
     * are left alone. position is not used.
     */
    private void bindEmpty(EmptyHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            sglp.setFullSpan(true);
            holder.itemView.setLayoutParams(sglp);
        }
    }

    /**
     * Title, description and image are set when present and cleared otherwise, so a recycled
     * holder keeps nothing of an earlier notification.
     */
    private void bindNotif(NotifHolder holder, int position) {
        // position indexes the shared static list, so it must match the list whose size
        // getItemCount last reported.
        final Notif notif = (Notif) objects.get(position);
        if (StringUtils.isPresent(notif.getTitle()))
            holder.tvTitle.setText(StringUtils.sentenceCase(notif.getTitle()));
        else
            holder.tvTitle.setText("");
        if (StringUtils.isPresent(notif.getDesc()))
            holder.tvDesc.setText(StringUtils.sentenceCase(notif.getDesc()));
        else
            holder.tvDesc.setText("");
        if (StringUtils.isPresent(notif.getImage())) {
            // Passing the old controller lets the recycled view reuse it, and the request asks
            // Fresco to downsample the image toward 250 by 150 pixels.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.sdvPhoto.getController())
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(notif.getImage()))
                            .setResizeOptions(new ResizeOptions(250, 150))
                            .build())
                    .build();
            holder.sdvPhoto.setController(controller);
        } else
            holder.sdvPhoto.setController(null);
        // A new listener on every bind captures this row's Notif, so a recycled holder opens the
        // notification it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.open(notif);
            }
        });
    }

    private void configureText(TextHolder holder, int position) {
        // Items of this view type are Strings by getItemViewType, so the cast holds; full span
        // stretches the header across all columns, as bindEmpty does for the empty row.
        holder.tvText.setText((String) objects.get(position));
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            sglp.setFullSpan(true);
            holder.itemView.setLayoutParams(sglp);
        }
    }

    public class NotifHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdvPhoto)
        SimpleDraweeView sdvPhoto;
        @BindView(R.id.tvTitle)
        AvenirTextView tvTitle;
        @BindView(R.id.tvDesc)
        AvenirTextView tvDesc;

        /**
         * ButterKnife.bind fills the three annotated fields from this row view by id.
         */
        public NotifHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        AvenirTextView tvText;

        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * No fields are annotated here, so binding sets nothing; the holder only carries the
         * empty-state layout.
         */
        public EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
