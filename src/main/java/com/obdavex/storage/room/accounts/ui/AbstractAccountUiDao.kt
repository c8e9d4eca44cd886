package com.obdavex.storage.room.accounts.ui

import androidx.room.Dao
import com.obdavex.storage.room.FlatRoomDao

// All operations come from the FlatRoomDao default implementations.
@Dao
abstract class AbstractAccountUiDao : FlatRoomDao<AccountUiEntity>
