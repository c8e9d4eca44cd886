/*
 * Declares no members of its own; it only fixes Identifiable's type parameter to String.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.utils.Identifiable

interface FiatAccountIdentity : Identifiable<String>
