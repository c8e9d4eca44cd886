// Stand-in for the Zendesk Support SDK (not on Maven Central): where the help center shows its Contact us button.
package com.zendesk.sdk.support;

public enum ContactUsButtonVisibility {
    OFF,
    ARTICLE_LIST_ONLY,
    ARTICLE_LIST_AND_ARTICLE
}
