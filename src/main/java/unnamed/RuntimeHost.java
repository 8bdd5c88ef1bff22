/*
 * The native runtime's host: recovers a library that failed to link, and answers level, status
 * and version queries.
 */
package unnamed;

import android.content.Context;

public interface RuntimeHost {
    boolean recoverFromLinkError(UnsatisfiedLinkError error, SoSource[] soSources);

    int getLevel(Context context, String name);

    int queryStatus(Context context, String name, boolean flag);

    int getVersion();
}
