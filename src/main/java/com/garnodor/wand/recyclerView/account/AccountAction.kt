/*
 * Sealed base for the state the action bar applies to one button: its title, enabled flag and
 * visibility.
 */
package com.garnodor.wand.recyclerView.account

sealed class AccountAction {
    abstract val title: CharSequence?
    abstract val enabled: Boolean
    abstract val visible: Boolean
}
