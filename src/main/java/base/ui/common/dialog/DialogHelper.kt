package base.ui.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogHelper {

    /**
     * Shows the dialog under the tag, unless one with that tag is already added or the manager has
     * saved its state (showing then would throw).
     */
    fun show(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String) {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(fragmentManager, tag)
    }
}
