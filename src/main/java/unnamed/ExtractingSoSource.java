/*
 * A native-library source whose libraries are extracted into a directory; flags steer the next
 * extraction (bit 1: extract again).
 */
package unnamed;

import java.io.File;

public class ExtractingSoSource extends SoSource {
    public final File soDirectory;
    public int flags;

    public ExtractingSoSource(File soDirectory) {
        this.soDirectory = soDirectory;
    }
}
