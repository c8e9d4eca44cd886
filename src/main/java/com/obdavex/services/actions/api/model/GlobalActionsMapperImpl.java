/*
 * Converts a GlobalActionsApiModel tree into the domain GlobalActions tree, one method per action
 * group. mapGlobalActions converts each present group. It then hands the source and the result to
 * the inherited applyUiActions. Every group method returns null for null input and sets a child
 * only when the source child is non-null, so absent parts stay unset rather than becoming empty
 * objects. Leaf statuses go through the shared actionsMapper, and currency-keyed maps have their
 * string keys parsed by currencyMapping.
 */
package com.obdavex.services.actions.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.ExchangeActions;
import com.obdavex.model.actions.ExternalAltcoinsActions;
import com.obdavex.model.actions.ExternalCardsActions;
import com.obdavex.model.actions.FederationAddressActions;
import com.obdavex.model.actions.GlobalActions;
import com.obdavex.model.actions.HidingAccountsAction;
import com.obdavex.model.actions.OrderCardAction;
import com.obdavex.model.actions.StellarAction;
import com.obdavex.model.actions.UiActions;
import com.obdavex.model.actions.UserActions;
import com.obdavex.model.actions.VerificationActions;
import com.obdavex.model.actions.VirtualAccountsActions;
import com.obdavex.model.actions.ObdavexTokenActions;
import com.obdavex.model.actions.WxtDiscount;
import com.obdavex.model.actions.WxtShowFrozenBalances;
import com.obdavex.model.currency.Currency;
import com.obdavex.services.accounts.api.model.HidingAccountsActionApiModel;
import com.obdavex.services.accounts.api.model.UiActionsApiModel;

import java.util.HashMap;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GlobalActionsMapperImpl extends GlobalActionsMapper {

    /**
     * Obtained once per instance through MapStruct's Mappers.getMapper, which instantiates the
     * generated implementation of ActionsMapper. Every leaf status and every currency map value in
     * this class is converted through it.
     */
    private final ActionsMapper actionsMapper = Mappers.getMapper(ActionsMapper.class);
    /**
     * Used only by toCurrencyActionMap to turn map keys from strings into Currency values.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper(CurrencyMapping.class);

    /**
     * Group conversions run in a fixed order, and applyUiActions runs last, so it receives a
     * target whose other groups are already filled.
     */
    @Override
    public GlobalActions mapGlobalActions(GlobalActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        GlobalActions globalActions = new GlobalActions();

        // Cards are converted by the inherited mapCardsActionsGroup instead of a method of this
        // class.
        if ( m.getCards() != null ) {
            globalActions.setCards( mapCardsActionsGroup( m.getCards() ) );
        }
        if ( m.getExternalCards() != null ) {
            globalActions.setExternalCards( toExternalCardsActions( m.getExternalCards() ) );
        }
        if ( m.getExchange() != null ) {
            globalActions.setExchange( toExchangeActions( m.getExchange() ) );
        }
        if ( m.getVerification() != null ) {
            globalActions.setVerification( toVerificationActions( m.getVerification() ) );
        }
        if ( m.getExternalAltcoins() != null ) {
            globalActions.setExternalAltcoins( toExternalAltcoinsActions( m.getExternalAltcoins() ) );
        }
        if ( m.getUser() != null ) {
            globalActions.setUser( toUserActions( m.getUser() ) );
        }
        if ( m.getVirtualAccounts() != null ) {
            globalActions.setVirtualAccounts( toVirtualAccountsActions( m.getVirtualAccounts() ) );
        }
        if ( m.getObdavexToken() != null ) {
            globalActions.setObdavexToken( toObdavexTokenActions( m.getObdavexToken() ) );
        }
        if ( m.getFederationAddress() != null ) {
            globalActions.setFederationAddress( toFederationAddressActions( m.getFederationAddress() ) );
        }
        // Called with both the source and the partly built target, with no null check on any UI
        // field of the source here.
        applyUiActions( m, globalActions );

        return globalActions;
    }

    /**
     * Also reached through toVirtualAccountsActions, so a nested order action gets the same status
     * and currency conversion.
     */
    @Override
    public OrderCardAction mapOrderCardAction(OrderCardActionApiModel m) {
        if ( m == null ) {
            return null;
        }

        OrderCardAction orderCardAction = new OrderCardAction();

        if ( m.getStatus() != null ) {
            orderCardAction.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }
        // A null currencies map makes toCurrencyActionMap return null, and the check below then
        // leaves the target's currencies unset. An empty map yields an empty HashMap that is set.
        HashMap<Currency, Action> hashMap = toCurrencyActionMap( m.getCurrencies() );
        if ( hashMap != null ) {
            orderCardAction.setCurrencies( hashMap );
        }

        return orderCardAction;
    }

    /**
     * Status, addCard and confirmCard are converted independently, so any subset of the three may
     * be present in the result.
     */
    public ExternalCardsActions toExternalCardsActions(ExternalCardsActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        ExternalCardsActions externalCardsActions = new ExternalCardsActions();

        if ( m.getStatus() != null ) {
            externalCardsActions.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }
        if ( m.getAddCard() != null ) {
            externalCardsActions.setAddCard( actionsMapper.toAction( m.getAddCard() ) );
        }
        if ( m.getConfirmCard() != null ) {
            externalCardsActions.setConfirmCard( actionsMapper.toAction( m.getConfirmCard() ) );
        }

        return externalCardsActions;
    }

    public ExchangeActions toExchangeActions(ExchangeActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        ExchangeActions exchangeActions = new ExchangeActions();

        if ( m.getStatus() != null ) {
            exchangeActions.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return exchangeActions;
    }

    public VerificationActions toVerificationActions(VerificationActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        VerificationActions verificationActions = new VerificationActions();

        if ( m.getStatus() != null ) {
            verificationActions.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }
        if ( m.getIxsafenVideo() != null ) {
            verificationActions.setIxsafenVideo( actionsMapper.toAction( m.getIxsafenVideo() ) );
        }

        return verificationActions;
    }

    public ExternalAltcoinsActions toExternalAltcoinsActions(ExternalAltcoinsActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        ExternalAltcoinsActions externalAltcoinsActions = new ExternalAltcoinsActions();

        if ( m.getStatus() != null ) {
            externalAltcoinsActions.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return externalAltcoinsActions;
    }

    public UserActions toUserActions(UserActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        UserActions userActions = new UserActions();

        if ( m.getStatus() != null ) {
            userActions.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return userActions;
    }

    /**
     * Only hidingAccounts is carried over. The result is a non-null UiActions even when that field
     * is absent.
     */
    @Override
    public UiActions mapUiActions(UiActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        UiActions uiActions = new UiActions();

        if ( m.getHidingAccounts() != null ) {
            uiActions.setHidingAccounts( toHidingAccountsAction( m.getHidingAccounts() ) );
        }

        return uiActions;
    }

    public HidingAccountsAction toHidingAccountsAction(HidingAccountsActionApiModel m) {
        if ( m == null ) {
            return null;
        }

        HidingAccountsAction hidingAccountsAction = new HidingAccountsAction();

        if ( m.getStatus() != null ) {
            hidingAccountsAction.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return hidingAccountsAction;
    }

    public VirtualAccountsActions toVirtualAccountsActions(VirtualAccountsActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        VirtualAccountsActions virtualAccountsActions = new VirtualAccountsActions();

        // Delegates to mapOrderCardAction rather than converting the order action inline.
        if ( m.getOrderAction() != null ) {
            virtualAccountsActions.setOrderAction( mapOrderCardAction( m.getOrderAction() ) );
        }

        return virtualAccountsActions;
    }

    public ObdavexTokenActions toObdavexTokenActions(ObdavexTokenActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        ObdavexTokenActions obdavexTokenActions = new ObdavexTokenActions();

        // The frozen-balances entry is a small wrapper whose single status goes through
        // toWxtShowFrozenBalances and then actionsMapper.
        if ( m.getShowFrozenBalances() != null ) {
            obdavexTokenActions.setShowFrozenBalances( toWxtShowFrozenBalances( m.getShowFrozenBalances() ) );
        }

        return obdavexTokenActions;
    }

    public WxtShowFrozenBalances toWxtShowFrozenBalances(WxtShowFrozenBalancesApiModel m) {
        if ( m == null ) {
            return null;
        }

        WxtShowFrozenBalances wxtShowFrozenBalances = new WxtShowFrozenBalances();

        if ( m.getStatus() != null ) {
            wxtShowFrozenBalances.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return wxtShowFrozenBalances;
    }

    /**
     * Public override. mapGlobalActions does not call it, so any WxtDiscount conversion must be
     * requested separately.
     */
    @Override
    public WxtDiscount mapWxtDiscount(WxtDiscountApiModel wxtDiscount) {
        if ( wxtDiscount == null ) {
            return null;
        }

        WxtDiscount discount = new WxtDiscount();

        if ( wxtDiscount.getStatus() != null ) {
            discount.setStatus( actionsMapper.toAction( wxtDiscount.getStatus() ) );
        }

        return discount;
    }

    public FederationAddressActions toFederationAddressActions(FederationAddressActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        FederationAddressActions federationAddressActions = new FederationAddressActions();

        // Only the stellar entry is converted, through toStellarAction.
        if ( m.getStellar() != null ) {
            federationAddressActions.setStellar( toStellarAction( m.getStellar() ) );
        }

        return federationAddressActions;
    }

    public StellarAction toStellarAction(StellarActionsApiModel m) {
        if ( m == null ) {
            return null;
        }

        StellarAction stellarAction = new StellarAction();

        if ( m.getStatus() != null ) {
            stellarAction.setStatus( actionsMapper.toAction( m.getStatus() ) );
        }

        return stellarAction;
    }

    /**
     * Builds a new map rather than modifying the argument, and returns null only for a null
     * argument.
     */
    protected HashMap<Currency, Action> toCurrencyActionMap(HashMap<String, ActionApiModel> map) {
        if ( map == null ) {
            return null;
        }

        HashMap<Currency, Action> map1 = new HashMap<>();

        // For an entry with key "EUR", the string goes to currencyMapping.parseCurrency and the
        // ActionApiModel value goes to actionsMapper.toAction. A null value therefore becomes a
        // null Action stored under the parsed key.
        for ( Map.Entry<String, ActionApiModel> entry : map.entrySet() ) {
            Currency key = currencyMapping.parseCurrency( entry.getKey() );
            Action value = actionsMapper.toAction( entry.getValue() );

            // If two different strings parse to the same Currency, the later put overwrites the
            // earlier one. Which entry comes later depends on HashMap iteration order, which is
            // unspecified.
            map1.put( key, value );
        }

        return map1;
    }
}
