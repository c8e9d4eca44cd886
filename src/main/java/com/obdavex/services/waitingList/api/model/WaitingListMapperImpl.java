/*
 * Maps waiting-list data across the API/domain boundary. A position API model becomes a domain
 * position, and a domain queue type becomes its API enum by matching constant names. Null input
 * yields null.
 */
package com.obdavex.services.waitingList.api.model;

import com.obdavex.model.waitingList.WaitingListPosition;
import com.obdavex.model.waitingList.WaitingListQueueType;

public class WaitingListMapperImpl implements WaitingListMapper {

    @Override
    public WaitingListPosition toWaitingListPosition( WaitingListPositionApiModel waitingListPositionApiModel ) {
        if ( waitingListPositionApiModel == null ) {
            return null;
        }

        WaitingListPosition waitingListPosition = new WaitingListPosition();

        // Unlike the other mappers, the position is copied with no null check: the getter's value
        // goes straight to the setter.
        waitingListPosition.setPosition( waitingListPositionApiModel.getPosition() );

        return waitingListPosition;
    }

    @Override
    public WaitingListQueueTypeApiModel toWaitingListQueueTypeApiModel( WaitingListQueueType waitingListQueueType ) {
        if ( waitingListQueueType == null ) {
            return null;
        }

        WaitingListQueueTypeApiModel waitingListQueueTypeApiModel = null;

        // Each of the four queue types maps to the same-named API constant. A domain constant
        // added without a case here falls to the default and throws IllegalArgumentException.
        switch ( waitingListQueueType ) {
            case VIRTUAL_CARD: waitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.VIRTUAL_CARD;
            break;
            case PLASTIC_CARD: waitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.PLASTIC_CARD;
            break;
            case OBDAVEX_ACCOUNT: waitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.OBDAVEX_ACCOUNT;
            break;
            case UNKNOWN: waitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + waitingListQueueType );
        }

        return waitingListQueueTypeApiModel;
    }
}
