/*
 * Stores an IndexedAction of kind 10 holding the tracker as the current slot group's data, then
 * skips that group; DEFAULT passes 0, 0, 3.
 */
package unnamed;

public final class RowLayoutStrategy extends BaseLayoutStrategy {
    public static final RowLayoutStrategy DEFAULT = new RowLayoutStrategy(0, 0, 3);

    public RowLayoutStrategy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layoutChildren(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        slots.setGroupData(slots.currentGroup, new IndexedAction(10, tracker));
        slots.skipGroup();
    }
}
