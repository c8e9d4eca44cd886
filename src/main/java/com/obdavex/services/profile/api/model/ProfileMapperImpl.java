/*
 * Converts profile API models into domain profile objects, and the domain PersonalInfo back into
 * its API shape. mapCompleteProfile drives the inbound path by fanning out to mapAvatarInfo,
 * toPersonalInfoComplete, toSettingsInfo, toVerificationInfoModel and toPromoTypes. Those in turn
 * call toAddress, the action and enum converters, and CurrencyMapping. The two helper mappers held
 * in fields are the only state; they are fetched once per instance and shared by all calls. Enum
 * converters map constants of the same name and throw IllegalArgumentException for any constant
 * they do not list. Null input gives null, except in mapCompleteProfile, which needs both
 * arguments null.
 */
package com.obdavex.services.profile.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.profile.Address;
import com.obdavex.model.profile.AvatarInfo;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.PersonalInfo;
import com.obdavex.model.profile.PersonalInfoActions;
import com.obdavex.model.profile.PersonalInfoComplete;
import com.obdavex.model.profile.ProfileStatus;
import com.obdavex.model.profile.PromoType;
import com.obdavex.model.profile.ReferenceCurrency;
import com.obdavex.model.profile.SettingsInfo;
import com.obdavex.model.profile.VerificationActions;
import com.obdavex.model.profile.VerificationInfoModel;
import com.obdavex.model.profile.VerificationStatus;
import com.obdavex.model.profile.VerificationWarning;
import com.obdavex.services.actions.api.model.ActionsMapper;
import com.obdavex.utils.PhoneNumberHelper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ProfileMapperImpl extends ProfileMapper {

    /**
     * Converts each action field in toPersonalInfoActions and toVerificationActions. It is fetched
     * once from MapStruct's Mappers factory when this mapper is created.
     */
    private final ActionsMapper actionsMapper = Mappers.getMapper( ActionsMapper.class );
    /**
     * Parses the reference currency code in toSettingsInfo.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    /**
     * Same nine guarded copies as AddressMapperImpl.toAddress; used here for the residence address
     * in toPersonalInfoComplete.
     */
    @Override
    public Address toAddress( AddressApiModel addressApiModel ) {
        if ( addressApiModel == null ) {
            return null;
        }

        Address address = new Address();

        if ( addressApiModel.getCountry() != null ) {
            address.setCountry( addressApiModel.getCountry() );
        }
        if ( addressApiModel.getState() != null ) {
            address.setState( addressApiModel.getState() );
        }
        if ( addressApiModel.getCity() != null ) {
            address.setCity( addressApiModel.getCity() );
        }
        if ( addressApiModel.getStreet() != null ) {
            address.setStreet( addressApiModel.getStreet() );
        }
        if ( addressApiModel.getBuilding() != null ) {
            address.setBuilding( addressApiModel.getBuilding() );
        }
        if ( addressApiModel.getFlat() != null ) {
            address.setFlat( addressApiModel.getFlat() );
        }
        if ( addressApiModel.getLine1() != null ) {
            address.setLine1( addressApiModel.getLine1() );
        }
        if ( addressApiModel.getLine2() != null ) {
            address.setLine2( addressApiModel.getLine2() );
        }
        if ( addressApiModel.getZipCode() != null ) {
            address.setZipCode( addressApiModel.getZipCode() );
        }

        return address;
    }

    /**
     * Converts each promo through toPromoType, keeping order. A null list returns null, which
     * makes mapCompleteProfile leave promos unset; an empty list returns an empty list, which is
     * set.
     */
    protected List<PromoType> toPromoTypes( List<PromoApiModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<PromoType> list1 = new ArrayList<PromoType>();
        for ( PromoApiModel promoApiModel : list ) {
            list1.add( toPromoType( promoApiModel ) );
        }

        return list1;
    }

    /**
     * Reads the verified flag from the nested phone info. It answers false when the model or its
     * phone info is missing, so a profile without phone data counts as unverified.
     */
    private boolean isPhoneNumberVerified(PersonalInfoCompleteApiModel profileApiModel) {
        if (profileApiModel == null) {
            return false;
        }
        PhoneNumberInfoApiModel phoneNumberInfo = profileApiModel.getPhoneNumberInfo();
        if (phoneNumberInfo == null) {
            return false;
        }
        return phoneNumberInfo.getPhoneVerified();
    }


    /**
     * Copies the public id and url when present; null input gives null. mapCompleteProfile calls
     * it only for a non-null avatar.
     */
    @Override
    public AvatarInfo mapAvatarInfo( AvatarInfoApiModel avatarInfoApiModel ) {
        if ( avatarInfoApiModel == null ) {
            return null;
        }

        AvatarInfo avatarInfo = new AvatarInfo();

        // The public id and url are copied independently, so one may be set without the other.
        if ( avatarInfoApiModel.getPublicId() != null ) {
            avatarInfo.setPublicId( avatarInfoApiModel.getPublicId() );
        }
        if ( avatarInfoApiModel.getUrl() != null ) {
            avatarInfo.setUrl( avatarInfoApiModel.getUrl() );
        }

        return avatarInfo;
    }

    /**
     * Merges two sources: the profile API model and a nickname supplied separately. Example: a
     * null profile with nickname "abc" gives a CompleteProfile holding only that nickname, and
     * both null gives null. The two are read independently, so the nickname never replaces the
     * username from the model.
     */
    @Override
    public CompleteProfile mapCompleteProfile( CompleteProfileApiModel profileApiModel, String nickname ) {
        // Returns null only when both the model and the nickname are missing; either one alone
        // still yields an object.
        if ( profileApiModel == null && nickname == null) {
            return null;
        }

        // A new CompleteProfile is built per call. Fields not reached below keep whatever the
        // constructor set.
        CompleteProfile completeProfile = new CompleteProfile();

        // All profile-model fields sit behind this check, since the nickname-only case reaches
        // here with a null model.
        if (profileApiModel != null) {
            // The affiliate URL is read through getAffiliateId, which returns null when affiliate
            // info or its URL is missing, leaving affiliateUrl unset.
            String id = getAffiliateId(profileApiModel);
            if (id != null) {
                completeProfile.setAffiliateUrl( id );
            }
            if ( profileApiModel.getUsername() != null ) {
                completeProfile.setUsername( profileApiModel.getUsername() );
            }
            // Each nested section is converted only when present, so a missing section stays unset
            // rather than becoming an empty object.
            if ( profileApiModel.getAvatarInfo() != null ) {
                completeProfile.setAvatarInfo( mapAvatarInfo( profileApiModel.getAvatarInfo() ) );
            }
            if ( profileApiModel.getPersonalInfo() != null ) {
                completeProfile.setPersonalInfo( toPersonalInfoComplete( profileApiModel.getPersonalInfo() ) );
            }
            if ( profileApiModel.getSettingsInfo() != null ) {
                completeProfile.setSettingsInfo( toSettingsInfo( profileApiModel.getSettingsInfo() ) );
            }
            if ( profileApiModel.getVerificationInfo() != null ) {
                completeProfile.setVerificationInfo( toVerificationInfoModel( profileApiModel.getVerificationInfo() ) );
            }
            // Called even when promos are null; the helper then returns null and the set is
            // skipped.
            List<PromoType> list = toPromoTypes( profileApiModel.getPromos() );
            if ( list != null ) {
                completeProfile.setPromos( list );
            }
            // The terms flag is copied without a null guard.
            completeProfile.setWxtTermsAccepted( profileApiModel.getWxtTermsAccepted() );
        }
        // The nickname is applied after the profile model and independently of it.
        if (nickname != null) {
            completeProfile.setNickname(nickname);
        }

        return completeProfile;
    }

    /**
     * Builds the API shape from the flat domain model. The parsed phone number's country code and
     * national number and the verified flag move into a nested PhoneNumberInfoApiModel.
     */
    @Override
    public PersonalInfoApiModel mapPersonalInfo( PersonalInfo personalInfo ) {
        // Null input gives null. Otherwise the API model is always built, even when every field of
        // personalInfo is null.
        if ( personalInfo == null ) {
            return null;
        }

        PersonalInfoApiModel personalInfoApiModel = new PersonalInfoApiModel();

        // The phone info object is created and attached before any check, so the result always
        // carries phone info. With a null phone number, only its verified flag gets set.
        PhoneNumberInfoApiModel phoneNumberInfoApiModel = new PhoneNumberInfoApiModel();

        personalInfoApiModel.setPhoneNumberInfo( phoneNumberInfoApiModel );

        if ( personalInfo.getPhoneNumber() != null ) {
            // The country code comes straight from the parsed number, and
            // PhoneNumberHelper.numberWithoutCode supplies the national part from the same object.
            phoneNumberInfoApiModel.setCountryCode( personalInfo.getPhoneNumber().getCountryCode() );
            phoneNumberInfoApiModel.setNumberWithoutCode( PhoneNumberHelper.numberWithoutCode( personalInfo.getPhoneNumber() ) );
        }
        // The phone verified flag is copied unconditionally, as is the resident flag further
        // down.
        phoneNumberInfoApiModel.setPhoneVerified( personalInfo.isPhoneVerified() );
        // Name, birth date, nationality and the two document numbers are copied only when
        // non-null.
        if ( personalInfo.getFirstName() != null ) {
            personalInfoApiModel.setFirstName( personalInfo.getFirstName() );
        }
        if ( personalInfo.getLastName() != null ) {
            personalInfoApiModel.setLastName( personalInfo.getLastName() );
        }
        if ( personalInfo.getDateOfBirth() != null ) {
            personalInfoApiModel.setDateOfBirth( personalInfo.getDateOfBirth() );
        }
        if ( personalInfo.getNationality() != null ) {
            personalInfoApiModel.setNationality( personalInfo.getNationality() );
        }
        if ( personalInfo.getPoiDocumentNumber() != null ) {
            personalInfoApiModel.setPoiDocumentNumber( personalInfo.getPoiDocumentNumber() );
        }
        if ( personalInfo.getIdNumber() != null ) {
            personalInfoApiModel.setIdNumber( personalInfo.getIdNumber() );
        }
        personalInfoApiModel.setResident( personalInfo.isResident() );

        return personalInfoApiModel;
    }

    /**
     * Flattens the API model. The phone verified flag is lifted out of the nested phone info; the
     * phone number itself is parsed afterwards by parsePhoneNumber.
     */
    public PersonalInfoComplete toPersonalInfoComplete( PersonalInfoCompleteApiModel personalInfoCompleteApiModel ) {
        // Null input gives null; mapCompleteProfile calls this only for non-null personal info.
        if ( personalInfoCompleteApiModel == null ) {
            return null;
        }

        PersonalInfoComplete personalInfoComplete = new PersonalInfoComplete();

        // Set first from isPhoneNumberVerified, which answers false instead of failing when phone
        // info is absent.
        personalInfoComplete.setPhoneVerified( isPhoneNumberVerified( personalInfoCompleteApiModel ) );
        if ( personalInfoCompleteApiModel.getFirstName() != null ) {
            personalInfoComplete.setFirstName( personalInfoCompleteApiModel.getFirstName() );
        }
        if ( personalInfoCompleteApiModel.getLastName() != null ) {
            personalInfoComplete.setLastName( personalInfoCompleteApiModel.getLastName() );
        }
        if ( personalInfoCompleteApiModel.getDateOfBirth() != null ) {
            personalInfoComplete.setDateOfBirth( personalInfoCompleteApiModel.getDateOfBirth() );
        }
        if ( personalInfoCompleteApiModel.getNationality() != null ) {
            personalInfoComplete.setNationality( personalInfoCompleteApiModel.getNationality() );
        }
        if ( personalInfoCompleteApiModel.getPoiDocumentNumber() != null ) {
            personalInfoComplete.setPoiDocumentNumber( personalInfoCompleteApiModel.getPoiDocumentNumber() );
        }
        if ( personalInfoCompleteApiModel.getIdNumber() != null ) {
            personalInfoComplete.setIdNumber( personalInfoCompleteApiModel.getIdNumber() );
        }
        // The resident flag is copied without a null guard.
        personalInfoComplete.setResident( personalInfoCompleteApiModel.isResident() );
        // Full name is copied only when present; it is not assembled from first and last name
        // here.
        if ( personalInfoCompleteApiModel.getFullName() != null ) {
            personalInfoComplete.setFullName( personalInfoCompleteApiModel.getFullName() );
        }
        // The nested address goes through toAddress and the actions through toPersonalInfoActions,
        // each only when present.
        if ( personalInfoCompleteApiModel.getResidenceAddress() != null ) {
            personalInfoComplete.setResidenceAddress( toAddress( personalInfoCompleteApiModel.getResidenceAddress() ) );
        }
        if ( personalInfoCompleteApiModel.getActions() != null ) {
            personalInfoComplete.setActions( toPersonalInfoActions( personalInfoCompleteApiModel.getActions() ) );
        }
        // Runs last and is given both the source and the target filled above.
        parsePhoneNumber( personalInfoCompleteApiModel, personalInfoComplete );

        return personalInfoComplete;
    }

    /**
     * Copies symbol, code and name as plain values. The code is not parsed into a Currency here,
     * unlike in toSettingsInfo.
     */
    public ReferenceCurrency toReferenceCurrency( ReferenceCurrencyApiModel referenceCurrencyApiModel ) {
        if ( referenceCurrencyApiModel == null ) {
            return null;
        }

        ReferenceCurrency referenceCurrency = new ReferenceCurrency();

        // Each of the three values is copied only when non-null.
        if ( referenceCurrencyApiModel.getSymbol() != null ) {
            referenceCurrency.setSymbol( referenceCurrencyApiModel.getSymbol() );
        }
        if ( referenceCurrencyApiModel.getCode() != null ) {
            referenceCurrency.setCode( referenceCurrencyApiModel.getCode() );
        }
        if ( referenceCurrencyApiModel.getName() != null ) {
            referenceCurrency.setName( referenceCurrencyApiModel.getName() );
        }

        return referenceCurrency;
    }

    /**
     * Converts element by element through toReferenceCurrency, keeping order. A null list gives
     * null, and a null element becomes a null entry.
     */
    @Override
    public List<ReferenceCurrency> mapReferenceCurrencies( List<ReferenceCurrencyApiModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<ReferenceCurrency> list1 = new ArrayList<ReferenceCurrency>();
        for ( ReferenceCurrencyApiModel referenceCurrencyApiModel : list ) {
            list1.add( toReferenceCurrency( referenceCurrencyApiModel ) );
        }

        return list1;
    }

    /**
     * The two-factor flag is always copied. The reference currency code is parsed through
     * CurrencyMapping only when present.
     */
    public SettingsInfo toSettingsInfo( SettingsInfoApiModel settingsInfoApiModel ) {
        if ( settingsInfoApiModel == null ) {
            return null;
        }

        SettingsInfo settingsInfo = new SettingsInfo();

        settingsInfo.setTwoFactorEnabled( settingsInfoApiModel.isTwoFactorEnabled() );
        // The auth code and its QR form are each copied only when present.
        if ( settingsInfoApiModel.getTwoFactorAuthCode() != null ) {
            settingsInfo.setTwoFactorAuthCode( settingsInfoApiModel.getTwoFactorAuthCode() );
        }
        if ( settingsInfoApiModel.getTwoFactorAuthCodeQr() != null ) {
            settingsInfo.setTwoFactorAuthCodeQr( settingsInfoApiModel.getTwoFactorAuthCodeQr() );
        }
        // The country code is copied as given, unlike the reference currency code below.
        if ( settingsInfoApiModel.getCountryCode() != null ) {
            settingsInfo.setCountryCode( settingsInfoApiModel.getCountryCode() );
        }
        if ( settingsInfoApiModel.getReferenceCurrencyCode() != null ) {
            // If parseCurrency returns null, nothing is written, so referenceCurrencyCode stays
            // unset even though a code was sent.
            Currency currency = currencyMapping.parseCurrency( settingsInfoApiModel.getReferenceCurrencyCode() );
            if ( currency != null ) {
                settingsInfo.setReferenceCurrencyCode( currency );
            }
        }

        return settingsInfo;
    }

    /**
     * Maps each of four constants to the ProfileStatus constant of the same name; null gives null.
     */
    public ProfileStatus toProfileStatus( ProfileStatusApiModel profileStatusApiModel ) {
        if ( profileStatusApiModel == null ) {
            return null;
        }

        ProfileStatus profileStatus;

        // Switching on a null enum would throw NullPointerException, which the guard above
        // prevents.
        switch ( profileStatusApiModel ) {
            // Each case names a constant in both enums, so the two enums must keep these constant
            // names for the cases to compile.
            case EMPTY:
                profileStatus = ProfileStatus.EMPTY;
                break;
            case ADDRESS_DRAFT:
                profileStatus = ProfileStatus.ADDRESS_DRAFT;
                break;
            case COMPLETED:
                profileStatus = ProfileStatus.COMPLETED;
                break;
            case UNKNOWN:
                profileStatus = ProfileStatus.UNKNOWN;
                break;
            // Reached only for a ProfileStatusApiModel constant missing from the cases above. The
            // exception then propagates out of toVerificationInfoModel when called from it.
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + profileStatusApiModel );
        }

        return profileStatus;
    }

    /**
     * Converts profile status, verification status, actions and warning, each only when present.
     * An unlisted enum constant in either status or the warning makes this call throw.
     */
    public VerificationInfoModel toVerificationInfoModel( VerificationInfoApiModel verificationInfoApiModel ) {
        if ( verificationInfoApiModel == null ) {
            return null;
        }

        VerificationInfoModel verificationInfoModel = new VerificationInfoModel();

        // Both statuses go through their enum converters only when non-null, so absent statuses
        // stay unset.
        if ( verificationInfoApiModel.getProfileStatus() != null ) {
            verificationInfoModel.setProfileStatus( toProfileStatus( verificationInfoApiModel.getProfileStatus() ) );
        }
        if ( verificationInfoApiModel.getVerificationStatus() != null ) {
            verificationInfoModel.setVerificationStatus( toVerificationStatus( verificationInfoApiModel.getVerificationStatus() ) );
        }
        if ( verificationInfoApiModel.getActions() != null ) {
            verificationInfoModel.setActions( toVerificationActions( verificationInfoApiModel.getActions() ) );
        }
        if ( verificationInfoApiModel.getWarning() != null ) {
            verificationInfoModel.setWarning( toVerificationWarning( verificationInfoApiModel.getWarning() ) );
        }

        return verificationInfoModel;
    }

    /**
     * Maps each of ten constants to the VerificationStatus constant of the same name; null gives
     * null.
     */
    public VerificationStatus toVerificationStatus( VerificationStatusApiModel verificationStatusApiModel ) {
        if ( verificationStatusApiModel == null ) {
            return null;
        }

        VerificationStatus verificationStatus;

        switch ( verificationStatusApiModel ) {
            // Names such as PFRAUD are carried over unchanged between the two enums.
            case UNVERIFIED:
                verificationStatus = VerificationStatus.UNVERIFIED;
                break;
            case PENDING:
                verificationStatus = VerificationStatus.PENDING;
                break;
            case VERIFIED:
                verificationStatus = VerificationStatus.VERIFIED;
                break;
            case PFRAUD:
                verificationStatus = VerificationStatus.PFRAUD;
                break;
            case FRAUD:
                verificationStatus = VerificationStatus.FRAUD;
                break;
            case ADDRESS_UNVERIFIED:
                verificationStatus = VerificationStatus.ADDRESS_UNVERIFIED;
                break;
            case ADDITIONAL_DOCUMENTS_REQUIRED:
                verificationStatus = VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED;
                break;
            case VERIFICATION_ATTEMPTS_EXCEEDED:
                verificationStatus = VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED;
                break;
            case ADDITIONAL_INFO_REQUIRED:
                verificationStatus = VerificationStatus.ADDITIONAL_INFO_REQUIRED;
                break;
            case UNKNOWN:
                verificationStatus = VerificationStatus.UNKNOWN;
                break;
            // Any constant not listed above throws, so a new VerificationStatusApiModel constant
            // needs a case here.
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + verificationStatusApiModel );
        }

        return verificationStatus;
    }

    /**
     * Converts six action fields through actionsMapper.toAction, each only when present; missing
     * actions stay unset.
     */
    public PersonalInfoActions toPersonalInfoActions( PersonalInfoActionsApiModel personalInfoActionsApiModel ) {
        if ( personalInfoActionsApiModel == null ) {
            return null;
        }

        PersonalInfoActions personalInfoActions = new PersonalInfoActions();

        // Each toAction call receives a non-null value, since the guard checks the same getter
        // first.
        if ( personalInfoActionsApiModel.getEditNameAndDob() != null ) {
            personalInfoActions.setEditNameAndDob( actionsMapper.toAction( personalInfoActionsApiModel.getEditNameAndDob() ) );
        }
        if ( personalInfoActionsApiModel.getEditAddress() != null ) {
            personalInfoActions.setEditAddress( actionsMapper.toAction( personalInfoActionsApiModel.getEditAddress() ) );
        }
        if ( personalInfoActionsApiModel.getRequiredNationality() != null ) {
            personalInfoActions.setRequiredNationality( actionsMapper.toAction( personalInfoActionsApiModel.getRequiredNationality() ) );
        }
        if ( personalInfoActionsApiModel.getRequiredPoiDocumentNumber() != null ) {
            personalInfoActions.setRequiredPoiDocumentNumber( actionsMapper.toAction( personalInfoActionsApiModel.getRequiredPoiDocumentNumber() ) );
        }
        if ( personalInfoActionsApiModel.getRequiredIdNumber() != null ) {
            personalInfoActions.setRequiredIdNumber( actionsMapper.toAction( personalInfoActionsApiModel.getRequiredIdNumber() ) );
        }
        if ( personalInfoActionsApiModel.getEditCountry() != null ) {
            personalInfoActions.setEditCountry( actionsMapper.toAction( personalInfoActionsApiModel.getEditCountry() ) );
        }

        return personalInfoActions;
    }

    /**
     * Converts seven action fields through actionsMapper.toAction, each only when present.
     */
    public VerificationActions toVerificationActions( VerificationActionsApiModel verificationActionsApiModel ) {
        if ( verificationActionsApiModel == null ) {
            return null;
        }

        VerificationActions verificationActions = new VerificationActions();

        if ( verificationActionsApiModel.getSubmitPoi() != null ) {
            verificationActions.setSubmitPoi( actionsMapper.toAction( verificationActionsApiModel.getSubmitPoi() ) );
        }
        if ( verificationActionsApiModel.getSubmitPoa() != null ) {
            verificationActions.setSubmitPoa( actionsMapper.toAction( verificationActionsApiModel.getSubmitPoa() ) );
        }
        if ( verificationActionsApiModel.getSubmitSof() != null ) {
            verificationActions.setSubmitSof( actionsMapper.toAction( verificationActionsApiModel.getSubmitSof() ) );
        }
        if ( verificationActionsApiModel.getSubmitAdditionalDocs() != null ) {
            verificationActions.setSubmitAdditionalDocs( actionsMapper.toAction( verificationActionsApiModel.getSubmitAdditionalDocs() ) );
        }
        if ( verificationActionsApiModel.getSubmitCDDChecklist() != null ) {
            verificationActions.setSubmitCDDChecklist( actionsMapper.toAction( verificationActionsApiModel.getSubmitCDDChecklist() ) );
        }
        if ( verificationActionsApiModel.getSubmitEDDChecklist() != null ) {
            verificationActions.setSubmitEDDChecklist( actionsMapper.toAction( verificationActionsApiModel.getSubmitEDDChecklist() ) );
        }
        if ( verificationActionsApiModel.getVerificationLock() != null ) {
            verificationActions.setVerificationLock( actionsMapper.toAction( verificationActionsApiModel.getVerificationLock() ) );
        }

        return verificationActions;
    }

    /**
     * Maps three constants by name. Null gives null, and any other constant throws
     * IllegalArgumentException.
     */
    public VerificationWarning toVerificationWarning(VerificationWarningApiModel verificationWarningApiModel) {
        if ( verificationWarningApiModel == null ) {
            return null;
        }

        VerificationWarning verificationWarning;

        switch ( verificationWarningApiModel ) {
            case UPLOAD_POA:
                verificationWarning = VerificationWarning.UPLOAD_POA;
                break;
            case UPLOAD_SOF:
                verificationWarning = VerificationWarning.UPLOAD_SOF;
                break;
            case NONE:
                verificationWarning = VerificationWarning.NONE;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + verificationWarningApiModel );
        }

        return verificationWarning;
    }

    /**
     * Walks from profile to affiliate info to URL, returning null at the first missing link.
     * mapCompleteProfile calls it only with a non-null profile.
     */
    private String getAffiliateId(CompleteProfileApiModel profileApiModel) {
        if (profileApiModel == null) {
            return null;
        }
        AffiliateInfoApiModel affiliateInfoApiModel = profileApiModel.getAffiliateInfo();
        if (affiliateInfoApiModel == null) {
            return null;
        }
        String affiliateUrl = affiliateInfoApiModel.getAffiliateUrl();
        if (affiliateUrl == null) {
            return null;
        }
        return affiliateUrl;
    }
}
