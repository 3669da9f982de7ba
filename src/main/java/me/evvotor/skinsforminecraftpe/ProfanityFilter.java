package me.evvotor.skinsforminecraftpe;

import java.util.Locale;

/**
 * Checks a skin name for words that are not allowed and for characters other than English letters
 * and digits.
 */
public class ProfanityFilter {

    private static final String[] WORDS = {"fuck", "shit", "bitch", "cunt", "dick", "bastard", "slut", "whore", "nigger", "fag"};

    /**
     * True when the text contains one of the words, whatever the case.
     */
    public static boolean containsProfanity(String text) {
        // Locale.ENGLISH makes the lowering independent of the device locale.
        String lower = text.toLowerCase(Locale.ENGLISH);
        for (String word : WORDS) {
            // This is a substring match, so a longer word that contains a listed word also counts.
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every character is A-Z, a-z, 0-9 or one of extra.
     */
    public static boolean hasOnlyAllowedChars(String text, char[] extra) {
        for (char c : text.toCharArray()) {
            // Only ASCII letters and digits are allowed; accented letters fail unless they are in
            // extra. An empty text returns true.
            boolean allowed = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
            for (char e : extra) {
                allowed |= c == e;
            }
            if (!allowed) {
                return false;
            }
        }
        return true;
    }
}
