/*
 * Binds a ProfileInfoItem onto a two-row details cell and sends every click on the row to the
 * action of whichever item was bound last.
 */
package com.obdavex.presenters.viewProfile.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.bindClick
import app.ui.compat.obtainThemeColor
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem
import com.garnodor.wand.recyclerView.Bind
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell

class ProfileInfoViewHolder(view: View) : RecyclerView.ViewHolder(view), Bind<ProfileInfoItem> {

    /**
     * Null until the first bindItem, so a click before binding does nothing.
     */
    var item: ProfileInfoItem? = null
        private set

    /**
     * The cast throws if the holder is built around any other view type.
     */
    private val detailsCell = view as WandTwoRowDetailsCell

    init {
        itemView.bindClick { _ ->
            item?.action?.invoke()
        }
    }

    override fun bindItem(item: ProfileInfoItem, payloads: List<Any>) {
        with(detailsCell) {
            this@ProfileInfoViewHolder.item = item

            setTitle(item.title)
            setSubTitle(item.subtitle)
            // The subtitle colour is resolved from a theme attribute, not a colour resource.
            this.subTitle?.setTextColor(context.obtainThemeColor(item.subtitleColorAttr))
            setIcon(item.actionIconRes?.let { context.getDrawable(it) })
        }
    }
}
