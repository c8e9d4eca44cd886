package com.zopim.android.sdk.api

/**
 * End current chat.
 */
fun endChat() {
    // Ending a chat is done by reporting the session as timed out.
    ZopimChatApi.chatSessionTimedOut()
}
