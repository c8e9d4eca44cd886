// Stand-in for the Zendesk Support SDK (not on Maven Central): the screen of the contact form; support is an outside service, so it is empty.
package com.zendesk.sdk.feedback.ui;

import androidx.appcompat.app.AppCompatActivity;

public class ContactZendeskActivity extends AppCompatActivity {
}
