package app.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Returns `true` if a fragment is removing or containing activity is finishing.
 */
val Fragment.isFinishing: Boolean
    get() = isRemoving || activity?.isFinishing == true
