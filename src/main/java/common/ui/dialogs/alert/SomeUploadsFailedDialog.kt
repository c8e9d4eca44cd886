package common.ui.dialogs.alert

/**
 * A dialog built ahead and shown on demand: the alert dialogs of the upload and unsaved-changes
 * prompts, and the bottom sheet controller.
 */
interface SomeUploadsFailedDialog {

    fun show()
}
