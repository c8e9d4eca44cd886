// Stand-in for the Zendesk Support SDK (not on Maven Central): the screen of the user's requests; support is an outside service, so it is empty.
package com.zendesk.sdk.requests;

import androidx.appcompat.app.AppCompatActivity;

public class RequestActivity extends AppCompatActivity {
}
