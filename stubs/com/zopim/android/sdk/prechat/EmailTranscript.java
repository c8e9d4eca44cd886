// Stand-in for the Zopim chat SDK (not on Maven Central): whether the visitor is offered the chat transcript by email.
package com.zopim.android.sdk.prechat;

public enum EmailTranscript {
    PROMPT
}
