/*
 * The root view group of a view hosted by React: it keeps its current size (width, height), which
 * NodeSizeUpdater pushes to the UI manager through the host's React context.
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

public class ReactViewHolder extends FrameLayout {
	public final Host host;
	public int width;
	public int height;

	public ReactViewHolder(Host host) {
		super(host.reactContext);
		this.host = host;
	}

	public static Host getHost(ReactViewHolder holder) {
		return holder.host;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;
	}

	/* What hosts the view: the React context it runs in. */
	public static final class Host {
		public final ReactContext reactContext;

		public Host(ReactContext reactContext) {
			this.reactContext = reactContext;
		}
	}
}
