/*
 * Binds rich push inbox messages to rows that show a title, the sent date, a read marker, delete
 * and read buttons and an optional image. For each row, the "extra" map in the raw message JSON
 * can hide the delete button. The message extras can supply a small or a large image URL, and its
 * "-0-" token is replaced by a density suffix before Picasso loads it. Button taps go to an
 * optional listener with the holder's current adapter position, and set replaces the list contents
 * in place and redraws every row.
 */
package com.brasalio.sellanor.view.adapter.common.inbox;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.urbanairship.json.JsonValue;
import com.urbanairship.richpush.RichPushMessage;
import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.animation.RecyclerViewAnimations;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class VfInboxAdapter extends RecyclerView.Adapter<VfInboxAdapter.InboxViewHolder>{
    /**
     * The extras keys are checked in order: the small image key wins, and the large one is only
     * read when the small key is absent.
     */
    public static final String KEY_PUSH_MESSAGE_INBOX_SMALL_IMAGE="smallImagePostMerge";
    public static final String KEY_PUSH_MESSAGE_INBOX_LARGE_IMAGE="largeImagePostMerge";

    private final Context context;
    /**
     * set clears and refills this list, so the list passed in must be mutable, and the caller
     * shares it.
     */
    private final List<RichPushMessage> richPushMessages;
    private RecyclerViewAnimations recyclerViewAnimations;
    private OnMessageListener mOnMessageListener;

    public VfInboxAdapter(Context context, List<RichPushMessage> richPushMessages) {
        this.context = context;
        this.richPushMessages = richPushMessages;
        recyclerViewAnimations = new RecyclerViewAnimations();
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        mOnMessageListener = onMessageListener;
    }

    public static class InboxViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView title;
        public TextView sendDate;
        public Button deleteBtn;
        public Button readBtn;
        public ImageView smallImage;
        public ImageView largeImage;
        public View inboxReadStatus;

        public InboxViewHolder(View view) {
            super(view);
            this.container = view;
            this.title = (TextView) view.findViewById(R.id.inbox_title);
            this.sendDate = (TextView) view.findViewById(R.id.inbox_date_sent);
            this.deleteBtn = (Button) view.findViewById(R.id.inbox_delete_btn);
            this.readBtn = (Button) view.findViewById(R.id.inbox_read_btn);
            this.smallImage = (ImageView) view.findViewById(R.id.inbox_image_small);
            this.largeImage = (ImageView) view.findViewById(R.id.inbox_image_large);
            this.inboxReadStatus = view.findViewById(R.id.inbox_read_status);
        }
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.vf_row_inbox, parent, false);
        return new InboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InboxViewHolder holder, final int position) {
        RichPushMessage message = richPushMessages.get(position);

        // Both images are hidden first so a recycled row does not keep an image from an earlier
        // message; at most one is shown again below.
        holder.largeImage.setVisibility(View.GONE);
        holder.smallImage.setVisibility(View.GONE);

        // The marker is visible only for unread messages.
        if (!message.isRead()) {
            holder.inboxReadStatus.setVisibility(View.VISIBLE);
        } else {
            holder.inboxReadStatus.setVisibility(View.GONE);
        }
        holder.title.setText(message.getTitle());
        holder.sendDate.setText(getMessageDate(message.getSentDate()));

        JsonValue extraElements = message.getRawMessageJson().getMap().get("extra");

        // Delete stays visible unless extra.showdeletebutton is the string "false" in any letter
        // case; a missing value, a non-string value such as boolean false, or another string such
        // as "no" keeps it shown.
        boolean showDeleteButton = true;

        if (extraElements != null && extraElements.isJsonMap()) {
            JsonValue showDelete = extraElements.getMap().get("showdeletebutton");
            if (showDelete != null && showDelete.isString()) {
                if (showDelete.getString().equalsIgnoreCase("false")) {
                    showDeleteButton = false;
                }
            }
        }

        holder.deleteBtn.setVisibility(showDeleteButton? View.VISIBLE:View.GONE);

        // The listener receives holder.getAdapterPosition() at tap time instead of the bound
        // position, so the index stays current if rows moved after binding; while a row is being
        // removed it can be RecyclerView.NO_POSITION (-1).
        holder.deleteBtn.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMessageListener != null)
                        mOnMessageListener.onDeleteMessage(holder.getAdapterPosition());
                }
            }
        );

        holder.readBtn.setOnClickListener( new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (mOnMessageListener != null)
                                                       mOnMessageListener.onReadMessage(holder.getAdapterPosition());
                                               }
                                           }
                                       );

        if (message.getExtras() != null) {
            String imagePostMerge = message.getExtras().getString(KEY_PUSH_MESSAGE_INBOX_SMALL_IMAGE);
            if (imagePostMerge != null) {
                // replace the "-0-" placeholder in the image url with the screen's density suffix
                int screenDensity = ScreenUtils.getScreenDensity(context);
                int standardDensity = ScreenUtils.densityToStandardDensity(screenDensity);
                // Example: if densityToStandardDensity returns 320, sDpi is "_320dpi" and
                // "banner-0-.png" becomes "banner_320dpi.png"; replace changes every occurrence of
                // the token.
                String sDpi = "_" + Integer.toString(standardDensity) + "dpi";
                imagePostMerge = imagePostMerge.replace("-0-", sDpi);
                holder.smallImage.setVisibility(View.VISIBLE);
                // Picasso loads into the view asynchronously, and a new load into the same view
                // replaces an earlier pending one.
                Picasso.with(context).load(imagePostMerge).into(holder.smallImage);
            } else {
                // Only reached when there is no small image URL; a message with neither URL leaves
                // both images hidden.
                imagePostMerge = message.getExtras().getString(KEY_PUSH_MESSAGE_INBOX_LARGE_IMAGE);
                if (imagePostMerge != null) {
                    // replace the "-0-" placeholder in the image url with the screen's density suffix
                    int screenDensity = ScreenUtils.getScreenDensity(context);
                    int standardDensity = ScreenUtils.densityToStandardDensity(screenDensity);
                    String sDpi = "_" + Integer.toString(standardDensity) + "dpi";
                    imagePostMerge = imagePostMerge.replace("-0-", sDpi);
                    holder.largeImage.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(imagePostMerge).into(holder.largeImage);
                }
            }
        }

    }

    public interface OnMessageListener {
        void onReadMessage(int pos);
        void onDeleteMessage(int pos);
    }

    @Override
    public int getItemCount() {
        return richPushMessages.size();
    }

    /**
     * A message sent on the current calendar day shows only its time in the device's time format.
     * Any other day, including the same day of another year, shows the date in the device's date
     * format. For example, a message from 09:15 today shows the time, and one from yesterday shows
     * the date.
     */
    private String getMessageDate(Date sentDate) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(sentDate);
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return DateFormat.getTimeFormat(context).format(sentDate);
        }

        return DateFormat.getDateFormat(context).format(sentDate);
    }

    /**
     * Replaces the shared list's contents with the collection and redraws all rows; an empty
     * collection leaves the inbox empty.
     */
    public void set(Collection<RichPushMessage> collection) {
        richPushMessages.clear();
        richPushMessages.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Passes the flag to the animation helper that the constructor creates.
     */
    public void setEnableAnimation(boolean isEnabled) {
        recyclerViewAnimations.setEnableAnimation(isEnabled);
    }

    private static class messageExtraModel {
        public String smallImagePostMerge;
        public String showdeletebutton;
    }
}
