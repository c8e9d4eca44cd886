// Stand-in for the Zendesk Support SDK (not on Maven Central): the screen of an article; support is an outside service, so it is empty.
package com.zendesk.sdk.support;

import android.app.Activity;

public class ViewArticleActivity extends Activity {
}
