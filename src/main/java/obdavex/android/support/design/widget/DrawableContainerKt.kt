/*
 * Exposes the Material library's DrawableUtils container-state setter as a DrawableContainer
 * extension, returning its Boolean result unchanged.
 */
package obdavex.android.support.design.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import com.google.android.material.internal.DrawableUtils

fun DrawableContainer.setContainerConstantState(constantState: Drawable.ConstantState): Boolean = DrawableUtils.setContainerConstantState(this, constantState)
