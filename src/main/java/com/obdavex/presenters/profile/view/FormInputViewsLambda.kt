/*
 * Function object that looks up the edit-profile form's six input views in the fragment's view
 * each time it is invoked. These are first name, last name, birthday, nationality, ID number and
 * the not-a-citizen switch. An entry is null when the fragment has no view yet or an id is not
 * found, so the list always has six items in this order.
 */
package com.obdavex.presenters.profile.view

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.obdavex.R
import com.garnodor.wand.date.WandDatePickerInputLayout
import com.garnodor.wand.text.WandTextInputLayout
import com.garnodor.wand.text.WandTextViewInputLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FormInputViewsLambda(f: EditProfileInformationFragment) : Lambda<List<View?>>(0), Function0<List<View?>> {

    private val fragment = f

    override fun invoke(): List<View?> {
        return listOf(
                fragment.view?.findViewById<WandTextInputLayout>(R.id.ilFirstName),
                fragment.view?.findViewById<WandTextInputLayout>(R.id.ilLastName),
                fragment.view?.findViewById<WandDatePickerInputLayout>(R.id.ilBirthday),
                fragment.view?.findViewById<WandTextViewInputLayout>(R.id.ilNationality),
                fragment.view?.findViewById<WandTextInputLayout>(R.id.ilIdNumber),
                fragment.view?.findViewById<SwitchCompat>(R.id.swNotACitizen)
        )
    }
}
