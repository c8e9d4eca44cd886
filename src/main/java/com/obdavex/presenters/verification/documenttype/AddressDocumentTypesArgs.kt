/*
 * Parcelable list of document types passed to the picker dialog, generated by Parcelize.
 */
package com.obdavex.presenters.verification.documenttype

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressDocumentTypesArgs(val documentTypes: List<AddressDocumentTypeViewModel>) : BaseArgs(), Parcelable
