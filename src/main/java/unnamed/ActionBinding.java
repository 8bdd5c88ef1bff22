/*
 * The click of an exposed dropdown anchor: requests focus and asks to flip the expanded state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionBinding implements Function0 {
    public final ScopeBuilder focus;
    public final ViewModelRef state;
    public final Binding binding;

    public ActionBinding(ScopeBuilder focus, ViewModelRef state, Binding binding) {
        this.focus = focus;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        focus.requestFocus();
        binding.onExpandedChange.invoke(!state.expanded);
        return Boolean.TRUE;
    }
}
