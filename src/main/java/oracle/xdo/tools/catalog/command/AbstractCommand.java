/*
 * Base implementation of Command that holds a command's name, properties, options, child commands,
 * result file and logger, and leaves execute to subclasses. The logger is null until one of the
 * setLogger methods is called. The no-argument setLogger builds a level-0 logger that writes to
 * System.out under the current name, so setName should be called before it. setDebug raises a
 * level-0 logger to level 1 before it stores the flag.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

public abstract class AbstractCommand extends CommandConstants implements Command {

    private String name;

    /**
     * Child commands in insertion order; the field is never reassigned here, so it starts empty
     * rather than null.
     */
    private Vector<Command> children = new Vector<Command>();

    /**
     * Starts empty, but setProperties replaces the whole object, so after setProperties(null) both
     * setProperty and getProperty throw NullPointerException.
     */
    private Properties props = new Properties();

    /**
     * Same rule as props: setOptions replaces the object itself, and a null there makes setOption
     * and getOption throw NullPointerException.
     */
    private CommandOptions options = new CommandOptions();

    private File resultFile;

    //  Logging ;
    protected CommandLogger logger;

    protected boolean debug = false;

    public AbstractCommand() {
        super();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        // Only a logger at level 0 is raised, to level 1, whatever value is passed; a logger
        // already at 1 or higher keeps its level, and with no logger only the flag changes.
        CommandLogger logger = getLogger();
        if (logger != null) {
            if (logger.getLevel() == 0) {
                logger.setLevel(1);
            }
        }
        this.debug = debug;
    }

    @Override
    public abstract boolean execute();

    /**
     * Retrieves Command properties.
     * @return Command properties.
     */
    @Override
    public Properties getProperties() {
        return props;
    }

    @Override
    public void setProperties(Properties props) {
        this.props = props;
    }

    @Override
    public void setProperty(String key, String value) {
        props.setProperty(key, value);
    }

    @Override
    public String getProperty(String key) {
        return props.getProperty(key);
    }

    /**
     * Options passed from a upper layer command.
     * @return command options.
     */
    @Override
    public CommandOptions getOptions() {
        return options;
    }

    @Override
    public void setOptions(CommandOptions options) {
        this.options = options;
    }

    @Override
    public void setOption(String key, String value) {
        options.setOption(key, value);
    }

    @Override
    public String getOption(String key) {
        return options.getOption(key);
    }

    @Override
    public CommandLogger getLogger() {
        return logger;
    }

    @Override
    public void setLogger(CommandLogger logger) {
        this.logger = logger;
    }

    protected void setLogger() {
        // The name is read at this moment, so a command that calls this before setName gives its
        // logger a null name.
        CommandLogger defaultLogger = new CommandLogger(getName(), 0);
        defaultLogger.setOutput(System.out);
        setLogger(defaultLogger);
    }

    @Override
    public Command[] getChildren() {
        if (children == null) {
            return null;
        }
        // Builds a new array on each call, so changing the returned array leaves the stored
        // children untouched.
        return children.toArray(new Command[children.size()]);
    }

    @Override
    public void addChild(Command child) {
        children.add(child);
    }

    @Override
    public Command getChild(int index) {
        if (children == null) {
            return null;
        }
        // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above the
        // number of children.
        return children.get(index);
    }

    public void setResultFile(File resultFile) {
        this.resultFile = resultFile;
    }

    @Override
    public File getResultFile() {
        return resultFile;
    }

}
