/*
 * Runs a StateMachine's follow-up steps in place; kind says which kind of step it handles.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StateHandler implements Executor {
    public final int kind;
    public final StateMachine machine;

    public StateHandler(int kind, StateMachine machine) {
        this.kind = kind;
        this.machine = machine;
    }

    @Override
    public void execute(Runnable step) {
        step.run();
    }
}
