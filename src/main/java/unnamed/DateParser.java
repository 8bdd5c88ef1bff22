/*
 * Parses an ISO-8601 timestamp with a zone or offset ("2026-12-16T19:42:38.123Z") into epoch
 * milliseconds; anything else, empty or null, gives null.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class DateParser {
    private DateParser() {
    }

    public static Long parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
