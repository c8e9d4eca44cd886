/*
 * Pairs an action button label with the callback its click runs.
 */
package com.obdavex.core.components.inAppPush

class MessageAction(val title: CharSequence, var onClick: () -> Unit)
