package com.obdavex.core.components.preferences

import android.content.SharedPreferences

internal class PreferenceChangeForwarder(private val owner: RxSharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Every change is re-emitted on the owner's subject as the changed key. A clear() comes
        // with a null key on newer platforms and has no key to emit.
        key?.let { owner.subject.onNext(it) }
    }
}
