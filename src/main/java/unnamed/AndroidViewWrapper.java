/*
 * The host of an Android view embedded in composable content.
 */
package unnamed;

import android.content.Context;

public class AndroidViewWrapper extends ViewHost {
    public AndroidViewWrapper(Context context) {
        super(context);
    }
}
