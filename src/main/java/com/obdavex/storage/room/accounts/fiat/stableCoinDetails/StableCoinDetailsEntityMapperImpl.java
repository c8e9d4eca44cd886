/*
 * Converts stable-coin account details between the domain model and its stored entity, in both
 * directions. Federation address, address and memo are copied unchanged, and the currency is
 * translated through CurrencyMapping. Each direction returns null for a null input and builds a
 * fresh target, so a null source field leaves the target field at whatever the target's
 * constructor set.
 */
package com.obdavex.storage.room.accounts.fiat.stableCoinDetails;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.accounts.StableCoinDetails;

import org.mapstruct.factory.Mappers;

public class StableCoinDetailsEntityMapperImpl implements StableCoinDetailsEntityMapper {

  /**
   * Obtained once per mapper instance through MapStruct's Mappers factory and shared by both
   * directions, so the rules for converting currency live in CurrencyMapping, not here.
   */
  private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

  @Override
  public StableCoinDetailsEntity map(StableCoinDetails stableCoinDetails) {
    if ( stableCoinDetails == null ) {
      return null;
    }

    StableCoinDetailsEntity stableCoinDetailsEntity = new StableCoinDetailsEntity();

    if ( stableCoinDetails.getFederationAddress() != null ) {
      stableCoinDetailsEntity.setFederationAddress( stableCoinDetails.getFederationAddress() );
    }
    if ( stableCoinDetails.getAddress() != null ) {
      stableCoinDetailsEntity.setAddress( stableCoinDetails.getAddress() );
    }
    if ( stableCoinDetails.getMemo() != null ) {
      stableCoinDetailsEntity.setMemo( stableCoinDetails.getMemo() );
    }
    if ( stableCoinDetails.getCurrency() != null ) {
      // The entity stores the currency as the code that CurrencyMapping returns, and the reverse
      // map parses that code back with parseCryptoCurrency.
      stableCoinDetailsEntity.setCurrency( currencyMapping.currencyCode( stableCoinDetails.getCurrency() ) );
    }

    return stableCoinDetailsEntity;
  }

  @Override
  public StableCoinDetails map(StableCoinDetailsEntity stableCoinDetailsEntity) {
    if ( stableCoinDetailsEntity == null ) {
      return null;
    }

    StableCoinDetails stableCoinDetails = new StableCoinDetails();

    if ( stableCoinDetailsEntity.getFederationAddress() != null ) {
      stableCoinDetails.setFederationAddress( stableCoinDetailsEntity.getFederationAddress() );
    }
    if ( stableCoinDetailsEntity.getAddress() != null ) {
      stableCoinDetails.setAddress( stableCoinDetailsEntity.getAddress() );
    }
    if ( stableCoinDetailsEntity.getMemo() != null ) {
      stableCoinDetails.setMemo( stableCoinDetailsEntity.getMemo() );
    }
    if ( stableCoinDetailsEntity.getCurrency() != null ) {
      stableCoinDetails.setCurrency( currencyMapping.parseCryptoCurrency( stableCoinDetailsEntity.getCurrency() ) );
    }

    return stableCoinDetails;
  }
}
