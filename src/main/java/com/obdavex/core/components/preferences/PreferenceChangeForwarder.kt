package com.obdavex.core.components.preferences

import android.content.SharedPreferences

internal class PreferenceChangeForwarder(private val owner: RxSharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String
    ) {
        // Every change is re-emitted on the owner's subject as the changed key.
        owner.subject.onNext(key)
    }
}
