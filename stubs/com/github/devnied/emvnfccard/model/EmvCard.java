// Stand-in for the EMV card-reading library (com.github.devnied.emvnfccard), which Maven Central doesn't serve whole:
// what was read from a payment card.
package com.github.devnied.emvnfccard.model;

import java.util.Collection;
import java.util.Date;

public class EmvCard {

    private String cardNumber;
    private Date expireDate;
    private String holderFirstname;
    private String holderLastname;
    private boolean nfcLocked;
    private Collection<String> atrDescription;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /** The last day of the card's validity, or null when the card didn't give it. */
    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getHolderFirstname() {
        return holderFirstname;
    }

    public String getHolderLastname() {
        return holderLastname;
    }

    public void setHolder(String firstname, String lastname) {
        this.holderFirstname = firstname;
        this.holderLastname = lastname;
    }

    /** True when the card refused the payment application to the contactless reader. */
    public boolean isNfcLocked() {
        return nfcLocked;
    }

    public void setNfcLocked(boolean nfcLocked) {
        this.nfcLocked = nfcLocked;
    }

    public Collection<String> getAtrDescription() {
        return atrDescription;
    }

    public void setAtrDescription(Collection<String> atrDescription) {
        this.atrDescription = atrDescription;
    }
}
