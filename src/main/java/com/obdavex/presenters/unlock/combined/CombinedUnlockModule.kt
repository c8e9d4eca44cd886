/*
 * Provides the combined unlock activity as the generic BaseActivity type for injection.
 */
package com.obdavex.presenters.unlock.combined

import com.obdavex.BaseActivity
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity

internal class CombinedUnlockModule {

    fun provideActivity(activity: CombinedUnlockActivity): BaseActivity = activity
}
