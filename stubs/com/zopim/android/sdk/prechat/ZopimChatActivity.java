// Stand-in for the Zopim chat SDK (not on Maven Central): the chat screen; chat is an outside service, so no agent is ever online and it shows the no-agents message and button.
package com.zopim.android.sdk.prechat;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;

import com.zopim.android.sdk.R;

public class ZopimChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zopim_chat_activity);
    }
}
