/*
 * Builds the API request model for a blockchain fee query from the domain request, returning null
 * for a null request and copying only non-null fields. The currency is converted rather than
 * copied, using a CurrencyMapping instance that MapStruct's Mappers.getMapper supplies once, when
 * this mapper is constructed.
 */
package com.obdavex.services.blockchain.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.blockchain.BlockchainFeeRequest;

import org.mapstruct.factory.Mappers;

public class BlockchainMapperImpl extends BlockchainMapper {

    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    @Override
    public BlockchainFeeRequestApiModel toBlockchainFeeRequestApiModel(BlockchainFeeRequest blockchainFeeRequest) {
        if ( blockchainFeeRequest == null ) {
            return null;
        }

        BlockchainFeeRequestApiModel blockchainFeeRequestApiModel = new BlockchainFeeRequestApiModel();

        if ( blockchainFeeRequest.getAmount() != null ) {
            blockchainFeeRequestApiModel.setAmount( blockchainFeeRequest.getAmount() );
        }
        if ( blockchainFeeRequest.getWalletId() != null ) {
            // The wallet id is written to the API model's address field, and below, the domain
            // address is written to its destination tag field.
            blockchainFeeRequestApiModel.setAddress( blockchainFeeRequest.getWalletId() );
        }
        if ( blockchainFeeRequest.getCurrency() != null ) {
            blockchainFeeRequestApiModel.setCurrency( currencyMapping.currencyCode( blockchainFeeRequest.getCurrency() ) );
        }
        if ( blockchainFeeRequest.getAddress() != null ) {
            blockchainFeeRequestApiModel.setDestinationTag( blockchainFeeRequest.getAddress() );
        }

        return blockchainFeeRequestApiModel;
    }
}
