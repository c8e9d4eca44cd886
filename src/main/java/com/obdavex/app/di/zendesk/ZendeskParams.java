package com.obdavex.app.di.zendesk;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the support chat is opened with: its title and the screen it was opened from. The chat
 * receives each of them as one "key = value" event.
 */
public class ZendeskParams implements Parcelable, Serializable {

    private String title;

    private String fromTitle;

    // the support ticket or conversation to open, if any
    private String ticketId;

    private String conversationId;

    public ZendeskParams() {
    }

    protected ZendeskParams(Parcel in) {
        title = in.readString();
        fromTitle = in.readString();
        ticketId = in.readString();
        conversationId = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Only the values that are set, in the order title, then where the chat was opened from.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        if (title != null) {
            params.put("Title", title);
        }
        if (fromTitle != null) {
            params.put("From", fromTitle);
        }
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(fromTitle);
        dest.writeString(ticketId);
        dest.writeString(conversationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZendeskParams> CREATOR = new Creator<ZendeskParams>() {
        @Override
        public ZendeskParams createFromParcel(Parcel in) {
            return new ZendeskParams(in);
        }

        @Override
        public ZendeskParams[] newArray(int size) {
            return new ZendeskParams[size];
        }
    };
}
