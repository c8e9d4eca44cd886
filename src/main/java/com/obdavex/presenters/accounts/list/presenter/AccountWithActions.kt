/*
 * Pairs an account view model with its own secondary actions and the shared global actions, and
 * makes the result Parcelable so the presenter can keep its list in saved state. writeToParcel and
 * CREATOR.createFromParcel must stay in step, field for field: the account first, then the action
 * count followed by each action, then the global actions.
 */
package com.obdavex.presenters.accounts.list.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.domain.accounts.AccountSecondaryAction
import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CREATOR

data class AccountWithActions(
    val account: AccountViewModel,
    val actions: Set<AccountSecondaryAction>,
    val globalActions: GlobalActions
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The account is written through its own writeToParcel with flags 0, and it is read back the
    // same way through AccountViewModel.CREATOR.
    account.writeToParcel(dest, 0)
    dest.writeInt(actions.size)
    actions.forEach { dest.writeParcelable(it, flags) }
    dest.writeParcelable(globalActions, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountWithActions> = object : Parcelable.Creator<AccountWithActions> {
      override fun createFromParcel(source: Parcel): AccountWithActions {
        val account: AccountViewModel = AccountViewModel.CREATOR.createFromParcel(source) as AccountViewModel
        val size: Int = source.readInt()
        // The count written before the actions decides how many reads happen here. For example, a
        // size of 3 reads three parcelables into a new set. Because the result is a set,
        // duplicates that are equal collapse into one.
        val actions: Set<AccountSecondaryAction> = (0 until size)
            .mapTo(mutableSetOf<AccountSecondaryAction>()) {
              source.readParcelable<AccountSecondaryAction>(AccountWithActions::class.java.classLoader)
            }
        val globalActions: GlobalActions = source.readParcelable(AccountWithActions::class.java.classLoader)
        return AccountWithActions(account, actions, globalActions)
      }

      override fun newArray(size: Int): Array<AccountWithActions?> {
        return arrayOfNulls(size)
      }
    }
  }
}
