/*
 * Typed accessors that read BaseArgs from an Activity's intent or a Fragment's arguments bundle.
 * The plain variants return null when nothing is stored or the cast to A fails, and the OrThrow
 * variants turn that null into a NullPointerException.
 */
package com.obdavex.utils.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.core.common.BaseArgs

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Activity.getActivityArgs() = getActivityArgsFromIntent<A>(intent)

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Activity.getActivityArgsOrThrow() = getActivityArgsOrThrowFromIntent<A>(intent)

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Activity.getActivityArgsFromIntent(intent: Intent) = BaseArgs.fromIntent(intent) as? A

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Activity.getActivityArgsOrThrowFromIntent(intent: Intent) =
        getActivityArgsFromIntent<A>(intent) ?: throw NullPointerException("args haven't initialized")


@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Fragment.getFragmentArgs() = getFragmentArgsFromBundle<A>(arguments)

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Fragment.getFragmentArgsOrThrow() = getFragmentArgsOrThrowFromBundle<A>(arguments)

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Fragment.getFragmentArgsFromBundle(bundle: Bundle?) = BaseArgs.fromBundle(bundle) as? A

@Suppress("UNCHECKED_CAST")
fun <A : BaseArgs> Fragment.getFragmentArgsOrThrowFromBundle(bundle: Bundle?) =
        getFragmentArgsFromBundle<A>(bundle) ?: throw NullPointerException("args haven't initialized")
