/* Stand-in for Emojicon (com.rockerhieu.emojicon:library:1.3.x), not served by Maven Central: only the members this app calls. */
package com.rockerhieu.emojicon.emoji;

/**
 * One emoji: the text a user inserts when picking it.
 */
public class Emojicon {
    private final String emoji;

    private Emojicon(String emoji) {
        this.emoji = emoji;
    }

    /** The emoji for one Unicode code point (supplementary ones become a surrogate pair). */
    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public String getEmoji() {
        return emoji;
    }
}
