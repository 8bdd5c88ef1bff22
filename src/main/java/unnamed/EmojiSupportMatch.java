/*
 * Wraps an int mode value with value equality and a readable name: 0, 1 and 2 map to Default, None
 * and All.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        return describeValue(i);
    }

    public static String describeValue(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        // Any value other than 0, 1 or 2 is described through StringConcat.join with an
        // "Invalid(value=" prefix and a closing parenthesis.
        return i == 2 ? "EmojiSupportMatch.All" : StringConcat.join(i, "Invalid(value=", ")");
    }
}
