// Stand-in for the Zopim chat SDK (not on Maven Central): what the chat keeps on the device: the visitor, the push token and the session.
package com.zopim.android.sdk.store;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;

public final class Storage {
    private Storage() {
    }

    public static void clearAll() {
        ZopimChat.setVisitorInfo(null);
        ZopimChat.clearPushToken();
        ZopimChatApi.chatSessionTimedOut();
    }
}
