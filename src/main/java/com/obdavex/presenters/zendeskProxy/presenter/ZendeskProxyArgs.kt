/*
 * Carries the intent, a broadcast flag and Zendesk parameters into the proxy presenter as
 * parcelable arguments; the flag defaults to false and the parameters to a default-constructed
 * ZendeskParams.
 */
package com.obdavex.presenters.zendeskProxy.presenter

import android.content.Intent
import android.os.Parcelable
import com.obdavex.app.di.zendesk.ZendeskParams
import kotlinx.android.parcel.Parcelize
import com.mobile.core.common.BaseArgs

@Parcelize
data class ZendeskProxyArgs @JvmOverloads constructor(
    val intent: Intent,
    val isBroadcast: Boolean = false,
    val extras: ZendeskParams = ZendeskParams()
) : BaseArgs(), Parcelable
