package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.util.Properties;

/**
 * A runnable unit that can hold child commands. The shown implementations return true from
 * execute() on success and false on a caught failure.
 */
public interface Command {

    public String getName();
    
    public void setName(String name);

    public boolean execute();
    
    public void setLogger(CommandLogger logger);

    public CommandLogger getLogger();

    /**
     * Retrieves Command properties which are not passed from a upper layer command.
     * @return Command properties.
     */
    public Properties getProperties();
    
    public void setProperties(Properties props);
    
    public String getProperty(String key);
    public void setProperty(String key, String value);

    /**
     * Options passed from a upper layer command.
     * @return command options.
     */
    public CommandOptions getOptions();
    
    public void setOptions(CommandOptions options);
    
    public String getOption(String key);
    public void setOption(String key, String value) ;
    
    /**
     * Children keep the order they were added in, and getChild indexes into that order.
     */
    public void addChild(Command command);
    
    public Command getChild(int index);
    
    public Command[] getChildren();
    
    /**
     * Null when no result file was set.
     */
    public File getResultFile();
}
