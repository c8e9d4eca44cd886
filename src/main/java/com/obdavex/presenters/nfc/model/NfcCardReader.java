/*
 * Reads an EMV payment card from a discovered NFC Tag. readCard opens the tag's IsoDep connection,
 * captures its historical bytes, points the shared IsoDepTransport at that connection and lets the
 * emvnfccard EmvParser read the card through it. The historical bytes are then turned into ATR
 * descriptions and attached to the card. The connection is closed afterwards whatever the outcome.
 */
package com.obdavex.presenters.nfc.model;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.github.devnied.emvnfccard.model.EmvCard;
import com.github.devnied.emvnfccard.parser.EmvParser;
import com.github.devnied.emvnfccard.utils.AtrUtils;
import fr.devnied.bitlib.BytesUtils;

import java.io.IOException;
import java.util.Collection;

/**
 * Read EMV cards.
 */

public class NfcCardReader {


    /**
     * Log tag that NfcCardStream uses when a card read throws.
     */
    public static final String TAG = "b";

    /**
     * One transport per reader instance; setIsoDep rebinds it to the current connection on each
     * readCard call.
     */
    private IsoDepTransport transport = new IsoDepTransport();


    NfcCardReader() {

    }


    /**
     * Returns null when the connection is not open. Otherwise it uses the historical bytes, or the
     * higher-layer response when those are null; the result can still be null.
     */
    private byte[] readHistoricalBytes(IsoDep isoDep) {

        byte[] historicalBytes = null;

        if (isoDep.isConnected()) {
            historicalBytes = isoDep.getHistoricalBytes();
            if (historicalBytes == null) {

                historicalBytes = isoDep.getHiLayerResponse();
            }
        }

        return historicalBytes;
    }

    private Collection<String> parseHistoricalBytes(byte[] bytes) {

        // Converts the bytes to a hex string without spaces and looks up matching ATS descriptions
        // in the library's table.
        return AtrUtils.getDescriptionFromAts(BytesUtils.bytesToStringNoSpace(bytes));
    }


    /**
     * Returns null when the tag offers no IsoDep technology or the parser yields no card.
     * IOException from connect() propagates to the caller.
     */
    public EmvCard readCard(Tag tag) throws IOException {

        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return null;
        } else {
            try {
                final EmvCard card;

                // Must come before reading the historical bytes, since readHistoricalBytes returns
                // null on a closed connection.
                isoDep.connect();


                byte[] historicalBytes = readHistoricalBytes(isoDep);
                // Must be set before EmvParser is built on this transport.
                transport.setIsoDep(isoDep);

                card = new EmvParser(transport, true).readEmvCard();
                if (card != null) {
                    final Collection<String> applications = parseHistoricalBytes(historicalBytes);
                    card.setAtrDescription(applications);
                    return card;
                } else {
                    return null;
                }

            } finally {
                try {
                    // Runs on every path, including the null return and thrown exceptions, so the
                    // tag is released after each attempt.
                    isoDep.close();
                } catch (IOException ignored) {
                    // the card has gone; what was read stands
                }
            }
        }
    }


}
