/*
 * Converts a person's details between PersonalInfoEntity and PersonalInfo2. The birth date goes
 * through DateTimeMapping toward the model and through the model date's toDate() toward the
 * entity, and the nested address goes through PersonalInfoAddressMapper. Both methods return null
 * for null input and set most fields only when the source value is non-null. toModel ends by
 * handing both objects to applyExtraFields, which is inherited from PersonalInfoMapper.
 */
package com.obdavex.db.entity.profile.personalInfo;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.db.entity.profile.personalInfo.address.PersonalInfoAddressMapper;
import com.obdavex.model.profile.PersonalInfo2;

import org.mapstruct.factory.Mappers;

public class PersonalInfoMapperImpl extends PersonalInfoMapper {

    /**
     * Both helpers come from Mappers.getMapper rather than injection, so each instance of this
     * class builds its own pair.
     */
    private final PersonalInfoAddressMapper addressMapper =
            Mappers.getMapper(PersonalInfoAddressMapper.class);

    private final DateTimeMapping dateTimeMapper = Mappers.getMapper(DateTimeMapping.class);

    @Override
    public PersonalInfo2 toModel(PersonalInfoEntity personalInfo) {
        if ( personalInfo == null ) {
            return null;
        }

        PersonalInfo2 personalInfo1 = new PersonalInfo2();

        if ( personalInfo.getBirthDate() != null ) {
            personalInfo1.setBirthDate( dateTimeMapper.toDateTime( personalInfo.getBirthDate() ) );
        }
        if ( personalInfo.getFirstName() != null ) {
            personalInfo1.setFirstName( personalInfo.getFirstName() );
        }
        if ( personalInfo.getLastName() != null ) {
            personalInfo1.setLastName( personalInfo.getLastName() );
        }
        // middleName is copied without a null check, unlike the fields around it, so a null middle
        // name is written to the model as null.
        personalInfo1.setMiddleName( personalInfo.getMiddleName() );
        if ( personalInfo.getNationality() != null ) {
            personalInfo1.setNationality( personalInfo.getNationality() );
        }
        // The address is converted only when present, so a missing address leaves the model's
        // address at its constructor value.
        if ( personalInfo.getAddress() != null ) {
            personalInfo1.setAddress( addressMapper.toModel( personalInfo.getAddress() ) );
        }
        // Runs after every direct copy, so applyExtraFields sees the model as already filled by
        // the lines above.
        applyExtraFields(personalInfo, personalInfo1);
        return personalInfo1;
    }

    @Override
    public PersonalInfoEntity toEntity(PersonalInfo2 personalInfo) {
        if ( personalInfo == null ) {
            return null;
        }

        PersonalInfoEntity personalInfoEntity = new PersonalInfoEntity();

        if ( personalInfo.getBirthDate() != null ) {
            personalInfoEntity.setBirthDate( personalInfo.getBirthDate().toDate() );
        }
        if ( personalInfo.getFirstName() != null ) {
            personalInfoEntity.setFirstName( personalInfo.getFirstName() );
        }
        if ( personalInfo.getLastName() != null ) {
            personalInfoEntity.setLastName( personalInfo.getLastName() );
        }
        if ( personalInfo.getNationality() != null ) {
            personalInfoEntity.setNationality( personalInfo.getNationality() );
        }
        // The code is stored on the entity as the text that String.valueOf produces for it.
        if ( personalInfo.getCode() != null ) {
            personalInfoEntity.setCode( String.valueOf( personalInfo.getCode() ) );
        }
        if ( personalInfo.getEmail() != null ) {
            personalInfoEntity.setEmail( personalInfo.getEmail() );
        }
        if ( personalInfo.getAddress() != null ) {
            personalInfoEntity.setAddress( addressMapper.toEntity( personalInfo.getAddress() ) );
        }
        // Set last and unconditionally, so a null model middle name becomes null on the entity as
        // well.
        personalInfoEntity.setMiddleName( personalInfo.getMiddleName() );

        return personalInfoEntity;
    }
}
