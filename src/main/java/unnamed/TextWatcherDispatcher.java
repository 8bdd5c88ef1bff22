/*
 * Forwards the three TextWatcher callbacks from the owning WatchedEditText to its registered
 * watchers unless suppressWatchers is set, and after every text change also asks the owner to
 * update itself. The watcher list is iterated as a CopyOnWriteArrayList, so a watcher can add or
 * remove watchers during a callback without breaking the loop.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.QwertyKeyListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TextWatcherDispatcher implements TextWatcher {
    public final WatchedEditText owner;

    public TextWatcherDispatcher(WatchedEditText owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int after) {
        // A null text throws here before any watcher runs.
        text.getClass();
        WatchedEditText textView = this.owner;
        if (textView.suppressWatchers) {
            return;
        }

        if (textView.textWatchers != null) {
            for (TextWatcher watcher : textView.textWatchers) {
                watcher.beforeTextChanged(text, start, before, after);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        text.getClass();
        WatchedEditText textView = this.owner;

        QwertyKeyListener keyListener = WatchedEditText.keyListener;
        if (!textView.suppressWatchers && textView.textWatchers != null) {
            for (TextWatcher watcher : textView.textWatchers) {
                watcher.onTextChanged(text, start, before, after);
            }
        }

        // These two calls run even while watchers are suppressed or none are registered, and
        // always in this order.
        textView.onTextContentChanged();
        textView.refreshTextState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        editable.getClass();
        WatchedEditText textView = this.owner;
        if (textView.suppressWatchers) {
            return;
        }

        if (textView.textWatchers != null) {
            for (TextWatcher watcher : textView.textWatchers) {
                watcher.afterTextChanged(editable);
            }
        }
    }
}
