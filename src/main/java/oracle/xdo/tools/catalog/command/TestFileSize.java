/*
 * Checks the file named by the source option and succeeds only when that file exists and is empty.
 * A missing file is logged as an error and counts as failure, and so does any non-empty file.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;

public class TestFileSize extends CoreCommand
{
  protected String source;

  public TestFileSize()
  {
  }

  public TestFileSize(String source)
  {
    setSource(source);
  }

  public TestFileSize(CommandOptions options)
  {
    initOptions(options);
  }

  public void initOptions(CommandOptions options)
  {
    if (options == null)
      return;

    super.initOptions(options);

    String optionValue = null;
    if ((optionValue = options.getOption("source")) != null)
      setSource(optionValue);
  }

  public String getSource()
  {
    return source;
  }

  public void setSource(String source)
  {
    this.source = source;
  }

  public boolean execute()
  {
    return testFileSize(source);
  }

  public boolean testFileSize(String source)
  {
    File file;
    // A null source makes the File constructor throw NullPointerException.
    file = new File(source);
    if (!file.exists())
    {
      logger.logError("File does not exists:%s", source);
      return false;
    }

    if (file.length() == 0)
        return true;
    else
        return false;
  }
}
