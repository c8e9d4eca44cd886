/*
 * A card with a title, a body container and an action button; its mode decides whether the body's
 * views are enabled and which action icon shows. Children declared inside the card move into the
 * body once the layout is bound. In AUTO mode, registered change suppliers such as bound text
 * fields drive the icon: a check while any of them reports a change, hidden otherwise.
 */
package com.obdavex.presenters.profile.common.view

import android.content.Context
import android.support.v7.widget.CardView
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.obdavex.R
import com.obdavex.resources.StyleableAttrs
import com.obdavex.utils.functions.ValueProvider
import com.obdavex.utils.text.SimpleTextWatcher
import com.obdavex.utils.text.toSpannable
import com.obdavex.utils.view.ViewEnabler

class ProfileDetailsCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.profileDetailsCardViewStyle
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Even an unchanged value reapplies the mode; the old mode is passed so the body is re-enabled
     * only when leaving EDIT or DISABLED.
     */
    var mode: Mode = Mode.NORMAL
        set(value) {
            val prevMode = field
            field = value
            applyMode(prevMode)
        }
    @BindView
    lateinit var bodyViewGroup: ViewGroup
    @BindView
    lateinit var actionButton: ImageButton
    @BindView
    lateinit var titleView: TextView

    private val changeSuppliers = HashSet<ValueProvider<Boolean>>()
    /**
     * Null while the card's own layout is inflated, which is how addView keeps those children out
     * of the body.
     */
    private var unbinder: Unbinder? = null

    init {
        clipToPadding = false
        clipChildren = false
        View.inflate(context, R.layout.profile_details_card_view, this)
        unbinder = ButterKnife.bind(this)
        titleView.setAllCaps(false)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.ProfileDetailsCardView)
            setTitle(ta.getText(1))
            // Index 0 holds the mode code and index 1 the title; an unknown code such as 9 keeps
            // the current mode, NORMAL.
            val modeCode = ta.getInt(0, mode.code)
            this.mode = Mode.values().find { it.code == modeCode } ?: this.mode
            ta.recycle()
        }
    }

    // Once the layout is bound, further children are placed into the body container
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (unbinder != null) {
            if (params is MarginLayoutParams) {
                bodyViewGroup.addView(child, index, LinearLayout.LayoutParams(params))
            } else {
                bodyViewGroup.addView(child, index, params)
            }
            // With prevMode equal to mode, this only disables new children in EDIT or DISABLED,
            // then refreshes the icon.
            applyMode(mode)
        } else {
            super.addView(child, index, params)
        }
    }

    private fun applyMode(prevMode: Mode) {
        when {
            // Example: EDIT to NORMAL enables the body and hides the button, since NORMAL has no
            // icon; NORMAL to EDIT disables it and shows the edit icon.
            mode.viewsEnabled && !prevMode.viewsEnabled -> ViewEnabler.enable(bodyViewGroup, true)
            !mode.viewsEnabled -> ViewEnabler.enable(bodyViewGroup, false)
        }
        setIcon(mode.icon)
        refreshAutoMode()
    }

    private fun setIcon(iconRes: Int?) {
        if (iconRes != null) {
            actionButton.visibility = View.VISIBLE
            actionButton.setImageResource(iconRes)
        } else {
            actionButton.visibility = View.GONE
        }
    }

    fun setActionButtonClickListener(clickListener: OnClickListener) {
        this.actionButton.setOnClickListener(clickListener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reapplying with itself as previous mode never re-enables the body.
        applyMode(mode)
    }

    fun addChangeSupplier(changeSupplier: ValueProvider<Boolean>) {
        changeSuppliers.add(changeSupplier)
        refreshAutoMode()
    }

    fun bindTextField(textView: TextView, original: ValueProvider<String>, trim: Boolean) {
        textView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                refreshAutoMode()
            }
        })
        // Each call registers a new check object, so the set keeps one per binding.
        changeSuppliers.add(TextChangeCheck(textView, trim, original))
        refreshAutoMode()
    }

    fun refreshAutoMode() {
        if (mode == Mode.AUTO) {
            updateDirtyIcon()
        }
    }

    fun setTitle(text: CharSequence?) {
        titleView.text = text.toSpannable()
    }

    private fun updateDirtyIcon() {
        // An empty set yields false, which hides the button.
        val isChanged = changeSuppliers.any { it.get() }
        setIcon(if (isChanged) Mode.SAVE.icon else Mode.NORMAL.icon)
    }

    enum class Mode(val code: Int, val viewsEnabled: Boolean, val icon: Int?) {
        NORMAL(1, true, null),
        SAVE(2, true, R.drawable.vector_check_icon),
        AUTO(3, true, null),
        EDIT(4, false, R.drawable.vector_edit_icon),
        DISABLED(5, false, null)
    }
}
