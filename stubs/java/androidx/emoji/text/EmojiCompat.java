/*
 * Stand-in for androidx.emoji's EmojiCompat (not served by any registry): the app-wide emoji
 * support set up once with a Config. The platform's own emoji font is used as it is, so there is
 * nothing to load. Written from the app's callers only.
 */
package androidx.emoji.text;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            instance = new EmojiCompat(config);
        }
        return instance;
    }

    public abstract static class Config {
    }
}
