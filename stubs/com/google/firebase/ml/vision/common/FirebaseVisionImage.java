// Stand-in for Firebase ML Kit vision (not on Maven Central): an image handed to a detector, from a bitmap or an NV21 frame.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
    private final Bitmap bitmap;
    private final byte[] bytes;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(Bitmap bitmap, byte[] bytes, FirebaseVisionImageMetadata metadata) {
        this.bitmap = bitmap;
        this.bytes = bytes;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap, null, null);
    }

    public static FirebaseVisionImage fromByteArray(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(null, bytes, metadata);
    }
}
