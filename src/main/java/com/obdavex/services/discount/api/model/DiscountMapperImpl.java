/*
 * Converts discount API models into domain Discount and DiscountInfo objects. toDiscountInfo maps
 * the hold end date itself. It runs the available discounts through toDiscountList and the user
 * discount through toDiscount, which parses currency codes with a CurrencyMapping taken from
 * MapStruct's Mappers factory. Null inputs give null.
 */
package com.obdavex.services.discount.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.discount.Discount;
import com.obdavex.model.discount.DiscountInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class DiscountMapperImpl implements DiscountMapper {

    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    public Discount toDiscount( DiscountApiModel discountApiModel ) {
        if ( discountApiModel == null ) {
            return null;
        }

        Discount discount = new Discount();

        // BigDecimal.valueOf builds the amount. For a double it goes through the decimal string
        // form, so 0.1 becomes exactly 0.1.
        discount.setAmount( BigDecimal.valueOf( discountApiModel.getAmount() ) );
        if ( discountApiModel.getCurrency() != null ) {
            discount.setCurrency( currencyMapping.parseCurrency( discountApiModel.getCurrency() ) );
        }
        if ( discountApiModel.getId() != null ) {
            discount.setId( discountApiModel.getId() );
        }
        // The percent is copied without a null guard.
        discount.setDiscountPercent( discountApiModel.getDiscountPercent() );

        return discount;
    }

    @Override
    public DiscountInfo toDiscountInfo( DiscountInfoApiModel discountInfoApiModel ) {
        if ( discountInfoApiModel == null ) {
            return null;
        }

        DiscountInfo discountInfo = new DiscountInfo();

        if ( discountInfoApiModel.getHoldEndDate() != null ) {
            discountInfo.setHoldEndDate( discountInfoApiModel.getHoldEndDate() );
        }
        // A null source list leaves availableDiscounts unset, while an empty one sets an empty
        // list.
        List<Discount> list = toDiscountList( discountInfoApiModel.getAvailableDiscounts() );
        if ( list != null ) {
            discountInfo.setAvailableDiscounts( list );
        }
        if ( discountInfoApiModel.getUserDiscount() != null ) {
            discountInfo.setUserDiscount( toDiscount( discountInfoApiModel.getUserDiscount() ) );
        }

        return discountInfo;
    }

    protected List<Discount> toDiscountList( List<DiscountApiModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<Discount> list1 = new ArrayList<>();
        // Order is kept, and a null element becomes a null entry because toDiscount returns null
        // for it.
        for ( DiscountApiModel discountApiModel : list ) {
            list1.add( toDiscount( discountApiModel ) );
        }

        return list1;
    }
}
