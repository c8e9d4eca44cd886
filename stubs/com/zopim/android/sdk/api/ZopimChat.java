// Stand-in for the Zopim chat SDK (not on Maven Central): the chat account settings and what the visitor tells the chat; chat is an outside service, so nothing is sent.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;
import com.zopim.android.sdk.prechat.PreChatForm;

import java.util.ArrayList;
import java.util.List;

public final class ZopimChat {
    static DefaultConfig config;
    static String pushToken;
    static VisitorInfo visitorInfo;
    static final List<String> trackedEvents = new ArrayList<>();

    private ZopimChat() {
    }

    public static DefaultConfig init(String accountKey) {
        config = new DefaultConfig(accountKey);
        return config;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void clearPushToken() {
        pushToken = null;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    /**
     * Events pile up in trackedEvents in arrival order, duplicates included, where the Zopim SDK
     * hands them to the chat.
     */
    public static void trackEvent(String event) {
        trackedEvents.add(event);
    }

    public static final class DefaultConfig {
        final String accountKey;
        boolean visitorInfoStorage = true;
        EmailTranscript emailTranscript = EmailTranscript.PROMPT;
        PreChatForm preChatForm;
        boolean fileSending;

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig disableVisitorInfoStorage() {
            visitorInfoStorage = false;
            return this;
        }

        public DefaultConfig emailTranscript(EmailTranscript emailTranscript) {
            this.emailTranscript = emailTranscript;
            return this;
        }

        public DefaultConfig preChatForm(PreChatForm preChatForm) {
            this.preChatForm = preChatForm;
            return this;
        }

        public DefaultConfig fileSending(boolean enabled) {
            this.fileSending = enabled;
            return this;
        }
    }
}
