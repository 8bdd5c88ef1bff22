/*
 * A promise that moves through states: activeState is the current one, enter records the states
 * entered once started, and schedule runs a follow-up through the handler given.
 */
package unnamed;

import java.util.ArrayList;

public class StateMachine extends CompletionPromise {
    public State activeState;
    public boolean started;
    public final ArrayList<State> entered = new ArrayList<>();

    public void enter(State state) {
        entered.add(state);
    }

    public void schedule(Runnable followUp, StateHandler handler) {
        handler.execute(followUp);
    }
}
