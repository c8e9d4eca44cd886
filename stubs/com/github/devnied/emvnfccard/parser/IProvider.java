// Stand-in for the EMV card-reading library (com.github.devnied.emvnfccard), which Maven Central doesn't serve whole:
// the channel to the card, which the app implements over the NFC reader.
package com.github.devnied.emvnfccard.parser;

import com.github.devnied.emvnfccard.exception.CommunicationException;

public interface IProvider {

    /** Sends one command APDU to the card and returns its response, status word last. */
    byte[] transceive(byte[] command) throws CommunicationException;
}
