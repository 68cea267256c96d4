/*
 * Stand-in for androidx.emoji's BundledEmojiCompatConfig (not served by any registry): the
 * EmojiCompat configuration that would use a font shipped in the app; here it carries nothing.
 * Written from the app's callers only.
 */
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
