/*
 * The module's lifecycle hooks, chosen by kind. Kind 1 (create) registers the MUTE/END action
 * receiver and starts the audio-route emitter; the builder constructor gives kind 0 (destroy),
 * which unregisters and stops them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs as a no-argument hook that either sets up or tears down the host module's call plumbing;
 * any kind other than 1 takes the teardown branch. Setup stores the registered receiver and the
 * started emitter on the host, and teardown reads them back from there. Teardown therefore only
 * undoes what an earlier setup left on the host.
 */
public final class CallSessionLifecycleListener implements Function0<Unit> {
    public final int kind;
    public final CallSessionModule host;

    /**
     * The builder scope is never read, so this constructor always yields the teardown hook.
     */
    public CallSessionLifecycleListener(CallSessionModule module, ModuleDefinitionBuilder scope) {
        this.kind = 0;
        this.host = module;
    }

    public CallSessionLifecycleListener(CallSessionModule module, int kind) {
        this.kind = kind;
        this.host = module;
    }

    @Override
    public Unit invoke() {
        Context context = host.getReactContext();
        if (kind == 1) {
            CallSessionHolder receiver = new CallSessionHolder(host);
            // Registered as not exported, so broadcasts from other apps do not reach this
            // receiver.
            context.registerReceiver(receiver, CallSessionHolder.filter(), Context.RECEIVER_NOT_EXPORTED);
            host.setModuleHolder(receiver);
            AudioRouteCallback emitter = new AudioRouteCallback(host, context.getSystemService(AudioManager.class));
            emitter.start();
            host.eventEmitter = emitter;
        } else {
            CallSessionHolder receiver = host.getModuleHolder();
            // Each field is cleared once undone, so running teardown twice, or without a prior
            // setup, does nothing.
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                host.setModuleHolder(null);
            }
            AudioRouteCallback emitter = host.eventEmitter;
            if (emitter != null) {
                emitter.stop();
                host.eventEmitter = null;
            }
        }
        return Unit.INSTANCE;
    }
}
