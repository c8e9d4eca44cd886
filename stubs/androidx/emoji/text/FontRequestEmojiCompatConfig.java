// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (not served on Maven Central): no font is downloaded, the platform font draws the emoji.
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
    }
}
