/*
 * Runs its child commands in the order they were added, stops at the first one that returns false,
 * and logs the task's total run time. Before it runs, each child without its own logger gets a
 * command-level child of the task's logger.
 */
package oracle.xdo.tools.catalog.command;

public class Task
  extends AbstractCommand
{
    public Task()
    {
    }

    public Task(String taskName)
    {
        setName(taskName);
    }
    
    public Command[] getCommands()
    {
        return getChildren();
    }

    public void addCommand(Command command)
    {
        addChild(command);
    }

    public Command getCommand(int index)
    {
        return getChild(index);
    }
    
    public boolean execute()
    {
        boolean status = true;
        long t1 = System.currentTimeMillis();

        logger.log("Task:%s - Running\r\n", getName());
        Command[] commands = getCommands();
        for (int i = 0; i < commands.length; i++)
        {
            Command command = commands[i];
            CommandLogger commandLogger = command.getLogger();
            if (commandLogger == null)
                command.setLogger(logger.createChildLogger(command.getName(),CommandLogger.LOGLEVEL_COMMAND));
            // The task's result is the result of the last command run, so it is true only if every
            // command succeeded; an empty task returns true.
            status = command.execute();
            if (!status)
            {
                System.out.println("Command executeion failed at " + command.getClass().getName());
                break;
            }
        }
        long t2 = System.currentTimeMillis();
        if (status)
            logger.log("Task:%s - Done. Time elapsed: %.3f sec \r\n", getName(),((t2-t1)/1000.0));
        else
            logger.log("Task:%s - Failed. Time elapsed: %.3f sec \r\n", getName(),((t2-t1)/1000.0));
        return status;
    }
}
