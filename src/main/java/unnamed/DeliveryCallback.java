/*
 * Callback receiving a layout context, layout params and a processed command count.
 */
package unnamed;

public interface DeliveryCallback {

    void deliver(LayoutContext layoutContext, LayoutParams layoutParams, int numberOfCommandsProcessed);
}
