/*
 * Carries the settings for an info screen (image, texts, action button, link, menu, intents and
 * listeners) and makes them Parcelable so they can be passed between Android components. Most
 * texts can be given either as a literal CharSequence or as a string resource id, and the get*
 * methods resolve them against Resources. The create*ClickListener methods turn stored listeners
 * or intents into View.OnClickListener instances for a BaseFragment. Parcels carry no keys, so
 * writeToParcel and ArgsCreator.createFromParcel must handle the fields in exactly the same order
 * as the constructor.
 */
package com.obdavex.presenters.info.infoView

import android.content.Intent
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.mobile.core.common.BaseArgs
import com.obdavex.BaseFragment
import com.obdavex.R

data class InfoViewArgs(

    val isAllowCloseWithoutAction: Boolean = false,
    val closeMode: InfoCloseAction = InfoCloseAction.CLOSE,
    val isFinishAfterAction: Boolean = true,

    val imageResId: Int? = null,
    val lottieImageResId: Int? = null,

    val hideImagePlaceholder: Boolean = false,

    val screenTitleResId: Int? = null,
    val screenTitle: CharSequence? = null,

    val titleResId: Int? = null,
    val title: CharSequence? = null,

    val backResId: Int? = null,

    val messageResId: Int? = null,
    val message: CharSequence? = null,
    val messageGravity: Int = Gravity.CENTER,

    val infoResId: Int? = null,
    val info: CharSequence? = null,

    val actionButtonTextResId: Int? = null,
    val actionButtonText: CharSequence? = null,
    val hideActionButton: Boolean = false,

    val linkTextResId : Int? = null,
    val linkText: CharSequence? = null,
    val isFinishAfterLinkAction : Boolean = true,

    val menuResId : Int? = null,
    val menuClickListener : MenuItemAction? = null,

    val nextIntent: Intent? = null,
    private val linkIntent : Intent? = null,

    val extras: BaseArgs? = null,
    val clickListener : SerializableClickListener? = null,

    val actionButtonEnabled: Boolean = true,
    val linkClickListener: SerializableClickListener? = null,

    val trackScreen: SerializableClickListener? = null,

    val contentInflater: ContentInflater? = null,

    val contentGravity : Int = 0

) : BaseArgs() {

    /**
     * Setting both image ids makes construction throw IllegalStateException. Setting one of them,
     * or neither, is accepted.
     */
    init {
        check(!(imageResId != null && lottieImageResId != null)) {"you should declare either imageRes or lottieRes"}
    }

    companion object {

        @JvmField
        val CREATOR = ArgsCreator()

        /**
         * linkIntent is private, so this static accessor is the only way for code outside the
         * class to read it. It is also callable from Java as InfoViewArgs.getLinkIntent(args).
         */
        @JvmStatic
        fun getLinkIntent(args : InfoViewArgs) = args.linkIntent
    }

    /**
     * Because init forbids setting both ids, at most one of them is non-null when this returns
     * true.
     */
    fun hasImage() = imageResId != null || lottieImageResId != null

    /**
     * A literal value wins over the resource id. For example, info = "A" with infoResId set
     * returns "A". The result is null only when both are absent, and the same rule applies to the
     * next three getters.
     */
    fun getInfo(resources: Resources) = info ?: infoResId?.let { resources.getText(it) }

    fun getLinkText(resources: Resources) = linkText ?: linkTextResId?.let { resources.getText(it) }

    fun getMessage(resources: Resources) = message ?: messageResId?.let { resources.getText(it) }

    fun getScreenTitle(resources: Resources) = screenTitle ?: screenTitleResId?.let { resources.getText(it) }

    fun getTitle(resources: Resources) = title ?: titleResId?.let { resources.getText(it) }

    /**
     * Unlike the other getters, this one never returns null: when both the literal and the
     * resource id are absent, it falls back to R.string.info_view_button_default_action.
     */
    fun getActionButtonText(resources: Resources) = actionButtonText ?: actionButtonTextResId?.let { resources.getText(it) } ?: resources.getText(R.string.info_view_button_default_action)

    /**
     * An explicit clickListener takes precedence. Otherwise a HelpClickListener is built only when
     * nextIntent is set, and a null result means the button gets no listener from these args.
     */
    fun createClickListener(fragment: BaseFragment): View.OnClickListener? = clickListener ?: if (nextIntent != null) HelpClickListener(this,fragment) else null
    /**
     * This follows the same precedence as createClickListener, using linkClickListener first and
     * falling back to linkIntent with IntentClickListener.
     */
    fun createLinkClickListener(fragment: BaseFragment): View.OnClickListener? = linkClickListener ?: if (linkIntent != null) IntentClickListener(this, fragment) else null

    override fun describeContents() = 0

    // Nullable ints are written with a leading presence flag (1 = value follows, 0 = null).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0. The reader treats any nonzero value as true.
        out.writeInt(if (isAllowCloseWithoutAction) 1 else 0)
        // The enum is stored by name, and reading uses valueOf. A name that no longer matches an
        // InfoCloseAction constant therefore makes unparcelling throw.
        out.writeString(closeMode.name)
        out.writeInt(if (isFinishAfterAction) 1 else 0)

        // With imageResId = null, only the int 0 is written here. The reader sees the 0 flag and
        // consumes no second int, which keeps every later field aligned.
        if (imageResId != null) {
            out.writeInt(1)
            out.writeInt(imageResId)
        } else
            out.writeInt(0)

        if (lottieImageResId != null) {
            out.writeInt(1)
            out.writeInt(lottieImageResId)
        } else
            out.writeInt(0)

        out.writeInt(if (hideImagePlaceholder) 1 else 0)

        if (screenTitleResId != null) {
            out.writeInt(1)
            out.writeInt(screenTitleResId)
        } else
            out.writeInt(0)

        // TextUtils.writeToParcel accepts null and keeps span styling, so styled titles survive
        // the round trip.
        TextUtils.writeToParcel(screenTitle, out, 0)

        if (titleResId != null) {
            out.writeInt(1)
            out.writeInt(titleResId)
        } else
            out.writeInt(0)

        TextUtils.writeToParcel(title, out, 0)

        if (backResId != null) {
            out.writeInt(1)
            out.writeInt(backResId)
        } else
            out.writeInt(0)

        if (messageResId != null) {
            out.writeInt(1)
            out.writeInt(messageResId)
        } else
            out.writeInt(0)

        TextUtils.writeToParcel(message, out, 0)
        // messageGravity is non-nullable, so it is written without a presence flag.
        out.writeInt(messageGravity)

        if (infoResId != null) {
            out.writeInt(1)
            out.writeInt(infoResId)
        } else
            out.writeInt(0)

        TextUtils.writeToParcel(info, out, 0)

        if (actionButtonTextResId != null) {
            out.writeInt(1)
            out.writeInt(actionButtonTextResId)
        } else
            out.writeInt(0)

        TextUtils.writeToParcel(actionButtonText, out, 0)
        out.writeInt(if (hideActionButton) 1 else 0)

        if (linkTextResId != null) {
            out.writeInt(1)
            out.writeInt(linkTextResId)
        } else
            out.writeInt(0)

        TextUtils.writeToParcel(linkText, out, 0)
        out.writeInt(if (isFinishAfterLinkAction) 1 else 0)

        if (menuResId != null) {
            out.writeInt(1)
            out.writeInt(menuResId)
        }
        else
            out.writeInt(0)

        // The listener fields go through Java serialization, so any implementation assigned to
        // them must be Serializable. A null value is written and read back as null.
        out.writeSerializable(menuClickListener)

        // The same flags are passed to the nested Parcelables, including extras and
        // contentInflater below.
        out.writeParcelable(nextIntent, flags)
        out.writeParcelable(linkIntent, flags)

        out.writeParcelable(extras, flags)
        out.writeSerializable(clickListener)

        out.writeInt(if (actionButtonEnabled) 1 else 0)
        out.writeSerializable(linkClickListener)

        out.writeSerializable(trackScreen)

        out.writeParcelable(contentInflater, flags)

        // contentGravity is written last, and createFromParcel reads it last.
        out.writeInt(contentGravity)
    }

    class ArgsCreator : Parcelable.Creator<InfoViewArgs> {

        override fun createFromParcel(input: Parcel): InfoViewArgs {
            // The arguments are positional and mirror the write order one to one. Any new field
            // must be written and read at the same position, or every value after it shifts.
            // Parcelables are loaded with InfoViewArgs' class loader, and the casts assume the
            // serialized objects are of the declared types.
            return InfoViewArgs(
                input.readInt() != 0,
                InfoCloseAction.valueOf(input.readString()),
                input.readInt() != 0,
                if (input.readInt() != 0) input.readInt() else null,
                if (input.readInt() != 0) input.readInt() else null,
                input.readInt() != 0,
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                if (input.readInt() != 0) input.readInt() else null,
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                input.readInt(),
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                input.readInt() != 0,
                if (input.readInt() != 0) input.readInt() else null,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                input.readInt() != 0,
                if (input.readInt() != 0) input.readInt() else null,
                input.readSerializable() as MenuItemAction?,
                input.readParcelable(InfoViewArgs::class.java.classLoader),
                input.readParcelable(InfoViewArgs::class.java.classLoader),
                input.readParcelable(InfoViewArgs::class.java.classLoader),
                input.readSerializable() as SerializableClickListener?,
                input.readInt() != 0,
                input.readSerializable() as SerializableClickListener?,
                input.readSerializable() as SerializableClickListener?,
                input.readParcelable(InfoViewArgs::class.java.classLoader),
                input.readInt()
            )
        }

        /**
         * This creates a null-filled array of the requested size, as Parcelable.Creator requires
         * for arrays of this type.
         */
        override fun newArray(size: Int): Array<InfoViewArgs?> = arrayOfNulls(size)
    }
}
