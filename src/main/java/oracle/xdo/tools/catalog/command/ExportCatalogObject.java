/*
 * Downloads a report catalog object from the report service as zipped bytes and either saves it as
 * one archive file or, in extract mode, unpacks it into a folder through UnzipCatalogObject.
 * execute connects first, then exportObject picks the branch from the extract flag; both branches
 * use the inherited service handle, credentials, mode and overwrite settings. In archive mode,
 * when the catalogPath field is set, each "meta" entry of the zip is rewritten to record the
 * catalog path. In extract mode under the "fusionapps" mode, the folder's security.xml is
 * regenerated through ExportObjectSecurity and en_US template locales in the .xdo file become en.
 * Failures are logged and reported as a false return instead of being thrown.
 */
package oracle.xdo.tools.catalog.command;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

/**
 * ExportCatalogObject is used to export a BI catalog object
 */
public class ExportCatalogObject extends SOAPCommand
{
	/**
	 * Passed through normalizePath when set, like target.
	 */
	protected String source;
	/**
	 * Default output name for exportObject(); normalized by setTarget, and a null or empty value
	 * makes the export derive a name from the catalog path.
	 */
	protected String target;
	/**
	 * Base folder handed to getTargetPath as basePath when resolving the output location.
	 */
	protected String basedir;
	/**
	 * Catalog location of the object to export; also, in archive mode, a non-null value here turns
	 * on the metadata rewrite.
	 */
	protected String catalogPath;
	/**
	 * When true, exportObject delegates to exportObjectFiles and writes an unpacked folder instead
	 * of one archive file.
	 */
	protected boolean extract = false;

	/**
	 * 
	 */
	public ExportCatalogObject()
	{
		super();
		// This name is the "[%s]" prefix in every log message of the command.
		this.setName("export");
		setLogger();
	}

	/**
	 * @param options
	 */
	public ExportCatalogObject(CommandOptions options)
	{
		super();

		// Uses the same option keys as a later call to initOptions would.
		initOptions(options);
	}

	/**
	 * @param options
	 */
	public void initOptions(CommandOptions options)
	{
		// A null options object leaves every field at its current value.
		if (options == null)
			return;
		// Inherited options are applied before the export-specific keys; each key below overwrites
		// its field only when present, so absent keys keep earlier values.
		super.initOptions(options);
		String optionValue = null;

		// source
		if ((optionValue = options.getOption("source")) != null)
			this.setSource(optionValue);

		// target
		if ((optionValue = options.getOption("target")) != null)
			this.setTarget(optionValue);

		// basedir
		if ((optionValue = options.getOption("basedir")) != null)
			this.setBasedir(optionValue);

		// catalogpath
		if ((optionValue = options.getOption("catalogpath")) != null)
			this.setCatalogPath(optionValue);

		// extract
		if ((optionValue = options.getOption("extract")) != null)
			this.setExtract(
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
		// Only source and target are normalized; basedir and catalogPath are stored as given.
		this.source = normalizePath(source);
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
		this.target = normalizePath(target);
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
	 * @return boolean
	 */
	public boolean isExtract()
	{
		return extract;
	}

	/**
	 * @param extract Exports the specified BIP catalog object with extraction mode
	 * (i.e. Decompress Package to File System(unzip)).
	 */
	public void setExtract(boolean extract)
	{
	    this.extract = extract;
	}

	@Override
	public boolean execute()
	{
		// connect must come first because both export branches call mReportService.
		connect();

		return exportObject();
	}

	/**
	 * This method is used to export a BI catalog object
	 * 
	 */
	public boolean exportObject()
	{
		// Uses the configured fields; the overload strips a trailing slash from the path and
		// decides between archive and extract output.
		return exportObject(catalogPath, target, basedir);
	}

	/**
	 * This method is used to export a BI catalog object
     * 
	 */
	public boolean exportObject(
		String catPath,
		String targetName,
		String basePath
		)
	{
		// handle catPath length
		if(catPath != null && catPath.endsWith("/"))
			catPath = catPath.substring(0, catPath.length()-1);

		// The trailing slash has already been removed here, so "/Reports/Sales.xdo/" reaches the
		// extract branch as "/Reports/Sales.xdo".
		if (extract)
		{
		    return exportObjectFiles(catPath, targetName, basePath);
		}

		// handle target
		if (targetName != null
			&& targetName.length() >= 1)
		{
			// we only handle file for export
			// (do not consider URL location for target as
			// it does not make sense for the file creation!)
			if(targetName.lastIndexOf('.')!=-1)
				targetName = targetName.substring(
								0,
								targetName.lastIndexOf('.')+1
							)+getFileSuffix(catPath)+"z";
			else // no suffix for the name
				targetName += "."+getFileSuffix(catPath)+"z";
		}
		else
		{
			// append the default file name (<obj_name>.<obj_suffix>z)
			targetName = getObjectNameFromPath(catPath)+"z";
		}
		
		try
		{
			// targetName now has the archive suffix: only the text after the last dot is replaced,
			// so with a getFileSuffix result of "xdo", "backup.txt" becomes "backup.xdoz", "a.b.c"
			// becomes "a.b.xdoz", "backup" becomes "backup.xdoz", and a null or empty target
			// yields getObjectNameFromPath(catPath) followed by "z".
			String output = getTargetPath(basePath, targetName, true);

			log("[%s] Export %s to %s",
				getName(), 
				catPath, 
				output);
			
			// The whole object comes back as zip bytes held in memory, fetched with the inherited
			// credentials.
			byte[] zippedReport = mReportService.downloadReportObject(
					catPath,
					username,
					password
				);
			// A null download is turned into an exception so the catch below logs it and returns
			// false.
			if (zippedReport == null)
				throw new Exception();
			
			// append catalogPath info to the metadata
			if(catalogPath != null)
			{
				// The check is on the catalogPath field, but the path written into the metadata is
				// the trimmed catPath parameter.
				ByteArrayInputStream bin = null;
				try
				{   // Use try-finally to make sure ByteArrayInputStream is closed correctly
					bin = new ByteArrayInputStream(zippedReport);
					zippedReport = addCatalogPathToMetadata(
									bin,
									catPath
								);
				}
				finally
				{
					safeClose(bin);
				}
			}

			
			// FileOutputStream truncates an existing file at output, so the archive replaces any
			// earlier content.
			FileOutputStream fout = null;
			try
			{
				fout = new FileOutputStream(
							new File(output)
						);
				
				fout.write(zippedReport);
			}
			finally
			{
				safeClose(fout);
			}
		}
		catch (Exception e)
		{
			// Any failure, from the service, the zip rewrite or the file write, ends the export
			// with false after being logged.
			logError(e);				
			return false;
		}

     	return true;
	}



    /**
     * This method is used to export a BI catalog object to local file system
     * 
     */
    public boolean exportObjectFiles()
    {
        // Extract-mode export driven by the fields; target names the output folder rather than a
        // file.
        return exportObjectFiles(catalogPath, target, basedir);
    }

    /**
     * This method is used to export a BI catalog object to local file system
     * 
     */
    public boolean exportObjectFiles(
            String catPath,
            String output,
        String basePath
        )
    {
        // With no output name the folder is named after the object, without its suffix.
        if (output == null
            || output.length() < 1)
        {
            output = getObjectNameFromPathWithoutSuffix(catPath);
        }
        
        try
        {
            // outputFile is the folder the archive will be unpacked into.
            File outputFile = new File(getTargetPath(basePath, output, true));

            // With overwrite on, the existing folder is removed first so files from an earlier
            // export do not remain beside the new ones.
            if (overwrite && outputFile.exists())
            {
                deleteDirectory(outputFile);
            }
            
            log("[%s] Export %s to %s",
                getName(), 
                catPath, 
                outputFile.getAbsolutePath());
            // Same download as archive mode; no metadata rewrite happens here, the catalog path is
            // handed to the unzip command instead.
            byte[] zippedReport = mReportService.downloadReportObject(
                catPath,
                username,
                password
            );

            if (zippedReport == null)
                throw new Exception("Failed to download the catalog object in zip format.");
            
            // The unzip command is configured from this command's mode, overwrite and debug
            // settings; a false from its execute ends this export with false.
            UnzipCatalogObject unzip = new UnzipCatalogObject();
            unzip.setZipBytes(zippedReport);
            unzip.setTarget(outputFile.getAbsolutePath());
            unzip.setMode(this.mode);
            unzip.setOverwrite(isOverwrite());
            unzip.setDebug(isDebug());
            unzip.setCatalogPath(catPath);
            
            if (!unzip.execute())
                return false;
            
            // Runs after unzipping so the .xlf files to remove exist on disk.
            removeXLIFFfromEText(outputFile.getAbsolutePath());
            
            // if it is fusion mode, we need export the security.xml file
            if("fusionapps".equals(mode))
            {
                // An existing security.xml is deleted so the file written below comes only from
                // the service.
                File securityXML = new File(outputFile.getAbsolutePath() + fileSeparator + "security.xml");
                if(securityXML.exists())
                {
                    log("[%s] security.xml is found. Delete it and create a new one.", getName());
                    securityXML.delete();
                }
                
                // A separate command object needs its own URL, credentials and connect call before
                // it can reach the service.
                ExportObjectSecurity exportSecurity = new ExportObjectSecurity();
                
                exportSecurity.setBIPURL(bipurl);
                exportSecurity.setUsername(username);
                exportSecurity.setPassword(password);
                exportSecurity.setOverwrite(isOverwrite());
                exportSecurity.setDebug(isDebug());
                exportSecurity.connect();
                
                // A null target makes ExportObjectSecurity use the default name "security.xml",
                // resolved against the output folder, and the recursive flag is true.
                exportSecurity.exportObjectSecurity(
                                        catPath, 
                                        null,
                                        outputFile.getAbsolutePath(),
                                        true);
                // The locale rewrite is applied only in the "fusionapps" mode.
                updateXDOTemplateLocale(outputFile.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
            logError(e);                
            return false;
        }

        return true;
    }    


    /**
     * Looks only at files directly in the folder; if several .xdo files exist the last one listed
     * is used, and .rtf files are keyed by file name so a template url must match a name exactly.
     */
    private void removeXLIFFfromEText(String folderPath) throws Exception 
    {
        File folder = new File(folderPath);
        
        // A missing folder or a plain file means there is nothing to clean.
        if(!folder.exists() || !folder.isDirectory())
            return;
        
        File[] files = folder.listFiles();

        Hashtable rtfTable = new Hashtable();
        File xdoFile = null;
        for(int i=0; i< files.length; i++)
        {
            if(files[i].getName().endsWith(".xdo"))
                xdoFile = files[i];
            else if(files[i].getName().endsWith(".rtf"))
            {
                rtfTable.put(files[i].getName(), files[i]);
            }
        }
        
        // Without both an .xdo file and at least one .rtf file no template can match.
        if(xdoFile==null || rtfTable.size() < 1 )
            return;

        // get its templates
        InputStream input = null;
        try {
            input= new FileInputStream(xdoFile);

            DOMParser parser =  XMLUtil.getDOMParser();
            parser.parse(input);
            XMLDocument xdo = parser.getDocument();
            XMLElement root = (XMLElement)xdo.getDocumentElement();

            // Only an .xdo whose root has exactly one "templates" child is processed; anything
            // else leaves the folder untouched.
            NodeList tempsNodeList = root.getChildrenByTagName("templates");
            if(tempsNodeList.getLength()==1)
            {
                XMLElement tempsElement = (XMLElement) tempsNodeList.item(0);
                NodeList tempNodeList = tempsElement.getChildrenByTagName("template");
                for(int i=0; i< tempNodeList.getLength(); i++)
                {
                    XMLElement tempElement = (XMLElement) tempNodeList.item(i);
                    String url = tempElement.getAttribute("url");
                    String type = tempElement.getAttribute("type");
                    // Only "etext" templates lose their XLIFF file; other template types keep
                    // theirs.
                    if ("etext".equals(type))
                    {
                        // check etext
                        File eText = (File)rtfTable.get(url);
                        // A missing template file is logged and the loop moves on to the next
                        // template.
                        if (eText == null)
                            logError(url + " does not exist.");
                        else
                        {
                            String eTextPath = eText.getAbsolutePath();
                            // The sibling XLIFF shares the template's base name, e.g.
                            // "Payments.rtf" maps to "Payments.xlf".
                            File eTextXliff = new File(eTextPath.substring(0, eTextPath.lastIndexOf('.')) + ".xlf");
                            if(eTextXliff.exists())
                                eTextXliff.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse or file errors are logged and not rethrown, so the export still reports
            // success.
            logError (e);
        }
        finally {
            safeClose(input);
        }
    }

    /**
     * This method checks .xdo file's template locale and baseLocale
     * and change from en_US to en
     */
    private void updateXDOTemplateLocale(String folderPath) throws Exception 
    {
        // Example: locale "en_US" and baseLocale "en_US" both become "en"; an empty or blank
        // locale also becomes "en", while "fr_FR" is left unchanged.
        File folder = new File(folderPath);
        
        if(!folder.exists() || !folder.isDirectory())
            return;
        
        File[] files = folder.listFiles();
    
        File xdoFile = null;
        for(int i=0; i< files.length; i++)
        {
            if(files[i].getName().endsWith(".xdo"))
                xdoFile = files[i];
        }
        
        if(xdoFile==null)
            return;

        // get its templates
        boolean isUpdated = false;
        // Reading is done in its own try so the input stream is closed before the same file is
        // opened for writing.
        try {
            InputStream input = null;
            XMLDocument xdo = null;

            try {
                input= new FileInputStream(xdoFile);

                DOMParser parser =  XMLUtil.getDOMParser();
                parser.parse(input);
                xdo = parser.getDocument();
                XMLElement root = (XMLElement)xdo.getDocumentElement();

                NodeList tempsNodeList = root.getChildrenByTagName("templates");
                if(tempsNodeList.getLength()==1)
                {
                    XMLElement tempsElement = (XMLElement) tempsNodeList.item(0);
                    NodeList tempNodeList = tempsElement.getChildrenByTagName("template");
                    for(int i=0; i< tempNodeList.getLength(); i++)
                    {
                        XMLElement tempElement = (XMLElement) tempNodeList.item(i);
                        String url = tempElement.getAttribute("url");
                        String locale = tempElement.getAttribute("locale");
                        String baseLocale = tempElement.getAttribute("baseLocale");
                        // DOM getAttribute returns an empty string for a missing attribute, so the
                        // blank check covers templates without a locale.
                        if (locale == null || "en_US".equals(locale) || locale.trim().length() <=0)
                        {
                            tempElement.setAttribute("locale", "en");
                            log("[%s] template locale is updated for template(%s) from %s to %s.", 
                                    getName(),
                                    url, 
                                    locale, 
                                    "en");
                            isUpdated = true;
                        }
                        // baseLocale changes only when it is exactly "en_US"; blank values are
                        // kept.
                        if ("en_US".equals(baseLocale))
                        {
                            tempElement.setAttribute("baseLocale", "en");
                            log("[%s] template base locale is updated for template(%s) from %s to %s.", 
                                    getName(),
                                    url, 
                                    baseLocale, 
                                    "en");
                            isUpdated = true;
                        }
                    }
                }
            }
            finally {
                safeClose(input);
            }
            

            // update xdo file
            if(isUpdated)
            {
                // The file is rewritten only when some attribute changed, and print serializes the
                // whole parsed document, replacing the earlier content.
                FileOutputStream output = null;
                try {
                    output = new FileOutputStream(xdoFile);
                    if(xdo!=null)
                        xdo.print(output);
                }
                finally {
                    safeClose(output);
                }
            }
        } catch (Exception e) {
            logError (e);
        }
    }

    /**
     * Builds a new zip in memory with the same entry names; entries whose names end in "meta" go
     * through getMetadataXML with a "path" property, and every other entry is copied byte for
     * byte.
     */
    public byte[] addCatalogPathToMetadata(
            InputStream in, 
            String catPath
        ) throws Exception
    {
        ByteArrayOutputStream bout = null;
        ZipOutputStream zout = null;
        ZipInputStream zin = null;
        try
        {
            bout = new ByteArrayOutputStream();
            zout = new ZipOutputStream(bout);
            zin = new ZipInputStream(in); 
            ZipEntry entryIn;
            // getNextEntry positions zin at one entry, and ZipInputStream reports end of stream at
            // that entry's end, so each copy from zin reads a single entry.
            while ( (entryIn = zin.getNextEntry()) != null )
            {
                String fileName = entryIn.getName();
                // A fresh entry carries only the name, so the output is compressed again with
                // ZipOutputStream defaults.
                ZipEntry entryOut = new ZipEntry(fileName);
                zout.putNextEntry(entryOut);
                if ( fileName.endsWith(
                        "meta") )
                {
                    ByteArrayOutputStream metaOut = null;
                    ByteArrayInputStream metaIn = null;
                    try
                    {
                        metaOut = new ByteArrayOutputStream();
                        
                        copy(
                            zin, 
                            metaOut
                            );
                        
                        metaIn = new ByteArrayInputStream(metaOut.toByteArray());
                        
                        Properties props = new Properties();
                        // The path is URL-encoded, e.g. "/Shared Folders/Sales" becomes
                        // "%2FShared+Folders%2FSales".
                        props.setProperty(
                                "path", 
                                URLEncoder.encode(catPath, "UTF-8")
                            );
                        
                        String metaData = getMetadataXML(
                                                metaIn, 
                                                props
                                            );
                        // When getMetadataXML returns null the entry still exists in the output
                        // but holds no data.
                        if ( metaData != null )
                        {
                            ByteArrayInputStream metaBin = null;
                            try
                            {
                                metaBin = new ByteArrayInputStream(metaData.getBytes("UTF-8"));
                                copy(
                                        metaBin,
                                        zout
                                    );
                            }
                            finally
                            {
                                safeClose(metaBin);
                            }
                        }
                    }
                    finally
                    {
                        // Closing these in-memory buffers has no effect on zin or zout.
                        safeClose(metaIn);
                        safeClose(metaOut);
                    }
                }
                else
                {
                    copy(
                        zin, 
                        zout
                    );
                }
            }
        }
        finally
        {
            // Closing zout finishes the archive and writes its central directory, which must
            // happen before the bytes are read below.
            safeClose(zin);
            safeClose(zout);
            safeClose(bout);
        }
        
        // Reading bout after it is closed is allowed for ByteArrayOutputStream and returns the
        // finished archive.
        return bout.toByteArray();
    }
}
