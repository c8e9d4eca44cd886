// Stand-in for the EMV card-reading library (com.github.devnied.emvnfccard), which Maven Central doesn't serve whole:
// reads a payment card's number, expiry and holder through the provider, as an EMV terminal does: it selects the
// payment directory, the first application listed there, asks for its processing options and reads the records
// these point at.
package com.github.devnied.emvnfccard.parser;

import com.github.devnied.emvnfccard.exception.CommunicationException;
import com.github.devnied.emvnfccard.model.EmvCard;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public class EmvParser {

    private static final int SW_OK = 0x9000;
    /** The selected file is invalidated: the card has blocked the application. */
    private static final int SW_BLOCKED = 0x6283;

    private final IProvider provider;
    private final boolean contactless;

    public EmvParser(IProvider provider, boolean contactless) {
        this.provider = provider;
        this.contactless = contactless;
    }

    /** The card read, or null when it holds no payment application or no card number. */
    public EmvCard readEmvCard() throws CommunicationException {
        EmvCard card = new EmvCard();
        String directory = contactless ? "2PAY.SYS.DDF01" : "1PAY.SYS.DDF01";
        byte[] response = select(directory.getBytes(StandardCharsets.US_ASCII));
        Map<Integer, byte[]> fci = new LinkedHashMap<>();
        if (status(response) == SW_BLOCKED) {
            card.setNfcLocked(true);
            return card;
        }
        if (status(response) != SW_OK || !parse(data(response), fci).containsKey(0x4F)) return null;
        response = select(fci.get(0x4F));
        if (status(response) == SW_BLOCKED) {
            card.setNfcLocked(true);
            return card;
        }
        if (status(response) != SW_OK) return null;
        Map<Integer, byte[]> fields = new LinkedHashMap<>();
        parse(data(response), fields);

        // Processing options: the data the card asks for (PDOL) is sent as zeros of the lengths it names.
        ByteArrayOutputStream pdolData = new ByteArrayOutputStream();
        byte[] pdol = fields.get(0x9F38);
        for (int i = 0; pdol != null && i < pdol.length; ) {
            i = skipTag(pdol, i);
            pdolData.write(new byte[pdol[i++] & 0xFF], 0, pdol[i - 1] & 0xFF);
        }
        byte[] gpoData = pdolData.toByteArray();
        byte[] gpo = new byte[gpoData.length + 2];
        gpo[0] = (byte) 0x83;
        gpo[1] = (byte) gpoData.length;
        System.arraycopy(gpoData, 0, gpo, 2, gpoData.length);
        response = provider.transceive(apdu(0x80, 0xA8, 0x00, 0x00, gpo));
        if (status(response) != SW_OK) return null;
        byte[] options = data(response);
        byte[] afl;
        if ((options[0] & 0xFF) == 0x80) {
            byte[] format1 = parse(options, new LinkedHashMap<>()).get(0x80);
            afl = java.util.Arrays.copyOfRange(format1, 2, format1.length);
        } else {
            parse(options, fields);
            afl = fields.get(0x94);
        }
        // Each file locator entry: the file's short id, its first and last record, and a count of signed ones.
        for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                response = provider.transceive(apdu(0x00, 0xB2, record, (sfi << 3) | 4, null));
                if (status(response) == SW_OK) parse(data(response), fields);
            }
        }
        return fill(card, fields);
    }

    private static EmvCard fill(EmvCard card, Map<Integer, byte[]> fields) {
        String pan = fields.containsKey(0x5A) ? hex(fields.get(0x5A)).replace("F", "") : null;
        String expiry = fields.containsKey(0x5F24) ? hex(fields.get(0x5F24)).substring(0, 4) : null;
        byte[] track2 = fields.get(0x57);
        if (track2 != null) {
            // The track's number, a separator D, then the expiry as YYMM.
            String track = hex(track2);
            int separator = track.indexOf('D');
            if (pan == null && separator > 0) pan = track.substring(0, separator);
            if (expiry == null && separator > 0 && track.length() >= separator + 5) {
                expiry = track.substring(separator + 1, separator + 5);
            }
        }
        if (pan == null) return null;
        card.setCardNumber(pan);
        if (expiry != null) {
            Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            end.clear();
            end.set(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2, 4)) - 1, 1);
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            card.setExpireDate(end.getTime());
        }
        byte[] holder = fields.get(0x5F20);
        if (holder != null) {
            // Written as SURNAME/GIVEN NAMES.
            String[] name = new String(holder, StandardCharsets.US_ASCII).trim().split("/", 2);
            card.setHolder(name.length > 1 ? name[1].trim() : null, name[0].trim());
        }
        return card;
    }

    private byte[] select(byte[] name) throws CommunicationException {
        return provider.transceive(apdu(0x00, 0xA4, 0x04, 0x00, name));
    }

    private static byte[] apdu(int cla, int ins, int p1, int p2, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        if (data != null) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        out.write(0);
        return out.toByteArray();
    }

    private static int status(byte[] response) {
        if (response == null || response.length < 2) return -1;
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }

    private static byte[] data(byte[] response) {
        return java.util.Arrays.copyOf(response, response.length - 2);
    }

    /** Reads BER-TLV data into fields by tag, the values of constructed tags' children as well; returns fields. */
    private static Map<Integer, byte[]> parse(byte[] data, Map<Integer, byte[]> fields) {
        int i = 0;
        while (i < data.length) {
            if (data[i] == 0 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int start = i;
            i = skipTag(data, i);
            int tag = 0;
            for (int k = start; k < i; k++) tag = (tag << 8) | (data[k] & 0xFF);
            if (i >= data.length) break;
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                for (int k = 0; k < bytes && i < data.length; k++) length = (length << 8) | (data[i++] & 0xFF);
            }
            byte[] value = java.util.Arrays.copyOfRange(data, i, Math.min(i + length, data.length));
            i += length;
            if ((data[start] & 0x20) != 0) {
                parse(value, fields);
            } else if (!fields.containsKey(tag)) {
                fields.put(tag, value);
            }
        }
        return fields;
    }

    /** The index after the tag that starts at i. */
    private static int skipTag(byte[] data, int i) {
        if ((data[i++] & 0x1F) == 0x1F) {
            while (i < data.length && (data[i] & 0x80) != 0) i++;
            i++;
        }
        return i;
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02X", x & 0xFF));
        return b.toString();
    }
}
