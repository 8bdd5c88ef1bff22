/*
 * A record the runtime fills from a JS object and converts back.
 */
package unnamed;

import expo.modules.kotlin.records.Record;

public interface ConvertibleRecord extends Record {
}
