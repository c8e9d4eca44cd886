/*
 * Launches an account chooser and turns its result into a Maybe<Account>. pickAccount starts the
 * intent from a weakly held activity and returns the first account from resultSubject, which ends
 * empty if cancelSubject fires first. onActivityResult feeds those two subjects. Both subjects are
 * hot, so a pick only sees results delivered while it is subscribed.
 */
package com.obdavex.utils.accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import common.ui.activity.result.ActivityResultHandler
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

class AccountPicker(activity: Activity) : ActivityResultHandler() {
    private val activityRef = WeakReference(activity)
    private val resultSubject = PublishSubject.create<Account>()
    private val cancelSubject = PublishSubject.create<Unit>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes belong to other handlers and are left alone.
        if (requestCode != REQUEST_ACCOUNT_PICKER_CODE) {
            return
        }

        when (resultCode) {
            RESULT_OK -> {
                // A RESULT_OK with no data emits nothing, so the pending pick keeps waiting.
                if (data != null) {
                    val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    val accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)
                    val account = Account(accountName, accountType)
                    resultSubject.onNext(account)
                }
            }
            // Cancellation completes the pending pick empty without terminating the subject, so
            // later pickAccount calls still work. Other result codes are ignored.
            RESULT_CANCELED -> cancelSubject.onNext(Unit)
        }
    }

    fun pickAccount(chooseAccountIntent: Intent?): Maybe<Account> {
        return if (chooseAccountIntent == null) {
            Maybe.empty()
        } else {
            // If the activity has been garbage collected, nothing is launched and the pick
            // completes empty.
            val activity = activityRef.get() ?: return Maybe.empty()
            activity.startActivityForResult(chooseAccountIntent, REQUEST_ACCOUNT_PICKER_CODE)
            // The result arrives later through onActivityResult, so the caller must subscribe to
            // this Maybe before then or the account is missed.
            resultSubject.takeUntil(cancelSubject).firstElement()
        }
    }

    companion object {

        const val REQUEST_ACCOUNT_PICKER_CODE = 732
    }
}
