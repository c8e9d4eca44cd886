package common.ui.dialogs.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * An alert dialog shown as a DialogFragment under a tag. The screen builds its manager again after
 * a configuration change, and the dialog still shown under the tag takes the new manager's texts
 * and listeners; a dialog with no manager (restored after the process was killed) closes itself.
 */
open class AlertDialogManager(private val fragmentManager: FragmentManager?, private val tag: String) : SomeUploadsFailedDialog {

    constructor(activity: FragmentActivity?, tag: String) : this(activity?.supportFragmentManager, tag)

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var neutralText: CharSequence? = null
    private var neutralListener: DialogInterface.OnClickListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var cancelable = true
    private var contentLayout = 0

    init {
        getShownDialog()?.manager = this
    }

    fun setTitle(title: CharSequence?) = apply { this.title = title }

    fun setMessage(message: CharSequence?) = apply { this.message = message }

    fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) = apply {
        positiveText = text
        positiveListener = listener
    }

    fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) = apply {
        negativeText = text
        negativeListener = listener
    }

    fun setNeutralButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) = apply {
        neutralText = text
        neutralListener = listener
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) = apply { cancelListener = listener }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCustomContentLayout(layoutRes: Int) = apply { contentLayout = layoutRes }

    /**
     * The dialog shown under this manager's tag, or null.
     */
    fun getShownDialog(): AlertDialogFragment? = fragmentManager?.findFragmentByTag(tag) as? AlertDialogFragment

    /**
     * Does nothing while the dialog is already shown or once the screen has saved its state.
     */
    override fun show() {
        val manager = fragmentManager ?: return
        if (manager.isStateSaved || getShownDialog() != null) return
        AlertDialogFragment().also { it.manager = this }.show(manager, tag)
    }

    /**
     * Like show, but also after the screen has saved its state (the dialog may then be lost).
     */
    fun showAllowingStateLoss() {
        val manager = fragmentManager ?: return
        if (getShownDialog() != null) return
        manager.beginTransaction().add(AlertDialogFragment().also { it.manager = this }, tag).commitAllowingStateLoss()
    }

    fun dismiss() {
        getShownDialog()?.dismissAllowingStateLoss()
    }

    class AlertDialogFragment : DialogFragment() {

        internal var manager: AlertDialogManager? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val config = manager
            if (config == null) {
                showsDialog = false
                dismissAllowingStateLoss()
                return super.onCreateDialog(savedInstanceState)
            }
            isCancelable = config.cancelable
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(config.title)
                .setMessage(config.message)
            config.positiveText?.let { builder.setPositiveButton(it, config.positiveListener) }
            config.negativeText?.let { builder.setNegativeButton(it, config.negativeListener) }
            config.neutralText?.let { builder.setNeutralButton(it, config.neutralListener) }
            if (config.contentLayout != 0) {
                builder.setView(LayoutInflater.from(requireContext()).inflate(config.contentLayout, null))
            }
            return builder.create()
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            manager?.cancelListener?.onCancel(dialog)
        }
    }
}
