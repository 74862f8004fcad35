/*
 * Feeds a RecyclerView from a mixed list, where each element's class picks the row type. User rows
 * show a name and fixed text and open that user's messages on tap, String rows show the string,
 * and Integer rows show an empty placeholder. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the three type codes. The backing list is a static field, so
 * every adapter instance reads whichever list was set last by the constructor or by setUpdate.
 */
package com.callebex.terredct.ui.talk.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.model.User;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private String TAG = getClass().getSimpleName();

    private Activity act;
    private Context con;

    private TalkContract.ViewContract fragment;

    /**
     * Held statically, so constructing a new adapter also changes the list that any older instance
     * reads.
     */
    public static ArrayList<Object> objects;

    /**
     * Type codes are 0 for Integer placeholders, 1 for Strings and 12 for Users. Any other element
     * class maps to -1.
     */
    private final int STRING = 1, EMPTY = 0;
    private static final int USER = 12;

    private Animation fadeIn;
    private int expandedPos = -1;

    public UserAdapter(Activity act, ArrayList<Object> list, TalkContract.ViewContract fragment) {
        this.objects = list;
        this.act = act;
        this.con = act.getBaseContext();
        this.fragment = fragment;
    }

    /**
     * Replaces the list and redraws all rows, for callers that keep the same adapter.
     */
    public void setUpdate(ArrayList<Object> list){
        this.objects = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // An unknown code such as -1 falls back to a text row, so creation never returns null.
        // onBindViewHolder has no case for -1, so such a row is left unfilled.
        switch(viewType){
            case EMPTY:     return new EmptyHolder(inflater.inflate(R.layout.ui_row_empty_notif, parent, false));
            case STRING:    return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
            case USER:    return new UserHolder(inflater.inflate(R.layout.ui_row_user, parent, false));
        }

        return new TextHolder(inflater.inflate(R.layout.ui_row_text, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. For example, a User gives 12, "Hi" gives 1, the Integer 0 gives
        // 0, and a Double gives -1.
        if (objects.get(position) instanceof User) return USER;
        else if (objects.get(position) instanceof String) return STRING;
        else if (objects.get(position) instanceof Integer) return EMPTY;
        else return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the type stored in the holder, which came from getItemViewType, so each cast
        // matches the holder class created for that code.
        switch (holder.getItemViewType()){
            case EMPTY: bindEmpty((EmptyHolder) holder, position);      break;
            case STRING: bindText((TextHolder)holder, position);        break;
            case USER: bindUser((UserHolder) holder, position);         break;
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }


    public class UserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_user_photo)
        SimpleDraweeView sdvUserPhoto;
        @BindView(R.id.tv_user_name)
        AvenirTextView tvUserName;
        @BindView(R.id.tv_last_msg)
        AvenirTextView tvLastMsg;

        public UserHolder(View itemView) {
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
        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void bindUser(UserHolder holder, int position) {

        // The user is captured so the click listener passes exactly this user to openMessages.
        final User user = (User) objects.get(position);

        // The name is cleared when the first name is absent, so a recycled row keeps no previous
        // name.
        if (StringUtils.isPresent(user.getFirstName()))
            holder.tvUserName.setText(StringUtils.sentenceCase(user.getFirstName() + " " + user.getLastName()));
        else
            holder.tvUserName.setText("");

        // The second line shows the app_name string after HTML stripping, and it is the same for
        // every user.
        holder.tvLastMsg.setText(StringUtils.stripHtml(StringUtils.resolve(R.string.app_name)));

        // Setting a listener on every bind replaces the listener left by the row's previous user.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.openMessages(user);
            }
        });
    }

    private void bindText(TextHolder holder, int position) {

        // The cast holds because this method is reached only for the STRING code, which
        // getItemViewType gives only to String elements.
        holder.tvText.setText((String)objects.get(position));

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Under a StaggeredGridLayoutManager the text row spans all columns. With the
        // LinearLayoutManager that TalkFrag installs, the check fails and nothing changes.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredParams.setFullSpan(true);
            holder.itemView.setLayoutParams(staggeredParams);
        }
    }

    private void bindEmpty(EmptyHolder holder, int position) {
        // Uses the same full-span rule as text rows, so placeholders stretch across every column
        // of a staggered grid.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredParams.setFullSpan(true);
            holder.itemView.setLayoutParams(staggeredParams);
        }
    }

}
