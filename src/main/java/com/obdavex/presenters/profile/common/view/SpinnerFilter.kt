/*
 * Visitor test used when searching a container: a Spinner view is stored as the input's spinner
 * and reported as a match.
 */
package com.obdavex.presenters.profile.common.view

import android.view.View
import android.widget.Spinner

import com.obdavex.utils.functions.ErrorCallback

class SpinnerFilter(private val spinnerInput:StateSpinnerInput) : ErrorCallback<View, Boolean> {
    override fun isSpinner(view: View?): Boolean {

        if (view is Spinner){
            spinnerInput.spinner = view
            return true
        }
        return false
    }
}
