/*
 * The activity that hosts the app's views: configuration changes and new intents go to its
 * consumers (an ActivityCallback for each), which tell changeNotifier's listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards configuration changes and new intents to the consumers in two copy-on-write lists. At
 * creation, each list gets one ActivityCallback: kind 0 goes to configurationConsumers and kind 1
 * to intentConsumers. Consumers receive each value only after the superclass has handled it.
 */
public class HostActivity extends Activity {
    public final ChangeNotifier changeNotifier = new ChangeNotifier();
    public final CopyOnWriteArrayList<ValueConsumer> configurationConsumers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<ValueConsumer> intentConsumers = new CopyOnWriteArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configurationConsumers.add(new ActivityCallback(this, 0));
        intentConsumers.add(new ActivityCallback(this, 1));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Iteration runs over a snapshot of the copy-on-write list, so a consumer added or removed
        // during dispatch does not disturb this loop.
        for (ValueConsumer consumer : configurationConsumers) {
            consumer.accept(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ValueConsumer consumer : intentConsumers) {
            consumer.accept(intent);
        }
    }
}
