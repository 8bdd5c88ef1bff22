/*
 * Pushes a React view's current width and height to the UIManagerModule so that the layout node
 * with the view's id takes that size.
 */
package unnamed;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.uimanager.UIManagerModule;

public final class NodeSizeUpdater extends GuardedRunnable {
	public final ReactViewHolder reactView;
	
	public NodeSizeUpdater(ReactViewHolder reactViewHolder, com.facebook.react.bridge.ReactContext reactContext2) {
        super(reactContext2);
        this.reactView = reactViewHolder;
    }
    
    @Override
	public final void runGuarded() {
        ReactViewHolder reactViewHolder = this.reactView;
        UIManagerModule uIManagerModule = ReactViewHolder.getHost(reactViewHolder).reactContext.getNativeModule(UIManagerModule.class);
        // When the module cannot be found nothing is updated; the size is read when this runs, not
        // when it is created.
        if (uIManagerModule != null) {
            uIManagerModule.updateNodeSize(reactViewHolder.getId(), reactViewHolder.width, reactViewHolder.height);
        }
    }
}
