/*
 * Shows an address as rows of two-line detail cells inflated from address_view. setAddress fills
 * in each cell's value, hides line two when it is empty and shows the state cell only when a state
 * exists. It then sets the cell titles from the AddressFormat that matches the address's country.
 */
package com.obdavex.presenters.common.profile.address

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.shimmer.setVisible
import com.obdavex.R
import com.obdavex.model.profile.Address
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell

class AddressView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.address_view, this)
    }

    /**
     * Only the titles of the line, city and postcode cells change here; the country and state
     * cells keep the titles from the layout.
     */
    private fun setStyle(addressFormat: AddressFormat) {
        findViewById<WandTwoRowDetailsCell>(R.id.tvLineOne).setTitle(context.getText(addressFormat.line1Hint))
        findViewById<WandTwoRowDetailsCell>(R.id.tvLineTwo).setTitle(context.getText(addressFormat.line2Hint))

        findViewById<WandTwoRowDetailsCell>(R.id.tvCity).setTitle(context.getText(addressFormat.cityHint))
        findViewById<WandTwoRowDetailsCell>(R.id.tvPostCode).setTitle(context.getText(addressFormat.postcodeHint))
    }

    fun setAddress(address: Address) {
        // The country name is looked up from the stored code, so an unknown code gives a null
        // subtitle.
        findViewById<WandTwoRowDetailsCell>(R.id.tvCountry).setSubTitle(address.getCountry(context)?.getName())

        findViewById<WandTwoRowDetailsCell>(R.id.tvLineOne).setSubTitle(address.line1, false)
        findViewById<WandTwoRowDetailsCell>(R.id.tvLineTwo).setSubTitle(address.line2).also {
            findViewById<WandTwoRowDetailsCell>(R.id.tvLineTwo).setVisible(!address.line2.isNullOrEmpty())
        }

        findViewById<WandTwoRowDetailsCell>(R.id.tvCity).setSubTitle(address.city, false)
        findViewById<WandTwoRowDetailsCell>(R.id.tvPostCode).setSubTitle(address.zipCode, false)

        // The state cell is only ever made visible here; its starting visibility comes from the
        // layout.
        if (!address.state.isNullOrEmpty()) {
            findViewById<WandTwoRowDetailsCell>(R.id.tvState).setSubTitle(address.state)
            findViewById<WandTwoRowDetailsCell>(R.id.tvState).setVisible(true)
        }

        // Titles depend on the address's own country, so a GB address gets the GB hints for lines
        // one and two.
        val addressFormat = AddressFormat.findByAddress(address)
        setStyle(addressFormat)
    }
}
