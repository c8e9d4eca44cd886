// Stand-in for Firebase ML Kit vision (not on Maven Central): hands out the face detector of one FirebaseApp.
package com.google.firebase.ml.vision;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per app name; its face detectors, unlike ML Kit's, find no face in any image.
 */
public class FirebaseVision {
    private static final Map<String, FirebaseVision> INSTANCES = new HashMap<>();

    private final FirebaseApp app;

    private FirebaseVision(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseVision getInstance(FirebaseApp app) {
        FirebaseVision vision = INSTANCES.get(app.getName());
        if (vision == null) {
            vision = new FirebaseVision(app);
            INSTANCES.put(app.getName(), vision);
        }
        return vision;
    }

    public FirebaseVisionFaceDetector getVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        return new FirebaseVisionFaceDetector(options);
    }
}
