/*
 * Uploads a NamedStream as one multipart/form-data part and remembers what the caller reports back
 * for that stream, keyed by the stream and paired with an MD5 of the bytes that were sent. upload
 * builds the part lazily inside a Single. While OkHttp writes the body, StreamRequestBody hashes
 * the bytes and pushes progress into a PublishSubject. The UploadPart callback stores the result
 * and digest only if a digest was computed. uploadAs hands back that stored result only while it
 * has the requested type and the stream's current MD5 still matches; otherwise it evicts both
 * entries.
 */
package com.obdavex.core.components.network.upload;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.obdavex.core.components.crypt.CryptionException;
import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.model.upload.NamedStream;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;
import com.obdavex.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Multipart/form-data upload implementation of {@link StreamUploader}
 */
class MultipartUploader implements StreamUploader {

    private static final String TAG = "h";

    private final DataCipher          cryptor;
    /**
     * Written in the same callback as digests and removed together with it in uploadAs.
     */
    private final Map<NamedStream, Object> resultCache         = new ConcurrentHashMap<>();
    /**
     * Base64 MD5 of the bytes a StreamRequestBody last wrote for the stream.
     */
    private final Map<NamedStream, String> digests             = new ConcurrentHashMap<>();

    MultipartUploader(DataCipher cryptor) {
        this.cryptor = cryptor;
    }

    /**
     * Gives null instead of throwing when the object is not a clazz instance; a null object also
     * yields null.
     */
    private static <T> T safeCast(Class<T> clazz, Object object) {
        try {
            return clazz.cast(object);
        } catch (ClassCastException ex) {
            return null;
        }
    }

    /**
     * Try to detect image mime-type
     */
    private String detectMimeType(NamedStream stream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Makes BitmapFactory read only the header, so outMimeType is filled without decoding
        // pixels; for non-image data it stays null, which pickType skips.
        options.inJustDecodeBounds = true;
        try (InputStream is = stream.openInputStream()) {
            BitmapFactory.decodeStream(is, null, options);
            return options.outMimeType;
        } catch (IOException e) {
            AppLogger.errorWithException(TAG, "failed to open stream "+stream, e);
        }
        // Reached only when opening or reading the stream throws.
        return "application/octet-stream";
    }

    @Override
    public <T> T uploadAs(NamedStream stream, Class<T> clazz) {
        Object result = resultCache.get(stream);
        if (result != null) {
            T object = safeCast(clazz, result);
            // A cached value of another type is dropped, so a later upload can store a fresh one.
            if (object == null) {
                resultCache.remove(stream);
                digests.remove(stream);
            } else {
                String md5 = digests.get(stream);
                // The stream is re-read and re-hashed on every hit, so content changed since the
                // upload makes the entry stale; a missing digest counts as stale too.
                if (md5 == null || !isHashValid(md5, stream)) {
                    resultCache.remove(stream);
                    digests.remove(stream);
                } else {
                    return object;
                }
            }
        }
        // Null on every miss or eviction.
        return null;
    }

    private boolean isHashValid(String other, NamedStream stream) {
        try (InputStream is = stream.openInputStream()) {
            // Reads through the wrapper feed the MD5, so the bytes must be drained before digest()
            // is taken.
            DigestInputStream digestStream = cryptor.digestStream(is, "MD5");
            // read the whole stream so the digest covers all of it
            byte[] buffer = new byte[51200];
            while (digestStream.read(buffer) != -1) {}
            byte[] b = digestStream.getMessageDigest().digest();
            // Compared in the same Base64 form that writeTo stores.
            return StringUtils.INSTANCE.areEqual(other, toBase64(b));
        } catch (IOException e) {
            AppLogger.errorWithException(TAG, "failed to open stream", e);
        } catch (CryptionException e) {
            AppLogger.errorWithException(TAG, "failed to calc hash", e);
        }
        return false;
    }


    @Override
    public Single<UploadPart> upload(NamedStream stream) {
        // One subject per call, shared by the body's listener and the UploadPart; being a
        // PublishSubject, it only delivers events emitted after subscription.
        PublishSubject<UploadProgress> progress = PublishSubject.create();
        // Nothing is built until subscription; each subscription builds a new part with a new
        // random file name.
        return Single.fromCallable(() -> {
            MultipartBody.Part part = buildPart(stream,
                                            (total, written) -> progress.onNext(new UploadProgress(total, written)));
            return new UploadPart(part,
                                  o -> {
                                      if (part.body() instanceof StreamRequestBody){
                                          String digest = ((StreamRequestBody) part.body()).digest;
                                          if (digest != null) {
                                              digests.put(stream, digest);
                                              resultCache.put(stream, o);
                                          }
                                      }
                                  },
                                  progress
                      );
        });
    }

    private String pickType(String defaultType, String... types){
        for (String type: types){
            if (type != null && !isGenericMime(type)) return type;
        }
        return defaultType;
    }

    /**
     * Build multipart part for given stream
     */
    private MultipartBody.Part buildPart(NamedStream stream, ProgressListener listener) {
        // try to detect proper content type
        String mimeType = stream.type();
        // Only a generic declared type triggers detection, which costs a full read of the stream.
        if (isGenericMime(mimeType)) mimeType = pickType(mimeType, detectMimeType(stream));

        MediaType type = MediaType.parse(mimeType);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);
        // try to detect file extension
        if (type != null && extension == null && !isGenericMime(mimeType)) extension = type.subtype();
        RequestBody body = new StreamRequestBody(stream, mimeType, listener);

        // Field name is "file-part"; the file name is a random UUID plus ".ext" when an extension
        // exists, with no trailing dot otherwise.
        return MultipartBody.Part.createFormData("file-part", UUID.randomUUID().toString() +
                                                (TextUtils.isEmpty(extension) ? "" : "." + extension), body);
    }

    private boolean isGenericMime(String mime) {
        return mime.endsWith("*") || "application/octet-stream".equals(mime);
    }

    private String toBase64(byte[] b){
        // Flag 0 is Base64.DEFAULT; the same encoder is used on both sides of the digest
        // comparison.
        return Base64.encodeToString(b, 0);
    }

    interface ProgressListener{
        void onProgress(long total, long written);
    }

    private class StreamRequestBody extends RequestBody {

        final ProgressListener listener;
        final NamedStream stream;
        final String mimeType;
        /**
         * Left null until writeTo finishes with a working digest stream.
         */
        String digest;

        StreamRequestBody(NamedStream stream, String mimeType, ProgressListener listener) {
            this.stream = stream;
            this.mimeType = mimeType;
            this.listener = listener;
        }


        @Override
        public long contentLength() {
            // The size comes from reading the whole stream, so each call is a full pass; -1 on
            // failure signals an unknown length.
            try (InputStream is = stream.openInputStream()){
                long size = 0;
                byte[] buffer = new byte[51200];
                for (int read; (read = is.read(buffer)) != -1; ) size += read;
                return size;
            }catch (IOException e){
                AppLogger.errorWithException(TAG, "failed to get stream size", e);
            }
            return -1;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(mimeType);
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            try (InputStream is = stream.openInputStream()) {
                InputStream s = is;
                DigestInputStream ds = null;
                try {
                    // If wrapping fails, the error is reported and the upload proceeds unhashed,
                    // leaving digest null so the result is never cached.
                    ds = cryptor.digestStream(s, "MD5");
                    s = ds;
                }catch (CryptionException e){
                    ErrorLogger.INSTANCE.reportException(e);
                }
                // Opens the stream separately for a counting pass before the data is sent.
                long total = contentLength();
                if (total > 0) {
                     Source source = Okio.source(s);
                     try {
                         long read;
                         // Reads up to 20 KiB into the sink's buffer and flushes after each chunk,
                         // so progress follows bytes handed to the sink; the last report has
                         // readCount equal to total.
                         for (long readCount = 0; (read = source.read(sink.buffer(), 20 * 1024)) != -1; ) {
                             readCount += read;
                             sink.flush();
                             listener.onProgress(total, readCount);
                         }
                     } finally {
                         Util.closeQuietly(source);
                     }
                }else{
                    // Zero or unknown length: everything is written at once and a single (-1, 0)
                    // progress event is sent.
                    sink.writeAll(Okio.source(s));
                    listener.onProgress(-1, 0);
                }

                if (ds != null) {
                    // Taken only after every byte has passed through ds, so it covers the whole
                    // body.
                    digest = toBase64(ds.getMessageDigest().digest());
                }
            }
        }
    }

}
