package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileOutputStream;

/**
 * ExportObjectSecurity is used to export a catalog object security XML.
 */
public class ExportObjectSecurity extends SOAPCommand
{
	protected String source;
	protected String target;
	protected String basedir;
	protected String catalogPath;
	protected boolean isRecursive = false;

	/**
	 * 
	 */
	public ExportObjectSecurity()
	{
		super();
		this.setName("exportSecurity");
		setLogger();
	}

	/**
	 * @param options
	 */
	public ExportObjectSecurity(CommandOptions options)
	{
		// Unlike the no-argument constructor, this one sets neither the command name nor the
		// logger.
		super();

		initOptions(options);
	}

	/**
	 * @param options
	 */
	public void initOptions(CommandOptions options)
	{
		// A null options object leaves every field at its default and also skips the superclass
		// options.
		if (options == null)
			return;
		super.initOptions(options);

		String optionValue = null;

		// source
		if ((optionValue = options.getOption("source"))!= null)
			this.setSource(optionValue);

		// target
		if ((optionValue = options.getOption("target"))!= null)
			this.setTarget(optionValue);

		// basedir
		if ((optionValue = options.getOption("basedir"))!= null)
			this.setBasedir(optionValue);

		// catalogpath
		if ((optionValue = options.getOption("catalogpath"))!= null)
			this.setCatalogPath(optionValue);

		// recursive
	    if ((optionValue = options.getOption("recursive"))== null)
	        optionValue = options.getOption("subfolders");
		// "recursive" wins when given. "subfolders" is read only when "recursive" is absent.
		if (optionValue != null)
		    this.setRecursive(
		            getBooleanValue(optionValue)
		        );
	}

	/**
	 * @return String
	 */
	public String getSource()
	{
		return source;
	}

	/**
	 * @param source
	 *        The source to set.
	 */
	public void setSource(String source)
	{
		// Stored as given, without the path normalisation ExportCatalogObject applies to its
		// source and target.
		this.source = source;
	}

	/**
	 * @return String
	 */
	public String getTarget()
	{
		return target;
	}

	/**
	 * @param target
	 *        The target to set.
	 */
	public void setTarget(String target)
	{
		this.target = target;
	}

	/**
	 * @return String
	 */
	public String getBasedir()
	{
		return basedir;
	}

	/**
	 * @param basedir The base directory for the output.
	 */
	public void setBasedir(String basedir)
	{
		this.basedir = basedir;
	}

	/**
	 * @return String
	 */
	public String getCatalogPath()
	{
		return catalogPath;
	}

	/**
	 * @param catalogPath The catalogPath to set.
	 */
	public void setCatalogPath(String catalogPath)
	{
		this.catalogPath = catalogPath;
	}

	/**
	 * execute
	 */
	public boolean execute()
	{
		// The outcome of connect() is not checked, so the status is the export result alone.
		connect();

		return exportObjectSecurity();
	}

	/**
	 * @return true if exportObjectSecurity is recursive
	 */
	public boolean isRecursive()
	{
		return isRecursive;
	}

	/**
	 * @param isRecursive the isRecursive to set
	 */
	public void setRecursive(boolean isRecursive)
	{
		this.isRecursive = isRecursive;
	}

	/**
	 * This method is used to export a BI catalog object security XML
	 * 
	 */
	public boolean exportObjectSecurity()
	{
    	return exportObjectSecurity(
    				catalogPath,
    				target,
    				basedir,
    				isRecursive
		    	);
	}

	/**
	 * This method is used to export a BI catalog object security XML
	 * @return boolean
	 */
	public boolean exportObjectSecurity(
		String catPath,
		String targetName,
		String basePath,
		boolean isRecursive)
	{
    	// handle catPath length
    	if (catPath != null
    		    && catPath.endsWith("/"))
    		catPath = catPath.substring(0, catPath.length()-1);

    	// handle target
    	if (targetName!= null
    			&& targetName.length() >= 1)
    	{
    		// we only handle file for export
    		// (do not consider URL location for target as
    		// it does not make sense for the file creation!)

    		// if target is directory, append the security xml name
    		File targetFile = new File(targetName);
    		// A relative target is tested against the working directory, not basePath. Any other
    		// target, including one that does not exist yet, is used unchanged as the file name.
    		// An empty or null target becomes "security.xml".
    		if( targetFile.isDirectory() )
    		    targetName = targetFile.getAbsolutePath()
    		                  + fileSeparator
    		                  + "security.xml";
    	}
    	else
    	{
    		// create default name
    		targetName = "security.xml";
    	}

    	try
    	{
    		String output = getTargetPath(basePath, targetName, true);

    		byte[] bin = null;
    		log("[%s] Export Security XML from %s to %s",
    			getName(),
    			catPath,
    			output);

    		bin =
                mReportService.getObjectSecurityXML(
                        username,
                        password,
                        catPath,
                        isRecursive
                    );

    		// A null result becomes an exception, so it is logged and false is returned with no
    		// file written.
    		if (bin == null)
    			throw new Exception("Failed to download Security XML.");

    		// The file is opened only after the download succeeds, so earlier failures leave any
    		// existing file untouched.
    		FileOutputStream fout = null;
    		try
    		{
        		fout = new FileOutputStream(
        					new File(output)
        				);

        		fout.write(bin);
    		}
    		finally
    		{
    			safeClose(fout);
    		}
    	}
    	catch (Exception e)
    	{
    		logError(e);
    		return false;
    	}

    	return true;
	}
}
