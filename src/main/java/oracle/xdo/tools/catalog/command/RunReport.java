/*
 * Runs one report on the server through the SOAP proxy and saves its bytes to a local file,
 * optionally filtering XML output and diffing it against a baseline. initOptions copies the
 * command options into fields and collects the report parameters; execute connects with the
 * inherited URL and credentials, then runReport builds a ReportRequest from those fields, writes
 * the response and records the file as this command's result. The output name is forced to end in
 * the chosen format, so later steps and baselines can match by that name. Any exception during the
 * run is logged and turns the result into false.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Vector;

import oracle.xdo.tools.catalog.proxy.axis.ArrayOfParamNameValue;
import oracle.xdo.tools.catalog.proxy.axis.ReportRequest;
import oracle.xdo.tools.catalog.proxy.axis.ReportResponse;

// command reference : RunReport
public class RunReport
  extends SOAPCommand
{
    protected String target;
    protected String catalogPath;
    /**
     * Defaults to xml, which serves as both the requested output format and the suffix forced onto
     * the output file name.
     */
    protected String format   = "xml";
    protected String template;
    protected String filterXML;
    protected String compareWith;
    /**
     * Holds one entry per parameter name found in the options, or null when there are none;
     * runReport copies these into the request.
     */
    protected ReportParameter[] parameters;

    public RunReport()
    {
      setName("runReport");
      setLogger();
    }

    /**
     * Unlike the no-argument constructor, this one sets no name or logger itself; it only applies
     * the options.
     */
    public RunReport(CommandOptions options)
    {
      initOptions(options);
    }

    public void initOptions(CommandOptions options)
    {
        // A null options object leaves every field at its default, including a null parameter
        // list.
        if (options == null)
            return;
        
        // The parent reads the connection options first, so execute can later connect with them.
        super.initOptions(options);
        String optionValue = null;
        if ((optionValue = options.getOption("target")) != null)
          setTarget(optionValue);

        if ((optionValue = options.getOption("catalogpath")) != null)
          setCatalogPath(optionValue);

        if ((optionValue = options.getOption("template")) != null)
          setTemplate(optionValue);

        if ((optionValue = options.getOption("format")) != null)
          setFormat(optionValue);

        if ((optionValue = options.getOption("filterxml")) != null)
          setFilterXML(optionValue);

        if ((optionValue = options.getOption("comparewith")) != null)
          setCompareWith(optionValue);
        
        // use parameter options to get report parameter
        parameters = getReportParameters(options);    
    }
    
    public String getTarget()
    {
        return target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getCatalogPath()
    {
        return catalogPath;
    }

    public void setCatalogPath(String catalogPath)
    {
        this.catalogPath = catalogPath;
    }

    public String getFormat()
    {
        return format;
    }

    public void setFormat(String format)
    {
        this.format = format;
    }

    public String getTemplate()
    {
        return template;
    }

    public void setTemplate(String template)
    {
        this.template = template;
    }

    public String getCompareWith()
    {
        return compareWith;
    }

    public void setCompareWith(String compareWith)
    {
        this.compareWith = compareWith;
    }

    /**
     * Connects with the stored URL and credentials on every call, replacing any earlier proxy,
     * before running the report.
     */
    public boolean execute()
    {
        connect(username, password, bipurl);
        return runReport();
    }

    public String getFilterXML()
    {
        return filterXML;
    }

    public void setFilterXML(String filterXML)
    {
        this.filterXML = filterXML;
    }

    public boolean runReport()
    {
        boolean status = true;
                
        // Build ReportRequest
        ReportRequest req = new ReportRequest();
        // Locale, UI locale and timezone are fixed here rather than taken from options, and the
        // cache is bypassed so each run fetches fresh output.
        req.setAttributeCalendar(null);
        req.setAttributeFormat(format);
        req.setAttributeLocale("en-US");
        req.setAttributeTemplate(template);
        req.setAttributeTimezone("America/Los_Angeles");
        req.setAttributeUILocale("en-US");
        req.setByPassCache(true);
        req.setDynamicDataSource(null);
        req.setFlattenXML(false);

        ArrayOfParamNameValue attr = new ArrayOfParamNameValue();
        // With no parameters the request still gets an empty name/value list rather than null.
        if (parameters != null)
            attr.getItem().addAll(Arrays.asList(parameters));
        req.setParameterNameValues(attr);
        req.setReportAbsolutePath(catalogPath);
        
        req.setReportData(null);
        req.setReportOutputPath(null);
        req.setReportRawData(null);
        // Report data, output path and raw data stay null because the bytes come back in the
        // response; -1 is passed as the download chunk size.
        req.setSizeOfDataChunkDownload(-1);

        try
        {
            StringBuffer reportOptions = new StringBuffer();
            if (format != null)
                reportOptions.append("[format=" + format + "]");
            if (template != null)
                reportOptions.append("[template=" + template + "]");
            log("[%s] execute %s %s", getName(), catalogPath, reportOptions.toString());
                
            ReportResponse response =
                mReportService.runReport(req, this.username, this.password);
            
            // write the bytes to a file 
            String targetName = target;

            // get last index of '.' position 
            int indexOfSuffix = targetName == null ? -1 : targetName.lastIndexOf('.');

            // Output name rules, traced with format xml: with no target, the report's object name
            // is used with spaces as underscores, so My Report becomes My_Report.xml; target
            // report gains a suffix and becomes report.xml; target sales.pdf has its suffix
            // replaced and becomes sales.xml; target sales.xml is kept as is.
            if (targetName == null || targetName.length() < 1)
                targetName =
                    getObjectNameFromPathWithoutSuffix(catalogPath).replace(' ', '_') + "."
                            + format;
            else
            {
                if (indexOfSuffix == -1)
                    targetName += "." + format;
                else if (!targetName.endsWith("." + format))
                    targetName =
                            targetName.substring(0, indexOfSuffix) + "." + format;
            }

            File file = new File(targetName);
                        
            // Filtering applies only when the final name ends in xml and a filter was given; the
            // raw response goes to a temporary file in the target's directory, or in the default
            // temp directory when the target has no parent, and FilterXML writes the filtered
            // result under the target name.
            if (targetName.endsWith("xml") && filterXML != null)
            {
              File tmpFile;
              tmpFile = File.createTempFile("xdo", ".xml", file.getParentFile());
              FileOutputStream out = null;
              try
              {
                out = new FileOutputStream(tmpFile);
                out.write(response.getReportBytes());
              }
              finally
              {
                // Closing in finally releases the stream even when the write fails, and it runs
                // before FilterXML reads the file.
                safeClose(out);
              }
                            
              FilterXML filterXMLTool = new FilterXML();

              filterXMLTool.filterElements(tmpFile.getAbsolutePath(), targetName, filterXML);
                            
              // The temporary file is removed only after filtering returns; an exception from
              // filtering skips this delete.
              tmpFile.delete();
            } 
            else
            {
              FileOutputStream out = null;
              try
              {
                out = new FileOutputStream(file);
                out.write(response.getReportBytes());
              }
              finally
              {
                safeClose(out);
              }
            }

            log("[%s] %s was generated.", getName(), file.getAbsolutePath());
            // Recording the file lets a caller such as TestUnit take this command's output as the
            // test result.
            setResultFile(file);

            // Compare with a give file
            if (compareWith != null)
            {
                File baseFile = new File(compareWith);
                // A directory baseline means the file of the same name inside it, so for
                // My_Report.xml the baseline is baselines/My_Report.xml.
                if (baseFile.isDirectory())
                  baseFile = new File(baseFile, file.getName());
                
                String sucFileName = file.getName();
                int index = sucFileName.lastIndexOf('.');
                // The diff output shares the result's base name with suc as its suffix, so
                // My_Report.xml gives My_Report.suc, written beside the result.
                if (index != -1)
                  sucFileName = sucFileName.substring(0, index + 1) + "suc";
                File sucFile = new File(file.getParent(), sucFileName);

                LocalRuntime runtime = new LocalRuntime();
                runtime.setDebug(isDebug());
                runtime.setOutput(sucFile.getAbsolutePath());
                runtime.setCmd("diff "+ file.getAbsolutePath()+" "+baseFile.getAbsolutePath());
                // The command's status becomes whatever LocalRuntime reports for the diff run;
                // differences are detected separately below by the size of the output.
                status = runtime.execute();
                // Non-empty diff output is renamed to the same name with a dif suffix, such as
                // My_Report.dif, so a remaining suc file means no differences.
                if (sucFile.exists() && sucFile.length() != 0)
                {
                  String diffFileName = sucFile.getAbsolutePath();
                  diffFileName = diffFileName.substring(0, diffFileName.lastIndexOf('.') + 1) + "dif";
                  sucFile.renameTo(new File(diffFileName));
                  log("[%s] diff found: %s", getName(), diffFileName);
                }
                else
                {
                  log("[%s] No diff", getName());
                }
            }

        } 
        catch (Exception ex)
        {
            logError(ex);
            status = false;
        }

        return status;
    }
    
    /**
     * Builds one ReportParameter per name, holding all the values given for that name; returns
     * null when the options give no names or an empty name list, so runReport then sends an empty
     * list.
     */
    private ReportParameter[] getReportParameters(CommandOptions options)
    {
        String[] paramNames = options.getParameterNames();
        if (paramNames == null)
          return null;

        Vector<ReportParameter> pv = new Vector<ReportParameter>();
        for (int i = 0; i< paramNames.length; i++)
        {
          pv.add(new ReportParameter(paramNames[i], options.getParameterValues(paramNames[i])));
        }
        
        if (pv.size() > 0)
          return (pv.toArray(new ReportParameter[pv.size()]));
        else
          return null;
    }
}
