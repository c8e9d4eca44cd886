/*
 * Converts a person's stored profile data both ways between PersonalInfoEntity and
 * PersonalInfoComplete. Plain fields are copied when non-null. The residence address goes through
 * the address mapper. The nested action set goes through toActionsEntity or toPersonalInfoActions,
 * which pass each action to the shared actions mapper. The phone number takes a different path in
 * each direction: toward the entity it is written here as two entity fields, while toward the
 * model it is left to the inherited fillPhoneNumber. Each method here returns null for a null
 * argument.
 */
package com.obdavex.storage.room.profile.personalInfo;

import com.obdavex.model.profile.PersonalInfoActions;
import com.obdavex.model.profile.PersonalInfoComplete;
import com.obdavex.storage.room.actions.ActionsEntityMapper;
import com.obdavex.storage.room.profile.personalInfo.address.PersonalInfoAddressMapper;
import com.obdavex.utils.PhoneNumberHelper;

import org.mapstruct.factory.Mappers;

public class PersonalInfoMapperImpl extends PersonalInfoMapper {

    /**
     * Both helper mappers come from MapStruct's Mappers.getMapper, which finds and instantiates an
     * implementation of the given mapper type; this object keeps one of each and reuses them on
     * every call.
     */
    private final PersonalInfoAddressMapper addressMapper = Mappers.getMapper(PersonalInfoAddressMapper.class);
    /**
     * Converts each single action slot; both action-set methods below use it for all six slots.
     */
    private final ActionsEntityMapper actionsMapper = Mappers.getMapper(ActionsEntityMapper.class);

    /**
     * Builds the model from a stored entity. Null entity fields are skipped, so the model keeps
     * its defaults for them, while the phone-verified and resident flags are copied without a null
     * check.
     */
    @Override
    public PersonalInfoComplete toPersonalInfoComplete(PersonalInfoEntity personalInfoEntity) {
        if (personalInfoEntity == null) {
            return null;
        }

        PersonalInfoComplete personalInfoComplete = new PersonalInfoComplete();

        if (personalInfoEntity.getDateOfBirth() != null) {
            personalInfoComplete.setDateOfBirth(personalInfoEntity.getDateOfBirth());
        }
        if (personalInfoEntity.getFirstName() != null) {
            personalInfoComplete.setFirstName(personalInfoEntity.getFirstName());
        }
        if (personalInfoEntity.getLastName() != null) {
            personalInfoComplete.setLastName(personalInfoEntity.getLastName());
        }
        personalInfoComplete.setPhoneVerified(personalInfoEntity.isPhoneVerified());
        if (personalInfoEntity.getNationality() != null) {
            personalInfoComplete.setNationality(personalInfoEntity.getNationality());
        }
        if (personalInfoEntity.getPoiDocumentNumber() != null) {
            personalInfoComplete.setPoiDocumentNumber(personalInfoEntity.getPoiDocumentNumber());
        }
        if (personalInfoEntity.getIdNumber() != null) {
            personalInfoComplete.setIdNumber(personalInfoEntity.getIdNumber());
        }
        personalInfoComplete.setResident(personalInfoEntity.isResident());
        if (personalInfoEntity.getFullName() != null) {
            personalInfoComplete.setFullName(personalInfoEntity.getFullName());
        }
        // The entity's address type differs from the model's, so it cannot be copied across
        // directly and goes through the address mapper's toAddress.
        if (personalInfoEntity.getResidenceAddress() != null) {
            personalInfoComplete.setResidenceAddress(addressMapper.toAddress(personalInfoEntity.getResidenceAddress()));
        }
        // The action slots are converted one by one in toPersonalInfoActions; an entity with no
        // actions leaves the model's actions unset.
        if (personalInfoEntity.getActions() != null) {
            personalInfoComplete.setActions(toPersonalInfoActions(personalInfoEntity.getActions()));
        }
        // The phone number is set last by the inherited fillPhoneNumber, which receives both the
        // source entity and the model built so far; nothing above sets a phone number on the
        // model.
        fillPhoneNumber(personalInfoEntity, personalInfoComplete);
        return personalInfoComplete;
    }

    /**
     * This direction takes the phone values from the parsed phone number, the national part through
     * PhoneNumberHelper. Both booleans are always written.
     */
    @Override
    public PersonalInfoEntity toPersonalInfoEntity(PersonalInfoComplete personalInfoComplete) {
        if (personalInfoComplete == null) {
            return null;
        }

        PersonalInfoEntity personalInfoEntity = new PersonalInfoEntity();

        if (personalInfoComplete.getDateOfBirth() != null) {
            personalInfoEntity.setDateOfBirth(personalInfoComplete.getDateOfBirth());
        }
        if (personalInfoComplete.getFirstName() != null) {
            personalInfoEntity.setFirstName(personalInfoComplete.getFirstName());
        }
        if (personalInfoComplete.getLastName() != null) {
            personalInfoEntity.setLastName(personalInfoComplete.getLastName());
        }
        if (personalInfoComplete.getFullName() != null) {
            personalInfoEntity.setFullName(personalInfoComplete.getFullName());
        }
        // With no phone number on the model, both phone fields of the entity stay unset rather
        // than being cleared.
        if (personalInfoComplete.getPhoneNumber() != null) {
            // The phone number is stored as its country code and national number, the two parts
            // fillPhoneNumber joins again on the way back; 44 is stored as "44", and the national
            // part keeps an Italian leading zero.
            personalInfoEntity.setCountryCode( String.valueOf( personalInfoComplete.getPhoneNumber().getCountryCode() ) );
            personalInfoEntity.setNumberWithoutCode( PhoneNumberHelper.numberWithoutCode( personalInfoComplete.getPhoneNumber() ) );
        }
        personalInfoEntity.setPhoneVerified(personalInfoComplete.isPhoneVerified());
        if (personalInfoComplete.getNationality() != null) {
            personalInfoEntity.setNationality(personalInfoComplete.getNationality());
        }
        if (personalInfoComplete.getPoiDocumentNumber() != null) {
            personalInfoEntity.setPoiDocumentNumber(personalInfoComplete.getPoiDocumentNumber());
        }
        if (personalInfoComplete.getIdNumber() != null) {
            personalInfoEntity.setIdNumber(personalInfoComplete.getIdNumber());
        }
        personalInfoEntity.setResident(personalInfoComplete.isResident());
        // Uses the address mapper's toEntity, the counterpart of the toAddress call used when
        // reading.
        if (personalInfoComplete.getResidenceAddress() != null) {
            personalInfoEntity.setResidenceAddress(addressMapper.toEntity(personalInfoComplete.getResidenceAddress()));
        }
        // The action set goes through toActionsEntity, the counterpart of toPersonalInfoActions
        // used when reading.
        if (personalInfoComplete.getActions() != null) {
            personalInfoEntity.setActions(toActionsEntity(personalInfoComplete.getActions()));
        }
        return personalInfoEntity;
    }

    /**
     * Converts the model's action set into its stored form. Each of the six slots (editNameAndDob,
     * editAddress, requiredNationality, requiredPoiDocumentNumber, requiredIdNumber and
     * editCountry) is converted on its own by actionsMapper.toEntity, and a null slot is skipped.
     * A set with only editAddress present therefore yields an entity where only editAddress is
     * written.
     */
    public PersonalInfoActionsEntity toActionsEntity(PersonalInfoActions personalInfoActions) {
        if (personalInfoActions == null) {
            return null;
        }

        PersonalInfoActionsEntity personalInfoActionsEntity = new PersonalInfoActionsEntity();

        if (personalInfoActions.getEditNameAndDob() != null) {
            personalInfoActionsEntity.setEditNameAndDob(actionsMapper.toEntity(personalInfoActions.getEditNameAndDob()));
        }
        if (personalInfoActions.getEditAddress() != null) {
            personalInfoActionsEntity.setEditAddress(actionsMapper.toEntity(personalInfoActions.getEditAddress()));
        }
        if (personalInfoActions.getRequiredNationality() != null) {
            personalInfoActionsEntity.setRequiredNationality(actionsMapper.toEntity(personalInfoActions.getRequiredNationality()));
        }
        if (personalInfoActions.getRequiredPoiDocumentNumber() != null) {
            personalInfoActionsEntity.setRequiredPoiDocumentNumber(actionsMapper.toEntity(personalInfoActions.getRequiredPoiDocumentNumber()));
        }
        if (personalInfoActions.getRequiredIdNumber() != null) {
            personalInfoActionsEntity.setRequiredIdNumber(actionsMapper.toEntity(personalInfoActions.getRequiredIdNumber()));
        }
        if (personalInfoActions.getEditCountry() != null) {
            personalInfoActionsEntity.setEditCountry(actionsMapper.toEntity(personalInfoActions.getEditCountry()));
        }
        return personalInfoActionsEntity;
    }

    /**
     * Reverse of toActionsEntity, slot for slot, using actionsMapper.toAction, and it also skips
     * null slots, so slots absent in storage stay unset in the model.
     */
    public PersonalInfoActions toPersonalInfoActions(PersonalInfoActionsEntity personalInfoActionsEntity) {
        if (personalInfoActionsEntity == null) {
            return null;
        }

        PersonalInfoActions personalInfoActions = new PersonalInfoActions();

        if (personalInfoActionsEntity.getEditNameAndDob() != null) {
            personalInfoActions.setEditNameAndDob(actionsMapper.toAction(personalInfoActionsEntity.getEditNameAndDob()));
        }
        if (personalInfoActionsEntity.getEditAddress() != null) {
            personalInfoActions.setEditAddress(actionsMapper.toAction(personalInfoActionsEntity.getEditAddress()));
        }
        if (personalInfoActionsEntity.getRequiredNationality() != null) {
            personalInfoActions.setRequiredNationality(actionsMapper.toAction(personalInfoActionsEntity.getRequiredNationality()));
        }
        if (personalInfoActionsEntity.getRequiredPoiDocumentNumber() != null) {
            personalInfoActions.setRequiredPoiDocumentNumber(actionsMapper.toAction(personalInfoActionsEntity.getRequiredPoiDocumentNumber()));
        }
        if (personalInfoActionsEntity.getRequiredIdNumber() != null) {
            personalInfoActions.setRequiredIdNumber(actionsMapper.toAction(personalInfoActionsEntity.getRequiredIdNumber()));
        }
        if (personalInfoActionsEntity.getEditCountry() != null) {
            personalInfoActions.setEditCountry(actionsMapper.toAction(personalInfoActionsEntity.getEditCountry()));
        }
        return personalInfoActions;
    }
}
