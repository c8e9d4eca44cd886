/*
 * Converts the app configuration API model into domain config objects. toAppConfig hands each
 * section (checkout, transfer, documents, timers) to its own helper, and the transfer section goes
 * on to convert a list of security limits whose currency codes are parsed by CurrencyMapping.
 * Every method returns null for a null input and copies only non-null fields, so absent values
 * keep the defaults of the new target object.
 */
package com.obdavex.services.config.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.config.AppConfig;
import com.obdavex.model.config.CheckoutConfig;
import com.obdavex.model.config.DocumentsConfig;
import com.obdavex.model.config.SecurityLimit;
import com.obdavex.model.config.TimersConfig;
import com.obdavex.model.config.TransferConfig;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ConfigMapperImpl implements ConfigMapper {

    /**
     * Obtained from MapStruct's Mappers factory and used only to parse currencies in
     * toSecurityLimit.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    @Override
    public AppConfig toAppConfig(AppConfigApiModel appConfigApiModel) {
        if ( appConfigApiModel == null ) {
            return null;
        }

        AppConfig appConfig = new AppConfig();

        // A missing section leaves the matching AppConfig field at its default instead of building
        // an empty section object.
        if ( appConfigApiModel.getCheckoutConfig() != null ) {
            appConfig.setCheckoutConfig( toCheckoutConfig( appConfigApiModel.getCheckoutConfig() ) );
        }
        if ( appConfigApiModel.getTransferConfig() != null ) {
            appConfig.setTransferConfig( toTransferConfig( appConfigApiModel.getTransferConfig() ) );
        }
        if ( appConfigApiModel.getDocumentsConfig() != null ) {
            appConfig.setDocumentsConfig( toDocumentsConfig( appConfigApiModel.getDocumentsConfig() ) );
        }
        if ( appConfigApiModel.getTimersConfig() != null ) {
            appConfig.setTimersConfig( toTimersConfig( appConfigApiModel.getTimersConfig() ) );
        }

        return appConfig;
    }

    public CheckoutConfig toCheckoutConfig(CheckoutConfigApiModel checkoutConfigApiModel) {
        if ( checkoutConfigApiModel == null ) {
            return null;
        }

        CheckoutConfig checkoutConfig = new CheckoutConfig();

        if ( checkoutConfigApiModel.getCheckoutPublicApiUrl() != null ) {
            checkoutConfig.setCheckoutPublicApiUrl( checkoutConfigApiModel.getCheckoutPublicApiUrl() );
        }

        return checkoutConfig;
    }

    public TransferConfig toTransferConfig(TransferConfigApiModel transferConfigApiModel) {
        if ( transferConfigApiModel == null ) {
            return null;
        }

        TransferConfig transferConfig = new TransferConfig();

        // No null check is needed before this call because toSecurityLimits returns null for a
        // null list; an empty list produces a new empty list, which is still set.
        List<SecurityLimit> list = toSecurityLimits( transferConfigApiModel.getSecurityLimits() );
        if ( list != null ) {
            transferConfig.setSecurityLimits( list );
        }

        return transferConfig;
    }

    public SecurityLimit toSecurityLimit(SecurityLimitApiModel securityLimitApiModel) {
        if ( securityLimitApiModel == null ) {
            return null;
        }

        SecurityLimit securityLimit = new SecurityLimit();

        if ( securityLimitApiModel.getCurrency() != null ) {
            // The currency arrives in API form and is turned into the domain currency by
            // parseCurrency, so how unknown codes are handled depends on that mapping.
            securityLimit.setCurrency( currencyMapping.parseCurrency( securityLimitApiModel.getCurrency() ) );
        }
        if ( securityLimitApiModel.getSecurityLimit() != null ) {
            // The limit value is copied unchanged and is not converted according to the currency
            // parsed above.
            securityLimit.setSecurityLimit( securityLimitApiModel.getSecurityLimit() );
        }

        return securityLimit;
    }

    public DocumentsConfig toDocumentsConfig(DocumentsConfigApiModel documentsConfigApiModel) {
        if ( documentsConfigApiModel == null ) {
            return null;
        }

        DocumentsConfig documentsConfig = new DocumentsConfig();

        if ( documentsConfigApiModel.getMaxSize() != null ) {
            documentsConfig.setMaxSize( documentsConfigApiModel.getMaxSize() );
        }

        return documentsConfig;
    }

    public TimersConfig toTimersConfig(TimersConfigApiModel timersConfigApiModel) {
        if ( timersConfigApiModel == null ) {
            return null;
        }

        TimersConfig timersConfig = new TimersConfig();

        // The timer values are copied as-is with no unit conversion, so they keep whatever units
        // the API uses.
        if ( timersConfigApiModel.getSyncRateInterval() != null ) {
            timersConfig.setSyncRateInterval( timersConfigApiModel.getSyncRateInterval() );
        }
        if ( timersConfigApiModel.getExchangeTimer() != null ) {
            timersConfig.setExchangeTimer( timersConfigApiModel.getExchangeTimer() );
        }
        if ( timersConfigApiModel.getCryptosendTimer() != null ) {
            timersConfig.setCryptosendTimer( timersConfigApiModel.getCryptosendTimer() );
        }
        if ( timersConfigApiModel.getCheckoutTimer() != null ) {
            timersConfig.setCheckoutTimer( timersConfigApiModel.getCheckoutTimer() );
        }

        return timersConfig;
    }

    protected List<SecurityLimit> toSecurityLimits(List<SecurityLimitApiModel> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityLimit> list1 = new ArrayList<SecurityLimit>();
        // Produces one result per element, in the same order; a null element becomes a null entry
        // because toSecurityLimit returns null for it.
        for ( SecurityLimitApiModel securityLimitApiModel : list ) {
            list1.add( toSecurityLimit( securityLimitApiModel ) );
        }

        return list1;
    }
}
