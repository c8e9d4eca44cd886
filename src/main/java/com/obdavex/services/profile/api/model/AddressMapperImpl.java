/*
 * Converts an AddressApiModel into a domain Address, copying each of nine fields only when its
 * source value is non-null, so a missing part stays as the new Address set it.
 * ProfileMapperImpl.toAddress repeats the same copying, so changes to address fields belong in
 * both.
 */
package com.obdavex.services.profile.api.model;

import com.obdavex.model.profile.Address;

public class AddressMapperImpl extends AddressMapper {

    /**
     * Null input gives null; otherwise a new Address is built per call.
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
        // The free-form lines are copied alongside the structured parts, not derived from them.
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
}
