/*
 * Converts rate data from the ticker API into app Rate objects. A list is mapped element by
 * element, each element copies its non-null fields and converts its service type enum, and the
 * inherited applyCurrencyPair finishes each rate.
 */
package com.obdavex.services.ticker.api.model;

import com.obdavex.model.ticker.Rate;
import com.obdavex.model.ticker.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class TickerMapperImpl extends TickerMapper {

    @Override
    public List<Rate> mapRates(List<RateApiModel> rateModels) {
        // A null list gives null, while an empty list gives a new empty list.
        if ( rateModels == null ) {
            return null;
        }

        List<Rate> rates = new ArrayList<Rate>();
        // Order is kept, and null elements become null entries because mapRate returns null for
        // them.
        for ( RateApiModel rateApiModel : rateModels ) {
            rates.add( mapRate( rateApiModel ) );
        }

        return rates;
    }

    public Rate mapRate(RateApiModel model) {
        if ( model == null ) {
            return null;
        }

        Rate rate = new Rate();

        // Null fields in the model are skipped, so the Rate keeps whatever value its constructor
        // set.
        if ( model.getTicker() != null ) {
            rate.setPair( model.getTicker() );
        }
        if ( model.getId() != null ) {
            rate.setId( model.getId() );
        }
        if ( model.getAsk() != null ) {
            rate.setAsk( model.getAsk() );
        }
        if ( model.getBid() != null ) {
            rate.setBid( model.getBid() );
        }
        if ( model.getServiceType() != null ) {
            rate.setServiceType( mapServiceType( model.getServiceType() ) );
        }
        // Runs last, after the copied fields, and still runs when every field was null.
        applyCurrencyPair(model, rate);

        return rate;
    }

    public ServiceType mapServiceType(ServiceTypeApiModel apiModel) {
        if ( apiModel == null ) {
            return null;
        }

        ServiceType serviceType;

        switch ( apiModel ) {
            case EXCHANGE: serviceType = ServiceType.EXCHANGE;
                break;
            case CHECKOUT: serviceType = ServiceType.CHECKOUT;
                break;
            case UNKNOWN: serviceType = ServiceType.UNKNOWN;
                break;
            // Reached only by a constant outside EXCHANGE, CHECKOUT and UNKNOWN. The exception
            // then fails the whole list mapping.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiModel );
        }

        return serviceType;
    }
}
