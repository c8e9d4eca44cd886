/*
 * Sealed parent of the parcelable warning types that AddressValidationResponse carries.
 */
package com.obdavex.model.blockchain

import android.os.Parcelable

sealed class BlockchainWarning : Parcelable
