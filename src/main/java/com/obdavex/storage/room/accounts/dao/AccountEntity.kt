/*
 * Marks account entities as identifiable by a String id.
 */
package com.obdavex.storage.room.accounts.dao

import com.obdavex.utils.Identifiable

interface AccountEntity : Identifiable<String>
