/*
 * Copies SWIFT bank details (IBAN, BIC, bank address and bank name) field for field between the
 * domain model and its stored entity, in both directions and with no conversion.
 */
package com.obdavex.storage.room.accounts.fiat.swiftDetails;

import com.obdavex.model.accounts.SwiftDetails;

public class SwiftDetailsEntityMapperImpl implements SwiftDetailsEntityMapper {

  @Override
  public SwiftDetailsEntity map(SwiftDetails swiftDetails) {
    // A null source gives null rather than an empty entity, so callers must handle a missing value
    // themselves.
    if ( swiftDetails == null ) {
      return null;
    }

    SwiftDetailsEntity swiftDetailsEntity = new SwiftDetailsEntity();

    // Each field is copied only when it is non-null, so a null leaves whatever default the new
    // object's constructor set.
    if ( swiftDetails.getIban() != null ) {
      swiftDetailsEntity.setIban( swiftDetails.getIban() );
    }
    if ( swiftDetails.getBic() != null ) {
      swiftDetailsEntity.setBic( swiftDetails.getBic() );
    }
    if ( swiftDetails.getBankAddress() != null ) {
      swiftDetailsEntity.setBankAddress( swiftDetails.getBankAddress() );
    }
    if ( swiftDetails.getBankName() != null ) {
      swiftDetailsEntity.setBankName( swiftDetails.getBankName() );
    }

    return swiftDetailsEntity;
  }

  @Override
  public SwiftDetails map(SwiftDetailsEntity swiftDetailsEntity) {
    if ( swiftDetailsEntity == null ) {
      return null;
    }

    SwiftDetails swiftDetails = new SwiftDetails();

    if ( swiftDetailsEntity.getIban() != null ) {
      swiftDetails.setIban( swiftDetailsEntity.getIban() );
    }
    if ( swiftDetailsEntity.getBic() != null ) {
      swiftDetails.setBic( swiftDetailsEntity.getBic() );
    }
    if ( swiftDetailsEntity.getBankAddress() != null ) {
      swiftDetails.setBankAddress( swiftDetailsEntity.getBankAddress() );
    }
    if ( swiftDetailsEntity.getBankName() != null ) {
      swiftDetails.setBankName( swiftDetailsEntity.getBankName() );
    }

    return swiftDetails;
  }
}
