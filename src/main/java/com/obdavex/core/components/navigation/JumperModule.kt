package com.obdavex.core.components.navigation

import com.mobile.core.common.JumpFactory

/**
 * Hands the app's jumper factory out as the JumpFactory<Jumper> each screen's LifecycleComponent
 * builds its jumper with.
 */
class JumperModule {

    fun provideJumpFactory(factory: JumperFactory): JumpFactory<Jumper> = factory
}
