/*
 * Writes formatted log lines to a PrintStream and forwards them up a chain of parent loggers built
 * by createChildLogger. Each logger has its own level and a threshold (logLevel). log prints
 * locally when level is positive and forwards to ancestors only when logLevel is at most level,
 * while logError always does both. Children copy the parent's threshold and stream when they are
 * created, so later changes on the parent do not reach existing children.
 */
package oracle.xdo.tools.catalog.command;

import java.io.PrintStream;

public class CommandLogger
{
  public static final int LOGLEVEL_ALL     = 4;
  public static final int LOGLEVEL_JOB     = 3;
  public static final int LOGLEVEL_TASK    = 2;
  public static final int LOGLEVEL_COMMAND = 1;

  private int logLevel;
  private int level;
  private CommandLogger parent = null;
  private String name;
  private PrintStream output;

  public CommandLogger(String name, int level)
  {
    this.level = level;
    this.name = name;
  }

  public int getLogLevel()
  {
    return this.logLevel;
  }

  public void setLogLevel(int logLevel)
  {
    this.logLevel = logLevel;
  }

  public CommandLogger getParent()
  {
    return this.parent;
  }

  public void setParent(CommandLogger parent)
  {
    this.parent = parent;
  }

  public String getName()
  {
    return (this.name);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public int getLevel()
  {
    return (this.level);
  }

  public void setLevel(int level)
  {
    this.level = level;
  }

  public PrintStream getOutput()
  {
    return (this.output);
  }

  public void setOutput(PrintStream output)
  {
    this.output = output;
  }

  public void log(String message)
  {
    // Doubling % makes printf print the text literally, so the single null argument is never
    // consumed.
    log(message.replace("%", "%%"), new Object[] {null});
  }

  public void log(String format, Object... args)
  {
    // A format already ending in CRLF is left as is; any other ending, including a bare newline,
    // gets CRLF appended.
    if (!format.endsWith("\r\n"))
    {
      format = format + "\r\n";
    }
    // A logger with level 0 or less never prints itself but can still forward to its ancestors.
    if (output != null && ((level > 0)))
    {
      output.printf(format, args);
    }
    // Example: with threshold 2, a task logger (level 2) forwards but a command logger (level 1)
    // does not.
    if (logLevel <= level)
    {
      logToParent(this.parent, this.output, format, args);
    }
  }

  public void logError(String message)
  {
    logError(message.replace("%", "%%"), new Object[] {null});
  }
  
  public void logError(String format, Object... args)
  {
    if (!format.endsWith("\r\n"))
    {
      format = format + "\r\n";
    }
    
    if (output != null )
    {
      output.printf(format, args);
    }

    // Errors skip both level checks, so they reach every ancestor whose stream differs from the
    // last one printed to.
    logToParent(this.parent, this.output, format, args);
  }
  public CommandLogger createChildLogger(String name, int level)
  {
    CommandLogger childLogger = new CommandLogger(name, level);
    childLogger.setLogLevel(this.logLevel);
    childLogger.setParent(this);
    childLogger.setOutput(this.output);
    return (childLogger);
  }

  /**
   * Each ancestor prints only if it has a stream and it differs from the last stream printed to.
   * Children inherit the parent's stream, so a shared console gets the line once.
   */
  private void logToParent(CommandLogger parent, PrintStream output, String format, Object... args)
  {
    if (parent == null)
    {
      return;
    }
    PrintStream parentOut = parent.getOutput();
    if (parentOut != null && output != parentOut)
    {
      parentOut.printf(format, args);
      logToParent(parent.getParent(), parentOut, format, args);
    }
    else
    {
      logToParent(parent.getParent(), output, format, args);
    }
  }


}
