/*
 * Runs one test case: executes its commands in order with logging sent to a per-test log file,
 * takes the last command's result file and diffs it against the file of the same name in the
 * baselines directory. The test passes only when every command succeeds and the diff output is
 * empty. Afterwards the log file is renamed to suc on a pass or err on a failure, with all three
 * files named after the test inside output_dir.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class TestUnit
  extends AbstractCommand
{
    public TestUnit()
    {
    }

    public TestUnit(String name)
    {
        setName(name);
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
        File outputFile = null;
        File diffFile = null;
        PrintStream outStream = null;
        long t1 = System.currentTimeMillis();

        // Without an output_dir property the files go to the current directory, so test t1 writes
        // ./t1.log and ends with ./t1.suc or ./t1.err.
        String outputDirName = getProperty("output_dir");
        if (outputDirName == null)
            outputDirName = ".";
        File outputDir = new File(outputDirName);
        File logFile = new File(outputDir,getName() + "." + "log");
        File sucFile = new File(outputDir,getName() + "." + "suc");
        File errFile = new File(outputDir,getName() + "." + "err");

        try
        {
            outStream = new PrintStream(new FileOutputStream(logFile));
            logger.setOutput(outStream);
            logger.log("Testcase:%s - Running\r\n", getName());
            Command[] commands = getCommands();
            
            for (int i = 0; i < commands.length; i++)
            {
                Command command = commands[i];
                CommandLogger commandLogger = command.getLogger();
                // New loggers come from the test's logger; existing ones are pointed at this
                // test's log stream so their output lands in the same file.
                if (commandLogger == null)
                    command.setLogger(logger.createChildLogger(command.getName(),CommandLogger.LOGLEVEL_COMMAND));
                else
                    commandLogger.setOutput(outStream);

                status = command.execute();
                if (!status)
                {
                    // Throwing skips the remaining commands and the baseline comparison and goes
                    // straight to the failure path.
                    throw new Exception("Command executeion failed at " + command.getClass().getName());
                }
                // Only the last command's result file is compared; results from earlier commands
                // are ignored.
                if (i == commands.length -1)
                {
                    outputFile = command.getResultFile();
                }
            }
            if (outputFile == null || !outputFile.exists())
                throw new Exception("No result file is generated.");

            String baselineDir = getProperty("baselines_dir");
            if (baselineDir == null)
            {
                throw new Exception("Test property (baselines) is not configured.");
            }

            File baseFile = new File(baselineDir);
            if (!baseFile.exists())
                throw new Exception("Baseline directory("+baseFile.getAbsolutePath()+ ") does not exist.");
            if (!baseFile.isDirectory())
                throw new Exception(baseFile.getAbsolutePath()+ " is not a directory.");
            baseFile = new File(baseFile, outputFile.getName());

            if (!baseFile.exists())
                throw new Exception("Baseline file("+baseFile.getAbsolutePath()+ ") does not exist.");
                
            String diffFileName = outputFile.getName();
            
            // replace extention to "dif"
            int index = diffFileName.lastIndexOf('.');
            // The diff output for sales.xml is named sales.dif and is written beside the result.
            if (index != -1)
                diffFileName = diffFileName.substring(0, index + 1) + "dif";
            diffFile = new File(outputFile.getParent(),diffFileName);
            LocalRuntime runtime = new LocalRuntime();
            runtime.setOutput(diffFile.getAbsolutePath());
            runtime.setCmd("diff "+ outputFile.getAbsolutePath()+" "+baseFile.getAbsolutePath());
            // The return value of the diff run is not used; pass or fail comes from the size of
            // the diff output below.
            runtime.execute();

            if (!diffFile.exists())
                throw new Exception("Cannot find a diff result.");
            else
            {
                // An empty diff means the files are identical, so the file is deleted and diffFile
                // is cleared, which makes the log line report a plain pass.
                if (diffFile.length() == 0)
                {
                    diffFile.delete();
                    diffFile = null;
                    status = true;
                }
                else
                    status = false;
            }
        }
        catch(Exception e)
        {
            // Every failure ends here with status false, whether it comes from a failed command, a
            // missing setting or file, or any other exception.
            logger.logError(">> TEST ERROR:%s \r\n>> %s",getName(),e.getMessage());
            status = false;
        }


        long t2 = System.currentTimeMillis();
        if (status)
            logger.log("Testcase:%s - Done. Time elapsed: %.3f sec \r\n",getName(),((t2-t1)/1000.0));
        else
        {
            // A kept diff file means the files differed, and its name is logged; otherwise the
            // failure came from an error.
            if (diffFile != null)
                logger.log("Testcase:%s - Failed with %s. Time elapsed:%.3f sec \r\n",getName(),diffFile.getName(),((t2-t1)/1000.0));
            else
                logger.log("Testcase:%s - Failed with an error. Time elapsed:%.3f sec \r\n",getName(),((t2-t1)/1000.0));
        }
        // Closing the stream flushes all log output into the file before it is renamed.
        if (outStream != null)
            outStream.close();

        if (logFile != null && logFile.exists())
        {
            if (status)
                logFile.renameTo(sucFile);
            else
                logFile.renameTo(errFile);
        }

        return status;
    }
}
