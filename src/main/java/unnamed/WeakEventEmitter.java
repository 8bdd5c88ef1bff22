/*
 * Sends events two ways: map events go directly to the JavaScript device event emitter of a React
 * context that is held only weakly, while Bundle events go unchanged to the delegate emitter.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.Map;

public class WeakEventEmitter implements MapEventEmitter, BundleEventEmitter {
	public final BundleEventEmitter delegate;
	public final WeakReference contextRef;

	public WeakEventEmitter(BundleEventEmitter delegate, WeakReference contextRef) {
		this.delegate = delegate;
		this.contextRef = contextRef;
	}

	@Override
	public void emitMap(String event, Map values) {
		// If the context has been collected, or no emitter module is returned, the event is
		// dropped silently; otherwise the values are converted through MapConversions before
		// sending.
		ReactContext context = (ReactApplicationContext) this.contextRef.get();
		DeviceEventManagerModule.RCTDeviceEventEmitter jsEmitter = null;
		if (context != null) {
			jsEmitter = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
		}

		if (jsEmitter != null) {
			jsEmitter.emit(event, MapConversions.convert(values, ValueConverters.DEFAULT));
		}
	}

	@Override
	public void emit(String event, Bundle params) {
		this.delegate.emit(event, params);
	}
}
