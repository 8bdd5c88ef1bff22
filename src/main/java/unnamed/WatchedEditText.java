/*
 * An EditText that keeps its own list of text watchers and feeds them through one
 * TextWatcherDispatcher, so it can silence them (suppressWatchers) while it sets text itself. Each
 * text change counts one native event and refreshes the text state kept for JS.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.text.method.QwertyKeyListener;
import android.widget.EditText;

import java.util.concurrent.CopyOnWriteArrayList;

public class WatchedEditText extends EditText {
    public static final QwertyKeyListener keyListener = QwertyKeyListener.getInstanceForFullKeyboard();
    public boolean suppressWatchers;
    public CopyOnWriteArrayList<TextWatcher> textWatchers;
    /** Text changes seen so far, as the event count sent with each change. */
    public int nativeEventCount;
    /** The text as last reported to JS. */
    public String textState = "";

    public WatchedEditText(Context context) {
        super(context);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (textWatchers == null) {
            textWatchers = new CopyOnWriteArrayList<>();
            super.addTextChangedListener(new TextWatcherDispatcher(this));
        }
        textWatchers.add(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (textWatchers != null) {
            textWatchers.remove(watcher);
        }
    }

    public void onTextContentChanged() {
        nativeEventCount++;
    }

    public void refreshTextState() {
        textState = getText().toString();
    }
}
