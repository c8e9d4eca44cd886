/*
 * Function object that forwards a nationality click to the fragment's presenter each time it is
 * invoked.
 */
package com.obdavex.presenters.profile.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NationalityClickLambda(f: EditProfileInformationFragment) : Lambda<Unit>(0), Function0<Unit> {

    private val fragment = f

    override fun invoke() {
        fragment.presenter.onNationalityClick()
    }
}
