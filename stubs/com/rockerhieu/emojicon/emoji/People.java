/* Stand-in for Emojicon (com.rockerhieu.emojicon:library:1.3.x), not served by Maven Central: only the members this app calls. */
package com.rockerhieu.emojicon.emoji;

/**
 * The "people" category: the faces and gestures of the Unicode Emoticons block (U+1F600..U+1F64F)
 * followed by a few hand signs.
 */
public class People {
    public static final Emojicon[] DATA;

    static {
        int[] hands = {0x1F44D, 0x1F44E, 0x1F44C, 0x1F44A, 0x270A, 0x270C, 0x1F44B, 0x270B, 0x1F450,
                0x1F446, 0x1F447, 0x1F449, 0x1F448, 0x1F4AA, 0x2764, 0x1F494};
        int faces = 0x1F64F - 0x1F600 + 1;
        DATA = new Emojicon[faces + hands.length];
        for (int i = 0; i < faces; i++) {
            DATA[i] = Emojicon.fromCodePoint(0x1F600 + i);
        }
        for (int i = 0; i < hands.length; i++) {
            DATA[faces + i] = Emojicon.fromCodePoint(hands[i]);
        }
    }
}
