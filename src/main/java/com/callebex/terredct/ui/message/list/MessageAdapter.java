/*
 * Shows a mixed list of chat entries in a RecyclerView and picks a row layout from the runtime
 * class of each entry. Message objects become sent or received bubbles, String entries become
 * plain text rows, and Integer entries become an empty-state row. getItemViewType classifies an
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends the holder to
 * a bind method by its view type. The backing list is held by reference and shared, so setUpdate
 * and addItem change what is shown only together with the notify calls they make.
 */
package com.callebex.terredct.ui.message.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callebex.terredct.R;
import com.callebex.terredct.model.Message;
import com.callebex.terredct.utils.DateUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = getClass().getSimpleName();

    /**
     * View-type codes returned by getItemViewType; they must stay distinct from each other and
     * from STRING and EMPTY, because onCreateViewHolder and onBindViewHolder switch on all of
     * them.
     */
    private static final int MESSAGE_SENT = 11, MESSAGE_RECEIVED = 12;
    /**
     * STRING and EMPTY are the view types for String and Integer entries; -1 is what
     * getItemViewType returns for any other kind of entry.
     */
    private final int MESSAGE = -1, STRING = 1, EMPTY = 0;

    /**
     * Static, so every MessageAdapter reads the same list; the constructor and setUpdate replace
     * it for all instances at once.
     */
    public static ArrayList<Object> objects;
    private Animation fadeIn;


    private int expandedPos = -1;
    private Context con;
    private Activity act;
    private MessagesContract.ViewContract fragment;

    /**
     * Stores the caller's list itself rather than a copy, so entries the caller adds later appear
     * once a notify call is made.
     */
    public MessageAdapter(Activity act, ArrayList<Object> objects, final MessagesContract.ViewContract fragment) {
        this.objects = objects;
        this.act = act;
        this.con = act.getBaseContext();
        this.fragment = fragment;
    }

    /**
     * Replaces the whole list and redraws every row; suited to reloading the full conversation.
     */
    public void setUpdate(ArrayList<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and notifies only the new last position; with 5 entries the new one lands
     * at index 5 and notifyItemInserted(5) animates just that row.
     */
    public void addItem(Object object) {
        objects.add(object);
        notifyItemInserted(objects.size() - 1);
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MessageSentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_body)
        AvenirTextView tvMessageBody;
        @BindView(R.id.tv_message_time)
        AvenirTextView tvMessageTime;


        public MessageSentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MessageReceivedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_message_profile)
        ImageView imageMessageProfile;
        @BindView(R.id.tv_message_name)
        AvenirTextView tvMessageName;
        @BindView(R.id.tv_message_body)
        AvenirTextView tvMessageBody;
        @BindView(R.id.tv_message_time)
        AvenirTextView tvMessageTime;


        public MessageReceivedHolder(View view) {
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

    /**
     * Inflates the row for a view type; any code not listed, including -1, falls back to the text
     * layout, so the method never returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case STRING:
                viewHolder = new TextHolder(layoutInflater.inflate(R.layout.ui_row_text, parent, false));
                break;
            case MESSAGE_SENT:
                viewHolder = new MessageSentHolder(layoutInflater.inflate(R.layout.ui_row_message_sent, parent, false));
                break;
            case MESSAGE_RECEIVED:
                viewHolder = new MessageReceivedHolder(layoutInflater.inflate(R.layout.ui_row_message_received, parent, false));
                break;
            case EMPTY:
                viewHolder = new EmptyHolder(layoutInflater.inflate(R.layout.ui_row_empty_notif, parent, false));
                break;
            default:
                viewHolder = new TextHolder(layoutInflater.inflate(R.layout.ui_row_text, parent, false));
                break;
        }

        return viewHolder;
    }

    /**
     * Classifies the entry by its runtime class: a Message whose isSender() is true gets
     * MESSAGE_RECEIVED and otherwise MESSAGE_SENT, a String gets STRING, an Integer gets EMPTY,
     * and anything else gets -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (objects.get(position) instanceof Message) {
            Message message = (Message) objects.get(position);
            if (message != null) {
                if (Boolean.TRUE.equals(message.isSender())) {
                    return MESSAGE_RECEIVED;
                } else {
                    return MESSAGE_SENT;
                }
            }

        } else if (objects.get(position) instanceof String) {
            return STRING;
        } else if (objects.get(position) instanceof Integer) {
            return EMPTY;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's own view type instead of recomputing it, so each cast matches
        // the class onCreateViewHolder built for that type; entries typed -1 reach default and are
        // left unbound.
        switch (holder.getItemViewType()) {
            case MESSAGE_SENT:
                bindMessageSent((MessageSentHolder) holder, position);
                break;
            case MESSAGE_RECEIVED:
                bindMessageReceived((MessageReceivedHolder) holder, position);
                break;
            case STRING:
                bindText((TextHolder) holder, position);
                break;
            case EMPTY:
                bindEmpty((EmptyHolder) holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Fills a sent bubble from the Message at position; the body is cleared when missing, and the
     * time is set only when present.
     */
    private void bindMessageSent(MessageSentHolder viewHolder, final int position) {
        final Message message = (Message) objects.get(position);

        if (StringUtils.isPresent(message.getMessage()))
            viewHolder.tvMessageBody.setText(StringUtils.sentenceCase(message.getMessage()));
        else
            viewHolder.tvMessageBody.setText("");

        if (StringUtils.isPresent(message.getAddTime().toString()))
            viewHolder.tvMessageTime.setText(StringUtils.sentenceCase(DateUtils.formatTime(message.getAddTime())));


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The name line always shows the app name resource with HTML stripped, not a per-message
     * sender, and the time is set without a presence check.
     */
    private void bindMessageReceived(MessageReceivedHolder viewHolder, final int position) {
        final Message message = (Message) objects.get(position);

        if (StringUtils.isPresent(message.getMessage()))
            viewHolder.tvMessageBody.setText(StringUtils.sentenceCase(message.getMessage()));
        else
            viewHolder.tvMessageBody.setText("");

        viewHolder.tvMessageName.setText(StringUtils.stripHtml(StringUtils.resolve(R.string.app_name)));
        viewHolder.tvMessageTime.setText(StringUtils.sentenceCase(DateUtils.formatTime(message.getAddTime())));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Text and empty rows span the full width when the list uses a StaggeredGridLayoutManager;
     * under any other manager, such as the LinearLayoutManager that MessagesFrag sets, the params
     * are of another class and nothing changes.
     */
    private void bindText(TextHolder viewHolder, final int position) {
        viewHolder.tvText.setText((String) objects.get(position));

        final ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutManagerLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredGridLayoutManagerLayoutParams.setFullSpan(true);
            // Setting the same params object again makes the view request a new layout, so the
            // full-span flag takes effect.
            viewHolder.itemView.setLayoutParams(staggeredGridLayoutManagerLayoutParams);
        }
    }


    /**
     * The Integer entry's value is never read; its presence alone selects this row, which only
     * gets the same full-span handling as text rows.
     */
    private void bindEmpty(EmptyHolder viewHolder, final int position) {
        final ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutManagerLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredGridLayoutManagerLayoutParams.setFullSpan(true);
            viewHolder.itemView.setLayoutParams(staggeredGridLayoutManagerLayoutParams);
        }
    }


}
