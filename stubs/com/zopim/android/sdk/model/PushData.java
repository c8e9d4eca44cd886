// Stand-in for the Zopim chat SDK (not on Maven Central): a chat push message read from the push payload's "chat_type", "author" and "message" entries.
package com.zopim.android.sdk.model;

import java.util.Map;

public class PushData {
    public enum Type {
        END,
        MESSAGE,
        NOT_CHAT
    }

    private final Type type;
    private final String author;
    private final String message;

    private PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    public static PushData getChatNotification(Map<String, String> data) {
        String chatType = data == null ? null : data.get("chat_type");
        Type type = "message".equals(chatType) ? Type.MESSAGE : "end".equals(chatType) ? Type.END : Type.NOT_CHAT;
        return type == Type.NOT_CHAT
                ? new PushData(type, null, null)
                : new PushData(type, data.get("author"), data.get("message"));
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
