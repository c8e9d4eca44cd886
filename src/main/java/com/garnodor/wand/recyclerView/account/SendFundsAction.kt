/*
 * The send-funds button's state; by default it is visible, enabled and has no title.
 */
package com.garnodor.wand.recyclerView.account

data class SendFundsAction(
    override val visible: Boolean = true,
    override val title: CharSequence? = null,
    override val enabled: Boolean = true
) : AccountAction()
