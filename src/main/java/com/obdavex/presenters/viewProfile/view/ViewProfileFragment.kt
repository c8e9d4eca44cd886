/*
 * Shows the user's profile: an avatar with an initials placeholder, the name, the username and a
 * list of info sections. The image picker is made in onCreate, so it outlives view recreation, and
 * onViewCreated then binds it to the avatar view. The presenter pushes data in through
 * showProfile, which fills the views, asks the presenter for the section rows and hands them to
 * ProfileInfoAdapter. showProfile uses the adapter and the synthetic views, so it must run only
 * after onViewCreated.
 */
package com.obdavex.presenters.viewProfile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.bindClick
import com.telvobex.ui.imagepicker.ImagePicker
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.profile.presenter.AvatarImagePickerHelper
import com.obdavex.presenters.viewProfile.ViewPersonalInformationContract
import com.obdavex.presenters.viewProfile.ViewProfilePresenter
import com.obdavex.presenters.viewProfile.view.adapter.ProfileInfoAdapter
import com.obdavex.utils.avatar.InitialsAvatar
import app.context.getColorCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_profile_fragment.*

class ViewProfileFragment : BaseFragment(), ViewPersonalInformationContract.View {

    @Inject lateinit var presenter: ViewProfilePresenter
    @Inject lateinit var inAppPush: InAppPush
    @Inject lateinit var analytics: ErrorParser
    @Inject lateinit var configurator: AvatarImagePickerHelper
    // Holds the last profile given to showProfile; it is kept even when the fragment has no
    // context at that moment.
    private var profile: CompleteProfile? = null

    private lateinit var profileAdapter: ProfileInfoAdapter
    private lateinit var imagePicker: ImagePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "personal-info-avatar" is the key passed to the helper for this picker.
        imagePicker = configurator.createImagePicker(this, "personal-info-avatar").apply {
            setEnabled(true)
            lifecycleComponent.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile_info_list.run {
            layoutManager = LinearLayoutManager(context)
            profileAdapter = ProfileInfoAdapter(view.context)
            adapter = profileAdapter
            // With no item animator, rows are redrawn in place when setItems replaces the list.
            itemAnimator = null
            isNestedScrollingEnabled = false
        }

        configurator.bindToImageView(imagePicker, avatar)
        avatar.bindClick { presenter.onScreenClosed() }
    }

    override fun showProfile(
        profile: CompleteProfile,
        canEditProfile: Boolean,
        canEditEmail: Boolean,
        canEditPhone: Boolean
    ) {
        // The profile is stored before the context check, so it is kept even while the fragment is
        // detached.
        this.profile = profile
        val context = context ?: return
        val personalInfo = profile.personalInfo

        // The initials come from the first character of each name, with a null name giving an
        // empty string: "Ada" and "Lovelace" give "AL", while a null first name and "Smith" give
        // "S".
        imagePicker.setPlaceholder(
            InitialsAvatar(
                context,
                "${personalInfo.firstName?.firstOrNull() ?: ""}${personalInfo.lastName?.firstOrNull() ?: ""}",
                context.getColorCompat(R.color.wand_action_green),
                context.getColorCompat(R.color.wand_light_green)
            )
        )

        name.text = personalInfo.fullName
        email.text = profile.username
        // The rows are rebuilt on every call, so the edit flags passed in decide each section's
        // state.
        profileAdapter.setItems(
            presenter.buildSections(
                profile,
                canEditProfile,
                canEditEmail,
                canEditPhone
            )
        )

        // This runs after the placeholder is set, so the placeholder stays shown if the helper
        // applies no avatar image.
        configurator.applyProfileAvatar(imagePicker, profile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
