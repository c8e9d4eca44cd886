/*
 * Looks up a fragment by tag and falls back to create, whose result is not added to the manager
 * here.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

inline fun <T : Fragment> FragmentManager.findFragmentByTagOrCreate(tag: String, create: () -> T): T {
    val fragment = findFragmentByTag(tag)
    return if (fragment == null) create() else fragment as T
}
