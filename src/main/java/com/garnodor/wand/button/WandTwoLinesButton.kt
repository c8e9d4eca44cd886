/*
 * Implements a tappable, checkable two-line control: a vertical LinearLayout that inflates a hint
 * line and a message line, and shows one of two stored messages depending on its checked flag.
 * Construction reads the hint and both messages from XML attributes, then calls updateViews once.
 * After that, setChecked, toggle and the message setters each change a field and call updateViews
 * again, so the message line always matches the current state. The checked flag and both messages
 * are written to a parcelable state object on save and read back on restore.
 */
package com.garnodor.wand.button

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.garnodor.wand.R.attr as AttrIds
import com.garnodor.wand.R.layout as LayoutIds
import com.garnodor.wand.R.style as StyleIds
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.ui.text.setTextAppearanceCompat

class WandTwoLinesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Backing value for isChecked; it is written only by setChecked, which also refreshes the
     * message line.
     */
    private var checked = false
    private var defaultMessage: String? = null
    private var checkedMessage: String? = null

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        orientation = VERTICAL

        // The layout must be inflated before the findViewById calls below, or those lookups would
        // find no views.
        inflate(context, LayoutIds.wand_two_lines_button, this)

        val typedArray = context.obtainStyledAttributes(attrs, Styleable.WandTwoLinesButton)

        val textHint: TextView = findViewById(ViewIds.txtHintTwoLinesButton)
        textHint.setTextAppearanceCompat(StyleIds.Wand_TextAppearance_Label)

        val textMessage: AppCompatCheckedTextView = findViewById(ViewIds.txtMessageTwoLinesButton)
        textMessage.setTextAppearanceCompat(StyleIds.Wand_TextAppearance_TwoLineButtonMessage)

        // The hint goes straight to its view, while the two messages are only stored here and
        // shown by updateViews.
        setHint(typedArray.getString(Styleable.WandTwoLinesButton_wand_hint))
        defaultMessage = typedArray.getString(Styleable.WandTwoLinesButton_wand_buttonMessageText)
        checkedMessage = typedArray.getString(Styleable.WandTwoLinesButton_wand_buttonMessageCheckedText)

        updateViews()
        requestLayout()
        // Recycled only after every attribute read above has finished.
        typedArray.recycle()

        isClickable = true
        isFocusable = true

        // Resolves the theme's selectableItemBackground attribute to a drawable resource id,
        // falling back to 0 when the theme does not define it.
        context.obtainStyledAttributes(intArrayOf(AttrIds.selectableItemBackground)).let {
            setBackgroundResource(it.getResourceId(0, 0))
            it.recycle()
        }
    }

    /**
     * Mirrors the checked flag onto the message view, so its checkable drawable state follows the
     * button, then shows checkedMessage when checked and defaultMessage otherwise; a null message
     * clears the line.
     */
    private fun updateViews() {
        val messageView: AppCompatCheckedTextView = findViewById(ViewIds.txtMessageTwoLinesButton)
        messageView.isChecked = isChecked

        if (isChecked) {
            val checkedMessageView: AppCompatCheckedTextView =
                findViewById(ViewIds.txtMessageTwoLinesButton)
            checkedMessageView.text = checkedMessage
        } else {
            val defaultMessageView: AppCompatCheckedTextView =
                findViewById(ViewIds.txtMessageTwoLinesButton)
            defaultMessageView.text = defaultMessage
        }
    }

    override fun isChecked() = checked

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any state not produced by onSaveInstanceState throws ClassCastException here.
        val checkState: WandTwoLinesButtonState = state as WandTwoLinesButtonState
        super.onRestoreInstanceState(checkState)

        // Both messages are restored before isChecked, because assigning isChecked calls
        // setChecked and updateViews, which must see the restored text.
        defaultMessage = checkState.message
        checkedMessage = checkState.checkedMessage
        isChecked = checkState.checked
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The !! throws if the superclass returns no state.
        val superState = super.onSaveInstanceState()!!
        val checked = isChecked
        val message = defaultMessage
        val checkedMessage = checkedMessage

        return WandTwoLinesButtonState(superState, checked, message, checkedMessage)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateViews()
    }

    fun setCheckedMessageText(text: String?) {
        checkedMessage = text
        updateViews()
    }

    fun setDefaultMessage(text: String?) {
        defaultMessage = text
        updateViews()
    }

    fun setHint(hint: String?) {
        val textView: TextView = findViewById(ViewIds.txtHintTwoLinesButton)
        textView.text = hint
    }

    override fun toggle() {
        // Assigning the property goes through setChecked, so toggling also refreshes the views.
        isChecked = !isChecked
    }


    /**
     * Parcelable snapshot of the checked flag and both messages, wrapped around the superclass
     * state.
     */
    class WandTwoLinesButtonState(
        private val superState: Parcelable,
        val checked: Boolean,
        val message: String?,
        val checkedMessage: String?
    ) : View.BaseSavedState(superState) {


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in the same order that createFromParcel reads them: super state,
            // flag, message, checked message.
            parcel.writeParcelable(superState, flags)
            // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero value back
            // as true.
            parcel.writeInt(if (checked) 1 else 0)
            parcel.writeString(message)
            parcel.writeString(checkedMessage)
        }

        class SavedStateCreator : Parcelable.Creator<WandTwoLinesButtonState> {
            override fun createFromParcel(parcel: Parcel): WandTwoLinesButtonState {
                return WandTwoLinesButtonState(
                    parcel.readParcelable(WandTwoLinesButtonState::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WandTwoLinesButtonState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WandTwoLinesButtonState> = SavedStateCreator()
        }

    }
}
