/*
 * Implements JumpFactory by wrapping the shared AppJumper.Dependencies in a new AppJumper for each
 * Context or Fragment. Nothing is cached between calls.
 */
package com.obdavex.core.components.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.mobile.core.common.JumpFactory

class JumperFactory(private val dependencies: AppJumper.Dependencies) : JumpFactory<Jumper> {

    override fun create(context: Context): Jumper {
        return AppJumper(context, dependencies)
    }

    override fun create(fragment: Fragment): Jumper {
        return AppJumper(fragment, dependencies)
    }
}
