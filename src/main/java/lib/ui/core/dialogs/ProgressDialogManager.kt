package lib.ui.core.dialogs

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A progress dialog shown as a DialogFragment under a tag, like common.ui.dialogs.alert.AlertDialogManager:
 * the dialog still shown under the tag after a configuration change takes the new manager's message and
 * listener; one restored with no manager closes itself.
 */
class ProgressDialogManager(private val fragmentManager: FragmentManager?, private val tag: String) {

    constructor(activity: FragmentActivity?, tag: String) : this(activity?.supportFragmentManager, tag)

    private var message: CharSequence? = null
    private var cancelable = false
    private var cancelListener: DialogInterface.OnCancelListener? = null

    init {
        shownDialog()?.manager = this
    }

    fun setMessage(message: CharSequence?) = apply { this.message = message }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) = apply { cancelListener = listener }

    /**
     * Does nothing while the dialog is already shown or once the screen has saved its state.
     */
    fun showDialog() {
        val manager = fragmentManager ?: return
        if (manager.isStateSaved || shownDialog() != null) return
        ProgressDialogFragment().also { it.manager = this }.showNow(manager, tag)
    }

    fun hideDialog() {
        shownDialog()?.dismissAllowingStateLoss()
    }

    private fun shownDialog(): ProgressDialogFragment? = fragmentManager?.findFragmentByTag(tag) as? ProgressDialogFragment

    class ProgressDialogFragment : DialogFragment() {

        internal var manager: ProgressDialogManager? = null

        @Suppress("DEPRECATION")
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val config = manager
            if (config == null) {
                showsDialog = false
                dismissAllowingStateLoss()
                return super.onCreateDialog(savedInstanceState)
            }
            isCancelable = config.cancelable
            return ProgressDialog(requireContext()).apply {
                isIndeterminate = true
                setMessage(config.message)
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            manager?.cancelListener?.onCancel(dialog)
        }
    }
}
