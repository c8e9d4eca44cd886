/*
 * Forwards every change of the not-a-citizen switch to the presenter, passing only the new checked
 * value.
 */
package com.obdavex.presenters.profile.view

import android.widget.CompoundButton

internal class NotCitizenCheckListener(f: EditProfileInformationFragment) : CompoundButton.OnCheckedChangeListener {

    private val fragment = f

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.presenter.onNotACitizenChanged(isChecked)
    }
}
