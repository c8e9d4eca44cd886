/*
 * Keeps the item last passed to bindItem and the Rx disposables that subclasses add. unbind drops
 * both, so a recycled holder reports a null item and cancels subscriptions made for its previous
 * item.
 */
package com.garnodor.wand.recyclerView

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewProvider
import io.reactivex.disposables.Disposable

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view), Bind<T>, ViewProvider {

    val item: T?
        get() = _item
    private var _item: T? = null
    private val disposables: io.reactivex.disposables.CompositeDisposable =
        io.reactivex.disposables.CompositeDisposable()

    val resources: Resources = itemView.resources

    override fun bindItem(item: T, payloads: List<Any>) {
        _item = item
    }

    override fun getView(): View = itemView

    protected fun addDisposables(vararg disposable: Disposable) {
        this.disposables.addAll(*disposable)
    }

    override fun unbind() {
        _item = null
        // clear() disposes the added subscriptions but leaves the container open for the next
        // bind.
        disposables.clear()
    }
}
