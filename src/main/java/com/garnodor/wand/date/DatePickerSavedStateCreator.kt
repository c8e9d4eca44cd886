/*
 * Parcelable creator that rebuilds WandDatePickerView.SavedState from a parcel. The one-argument
 * form uses this creator's own class loader and hands off to the two-argument form, which passes
 * both the parcel and the loader to the SavedState constructor.
 */
package com.garnodor.wand.date

import android.os.Parcel
import android.os.Parcelable

class DatePickerSavedStateCreator internal constructor() :
    Parcelable.ClassLoaderCreator<WandDatePickerView.SavedState>{

    override fun newArray(size: Int): Array<WandDatePickerView.SavedState?> =
        arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): WandDatePickerView.SavedState {
        return createFromParcel(source, this.javaClass.classLoader!!)
    }

    override fun createFromParcel(source: Parcel, loader: ClassLoader): WandDatePickerView.SavedState {
        return WandDatePickerView.SavedState(source, loader)
    }
}
