// Stand-in for the Zendesk Support SDK (not on Maven Central): the help center screen; support is an outside service, so it shows only a title.
package com.zendesk.sdk.support;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class SupportActivity extends AppCompatActivity {
    static final String EXTRA_CONTACT_US_BUTTON_VISIBILITY = "extra_contact_us_button_visibility";
    static final String EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "extra_show_conversations_menu_button";

    /**
     * Unlike the Zendesk help center, this screen shows only a fixed title and reads none of the
     * extras the Builder puts in its intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Help center");
        setContentView(title);
    }

    public static class Builder {
        private ContactUsButtonVisibility contactUsButtonVisibility = ContactUsButtonVisibility.ARTICLE_LIST_AND_ARTICLE;
        private boolean showConversationsMenuButton = true;

        public Builder withContactUsButtonVisibility(ContactUsButtonVisibility visibility) {
            this.contactUsButtonVisibility = visibility;
            return this;
        }

        public Builder showConversationsMenuButton(boolean show) {
            this.showConversationsMenuButton = show;
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, SupportActivity.class)
                    .putExtra(EXTRA_CONTACT_US_BUTTON_VISIBILITY, contactUsButtonVisibility)
                    .putExtra(EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, showConversationsMenuButton);
        }
    }
}
