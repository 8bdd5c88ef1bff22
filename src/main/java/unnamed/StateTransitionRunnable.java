/*
 * Runs one of two steps on a StateMachine, chosen by mode. Mode 0 makes state active, enters it if
 * the machine has started, and schedules a mode-1 runnable together with StateHandler(3, machine).
 * Any other mode calls notifyPending on state only while the machine's state is a PendingState.
 */
package unnamed;

public final class StateTransitionRunnable implements Runnable  {
  public final StateMachine machine;
  public final int mode;
  public final State state;

  public StateTransitionRunnable(StateMachine machine, State state, int target) {
    this.mode = target;
    this.machine = machine;
    this.state = state;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        StateMachine machine = this.machine;
        State state = this.state;
        machine.activeState = state;
        if (machine.started) {
          machine.enter(state);
        }
        machine.schedule(new StateTransitionRunnable(machine, state, 1), new StateHandler(3, machine));
        return;
      default:
        // The machine is used here through its CompletionPromise type to read its state field.
        CompletionPromise completionPromise = this.machine;
        State state2 = this.state;
        if (completionPromise.state instanceof PendingState) {
          state2.notifyPending();
          return;
        }
        return;
    }
  }
}
