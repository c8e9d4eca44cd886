// Stand-in for the Zendesk Support SDK (not on Maven Central): the screen of an article; support is an outside service, so it is empty.
package com.zendesk.sdk.support;

import androidx.appcompat.app.AppCompatActivity;

public class ViewArticleActivity extends AppCompatActivity {
}
