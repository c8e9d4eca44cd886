/*
 * Reads a color list from a styled attribute, preferring AppCompatResources when the entry holds a
 * resource id and otherwise falling back to the TypedArray's own getColorStateList.
 */
package app.ui.compat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources

fun TypedArray.getColorStateListCompat(context: Context, index: Int): ColorStateList? {
    if (hasValue(index)) {
        val resourceId = getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) return value
        }
    }
    return getColorStateList(index)
}
