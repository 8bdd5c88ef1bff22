/*
 * Makes ByteStrings.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * Copies indexes offset to offset+length-1, since the ByteString constructor keeps the array
     * it is given.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
