/*
 * Email input whose action icon opens an account picker. When the chosen account name looks like
 * an email address, it is written into the field and the field takes focus. The picker needs a
 * BaseActivity: it is created in init and registered with that activity's lifecycle component
 * while the view is attached. On detach it is unregistered and any pending pick is disposed. The
 * inner AutoCompleteTextView is captured when the collapsing text helper attaches, so pick results
 * depend on that having happened first.
 */
package com.obdavex.utils.view

import android.accounts.Account
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.context.getActivity
import com.obdavex.App
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.accounts.AccountIntentFactory
import com.obdavex.utils.accounts.AccountPicker
import com.garnodor.wand.text.WandTextInputLayout
import io.reactivex.disposables.Disposable
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

class EmailAutoCompleteInputLayout
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : WandTextInputLayout(context, attrs) {

    // Lateinit: it must be set, by injection or otherwise, before the action icon is clicked.
    lateinit var intentFactory: AccountIntentFactory

    private lateinit var autoCompleteTextView: AutoCompleteTextView

    private lateinit var accountPicker: AccountPicker
    private var accountDisposable: Disposable? = null
    private var activity: BaseActivity? = null

    init {
        // Disposing the previous subscription first means repeated clicks leave at most one pick
        // result waiting.
        setOnActionClickListener {
            accountDisposable?.dispose()
            accountDisposable =
                    accountPicker.pickAccount(intentFactory.createIntent())
                            .subscribe(this::fillAccount)
        }
        setActionImage(R.drawable.wand_ic_account_choice)


        // Skipped in layout previews, where accountPicker stays uninitialised.
        if (!isInEditMode) {
            val instance = App.getInstance2()
            instance.dependencies.injectEmailInput(this)

            // A null activity throws just below. An activity that is not a BaseActivity fails the
            // cast instead.
            activity = getActivity(context) as BaseActivity?
            accountPicker = AccountPicker(activity ?: throw IllegalStateException("can't find BaseActivity"))
        }
    }

    override fun onCollapsingTextHelperAttached(view: View, collapsingTextHelper: CollapsingTextHelperWrapper) {
        super.onCollapsingTextHelperAttached(view, collapsingTextHelper)
        autoCompleteTextView = view as AutoCompleteTextView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach clears activity, so a view attached again looks it up anew here.
        if (activity == null) {
            activity = getActivity(context) as BaseActivity?
        }
        activity?.let { it.lifecycleComponent.register(accountPicker) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        accountDisposable?.dispose()
        activity?.lifecycleComponent?.unregister(accountPicker)
        activity = null
    }

    private fun setActionImage(@DrawableRes resId: Int) {
        setActionIcon(ContextCompat.getDrawable(context, resId))
        setActionVisible(true)
        actionViewEnabled = true
    }

    private fun fillAccount(account: Account) {
        val email = account.name
        // Account names without '@' are ignored and the field is left unchanged.
        if (!isEmailAddress(email)) {
            return
        }

        autoCompleteTextView.setText(email)
        autoCompleteTextView.requestFocus()
    }

    private fun isEmailAddress(email: String?): Boolean {
        return email != null && email.contains("@")
    }
}
