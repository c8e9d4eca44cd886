/*
 * Phone number field that shows the selected country's flag emoji as a start compound drawable and
 * opens a country dialog when the flag is tapped. A CountryPicker delegate holds the chosen
 * country alongside the base field's own country. setCountry updates both while settingCountry is
 * raised, then refreshes the flag. The flag TextDrawable copies this field's text size, colours
 * and typeface. While attached, the field registers emojiListener with EmojiCompat.
 */
package com.garnodor.wand.phone

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.emoji.text.EmojiCompat
import com.garnodor.wand.R.attr as AttrIds
import app.wand.inputlayout.WandInputLayout
import com.telvobex.ui.phone.PhoneMask
import com.telvobex.ui.phone.PhoneTextInputEditText
import com.telvobex.ui.phone.CountryFilter
import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener
import com.telvobex.ui.phone.CountryPicker
import com.telvobex.ui.phone.CountryPickerHost

class WandPhoneInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = AttrIds.wand_phoneInputStyle)
    : PhoneTextInputEditText(context, attrs, defStyleAttr), CountryPickerHost {

    internal val delegate = CountryPicker(this, attrs)
    /**
     * The typeface is copied here as well as in init, because setTypeface can run from the super
     * constructor before this property exists.
     */
    private val flagDrawable: TextDrawable = TextDrawable().apply { typeface = this@WandPhoneInput.typeface }
    private val emojiListener = PhoneInputRefreshListener(this)

    /**
     * True only while setCountry updates the base field and the delegate; internal so other
     * classes in the package can read it.
     */
    internal var settingCountry = false

    /**
     * Set when a gesture starts on the flag, so every later event of that gesture is consumed here
     * instead of reaching the base text field.
     */
    private var flagTouched = false

    init {
        flagDrawable.textSize = textSize
        flagDrawable.typeface = typeface
        flagDrawable.textColor = textColors

        super.setCountryChangeListener(PhoneFocusGainedListener(this))

        delegate.setCountryChangeListener(PhoneFocusChangedListener(this))

        updateFlagText()
    }

    fun getCountry(): Country? {
        return delegate.getCountry()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EmojiCompat.get().registerInitCallback(emojiListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EmojiCompat.get().unregisterInitCallback(emojiListener)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A press that starts outside the flag falls through to the base field's normal
            // handling.
            MotionEvent.ACTION_DOWN -> if (isInFlagArea(event)) {
                flagTouched = true
                return true
            }
            // delegate.showCountryDialog() runs only when the finger also lifts inside the flag area.
            MotionEvent.ACTION_UP -> if (flagTouched) {
                flagTouched = false
                if (isInFlagArea(event)) {
                    delegate.showCountryDialog()
                }
                return true
            }
            // A cancelled gesture clears the flag state without opening the dialog.
            MotionEvent.ACTION_CANCEL -> if (flagTouched) {
                flagTouched = false
                return true
            }
        }

        // Moves during a flag gesture reach this line with flagTouched still true, so they are
        // consumed as well.
        return flagTouched || super.onTouchEvent(event)
    }

    fun setCountriesFilter(countriesFilter: CountryFilter?) {
        delegate.setCountryFilter(countriesFilter)
    }

    override fun setCountry(country: Country?) {
        settingCountry = true
        super.setCountry(country)
        delegate.setCountry(country)
        settingCountry = false
        updateFlagText()
    }

    /**
     * Sets only the base field's country, bypassing this class's setCountry override, so
     * settingCountry, the delegate and the flag are left unchanged.
     */
    internal fun applySuperCountry(country: Country?) {
        super.setCountry(country)
    }

    fun setCountryChangedListener(countryChangedListener: CountryChangeListener?) {
        throw IllegalStateException("You can not set click listener")
    }

    fun setHideKeyboardOnDismiss(hideKeyboardOnDismiss: Boolean) {
        delegate.setHideKeyboardOnDismiss(hideKeyboardOnDismiss)
    }

    /**
     * Only on API 26, and only when the parent WandInputLayout has its own hint, the field's hint
     * is cleared after the mask is applied.
     */
    override fun setMask(mask: PhoneMask?) {
        super.setMask(mask)
        val parent = parent
        if (parent is WandInputLayout
                && parent.hint != null
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setHint(null)
        }
    }

    override fun setPhoneNumberString(phoneNumber: String?) {
        super.setPhoneNumberString(phoneNumber)
        // countryCode may be null when there is no parsed number; it is passed on unchanged to
        // CountryLookupListener along with this view.
        val countryCode = super.getPhoneNumber()?.countryCode
        com.telvobex.ui.phone.Countries.load(context, CountryLookupListener(this, countryCode))
        // Puts the cursor at the end of the new text, or at 0 when the text is null.
        setSelection(text?.length ?: 0)
    }

    // Called from the super constructor before flagDrawable is assigned
    @Suppress("SENSELESS_COMPARISON")
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (flagDrawable != null) {
            flagDrawable.typeface = typeface
        }
    }

    /**
     * Replaces only the start slot and keeps the top, end and bottom drawables already set, at
     * indices 1 to 3.
     */
    private fun updateDrawables() {
        val current = compoundDrawablesRelative
        setCompoundDrawablesRelative(flagDrawable, current[1], current[2], current[3])
    }

    internal fun updateFlagText() {
        val country = delegate.getCountry()
        val flagString = country?.getFlag()
        // Without a country the flag is empty. Before EmojiCompat has loaded, the raw flag string
        // is used. A null from process falls back to empty.
        var flag: CharSequence = ""
        if (flagString != null) {
            flag = flagString
            val loader = EmojiCompat.get()
            if (loader.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                flag = loader.process(flagString) ?: ""
            }
        }
        flagDrawable.text = flag
        updateDrawables()
    }

    private fun isInFlagArea(event: MotionEvent): Boolean {
        // The area spans compoundPaddingStart, which includes the flag drawable's width, from the
        // start edge: the left edge, or the right edge in a right-to-left layout.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // E.g. width 500 and compoundPaddingStart 60 in right-to-left: touches with x from 440
            // to 500 count as the flag.
            return event.x >= width - compoundPaddingStart && event.x <= width
        }
        return event.x >= 0 && event.x <= compoundPaddingStart
    }

}
