/*
 * Checked exception declaring a response string and an integer status code.
 */
package com.obdavex.services.realtimeEvents.exceptions;

import java.io.Serializable;

public class PushMessagesSubscriptionError extends Exception implements Serializable {

    private String response;
    private int statusCode;
}
