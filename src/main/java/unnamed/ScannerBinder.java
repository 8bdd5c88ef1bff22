/*
 * The document scanner service's interface, as a client sees it once bound.
 */
package unnamed;

import android.os.IInterface;

public interface ScannerBinder extends IInterface {
}
