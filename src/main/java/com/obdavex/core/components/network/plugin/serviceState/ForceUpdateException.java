package com.obdavex.core.components.network.plugin.serviceState;

import com.obdavex.model.error.ObdavexException;

import java.io.Serializable;

/**
 * Created either bare or from an existing ObdavexException, which is handed to the base constructor.
 */
public class ForceUpdateException extends ObdavexException implements Serializable {

    public ForceUpdateException() {}

    public ForceUpdateException(ObdavexException originalError) {
        super(originalError);
    }
}
