/*
 * MapStruct mapper turning account-model card kinds and brands into the view's funding-type and
 * card-type enums.
 */
package com.obdavex.viewmodel.card;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.model.accounts.CardKind;
import com.obdavex.model.accounts.CardBrand;

import org.mapstruct.Mapper;

@Mapper(config = BaseMapperConfig.class)
public interface AccountViewMapper {

    ViewFundingType mapFundingType(CardKind cardKind);

    CardType mapCardNetwork(CardBrand cardBrand);
}
