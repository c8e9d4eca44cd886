/*
 * Binds one CDD option to a checkable row. Binding sets the option text and checks the row when
 * the option equals the interactor's selection. Clicks go through a per-holder listener back to
 * the interactor.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import android.view.View
import app.res.ViewClickBinder
import com.obdavex.model.verification.CDDOption
import com.garnodor.wand.recyclerView.BaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cdd_option_item.*

internal class CDDOptionViewHolder(
        override val containerView: View,
        val interactor: CDDOptionInteractor
) : BaseViewHolder<CDDOption>(containerView), LayoutContainer {

    // Created once per holder. It reads the holder's current item when clicked, so rebinding to
    // another option needs no new listener.
    private val clickListener = OptionClickListener(this)

    override fun bindItem(item: CDDOption, payloads: List<Any>) {
        super.bindItem(item, payloads)
        rbCddOption.apply {
            setText(item.option)
            isChecked = item == interactor.getSelectedOption()
            ViewClickBinder.bind(this, clickListener)
        }
    }
}
