/*
 * Passes the React context and integer straight to ContextBoundView.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class CallViewGroup extends ContextBoundView {
    public CallViewGroup(ReactContext context, int i) {
        super(context, i);
    }
}
