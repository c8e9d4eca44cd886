/*
 * Builds support navigation jumps from ContactSupportArgs. Each public method returns a
 * JumpBuilder whose lambda resolves the args' mode to a SupportChannel and maps it to email, a
 * ticket screen, chat or a help web page. Email uses the support address from session preferences.
 * The contact-us and my-tickets routes differ only in how TICKET is handled.
 */
package com.obdavex.core.components.navigation

import android.content.Context
import com.mobile.core.common.IntentBuilder as Jump
import com.mobile.core.common.ActivityStarter as Starter
import com.mobile.core.common.NoArgs as VoidArgs
import com.obdavex.R
import com.obdavex.core.components.navigation.support.ChatJump
import com.obdavex.core.components.navigation.support.ContactJumpBase
import com.obdavex.core.components.navigation.support.ConversationJump
import com.obdavex.core.components.navigation.support.TicketDetailJump
import com.obdavex.core.components.navigation.support.TicketJump
import com.obdavex.core.components.navigation.support.TicketListJump
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams

class SupportJumpFactory(private val appPreferences: SessionPreferencesManager) {

  /**
   * Both factory methods hand JumpBuilder a lambda from starter, jumper and args to a concrete
   * jump rather than building one immediately.
   */
  fun createContactUsJump(starter: Starter, jumper: Jumper)
      = JumpBuilder(starter, jumper) { starter, jumper, args -> createContactUsJumpFromArgs(starter, jumper, args) }

  fun createMyTicketsJump(starter: Starter, jumper: Jumper)
      = JumpBuilder(starter, jumper) { starter, jumper, args -> createMyTicketsJumpFromArgs(starter, jumper, args) }

  private fun createContactUsJumpFromArgs(starter: Starter,
                                          jumper: Jumper,
                                          args: ContactSupportArgs): Jump<*>
      = when (resolveChannel(args)) {
    SupportChannel.EMAIL -> createEmailJump(jumper, args)
    SupportChannel.TICKET -> chooseTicketJump(starter, args)
    SupportChannel.CHAT -> createChatJump(starter, args)
    SupportChannel.WEB -> createWebPageJump(jumper, starter.context)
  }

  private fun createMyTicketsJumpFromArgs(starter: Starter,
                                          jumper: Jumper,
                                          args: ContactSupportArgs): Jump<*>
      = when (resolveChannel(args)) {
    SupportChannel.EMAIL -> createEmailJump(jumper, args)
    // Unlike contact-us, this ignores the ids and passes no args, always giving TicketJump.
    SupportChannel.TICKET -> createTicketJump(starter)
    SupportChannel.CHAT -> createChatJump(starter, args)
    SupportChannel.WEB -> createWebPageJump(jumper, starter.context)
  }

  private fun chooseTicketJump(starter: Starter, args: ContactSupportArgs): ContactJumpBase<ContactSupportArgs> {
    // ticketId wins over conversationId: ticketId 5 with conversationId 7 gives TicketDetailJump,
    // and both null gives TicketListJump.
    val jump = when {
      args.extras.ticketId != null -> TicketDetailJump(starter)
      args.extras.conversationId != null -> ConversationJump(starter)
      else -> TicketListJump(starter)
    }

    return jump.apply { withArgs(args) }
  }

  private fun createChatJump(starter: Starter, args: ContactSupportArgs): ContactJumpBase<ContactSupportArgs> {
    val jump = ChatJump(starter)
    jump.withArgs(args)
    return jump
  }

  private fun createTicketJump(starter: Starter): Jump<VoidArgs>
      = TicketJump(starter)

  /**
   * The recipient comes from session preferences and the subject from args.extras.title.
   */
  private fun createEmailJump(jumper: Jumper,
                              args: ContactSupportArgs): Jump<VoidArgs>
      = jumper.toWriteEmail(appPreferences.supportEmail, args.extras.title)

  /**
   * The title string is loaded from resources on each call with the caller's context.
   */
  private fun createWebPageJump(jumper: Jumper, context: Context): Jump<WebPageParams>
      = jumper.toWebPage(WebPageIntentBuilder.Target.CUSTOM_TABS)
      .withArgs(WebPageParams(
          title = context.getString(R.string.web_page_title_default),
          url = "https://helpdesk.example/help/request/create"))

  /**
   * A null mode falls back to WEB, so args without a mode open the help-request page in custom
   * tabs.
   */
  private fun resolveChannel(args: ContactSupportArgs): SupportChannel
      = args.mode ?: SupportChannel.WEB
}
