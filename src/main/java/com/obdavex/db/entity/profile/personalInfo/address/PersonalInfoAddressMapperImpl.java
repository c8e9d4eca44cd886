/*
 * Copies the seven address fields (street, apartment, postal code, city, country, region and
 * additional info) between AddressEntity and Address. PersonalInfoMapperImpl obtains it through
 * Mappers.getMapper for the nested address in both directions. Each method returns null on null
 * input, builds a new target and sets a field only when the source value is non-null.
 */
package com.obdavex.db.entity.profile.personalInfo.address;

import com.obdavex.model.profile.Address;

public class PersonalInfoAddressMapperImpl implements PersonalInfoAddressMapper {

    @Override
    public Address toModel(AddressEntity addressEntity) {
        // A null entity gives null, not an empty Address.
        if ( addressEntity == null ) {
            return null;
        }

        Address address = new Address();

        // Example: an entity with only city set yields an Address whose other six fields keep
        // their constructor values.
        if ( addressEntity.getStreet() != null ) {
            address.setStreet( addressEntity.getStreet() );
        }
        if ( addressEntity.getApartment() != null ) {
            address.setApartment( addressEntity.getApartment() );
        }
        if ( addressEntity.getPostalCode() != null ) {
            address.setPostalCode( addressEntity.getPostalCode() );
        }
        if ( addressEntity.getCity() != null ) {
            address.setCity( addressEntity.getCity() );
        }
        if ( addressEntity.getCountry() != null ) {
            address.setCountry( addressEntity.getCountry() );
        }
        if ( addressEntity.getRegion() != null ) {
            address.setRegion( addressEntity.getRegion() );
        }
        if ( addressEntity.getAdditionalInfo() != null ) {
            address.setAdditionalInfo( addressEntity.getAdditionalInfo() );
        }

        return address;
    }

    @Override
    public AddressEntity toEntity(Address address) {
        if ( address == null ) {
            return null;
        }

        // The copies follow the same field order as toModel; a field added to one direction needs
        // the same copy here, or a round trip loses that field.
        AddressEntity addressEntity = new AddressEntity();

        if ( address.getStreet() != null ) {
            addressEntity.setStreet( address.getStreet() );
        }
        if ( address.getApartment() != null ) {
            addressEntity.setApartment( address.getApartment() );
        }
        if ( address.getPostalCode() != null ) {
            addressEntity.setPostalCode( address.getPostalCode() );
        }
        if ( address.getCity() != null ) {
            addressEntity.setCity( address.getCity() );
        }
        if ( address.getCountry() != null ) {
            addressEntity.setCountry( address.getCountry() );
        }
        if ( address.getRegion() != null ) {
            addressEntity.setRegion( address.getRegion() );
        }
        if ( address.getAdditionalInfo() != null ) {
            addressEntity.setAdditionalInfo( address.getAdditionalInfo() );
        }

        return addressEntity;
    }
}
