/*
 * Runs a job's child tasks in order, either all of them or only those named, and logs the task
 * count, errors and elapsed seconds. Each task without a logger gets a child of the job's logger
 * before the name filter is applied, so skipped tasks get one too. The result is true only when no
 * executed task failed.
 */
package oracle.xdo.tools.catalog.command;

import java.util.HashMap;

/**
 * Defines a BIPJob.
 * 
  */
public class Job extends GroupCommand  {
    
    public Job() {
    }
    
    public Job(String jobName) {
        setName(jobName);
    }

    /**
     * Returns an empty array when there are no children. Every child must be a Task or the cast
     * fails.
     */
    public Task[] getTasks() {
        Command[] commands = getChildren();
        Task[] tasks = null;
        if (commands != null) {
            tasks = new Task[commands.length];
            for (int i = 0; i < commands.length; i++) {
                tasks[i] = (Task)commands[i];
            }
        }
        return tasks;
    }
    
    public void addTask(Task task) {
        addChild(task);
    }
    
    public Task getTask(int index) {
        return (Task)getChild(index);
    }
    
    public boolean execute() {
        return execute((String[])null);
    }
    
    /**
     * A null or empty name returns false without running or logging anything.
     */
    public boolean execute(String taskName) {
        if (taskName == null || taskName.length() == 0) {
            return false;
        }
        String[] taskNames = { taskName};
        return execute(taskNames);
    }
    
    public boolean execute(String[] taskNames) {
        long t1 = System.currentTimeMillis();
        logger.log("Job:%s - START\r\n", getName());
        // The names go into a map only for lookup; duplicate names collapse into one entry.
        HashMap<String, String> taskMap = new HashMap<String, String>();
        for (int i = 0; taskNames != null && i < taskNames.length; i++) {
            taskMap.put(taskNames[i], taskNames[i]);
        }
        Task[] tasks = getTasks();
        int successCount = 0;
        int failureCount = 0;
        int taskCount = 0;
        for (int i = 0; i < tasks.length; i++) {
            Task task = tasks[i];
            CommandLogger taskLogger = task.getLogger();
            if (taskLogger == null) {
                task.setLogger(logger.createChildLogger(task.getName(), CommandLogger.LOGLEVEL_TASK));
            }
            //when task names are given, execute the named tasks only
            if (taskNames != null && taskMap.get(task.getName()) == null) {
                continue;
            }
            // Tasks run in order and the loop continues after a failure; each result only changes
            // the counts.
            boolean taskStatus = task.execute();
            taskCount++;
            if (taskStatus) {
                successCount++;
            } else {
                failureCount++;
            }

        }
        // Time is logged in seconds, e.g. 2500 ms shows as 2.5. If no task name matches, nothing
        // runs and the job still counts as successful.
        long t2 = System.currentTimeMillis();
        if (failureCount == 0) {
            logger.log("Job:%s - END. Total Tasks:%s, Errors:%s, Total Time:%s", getName(), taskCount,
                       failureCount, (t2 - t1) / 1000.0);
        } else {
            logger.log("Job:%s - FAILED. Total Tasks:%s, Errors:%s, Total Time:%s", getName(), taskCount,
                       failureCount, (t2 - t1) / 1000.0);
        }
        return failureCount == 0;
    }
}
