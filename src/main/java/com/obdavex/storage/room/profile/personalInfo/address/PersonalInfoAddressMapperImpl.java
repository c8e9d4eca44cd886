/*
 * Converts a postal address both ways between the stored PersonalInfoAddressEntity and the Address
 * model. The same nine fields (country, state, city, street, building, flat, line1, line2 and zip
 * code) are copied in each direction. Each value passes from getter to setter with no reformatting
 * or validation.
 */
package com.obdavex.storage.room.profile.personalInfo.address;

import com.obdavex.model.profile.Address;

public class PersonalInfoAddressMapperImpl implements PersonalInfoAddressMapper {

    /**
     * Returns null for a null entity; otherwise it builds a new Address in which each null entity
     * field is skipped and so keeps the Address default.
     */
    @Override
    public Address toAddress(PersonalInfoAddressEntity personalInfoAddressEntity) {
        if ( personalInfoAddressEntity == null ) {
            return null;
        }

        Address address = new Address();

        if ( personalInfoAddressEntity.getCountry() != null ) {
            address.setCountry( personalInfoAddressEntity.getCountry() );
        }
        if ( personalInfoAddressEntity.getState() != null ) {
            address.setState( personalInfoAddressEntity.getState() );
        }
        if ( personalInfoAddressEntity.getCity() != null ) {
            address.setCity( personalInfoAddressEntity.getCity() );
        }
        if ( personalInfoAddressEntity.getStreet() != null ) {
            address.setStreet( personalInfoAddressEntity.getStreet() );
        }
        if ( personalInfoAddressEntity.getBuilding() != null ) {
            address.setBuilding( personalInfoAddressEntity.getBuilding() );
        }
        if ( personalInfoAddressEntity.getFlat() != null ) {
            address.setFlat( personalInfoAddressEntity.getFlat() );
        }
        // line1 and line2 are copied alongside street, building and flat, so an address filled in
        // either form keeps all of its parts.
        if ( personalInfoAddressEntity.getLine1() != null ) {
            address.setLine1( personalInfoAddressEntity.getLine1() );
        }
        if ( personalInfoAddressEntity.getLine2() != null ) {
            address.setLine2( personalInfoAddressEntity.getLine2() );
        }
        if ( personalInfoAddressEntity.getZipCode() != null ) {
            address.setZipCode( personalInfoAddressEntity.getZipCode() );
        }

        return address;
    }

    /**
     * Counterpart of toAddress for writing: the same nine fields, each copied only when non-null,
     * into a new entity; a null Address gives null.
     */
    @Override
    public PersonalInfoAddressEntity toEntity(Address address) {
        if ( address == null ) {
            return null;
        }

        PersonalInfoAddressEntity personalInfoAddressEntity = new PersonalInfoAddressEntity();

        if ( address.getLine1() != null ) {
            personalInfoAddressEntity.setLine1( address.getLine1() );
        }
        if ( address.getLine2() != null ) {
            personalInfoAddressEntity.setLine2( address.getLine2() );
        }
        if ( address.getStreet() != null ) {
            personalInfoAddressEntity.setStreet( address.getStreet() );
        }
        if ( address.getBuilding() != null ) {
            personalInfoAddressEntity.setBuilding( address.getBuilding() );
        }
        if ( address.getFlat() != null ) {
            personalInfoAddressEntity.setFlat( address.getFlat() );
        }
        if ( address.getCity() != null ) {
            personalInfoAddressEntity.setCity( address.getCity() );
        }
        if ( address.getState() != null ) {
            personalInfoAddressEntity.setState( address.getState() );
        }
        if ( address.getCountry() != null ) {
            personalInfoAddressEntity.setCountry( address.getCountry() );
        }
        if ( address.getZipCode() != null ) {
            personalInfoAddressEntity.setZipCode( address.getZipCode() );
        }

        return personalInfoAddressEntity;
    }
}
