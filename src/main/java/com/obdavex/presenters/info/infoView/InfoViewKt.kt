/*
 * Factory helpers that turn lambdas into serializable click and menu listeners, which find their
 * target activity or presenter only when clicked. The generic type is erased by an unchecked cast.
 * The caller must therefore ensure the object found at runtime really is T, or invoking the lambda
 * throws ClassCastException.
 */
package com.obdavex.presenters.info.infoView

import android.content.Context
import app.context.getActivity
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.core.presentation.router.RouterImpl
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.webPages.faq.HelpPagesRouter

fun backClickListener(): SerializableClickListener = BackClickListener()

fun findPresenter(context: Context): Presenter? {
    return context.lookupPresenter()
}

@Suppress("UNCHECKED_CAST")
fun <T : BaseActivity> activityClickListener(onAction: (T) -> Unit): SerializableClickListener {
    return ActivityActionClickListener(onAction as (BaseActivity) -> Unit)
}

fun faqClickListener(toFaq: (FaqRouter) -> Unit): SerializableClickListener {
    // The router is built from the clicked activity's lifecycleComponent at click time.
    return activityClickListener<BaseActivity> {
        toFaq.invoke(HelpPagesRouter(RouterImpl(it.lifecycleComponent)))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Presenter> presenterClickListener(onAction: (T) -> Unit): SerializableClickListener {
    return PresenterClickListener(null, onAction as (Presenter) -> Unit)
}

@Suppress("UNCHECKED_CAST")
fun <T : Presenter> menuItemListener(onAction: (Int, T) -> Boolean): MenuItemAction {
    return MenuActionListener(onAction as (Int, Presenter) -> Boolean)
}

/**
 * The receiver, which may be null, runs first on each click, then onAction with the found
 * presenter.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Presenter> SerializableClickListener?.wrapWithPresenter(onAction: (T) -> Unit): SerializableClickListener {
    return PresenterClickListener(this, onAction as (Presenter) -> Unit)
}

// Presenter of the content fragment, falling back to the activity's own presenter
private fun <T : Presenter> Context.lookupPresenter(): T? {
    // Lookup order is the fragment in R.id.fragment_content if it provides a presenter, else the
    // activity itself. The result is null when neither provides one.
    val activity = getActivity(this) as BaseActivity?
    val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.fragment_content) as? PresenterProvider<*>
            ?: activity as? PresenterProvider<*>
    return fragment?.presenter as? T
}
