/*
 * Abstract command group that runs as a whole, by one task name, or by several names.
 */
package oracle.xdo.tools.catalog.command;

public abstract  class GroupCommand extends AbstractCommand {
    public abstract boolean execute();
    public abstract boolean execute(String taskName);
    public abstract boolean execute(String[] taskNames);
}
