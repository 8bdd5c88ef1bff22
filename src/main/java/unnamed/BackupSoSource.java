/*
 * An extracting source that can unpack its libraries again from a backup copy: prepare copies
 * every library of the backup directory into the library directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BackupSoSource extends ExtractingSoSource {
    public final File backupDirectory;

    public BackupSoSource(File soDirectory, File backupDirectory) {
        super(soDirectory);
        this.backupDirectory = backupDirectory;
    }

    public boolean hasLibrary(String libraryName) throws IOException {
        File library = new File(this.soDirectory, libraryName);
        return library.getCanonicalFile().getParentFile().equals(this.soDirectory.getCanonicalFile()) && library.isFile();
    }

    public void prepare(int flags) throws IOException {
        File[] libraries = this.backupDirectory.listFiles();
        if (libraries == null) {
            throw new IOException("No backup at " + this.backupDirectory);
        }
        Files.createDirectories(this.soDirectory.toPath());
        for (File library : libraries) {
            Files.copy(library.toPath(), new File(this.soDirectory, library.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        this.flags = flags;
    }
}
