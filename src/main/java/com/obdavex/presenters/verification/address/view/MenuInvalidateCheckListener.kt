/*
 * Rebuilds the host activity's options menu on every check change, so menu items can follow the
 * new state; nothing happens once the fragment is detached.
 */
package com.obdavex.presenters.verification.address.view

import android.widget.CompoundButton

internal class MenuInvalidateCheckListener(private val fragment: AddressEditFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.activity?.invalidateOptionsMenu()
    }
}
