// Stand-in for androidx.emoji (EmojiCompat, not served on Maven Central): the platform font draws the emoji, so loading succeeds at once and process hands the text back.
package androidx.emoji.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;

    private final List<InitCallback> callbacks = new ArrayList<>();
    private int loadState = LOAD_STATE_LOADING;

    private EmojiCompat() {
    }

    /**
     * The config goes unused in this stub. The library loads its emoji data through the config.
     */
    public static EmojiCompat init(Config config) {
        synchronized (EmojiCompat.class) {
            if (instance == null) {
                instance = new EmojiCompat();
                instance.load();
            }
            return instance;
        }
    }

    public static EmojiCompat get() {
        EmojiCompat emojiCompat = instance;
        if (emojiCompat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return emojiCompat;
    }

    private void load() {
        List<InitCallback> toNotify;
        synchronized (callbacks) {
            loadState = LOAD_STATE_SUCCEEDED;
            toNotify = new ArrayList<>(callbacks);
        }
        for (InitCallback callback : toNotify) {
            callback.onInitialized();
        }
    }

    public int getLoadState() {
        synchronized (callbacks) {
            return loadState;
        }
    }

    public void registerInitCallback(InitCallback initCallback) {
        boolean loaded;
        synchronized (callbacks) {
            callbacks.add(initCallback);
            loaded = loadState == LOAD_STATE_SUCCEEDED;
        }
        // Like the library, a callback registered after loading hears of it right away.
        if (loaded) {
            // Here the callback runs at once on the caller's thread. The library posts it to the
            // main thread instead.
            initCallback.onInitialized();
        }
    }

    public void unregisterInitCallback(InitCallback initCallback) {
        synchronized (callbacks) {
            callbacks.remove(initCallback);
        }
    }

    public CharSequence process(CharSequence charSequence) {
        if (getLoadState() != LOAD_STATE_SUCCEEDED) {
            throw new IllegalStateException("Not initialized yet");
        }
        return charSequence;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public abstract static class Config {
    }
}
