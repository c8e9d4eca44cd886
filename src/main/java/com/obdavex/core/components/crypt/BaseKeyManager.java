/*
 * Implements the DataCipher operations on top of a lazily resolved key and a set of encoding
 * helpers. encryptString and decryptString turn UTF-8 text into bytes, run encryptBytes or
 * decryptBytes, and Base64-encode the packed result. decrypt and decryptWithKey call them with a
 * key that ensureKey loads or, failing that, creates through the subclass hooks loadKey and
 * createKey, plus a fresh cipher from createCipher. The other methods keep no state: a digest, an
 * HMAC, a hex encoder, a repeating-key XOR and Base64 wrappers.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;
import android.util.Base64;

import com.obdavex.utils.AppLogger;
import com.obdavex.utils.StringUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Abstract base-class for encryption-methods;<br>
 * Manages key generation and usage while defining it's actual factory-steps via abstract methods.
 */
abstract class BaseKeyManager implements DataCipher {
    /**
     * Log tag passed to AppLogger by every warning in this class.
     */
    public static final String TAG = "d";

    /**
     * Byte order of the IV-length prefix; encryptBytes and decryptBytes must agree on it or the
     * length reads back wrong.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    private Context context;

    /**
     * Set once by ensureKey and reused by decrypt and decryptWithKey; only touched from
     * synchronized methods.
     */
    private Key cachedKey;

    BaseKeyManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored key or generates a new one
     */
    private Key resolveKey() {
        // A stored key wins, so createKey runs only when loadKey returns null; createKey may also
        // return null, which ensureKey turns into an exception.
        Key key = loadKey();
        if (key != null) {
            return key;
        }

        return createKey();
    }

    /**
     * Reverses encryptBytes: reads a 4-byte big-endian IV length, then the IV, then the
     * ciphertext, and decrypts with the given cipher and key. Empty input comes back unchanged,
     * matching encryptBytes, which never encrypts an empty array.
     */
    public byte[] decryptBytes(byte[] encBytes, Cipher cipher, Key key) throws CryptionException {
        if (encBytes.length == 0) {
            return encBytes;
        }
        try {

            ByteBuffer byteBuffer = ByteBuffer.wrap(encBytes);
            byteBuffer.order(BYTE_ORDER);

            // A negative length, or one larger than the whole input, is rejected before any array
            // is sized from it.
            int ivLen = byteBuffer.getInt();
            if (ivLen < 0 || ivLen > encBytes.length) {
                throw new CryptionException("encrypted data iv length error");
            }

            byte[] iv = null;
            // Length zero means the cipher produced no IV, so init below gets a null parameter
            // spec.
            if (ivLen > 0) {
                iv = new byte[ivLen];
            }

            // Integer.SIZE / 8 * 8 is 32, the header size encryptBytes reserves; e.g. 80 input
            // bytes with a 16-byte IV leave 32 ciphertext bytes. Only 4 header bytes are read
            // before the IV, so the ciphertext is taken right after the IV and the trailing bytes
            // are not read.
            byte[] packet = new byte[encBytes.length - (Integer.SIZE / 8 * 8) - ivLen];
            if (iv != null) {
                byteBuffer.get(iv);
            }
            byteBuffer.get(packet);

            cipher.init(Cipher.DECRYPT_MODE, key, iv != null ? new IvParameterSpec(iv) : null);
            return cipher.doFinal(packet);

        } catch (Exception e) {
            // Failures such as buffer underflow on short input, a negative array size or a cipher
            // error are logged and rethrown as CryptionException.
            AppLogger.warnWithException(TAG, "failed to decrypt", e);
            throw new CryptionException(e);
        }
    }

    /**
     * Encrypts with a cipher-chosen IV and packs the IV length, the IV and the ciphertext into one
     * array for decryptBytes; empty input comes back as the same empty array, unencrypted.
     */
    public byte[] encryptBytes(byte[] decBytes, Cipher cipher, Key key) throws CryptionException {
        if (decBytes.length == 0) {
            return decBytes;
        }

        final byte[] encBytes;
        final byte[] iv;

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encBytes = cipher.doFinal(decBytes);
            // Read after doFinal; it is null when the cipher's mode uses no IV, which becomes a
            // zero length prefix.
            iv = cipher.getIV();
        } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            AppLogger.warnWithException(TAG, "failed to encrypt", e);
            throw new CryptionException(e);
        }

        int ivLen = iv == null ? 0 : iv.length;
        // 32-byte header (Integer.SIZE / 8 * 8) plus IV plus ciphertext; putInt fills only 4
        // header bytes, so the last 28 bytes after the ciphertext stay zero, and decryptBytes
        // subtracts the same 32 when sizing the ciphertext.
        byte[] packet = new byte[(Integer.SIZE / 8 * 8) + ivLen + encBytes.length];
        ByteBuffer byteBuffer = ByteBuffer.wrap(packet);
        byteBuffer.order(BYTE_ORDER);
        byteBuffer.putInt(ivLen);

        if (iv != null) {
            byteBuffer.put(iv);
        }

        byteBuffer.put(encBytes);

        return packet;
    }

    /**
     * Generates a new key
     */
    protected abstract Key createKey();

    /**
     * Reads the stored key
     */
    protected abstract Key loadKey();

    /**
     * Creates a new {@link Cipher} instance.
     *
     * @return a new Cipher.
     * @throws CryptionException
     */
    protected abstract Cipher createCipher() throws CryptionException;

    @Override
    public String hash(String str) throws CryptionException {
        try {
            // A reversible transform, not a digest: it Base64-decodes the input, XORs it with the
            // fixed key bytes and reads the result as UTF-8.
            return new String(xorWithKey(base64Decode(str), fixedKeyBytes()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptionException(e);
        }
    }

    /**
     * Decrypts Base64 data with the cached key
     *
     * @return decrypted String
     * @throws CryptionException
     */
    @Override
    public synchronized String decryptWithKey(String data) throws CryptionException {
        // Resolves the key on first use; later calls reuse cachedKey, while a new cipher is
        // created on every call.
        ensureKey();

        return decryptString(data, createCipher(), cachedKey);
    }

    public byte[] base64Decode(String data) throws CryptionException {
        final byte[] base64Decoded;
        // NO_WRAP matches base64Encode; malformed input makes Base64.decode throw
        // IllegalArgumentException, which is not converted to CryptionException here.
        base64Decoded = Base64.decode(data, Base64.NO_WRAP);

        return base64Decoded;
    }

    private synchronized void ensureKey() throws CryptionException {
        // Only a null cache triggers resolveKey, so a key is loaded or generated once per instance
        // unless resolution keeps returning null.
        if (cachedKey == null) {
            cachedKey = resolveKey();
        }
        if (cachedKey == null) {
            throw new CryptionException("unable to generate key");
        }
    }

    private byte[] fixedKeyBytes() throws CryptionException {
        try {
            // Assembles the fixed XOR key from fragments
            StringBuilder builder = new StringBuilder("e4ce6522-012d-4886-bbb8-689ebe161e4c");
            // Each edit below works on the positions left by the previous one, so reordering or
            // changing any step yields different key bytes, and values produced by hash with the
            // old bytes no longer decode.
            builder.append("2e968e97-5c1");

            builder.insert(3, "319c0f6e-def6-4323-ac62-c82c77076134");
            builder.replace(6, 9, "abc");
            builder.append("4c4a-8c27-5ea4404b4980");
            builder.insert(18, "1b0dc820-35ff-4387-b47b-45e6da97f233");


            return builder.toString().getBytes("UTF-8");
        } catch (Exception e) {
            throw new CryptionException(e);
        }
    }

    /**
     * Encrypts data with the cached key
     *
     * @return encrypted String
     * @throws CryptionException
     */
    @Override
    public synchronized String decrypt(String data) throws CryptionException {
        // Goes to encryptString, so the output is Base64 of the packed IV and ciphertext, and
        // decryptWithKey reverses it.
        ensureKey();

        return encryptString(data, createCipher(), cachedKey);
    }

    /**
     * Decrypt some bytes into UTF-8 String
     */
    public String decryptString(String encString, Cipher cipher, Key key) throws CryptionException {
        // Null or empty text is returned as it is, without touching the key or cipher.
        if (StringUtils.INSTANCE.isNullOrEmpty(encString)) {
            return encString;
        }

        try {
            byte[] bytes = decryptBytes(base64Decode(encString), cipher, key);
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.warnWithException(TAG, "failed to decrypt", e);
            throw new CryptionException(e);
        }
    }

    /**
     * Encrypt bytes of UTF-8 String, encode them with base64
     */
    public String encryptString(String text, Cipher cipher, Key key) throws CryptionException {
        // Same null and empty pass-through as decryptString, so a round trip keeps these values
        // intact.
        if (StringUtils.INSTANCE.isNullOrEmpty(text)) {
            return text;
        }

        try {
            return base64Encode(encryptBytes(text.getBytes("UTF-8"), cipher, key));
        } catch (UnsupportedEncodingException e) {
            AppLogger.warnWithException(TAG, "failed to encrypt", e);
            throw new CryptionException(e);
        }
    }

    /**
     * XOR with {@code key}, repeating the key over the input
     */
    public byte[] xorWithKey(byte[] input, byte[] key) {
        // The output is a copy, so the caller's array is never modified; an empty key returns that
        // copy unchanged.
        byte[] output = Arrays.copyOf(input, input.length);
        if (key.length == 0) {
            return output;
        }

        // The key index wraps: with a 2-byte key {k0, k1} and 3 input bytes, the output is in0^k0,
        // in1^k1, in2^k0.
        for (int i = 0, k = 0; i < input.length; i++) {
            output[i] = (byte) ((input[i] & 0xFF) ^ key[k]);
            if (++k >= key.length) k = 0;
        }

        return output;
    }

    public String base64Encode(byte[] input) throws CryptionException {
        // NO_WRAP keeps the result on one line, matching base64Decode.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    @Override
    public String encryptWithKey(String data, String key) throws CryptionException {
        if (StringUtils.INSTANCE.isNullOrEmpty(data)) {
            return data;
        }
        try {
            // The key argument is used as a MessageDigest algorithm name, e.g. "SHA-256", not as
            // key material; the digest bytes are then Base64-encoded.
            return base64Encode(digest(data.getBytes("UTF-8"), key));
        } catch (UnsupportedEncodingException e) {
            AppLogger.warnWithException(TAG, "failed to decrypt", e);
            throw new CryptionException(e);
        }
    }

    public byte[] digest(byte[] data, String digestAlgorithm) throws CryptionException {
        // Empty input returns the empty array instead of the algorithm's digest of nothing.
        if (data.length == 0) {
            return data;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.warnWithException(TAG, "failed to hash", e);
            throw new CryptionException(e);
        }
    }

    @Override
    public DigestInputStream digestStream(InputStream inputStream, String digestAlgorithm) throws CryptionException {
        try {
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
            // The digest updates as the caller reads through the returned stream, and its result
            // comes from that stream's MessageDigest once reading ends.
            return new DigestInputStream(inputStream, digest);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.warnWithException(TAG, "failed to hash", e);
            throw new CryptionException(e);
        }
    }

    @Override
    public String encrypt(String data) throws CryptionException {
        if (StringUtils.INSTANCE.isNullOrEmpty(data)) {
            return data;
        }

        // MD5 of the UTF-8 bytes, rendered by encodeBase64 as uppercase hex, so 16 digest bytes
        // give 32 characters.
        String result = encodeBase64(digest(data.getBytes(StandardCharsets.UTF_8), "MD5"));
        while (result.length() < 32) {
            result = "0" + result;
        }

        return result;
    }

    @Override
    public byte[] deriveKey(String data, String algorithm, String key) throws CryptionException {
        try {
            // Returns the raw HMAC of the UTF-8 data, keyed by the UTF-8 bytes of the key string.
            return hmacBytes(data.getBytes("UTF-8"), algorithm, key);
        } catch (UnsupportedEncodingException e) {
            throw new CryptionException(e);
        }
    }

    public byte[] hmacBytes(byte[] data, String algorithm, String key) throws CryptionException {
        try {
            // The same algorithm name, e.g. "HmacSHA256", labels the key spec and selects the Mac;
            // any failure, including an unknown name or an empty key, is wrapped.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(signingKey);
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new CryptionException(e);
        }
    }

    @Override
    public String encodeBase64(byte[] data) {
        // Produces uppercase hexadecimal, two digits per byte: {0x0A, (byte) 0xFF} gives "0AFF";
        // %X on a negative byte adds 256, so a byte never yields more than two digits.
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b));
        }

        return sb.toString();
    }
}
