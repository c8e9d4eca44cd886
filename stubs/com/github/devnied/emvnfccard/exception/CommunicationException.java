// Stand-in for the EMV card-reading library (com.github.devnied.emvnfccard), which Maven Central doesn't serve whole:
// the failure of one exchange with the card.
package com.github.devnied.emvnfccard.exception;

import java.io.IOException;

public class CommunicationException extends IOException {

    public CommunicationException(String message) {
        super(message);
    }
}
