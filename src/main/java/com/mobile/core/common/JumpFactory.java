package com.mobile.core.common;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Builds a jumper bound to a Context or a Fragment.
 */
public interface JumpFactory<T> {

    T create(Context context);

    T create(Fragment fragment);
}
