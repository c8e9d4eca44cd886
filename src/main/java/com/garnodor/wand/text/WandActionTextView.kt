/*
 * Compound view that inflates a title-and-icon layout into itself and fills it from the
 * wand_action_title and wand_action_icon XML attributes. The setters look up the child views by id
 * on every call. The click callback is bound to the icon only, not to the whole row.
 */
package com.garnodor.wand.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garnodor.wand.R.layout as Layouts
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.res.bindClick as setOnClick

class WandActionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, Layouts.wand_action_text_view, this)

        if (attrs != null) {
            val attributesArray = context.obtainStyledAttributes(attrs, Styleable.Wand_ActionTextView)

            val title = attributesArray.getText(Styleable.Wand_ActionTextView_wand_action_title)
            // A missing title attribute yields null, which clears the text view.
            setTitle(title)

            val icon = attributesArray.getDrawable(Styleable.Wand_ActionTextView_wand_action_icon)
            // Only an icon that is present replaces the drawable the inflated layout already
            // shows.
            if (icon != null) {
                setIcon(icon)
            }

            // The typed array must be recycled after every read from it is done.
            attributesArray.recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(ViewIds.tvTitle).text = title
    }

    fun setIcon(icon: Drawable?) {
        findViewById<ImageView>(ViewIds.ivIcon).setImageDrawable(icon)
    }

    fun setOnActionClick(listener: (View) -> Unit) {
        findViewById<ImageView>(ViewIds.ivIcon).setOnClick(listener)
    }
}
