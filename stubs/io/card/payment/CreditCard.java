// Stand-in for card.io's card scanner (io.card:android-sdk 5.5.1, whose classes fail the JVM's bytecode verifier under
// Robolectric): the card a scan reads, as the scanner's result hands it back.
package io.card.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCard implements Parcelable {

    public String cardNumber;
    public int expiryMonth;
    public int expiryYear;
    public String cardholderName;

    public CreditCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeInt(expiryMonth);
        dest.writeInt(expiryYear);
        dest.writeString(cardholderName);
    }

    public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel source) {
            CreditCard card = new CreditCard();
            card.cardNumber = source.readString();
            card.expiryMonth = source.readInt();
            card.expiryYear = source.readInt();
            card.cardholderName = source.readString();
            return card;
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
