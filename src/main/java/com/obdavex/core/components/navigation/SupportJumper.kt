/*
 * Chooses between the Zendesk SupportActivity, with its contact-us button off and conversations
 * menu hidden, and the help page in custom tabs. The choice depends on a companion flag shared by
 * all instances.
 */
package com.obdavex.core.components.navigation

import com.mobile.core.common.IntentBuilder as Jump
import com.mobile.core.common.ActivityStarter as Starter
import com.mobile.core.common.NoArgs as VoidArgs
import com.obdavex.core.components.navigation.support.SupportActivityJump
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams
import com.zendesk.sdk.support.ContactUsButtonVisibility
import com.zendesk.sdk.support.SupportActivity

class SupportJumper {

  companion object {
    private var enabled = false
  }

  fun createSupportJump(starter: Starter, jumper: Jumper): Jump<VoidArgs> {
    val jump = if (enabled) {
      SupportActivity.Builder()
          .withContactUsButtonVisibility(ContactUsButtonVisibility.OFF)
          .showConversationsMenuButton(false).let {
            SupportActivityJump(starter, it)
          }
    } else {
      jumper.toWebPage(WebPageIntentBuilder.Target.CUSTOM_TABS)
          .withArgs(WebPageParams(url = "https://helpdesk.example/help"))
    }
    // The branches carry different argument types, and the cast is unchecked because of erasure,
    // so nothing verifies it at runtime.
    @Suppress("UNCHECKED_CAST")
    return jump as Jump<VoidArgs>
  }
}
