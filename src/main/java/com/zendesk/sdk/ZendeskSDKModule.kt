/*
 * Hands out the ZendeskConfig and ZendeskDeepLinking INSTANCE objects rather than building new
 * ones.
 */
package com.zendesk.sdk

import com.zendesk.sdk.deeplinking.ZendeskDeepLinking
import com.zendesk.sdk.network.impl.ZendeskConfig

class ZendeskSDKModule {
    fun provideZendeskConfig(): ZendeskConfig = ZendeskConfig.INSTANCE

    fun provideZendeskDeepLinking(): ZendeskDeepLinking = ZendeskDeepLinking.INSTANCE
}
