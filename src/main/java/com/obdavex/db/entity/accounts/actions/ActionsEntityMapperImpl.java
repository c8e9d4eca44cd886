/*
 * Converts account actions and their availability status between the model types and the database
 * entity types, in both directions. Object conversion copies only the account id, then passes the
 * source and the freshly built target to the inherited afterMapping hook, so any further fields
 * depend on that hook. Availability conversion pairs constants by identical name through an
 * explicit switch. The two enums stay separate types in code, but they must keep matching constant
 * sets for every value to convert.
 */
package com.obdavex.db.entity.accounts.actions;

import com.obdavex.db.entity.actions.ActionsAvailabilityEntity;
import com.obdavex.db.entity.actions.ActionsEntity;
import com.obdavex.model.actions.Actions;
import com.obdavex.model.actions.ActionsAvailability;

/**
 * Extends the abstract mapper rather than implementing an interface, so the afterMapping overloads
 * called below come from that parent.
 */
public class ActionsEntityMapperImpl extends ActionsEntityMapper {

    @Override
    public ActionsEntity toActionsEntity(Actions actions) {
        if (actions == null) {
            return null;
        }

        ActionsEntity actionsEntity = new ActionsEntity();

        actionsEntity.setAccountId(actions.getAccountId());
        // The hook runs after the account id is set, so it sees a target that already holds that
        // id. If it ran before the copy, the id assignment could overwrite whatever the hook set.
        afterMapping(actions, actionsEntity);

        return actionsEntity;
    }

    @Override
    public Actions toActions(ActionsEntity actionsEntity) {
        if (actionsEntity == null) {
            return null;
        }

        Actions actions = new Actions();

        actions.setAccountId(actionsEntity.getAccountId());
        // Same order as the forward direction: the reverse hook receives a target whose account id
        // is already filled.
        afterMapping(actionsEntity, actions);

        return actions;
    }

    @Override
    public ActionsAvailabilityEntity toAvailabilityEntity(ActionsAvailability availability) {
        if (availability == null) {
            return null;
        }

        ActionsAvailabilityEntity actionsAvailabilityEntity;

        // Each model constant maps to the entity constant of the same name, for example
        // COMING_SOON becomes ActionsAvailabilityEntity.COMING_SOON.
        switch (availability) {
            case TEMPORARY:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.TEMPORARY;
                break;
            case ALREADY_DONE:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.ALREADY_DONE;
                break;
            case WAITING:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.WAITING;
                break;
            case UNVERIFIED_USER:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.UNVERIFIED_USER;
                break;
            case COMING_SOON:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.COMING_SOON;
                break;
            case USER:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.USER;
                break;
            case NONE:
                actionsAvailabilityEntity = ActionsAvailabilityEntity.NONE;
                break;
            // Reached only if the model enum holds a constant not listed above. Adding such a
            // constant without a case here makes every conversion of it throw.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + availability);
        }

        return actionsAvailabilityEntity;
    }

    @Override
    public ActionsAvailability toActionsAvailability(ActionsAvailabilityEntity availabilityEntity) {
        if (availabilityEntity == null) {
            return null;
        }

        ActionsAvailability actionsAvailability;

        switch (availabilityEntity) {
            case TEMPORARY:
                actionsAvailability = ActionsAvailability.TEMPORARY;
                break;
            case ALREADY_DONE:
                actionsAvailability = ActionsAvailability.ALREADY_DONE;
                break;
            case WAITING:
                actionsAvailability = ActionsAvailability.WAITING;
                break;
            case UNVERIFIED_USER:
                actionsAvailability = ActionsAvailability.UNVERIFIED_USER;
                break;
            case COMING_SOON:
                actionsAvailability = ActionsAvailability.COMING_SOON;
                break;
            case USER:
                actionsAvailability = ActionsAvailability.USER;
                break;
            case NONE:
                actionsAvailability = ActionsAvailability.NONE;
                break;
            // Mirror of the forward guard: an entity constant with no case here raises
            // IllegalArgumentException instead of returning null.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + availabilityEntity);
        }

        return actionsAvailability;
    }
}
