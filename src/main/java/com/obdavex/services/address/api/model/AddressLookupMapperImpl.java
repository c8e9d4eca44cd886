/*
 * Converts address lookup API models into domain AddressLookup objects, singly or as a list. map
 * walks the input in order and hands each element to toAddressLookup, so the output list matches
 * the input in size and order.
 */
package com.obdavex.services.address.api.model;

import com.obdavex.model.address.AddressLookup;

import java.util.ArrayList;
import java.util.List;

public class AddressLookupMapperImpl implements AddressLookupMapper {

    /**
     * Returns null for null input. Otherwise it builds a new AddressLookup and copies only the
     * non-null fields, so any field left null keeps the value it has on a fresh AddressLookup.
     */
    public AddressLookup toAddressLookup(AddressLookupApiModel address) {
        if ( address == null ) {
            return null;
        }

        AddressLookup addressLookup = new AddressLookup();

        if ( address.getOneLineAddress() != null ) {
            addressLookup.setOneLineAddress( address.getOneLineAddress() );
        }
        if ( address.getId() != null ) {
            addressLookup.setId( address.getId() );
        }

        return addressLookup;
    }

    @Override
    public List<AddressLookup> map(List<AddressLookupApiModel> addressList) {
        // A null list yields null, not an empty list. A null element inside the list becomes a
        // null entry, because toAddressLookup returns null for it.
        if ( addressList == null ) {
            return null;
        }

        List<AddressLookup> list = new ArrayList<AddressLookup>();
        for ( AddressLookupApiModel address : addressList ) {
            list.add( toAddressLookup( address ) );
        }

        return list;
    }
}
