/*
 * Turns command-line arguments, or an XML job or test-suite file, into commands and runs them.
 * process parses the arguments into CommandOptions merged with defaults from an optional client
 * config file. A first argument starting with - names a single command; otherwise the first
 * argument is a file path. File parsing builds a tree of job or test suite, tasks or tests, and
 * commands, where each level's properties inherit the parent's and option values get ${name}
 * placeholders replaced from the properties in scope. Loggers are chained along the same tree, so
 * the log threshold must be set before parsing because children copy it when they are created.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

public class CommandRunner extends CommandConstants
{
  public static final String XMLP_CLIENT_CONFIG_PATH = "bip.client.config.dir";
  public static final String CONFIG_FILE_NAME = "xmlp-client-config.xml";
  public static final String ELEMENT_JOB        = "job";
  public static final String ELEMENT_PROPERTIES = "properties";
  public static final String ELEMENT_PROPERTY   = "property";
  public static final String ELEMENT_TASKS      = "tasks";
  public static final String ELEMENT_TASK       = "task";
  public static final String ELEMENT_TESTSUITE  = "testSuite";
  public static final String ELEMENT_TESTS      = "tests";
  public static final String ELEMENT_TEST       = "test";
  public static final String ELEMENT_COMMANDS   = "commands";
  public static final String ELEMENT_COMMAND    = "command";
  public static final String ELEMENT_OPTIONS    = "options";
  public static final String ELEMENT_OPTION     = "option";


  public static final String ATTRIBUTE_NAME     = "name";

  /**
   * Stays null when the config system property is unset, or the file is missing or unreadable;
   * setDefaultOptions then leaves options unchanged.
   */
  private CommandOptions defaultOptions;
  /**
   * Set only by the String[] constructor and read by execute() without arguments.
   */
  private CommandOptions commandOptions;
  private CommandLogger logger;
  private Logger jdkLogger;

  public CommandRunner()
  {
    String configPath = System.getProperty(XMLP_CLIENT_CONFIG_PATH);
    String fileSeparator = System.getProperty("file.separator");
    if (configPath != null)
    {
      File config = new File(configPath + fileSeparator + CONFIG_FILE_NAME);
      try
      {
        if (config.exists())
        {
          Properties props = new Properties();
          FileInputStream fin = null;
          try
          {
            fin = new FileInputStream(config);
            // The config file uses the Properties XML format; its entries become option defaults,
            // and a key of the form name@action scopes a default to one command.
            props.loadFromXML(fin);
          }
          finally
          {
            if (fin != null)
            {
              try { fin.close(); } catch (IOException e) {}
            }
          }
          defaultOptions = new CommandOptions(props);

        }
      }
      catch (Exception e)
      {
        System.out.println("Warning: Cannot read properties from " + config.getAbsolutePath());
      }
    }
    // The root logger has level 4 and writes to System.out; every other logger in the runner
    // descends from it and shares that stream.
    logger = new CommandLogger("CommandRunner", CommandLogger.LOGLEVEL_ALL);

    this.logger.setOutput(System.out);

    jdkLogger = Logger.getLogger("oracle.xdo");
    // Library logging stays off unless a debug option later raises it.
    jdkLogger.setLevel(Level.OFF);
  }

  public void setLogLevel(int logLevel)
  {
    this.logger.setLogLevel(logLevel);
  }

  public CommandLogger getLogger()
  {
    return (this.logger);
  }

  public void setDebugLevel(String debugLevel)
  {
    jdkLogger.setLevel(getJDKLoggingLevel(debugLevel));
  }

  public CommandRunner(String[] commandLineOptions)
  {
    this();
    commandOptions = parseCommandLineOptions(commandLineOptions);
  }


  public boolean execute()
  {
    Command command =  CommandFactory.getCommand(commandOptions);
    // Relies on the String[] constructor; otherwise commandOptions is null when it is handed to
    // the factory.
    return execute(command);
  }

  public boolean execute(Command command)
  {
    // A logger set earlier, such as one assigned while parsing a file, is kept.
    if (command.getLogger() == null)
    {
      command.setLogger(this.logger.createChildLogger(command.getName(), CommandLogger.LOGLEVEL_COMMAND));
    }
    return (command.execute());
  }

  /**
   * Chosen over execute(Command) whenever the argument's static type is GroupCommand. It always
   * replaces the group's logger, while children created during parsing keep the loggers they were
   * given.
   */
  public boolean execute(GroupCommand mainCommand)
  {
    mainCommand.setLogger(this.logger.createChildLogger(mainCommand.getName(), CommandLogger.LOGLEVEL_JOB));
    return (mainCommand.execute());
  }

  public boolean execute(GroupCommand mainCommand, String[] childCommandNames)
  {
    mainCommand.setLogger(this.logger.createChildLogger(mainCommand.getName(), CommandLogger.LOGLEVEL_JOB));
    return (mainCommand.execute(childCommandNames));
  }

  private XMLDocument getXMLDocument(String path)
  {
    FileInputStream src = null;

    try
    {
      src = new FileInputStream(path);
      DOMParser parser = XMLUtil.getDOMParser();
      parser.parse(src);
      return (parser.getDocument());
    }
    catch (Exception e)
    {
      // Any read or parse failure is printed and reported as null, which parseGroupCommandFile
      // passes on.
      e.printStackTrace();
    }
    finally
    {
      if (src != null)
      {
        try { src.close();} catch(IOException e){}
      }
    }
    return (null);
  }


  public GroupCommand parseGroupCommandFile(String path)
  {
    XMLDocument doc = getXMLDocument(path);
    if (doc == null)
    {
      return (null);
    }
    XMLElement rootElement = (XMLElement)doc.getDocumentElement();
    String rootElementName = rootElement.getNodeName();
    // The root element name selects the parser; any other root yields null, which process reports
    // as no such command.
    if (rootElementName.equals(ELEMENT_JOB))
    {
      return (parseJobFile(doc));
    }
    else if (rootElementName.equals(ELEMENT_TESTSUITE))
    {
      return (parseTestSuiteFile(doc));
    }
    return (null);
  }

  public Job parseJobFile(XMLDocument doc)
  {
    XMLElement jobElement = (XMLElement)doc.getDocumentElement();
    String jobName = jobElement.getAttribute(ATTRIBUTE_NAME);
    Job job = new Job(jobName);
    job.setLogger(this.logger.createChildLogger(jobName, CommandLogger.LOGLEVEL_JOB));
    CommandLogger jobLogger = job.getLogger();
    // Job properties have no base, so any ${} in their values is left as written.
    job.setProperties(getProperties(jobElement, null));
    // Set after the job properties are bound, so those properties cannot use it, but the options
    // and all lower levels can.
    job.setProperty("_jobname",  jobName);
    job.setOptions(getCommandOptions(jobElement, null, job.getProperties()));
    // Tasks
    NodeList tasksList = jobElement.getChildrenByTagName(ELEMENT_TASKS);
    // Only the first tasks element is read, and it must be present.
    XMLElement tasksElement = (XMLElement)tasksList.item(0);
    NodeList taskList = tasksElement.getChildrenByTagName(ELEMENT_TASK);
    for (int i = 0; i < taskList.getLength(); i++)
    {
      XMLElement taskElement = (XMLElement)taskList.item(i);
      String taskName = taskElement.getAttribute(ATTRIBUTE_NAME);
      Task task = new Task(taskName);
      task.setLogger(jobLogger.createChildLogger(taskName, CommandLogger.LOGLEVEL_TASK));
      CommandLogger taskLogger = task.getLogger();

      // Task properties default to the job's through the Properties default chain, and their
      // values are bound against job properties only, so one task property cannot refer to
      // another.
      task.setProperties(getProperties(taskElement, job.getProperties()));
      task.setProperty("_taskname", taskName);
      // Starting from the job's options, any placeholder still unresolved at job level is retried
      // with the task properties.
      task.setOptions(getCommandOptions(taskElement, job.getOptions(), task.getProperties()));
      // Commands
      NodeList commandsList = taskElement.getChildrenByTagName(ELEMENT_COMMANDS);
      XMLElement commandsElement = (XMLElement)commandsList.item(0);
      NodeList commandList = commandsElement.getChildrenByTagName(ELEMENT_COMMAND);
      for (int j = 0; j < commandList.getLength(); j++)
      {
        XMLElement commandElement = (XMLElement)commandList.item(j);
        String commandName = commandElement.getAttribute(ATTRIBUTE_NAME);
        Properties commandProps = getProperties(commandElement, task.getProperties());
        CommandOptions options = getCommandOptions(commandElement, task.getOptions(), commandProps);
        // The command name is stored as action, the same option the command line sets, before the
        // factory builds the command.
        options.setOption("action", commandName);
        Command command = CommandFactory.getCommand(options);
        // Loggers follow the tree from runner to job, task and command, with levels JOB, TASK and
        // COMMAND.
        CommandLogger log = taskLogger.createChildLogger(commandName, CommandLogger.LOGLEVEL_COMMAND);
        command.setLogger(log);
        task.addCommand(command);
      }
      job.addTask(task);
    }
    return (job);
  }

  /**
   * Mirrors parseJobFile using the testSuite, tests and test elements; the name properties are
   * _testsuitename and _testname.
   */
  public TestSuite parseTestSuiteFile(XMLDocument doc)
  {
    XMLElement testSuiteElement = (XMLElement)doc.getDocumentElement();
    String testSuiteName = testSuiteElement.getAttribute(ATTRIBUTE_NAME);
    TestSuite testSuite = new TestSuite(testSuiteName);
    testSuite.setLogger(logger.createChildLogger(testSuiteName, CommandLogger.LOGLEVEL_JOB));
    CommandLogger testSuiteLogger = testSuite.getLogger();
    testSuite.setProperties(getProperties(testSuiteElement, null));
    testSuite.setProperty("_testsuitename", testSuiteName);
    testSuite.setOptions(getCommandOptions(testSuiteElement, null, testSuite.getProperties()));

    NodeList testsList = testSuiteElement.getChildrenByTagName(ELEMENT_TESTS);
    XMLElement testsElement = (XMLElement)testsList.item(0);
    NodeList testList = testsElement.getChildrenByTagName(ELEMENT_TEST);
    for (int i = 0; i < testList.getLength(); i++)
    {
      XMLElement testElement = (XMLElement)testList.item(i);
      String testName = testElement.getAttribute(ATTRIBUTE_NAME);
      TestUnit test = new TestUnit(testName);
      test.setLogger(testSuiteLogger.createChildLogger(testName, CommandLogger.LOGLEVEL_TASK));
      CommandLogger testLogger = test.getLogger();
      test.setProperties(getProperties(testElement, testSuite.getProperties()));

      test.setProperty("_testname", testName);

      test.setOptions(getCommandOptions(testElement, testSuite.getOptions(), test.getProperties()));
      // Commands
      NodeList commandsList = testElement.getChildrenByTagName(ELEMENT_COMMANDS);
      XMLElement commandsElement = (XMLElement)commandsList.item(0);
      NodeList commandList = commandsElement.getChildrenByTagName(ELEMENT_COMMAND);
      for (int j = 0; j < commandList.getLength(); j++)
      {
        XMLElement commandElement = (XMLElement)commandList.item(j);
        String commandName = commandElement.getAttribute(ATTRIBUTE_NAME);
        Properties commandProps = getProperties(commandElement, test.getProperties());

        CommandOptions options = getCommandOptions(commandElement, test.getOptions(), commandProps);
        options.setOption("action", commandName);
        Command command = CommandFactory.getCommand(options);
        CommandLogger log = testLogger.createChildLogger(commandName, CommandLogger.LOGLEVEL_COMMAND);
        command.setLogger(log);
        test.addCommand(command);
      }
      testSuite.addTest(test);
    }
    return (testSuite);
  }

  private Properties getProperties(XMLElement element, Properties baseProps)
  {
    Properties props;
    if (baseProps != null)
    {
      // Passing the base as defaults lets getProperty fall back to the parent's values without
      // copying them; setProperty here only shadows them.
      props = new Properties(baseProps);
    }
    else
    {
      props = new Properties();
    }

    NodeList propertiesList = element.getChildrenByTagName(ELEMENT_PROPERTIES);
    XMLElement propertiesElement = (XMLElement)propertiesList.item(0);
    if (propertiesElement == null)
    {
      return (props);
    }
    NodeList propertyList = propertiesElement.getChildrenByTagName(ELEMENT_PROPERTY);
    for (int i = 0; i < propertyList.getLength(); i++)
    {
      XMLElement propertyElement = (XMLElement)propertyList.item(i);
      String propertyName = propertyElement.getAttribute(ATTRIBUTE_NAME);
      String propertyValue = propertyElement.getText();

      props.setProperty(propertyName, applyBindValue(propertyValue, baseProps));
    }
    return (props);
  }



  private CommandOptions getCommandOptions(XMLElement element, CommandOptions baseOptions, Properties props)
  {
    CommandOptions options = null;
    if (baseOptions != null)
    {
      options = new CommandOptions(baseOptions);
    }
    else
    {
      options = new CommandOptions();
    }

    /*
     * Before set options in XML file, bind value with property.
     */
    String[] optionNames = options.getOptionNames();
    // Each inherited option's current value is rebound with the properties in scope; setOption
    // puts the result in front, so older values stay behind it in the list.
    for (int i = 0; i < optionNames.length; i++)
    {
      options.setOption(optionNames[i], applyBindValue(options.getOption(optionNames[i]), props));
    }


    NodeList optionsList = element.getChildrenByTagName(ELEMENT_OPTIONS);
    XMLElement optionsElement = (XMLElement)optionsList.item(0);
    if (optionsElement == null)
    {
      return (options);
    }
    NodeList optionList = optionsElement.getChildrenByTagName(ELEMENT_OPTION);
    for (int i = 0; i < optionList.getLength(); i++)
    {
      XMLElement optionElement = (XMLElement)optionList.item(i);
      String optionName = optionElement.getAttribute(ATTRIBUTE_NAME);
      String optionValue = optionElement.getText();
      // Options written in this element override inherited ones and are bound with the same
      // properties.
      options.setOption(optionName, applyBindValue(optionValue, props));
    }
    return (options);
  }

  public CommandOptions parseCommandLineOptions(String[] options)
  {
    // No arguments, or a first argument of one character or less, gives null, which process
    // reports as no such command.
    if (options == null || options.length < 1 || options[0].length() <= 1)
    {
      return null;
    }
    CommandOptions commandOptions = new CommandOptions();

    // A first argument without a leading - is not stored here; process reads it as the file path.
    if (options[0].startsWith("-"))
    {
      commandOptions.setOption("action", options[0].substring(1));
    }

    String commandOption = "";
    for (int i = 1; i < options.length; i++)
    {
      // Example: the arguments name=My\ and Report join to name=My Report. Continuation text still
      // pending after the last argument is discarded.
      commandOption = commandOption + options[i];
      if (commandOption.endsWith("\\"))
      {
        // a trailing backslash joins the next argument with a space
        commandOption = commandOption.substring(0, commandOption.length() - 1) + " ";
      }
      else
      {
        String key = getCommandOptionKey(commandOption);
        String value = getCommandOptionValue(commandOption);
        // Arguments without = are ignored. A repeated key keeps its last value as current, because
        // setOption inserts in front.
        if (key != null)
        {
          commandOptions.setOption(key, value);
        }
        commandOption = "";
      }
    }
    // Defaults are merged last, so they fill only the options the arguments left out.
    commandOptions.setDefaultOptions(defaultOptions);

    return (commandOptions);
  }

  private String getCommandOptionKey(String commandOption)
  {
    if (commandOption == null)
    {
      return null;
    }
    int index = commandOption.indexOf('=');
    if (index == -1)
    {
      return null;
    }
    // The key ends at the first =, so the value may itself contain =.
    return (commandOption.substring(0, index));
  }

  private String getCommandOptionValue(String commandOption)
  {
    if (commandOption == null)
    {
      return (null);
    }
    String value = commandOption.substring(commandOption.indexOf('=')+1);
    try
    {
      // Example: a%2Cb decodes to a,b, and + decodes to a space. A malformed escape makes decode
      // throw, and the raw text is returned.
      return (URLDecoder.decode(value, "UTF-8"));
    }
    catch (Exception e)
    {}
    return (value);
  }

  private String applyBindValue(String value, Properties props)
  {
    if (value == null)
    {
      return (null);
    }
    if (props == null)
    {
      return (value);
    }
    // Only the first ${ and the next } are examined. After a substitution the rest of the string
    // is processed recursively, but the inserted value is not rescanned.
    int startIndex = value.indexOf("${");
    if (startIndex == -1)
    {
      return (value);
    }
    int endIndex = value.indexOf('}', startIndex);
    if (endIndex == -1)
    {
      return (value);
    }
    String bindName = value.substring(startIndex+2, endIndex);

    String newVal;
    String bindValue = props.getProperty(bindName);
    if (bindValue != null)
    {
      if (startIndex > 0)
      {
        newVal = value.substring(0, startIndex) + bindValue +
            applyBindValue(value.substring(endIndex+1), props);
      }
      else
      {
        newVal = bindValue + applyBindValue(value.substring(endIndex+1), props);
      }
    }
    else
    {
      // An unknown name returns the whole remaining string as written, so later placeholders in it
      // are not replaced either. Example: ${a}-${b} with only b defined stays ${a}-${b}; with a=1
      // and b=2 it becomes 1-2.
      newVal = value;
    }
    return (newVal);
  }

  private Level getJDKLoggingLevel(String debugLevel)
  {
    // Names must match exactly in upper case; anything else, including FINER or ALL, gives OFF.
    if ("SEVERE".equals(debugLevel))
    {
      return (Level.SEVERE);
    }
    if ("WARNING".equals(debugLevel))
    {
      return (Level.WARNING);
    }
    if ("INFO".equals(debugLevel))
    {
      return (Level.INFO);
    }
    if ("CONFIG".equals(debugLevel))
    {
      return (Level.CONFIG);
    }
    if ("FINE".equals(debugLevel))
    {
      return (Level.FINE);
    }

    if ("FINEST".equals(debugLevel))
    {
      return (Level.FINEST);
    }

    if ("OFF".equals(debugLevel))
    {
      return (Level.OFF);
    }

    return (Level.OFF);
  }

  public static boolean process(String[] args)
  {
    boolean result = true;
    if (args == null || args.length == 0)
    {
      return (false);
    }

    CommandRunner mgr = new CommandRunner();
    // Threshold 2 on the root means job and task loggers forward their lines to their parents and
    // command loggers do not.
    mgr.setLogLevel(CommandLogger.LOGLEVEL_TASK);
    CommandLogger mainLogger = mgr.getLogger();

    CommandOptions commandOptions = mgr.parseCommandLineOptions(args);
    if (commandOptions == null)
    {
      System.out.println("No such command.");
      return(false);
    }
    if (commandOptions.getOption("debug") != null)
    {
      mgr.setDebugLevel(commandOptions.getOption("debug"));
    }

    // A - prefix runs one named command; any other first argument is a job or test-suite file.
    if (args[0].startsWith("-"))
    {
      Command command = CommandFactory.getCommand(commandOptions);
      if (command == null)
      {
        System.out.println("No such command.");
        return(false);

      }
      // set logger
      command.setLogger(mainLogger.createChildLogger(command.getName(), CommandLogger.LOGLEVEL_COMMAND));
      result = mgr.execute(command);
    }
    else
    {
      // file
      String[] childCommandNames = null;
      if (args.length > 1 )
      {
      // child command names are specified
        StringTokenizer childTokens = null;
        // tasks takes precedence over tests, and the comma-separated list is passed to the group
        // as the names of the children to run.
        if (commandOptions.getOption("tasks") != null)
        {
          childTokens = new StringTokenizer(commandOptions.getOption("tasks"), ",");
        }
        else if (commandOptions.getOption("tests") != null)
        {
          childTokens = new StringTokenizer(commandOptions.getOption("tests"), ",");
        }

        if (childTokens != null)
        {
          childCommandNames = new String[childTokens.countTokens()];
          int i = 0;
          while(childTokens.hasMoreTokens())
          {
            childCommandNames[i] = childTokens.nextToken();
            i++;
          }
        }
        String logLevel = commandOptions.getOption("loglevel");
        if (logLevel != null)
        {
          // Set before the file is parsed, so every logger created while parsing inherits it; a
          // non-numeric value throws NumberFormatException.
          mgr.setLogLevel(Integer.parseInt(logLevel));
        }
      }


      // A missing or unparseable file and an unknown root element all end in null here.
      GroupCommand mainCommand = mgr.parseGroupCommandFile(args[0]);
      if (mainCommand == null)
      {
        System.out.println("No such command.");
        return(false);
      }
      if (childCommandNames != null)
      {
        result = mgr.execute(mainCommand, childCommandNames);
      }
      else
      {
        result = mgr.execute(mainCommand);
      }
    }
    return (result);
  }

  public static void main(String[] args)
  {
    // The boolean result is discarded.
    CommandRunner.process(args);
  }
}
