// Stand-in for expo-task-manager's TaskService: runTask keeps each task run it is asked for, by name, config and callback.
package expo.modules.taskmanager;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskCallback;
import unnamed.TaskConfig;

public class TaskService {
    public static final List<Object[]> runs = new ArrayList<>();

    public static synchronized void runTask(String taskName, TaskConfig config, TaskCallback callback) {
        runs.add(new Object[] {taskName, config, callback});
    }
}
