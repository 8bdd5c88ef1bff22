/*
 * Media that can't be parsed: the bytes are there but do not form what the parser expects.
 */
package unnamed;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message) {
        super(message);
    }
}
