// Stand-in for the Zendesk Support SDK (not on Maven Central): the screen of one request; support is an outside service, so it is empty.
package com.zendesk.sdk.requests;

import androidx.appcompat.app.AppCompatActivity;

public class ViewRequestActivity extends AppCompatActivity {
}
