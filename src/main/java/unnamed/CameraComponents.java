/*
 * The camera pieces a use-case simulation builds its adapter from: the camera lookup, the camera
 * scope, its dispatcher and its executor.
 */
package unnamed;

public final class CameraComponents {
    public final Object cameraAdapterFactory;
    public final Object cameraScope;
    public final Object dispatcher;
    public final Object executor;

    public CameraComponents(CameraAdapterFactory cameraAdapterFactory, CameraScope cameraScope, Dispatcher dispatcher, Executor2 executor) {
        this.cameraAdapterFactory = cameraAdapterFactory;
        this.cameraScope = cameraScope;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
}
