/*
 * Converts SEPA bank details between the domain SepaDetails model and the SepaDetailsEntity
 * storage object, copying IBAN, BIC, bank address and destination country field by field in each
 * direction.
 */
package com.obdavex.storage.room.accounts.fiat.sepaDetails;

import com.obdavex.model.accounts.SepaDetails;

public class SepaDetailsEntityMapperImpl implements SepaDetailsEntityMapper {
    @Override
    public SepaDetailsEntity map(SepaDetails sepaDetails) {
        if (sepaDetails == null) {
            return null;
        }

        SepaDetailsEntity sepaDetailsEntity = new SepaDetailsEntity();

        if (sepaDetails.getIban() != null) {
            sepaDetailsEntity.setIban(sepaDetails.getIban());
        }
        if (sepaDetails.getBic() != null) {
            sepaDetailsEntity.setBic(sepaDetails.getBic());
        }
        if (sepaDetails.getBankAddress() != null) {
            sepaDetailsEntity.setBankAddress(sepaDetails.getBankAddress());
        }
        if (sepaDetails.getDestinationCountry() != null) {
            sepaDetailsEntity.setDestinationCountry(sepaDetails.getDestinationCountry());
        }

        return sepaDetailsEntity;
    }

    @Override
    public SepaDetails map(SepaDetailsEntity sepaDetailsEntity) {
        if (sepaDetailsEntity == null) {
            return null;
        }

        SepaDetails sepaDetails = new SepaDetails();

        if (sepaDetailsEntity.getIban() != null) {
            sepaDetails.setIban(sepaDetailsEntity.getIban());
        }
        if (sepaDetailsEntity.getBic() != null) {
            sepaDetails.setBic(sepaDetailsEntity.getBic());
        }
        if (sepaDetailsEntity.getBankAddress() != null) {
            sepaDetails.setBankAddress(sepaDetailsEntity.getBankAddress());
        }
        if (sepaDetailsEntity.getDestinationCountry() != null) {
            sepaDetails.setDestinationCountry(sepaDetailsEntity.getDestinationCountry());
        }

        return sepaDetails;
    }
}
