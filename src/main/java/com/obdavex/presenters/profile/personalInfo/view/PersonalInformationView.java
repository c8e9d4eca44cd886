/*
 * Shows and edits a profile's personal details, address and avatar and displays its email; user
 * actions go to the presenter, which calls back to display data, countries, phone numbers and
 * errors. The current profile and an input state survive recreation through Icepick; the input
 * state decides which fields can be edited, whether the save button shows, and what status label
 * appears. setupViews wires every listener and needs the presenter already set, since it reads the
 * avatar helper from it. An image picker for the avatar is registered with the lifecycle
 * components while the view exists.
 */
package com.obdavex.presenters.profile.personalInfo.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.google.i18n.phonenumbers.Phonenumber;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.imagepicker.l;
import com.telvobex.ui.imagepicker.n;
import com.obdavex.R;
import com.obdavex.BaseFragment;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.model.country.Country;
import com.obdavex.model.profile.Profile;
import com.obdavex.model.profile.PersonalInfo2;
import com.obdavex.presenters.profile.common.AvatarHelper;
import com.obdavex.presenters.profile.common.view.AddressView;
import com.obdavex.presenters.profile.common.view.ProfileDetailsCardView;
import com.obdavex.presenters.profile.common.view.ProfileView;
import com.obdavex.presenters.profile.personalInfo.PersonalInformationContract.PersonalInformationMvpView;
import com.obdavex.presenters.profile.personalInfo.PersonalInformationContract.PersonalInformationPresenter;
import com.obdavex.services.countries.CountryValidationException;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.ObjectUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

import java.util.List;

public class PersonalInformationView extends BaseFragment
        implements PersonalInformationMvpView {

    @BindView(R.id.profile_view)
    ProfileView profileView;

    @BindView(R.id.etEmail)
    MaterialEditText emailView;

    @BindView(R.id.address_cardview)
    ProfileDetailsCardView addressCardView;

    @BindView(R.id.address_view)
    AddressView addressView;

    @BindView(R.id.save)
    FlatButton saveButton;

    @BindView(R.id.verification_status_label)
    TextView verificationStatusView;

    @State
    Profile profile;

    @State
    PersonalInfoInputState inputState = PersonalInfoInputState.INPUT_ALLOWED;

    PersonalInformationPresenter presenter;

    MessageDisplayer messenger;

    private AvatarHelper avatarHelper;

    private l imagePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.personal_information_tab_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        saveButton.setOnClickListener(view -> save());
        profileView.setSaveAction(view -> presenter.savePersonalInfo());
        profileView.setPhoneAction(view -> presenter.changePhone());
        // Finishing the last profile field moves focus to the address block and consumes the
        // editor action.
        profileView.setLastFieldEditorActionListener((v, actionId, event) -> {
            addressView.requestFocus();
            return true;
        });

        // The address block's editor action saves instead of moving focus on.
        addressView.setOnEditorActionListener((v, actionId, event) -> {
            save();
            return true;
        });
        addressView.setOnCountryChangedListener((newCountry, focus) -> {
            // The presenter hears of country changes only while the address is editable, but the
            // card's auto mode is refreshed either way.
            if (addressView.isEnabled()) {
                presenter.onCountryChanged(newCountry);
            }
            addressCardView.refreshAutoMode();
        });

        addressView.setOnStateChangedListener(state -> addressCardView.refreshAutoMode());

        verificationStatusView.setOnClickListener(view -> presenter.onVerificationStatusClick());

        // A new picker is created for each view and registered with the lifecycle components;
        // onDestroyView unregisters it.
        avatarHelper = presenter.getAvatarHelper();
        imagePicker = avatarHelper.createImagePicker(this, "personal-info-avatar");
        // Two of these callbacks report an avatar change to the presenter; the remaining one does
        // nothing.
        imagePicker.a(new n.e() {
            @Override
            public void a(Uri uri) {
                presenter.onAvatarChanged();
            }

            @Override
            public void b(Uri uri) {
            }

            @Override
            public void a() {
                presenter.onAvatarChanged();
            }
        });
        avatarHelper.bindAvatarView(imagePicker, profileView.getProfileAvatarView());
        getLifecycleComponents().add(imagePicker);
        // Loads the saved avatar without forcing a reload; profile may still be null at this
        // point.
        updateAvatar(false);

        // Typing in any address field refreshes the card's auto mode, as do the country and state
        // changes handled above.
        for (TextView tv : addressView.inputViews) {
            tv.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    addressCardView.refreshAutoMode();
                }
            });
        }

        addressCardView.setActionButtonClickListener(view -> presenter.onAddressActionClick());
        // The address counts as changed while it differs from the saved profile address.
        addressCardView.addChangeSupplier(() ->
                !ObjectUtils.areEqual(addressView.getAddress(), profile != null ? profile.getPersonalInfo().getAddress() : null));

        // Applies the current or restored input state once all views are bound.
        applyInputState();
    }

    private void updateAvatar(boolean force) {
        avatarHelper.loadAvatar(imagePicker, profile, force);
    }

    private void save() {
        KeyboardUtils.hideKeyboard(getBaseActivity());
        presenter.save();
    }

    @Override
    public PersonalInfo2 getPersonalInfo() {
        // Combines the edited personal info from the profile view with the address currently shown
        // in the address view.
        return new PersonalInfo2(profileView.getResultPersonalInfo(), addressView.getAddress());
    }

    @Override
    public void showProfile(Profile profile, boolean updateAvatar) {
        this.profile = profile;

        // When the profile has no address, the address view keeps whatever it showed before and
        // the profile view gets a null label; otherwise the label is the address's country code.
        PersonalInfo2 personalInfo = profile.getPersonalInfo();
        String label = null;
        if (personalInfo.getAddress() != null) {
            addressView.setAddress(personalInfo.getAddress());
            label = personalInfo.getAddress().getCountryCode();
        }
        profileView.bindProfile(personalInfo, label);

        // The flag is passed through as the force argument of the avatar load.
        updateAvatar(updateAvatar);

        emailView.setText(profile.getEmail());
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public Uri getAvatarUri() {
        return imagePicker.t();
    }

    @Override
    public boolean isDataValid() {
        return avatarHelper.isAvatarChanged(profile, imagePicker);
    }

    @Override
    public void showCountries(List<? extends Country> countries) {
        addressView.setCountries(countries);
    }

    @Override
    public void showPhoneNumber(Phonenumber.PhoneNumber phoneNumber, boolean verified) {
        profileView.setPhoneNumber2(phoneNumber, verified);
    }

    @Override
    public void showAddressError(CountryValidationException error) {
        // Address errors are shown only while the address view is enabled, so states that lock the
        // address stay silent.
        if (addressView.isEnabled()) {
            addressView.showCountryUnavailableDialog(error.getCountryName(),
                    getErrorParser().parse(error).getMessage());
        }
    }

    @Override
    public void showProfileUpdated() {
        messenger.showSuccess(getActivity(), getText(R.string.profile_updated));
    }

    @Override
    public void setInputState(PersonalInfoInputState inputState) {
        this.inputState = inputState;
        applyInputState();
    }

    @Override
    public PersonalInfoInputState getInputState() {
        return inputState;
    }

    private void applyInputState() {
        // The status label appears only when the state defines both a colour and a text, and its
        // links become clickable only for states that have an action.
        if (inputState.getStatusColor() != null && inputState.getStatusText() != null) {
            verificationStatusView.setText(inputState.getStatusText());
            verificationStatusView.setBackgroundColor(DrawableUtils.getColor(verificationStatusView.getContext(), inputState.getStatusColor()));
            verificationStatusView.setVisibility(View.VISIBLE);

            if (inputState.hasAction()) {
                SpannableUtils.makeLinksClickable(verificationStatusView,
                        new View.OnClickListener[]{view1 -> presenter.onVerificationLinkClick()});
            }
        } else {
            verificationStatusView.setVisibility(View.GONE);
        }

        // INPUT_ALLOWED enables both views; INPUT_ADDRESS_ALLOWED locks personal info and phone
        // but keeps the address editable; RE_VERIFICATION_REQUIRED still allows the phone; the
        // remaining listed states lock everything and hide save. A state with no case here leaves
        // the views unchanged.
        switch (inputState) {
            case INPUT_ALLOWED:
                ViewUtils.enableViews(profileView, addressView);
                ViewUtils.showViews(saveButton);
                break;
            case INPUT_ADDRESS_ALLOWED:
                ViewUtils.enableViews(addressView);
                profileView.setPersonalInfoEditEnabled(false);
                profileView.setPhoneEditEnabled(false);
                ViewUtils.showViews(saveButton);
                break;
            case RE_VERIFICATION_REQUIRED:
                ViewUtils.enableViews(profileView, addressView);
                profileView.setPersonalInfoEditEnabled(false);
                profileView.setPhoneEditEnabled(true);
                ViewUtils.showViews(saveButton);
                break;
            case VERIFICATION_COMPLETED:
            case VERIFICATION_IN_PROGRESS:
            case ADDITIONAL_DOCUMENTS_REQUIRED:
            case NUMBER_OF_VERIFICATION_ATTEMPTS_EXCEEDED:
            case VERIFICATION_BLOCKED:
            case ACCOUNT_BLOCKED:
            case INPUT_BLOCKED:
                ViewUtils.disableViews(new View[]{addressView});
                profileView.setPersonalInfoEditEnabled(false);
                profileView.setPhoneEditEnabled(false);
                ViewUtils.hideViews(saveButton);
                break;
        }
    }

    @Override
    public ViewMapping createViewMapping() {
        return ViewMapping.builder()
                .add(profileView.getViewMapping())
                .add(addressView.getViewMapping())
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the picker added in setupViews so a recreated view does not leave an earlier
        // picker registered.
        getLifecycleComponents().remove(imagePicker);
    }
}
