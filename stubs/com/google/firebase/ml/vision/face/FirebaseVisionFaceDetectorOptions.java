// Stand-in for Firebase ML Kit vision (not on Maven Central): the face detector's modes.
package com.google.firebase.ml.vision.face;

/**
 * Holds the chosen modes, but this stub's detector never reads them, so no mode changes what
 * detection returns, unlike ML Kit.
 */
public class FirebaseVisionFaceDetectorOptions {
    private final int performanceMode;
    private final int landmarkMode;
    private final int classificationMode;

    private FirebaseVisionFaceDetectorOptions(int performanceMode, int landmarkMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
    }

    public static class Builder {
        private int performanceMode = 1;
        private int landmarkMode = 1;
        private int classificationMode = 1;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(performanceMode, landmarkMode, classificationMode);
        }
    }
}
