package com.obdavex.presenters.nfc.model;

import android.nfc.tech.IsoDep;

import com.github.devnied.emvnfccard.exception.CommunicationException;

import java.io.IOException;

/**
 * Transport that exchanges commands with the card through {@link IsoDep}.
 * Set the connected tag technology using {@link #setIsoDep(IsoDep)}.
 */
public class IsoDepTransport implements com.github.devnied.emvnfccard.parser.IProvider {

    private IsoDep isoDep;

    /**
     * setIsoDep must be called first. A null isoDep throws NullPointerException, which is not
     * wrapped.
     */
    @Override
    public byte[] transceive(byte[] data) throws CommunicationException {
        try {
            return isoDep.transceive(data);
        } catch (IOException e) {
            // Only the message of the IOException is carried over.
            throw new CommunicationException(e.getMessage());
        }
    }

    public void setIsoDep(IsoDep isoDep) {
        this.isoDep = isoDep;
    }
}
