package com.obdavex.core.components.network.plugin.serviceState;

import com.obdavex.model.error.ObdavexException;

import java.io.Serializable;

/**
 * Created either bare or from an existing ObdavexException, which is handed to the base constructor.
 */
public class ForceUpdateException extends ObdavexException implements Serializable {

    private boolean requiredForAllClients;

    public ForceUpdateException() {}

    public ForceUpdateException(ObdavexException originalError) {
        super(originalError);
    }

    public ForceUpdateException(ObdavexException originalError, boolean requiredForAllClients) {
        super(originalError);
        this.requiredForAllClients = requiredForAllClients;
    }

    /**
     * True for every client when the error names no "supported_client_ids", else only for the
     * comma-separated ids it names.
     */
    public boolean isRequiredFor(String clientId) {
        if (requiredForAllClients) {
            return true;
        }
        String ids = getParameter("supported_client_ids");
        return ids != null && java.util.Arrays.asList(ids.split("\\s*,\\s*")).contains(clientId);
    }
}
