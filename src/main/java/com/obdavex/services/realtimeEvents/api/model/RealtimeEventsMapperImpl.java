/*
 * Converts the API notification type to the model enum constant of the same name, using a switch
 * over four constants.
 */
package com.obdavex.services.realtimeEvents.api.model;

import com.obdavex.model.realtimeEvents.UserTextNotificationType;

public class RealtimeEventsMapperImpl implements RealtimeEventsMapper {

    @Override
    public UserTextNotificationType mapNotificationType(UserTextNotificationTypeApiModel type) {
        // A null type maps to null rather than failing, so callers must be ready for a null
        // result.
        if (type == null) {
            return null;
        }

        UserTextNotificationType userTextNotificationType;

        switch (type) {
            case INFO:
                userTextNotificationType = UserTextNotificationType.INFO;
                break;
            case WARNING:
                userTextNotificationType = UserTextNotificationType.WARNING;
                break;
            case ERROR:
                userTextNotificationType = UserTextNotificationType.ERROR;
                break;
            case UNKNOWN:
                userTextNotificationType = UserTextNotificationType.UNKNOWN;
                break;
            // Any API constant other than INFO, WARNING, ERROR and UNKNOWN reaches this branch and
            // throws, so a constant added to the API enum needs its own case.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + type);
        }

        return userTextNotificationType;
    }
}
