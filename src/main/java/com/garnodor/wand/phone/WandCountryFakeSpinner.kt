/*
 * Text view that acts as a spinner for choosing a country. A CountryPicker delegate holds the
 * selected country, the filter and the saved state, and this view shows the country name with its
 * flag emoji as a start compound drawable. The constructor gives the delegate a
 * CountryChangeForwarder and installs a fixed click listener. While attached, the view registers
 * emojiListener with EmojiCompat for initialisation callbacks.
 */
package com.garnodor.wand.phone

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.emoji.text.EmojiCompat
import com.garnodor.wand.R.attr as AttrIds
import com.telvobex.ui.phone.CountryFilter
import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener
import com.telvobex.ui.phone.CountryPicker
import com.telvobex.ui.phone.CountryPickerHost

class WandCountryFakeSpinner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = AttrIds.wand_countrySpinnerStyle) : androidx.emoji.widget.EmojiAppCompatTextView(context, attrs, defStyleAttr), CountryPickerHost {

    private val delegate = CountryPicker(this, attrs)
    private val emojiListener = SpinnerRefreshListener(this)

    /**
     * Kept on this view, not passed to the delegate; internal so other classes in the package can
     * read it.
     */
    internal var countryChangedListener: CountryChangeListener? = null

    init {
        delegate.setCountryChangeListener(CountryChangeForwarder(this))
        updateText()
        // Goes through super because this class's own setOnClickListener always throws.
        super.setOnClickListener(SpinnerClickListener(this))
    }

    internal fun updateText() {
        val country = delegate.getCountry()
        text = country?.getName()
        updateDrawables()
    }

    internal fun updateDrawables() {
        val country = delegate.getCountry()

        var drawableSet = false
        val loader = EmojiCompat.get()
        // A flag is drawn only when there is a country and EmojiCompat has finished loading
        // successfully; the drawable copies this view's typeface, text size and colours so the
        // flag matches the text.
        if (country != null
                && loader.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            val textDrawable = TextDrawable()
            textDrawable.visible = true
            textDrawable.text = loader.process(country.getFlag())
            textDrawable.typeface = typeface
            textDrawable.textSize = textSize
            textDrawable.textColor = textColors
            setCompoundDrawablesRelative(textDrawable, null, null, null)
            drawableSet = true
        }

        // Any other case removes the compound drawables, so a stale flag from an earlier country
        // is not left behind.
        if (!drawableSet) {
            setCompoundDrawables(null, null, null, null)
        }
    }

    fun clearCountry() {
        delegate.showCountryDialog()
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

    /**
     * The cast throws ClassCastException for any state that is not a BaseSavedState; the wrapped
     * superState goes to the base view and the whole state goes to the delegate.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val baseSavedState = state as BaseSavedState
        super.onRestoreInstanceState(baseSavedState.superState)
        delegate.onRestoreInstanceState(baseSavedState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The delegate receives the base view's state and returns the state that is saved.
        return delegate.onSaveInstanceState(super.onSaveInstanceState())
    }

    fun setCountriesFilter(countriesFilter: CountryFilter) {
        delegate.setCountryFilter(countriesFilter)
    }

    /**
     * updateText ends in updateDrawables, so both the name and the flag reflect the new country at
     * once.
     */
    fun setCountry(country: Country) {
        delegate.setCountry(country)
        updateText()
    }

    fun setCountryChangedListener(countryChangedListener: CountryChangeListener) {
        this.countryChangedListener = countryChangedListener
    }

    fun setHideKeyboardOnDismiss(hideKeyboardOnDismiss: Boolean) {
        delegate.setHideKeyboardOnDismiss(hideKeyboardOnDismiss)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        throw IllegalStateException("you can not change click listener")
    }
}
