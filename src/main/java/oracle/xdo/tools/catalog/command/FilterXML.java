/*
 * Removes the named elements from an XML file with XMLFilterElement. The comma-separated xpath
 * option is split into element names, and each name is registered as a filter before process
 * writes the output file. Without a target the file is filtered in place, through a ".bak" copy of
 * the source.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.xdo.XDOException;
import oracle.xdo.common.xml.util.XMLFilterElement;

/**
 * Commmand to remove unwanted elements from XML data, metadata, etc.
 * 
 */
public class FilterXML extends CoreCommand {
    protected String source;
    protected String target;
    /**
     * Kept as the raw comma-separated text and only split when a filter runs.
     */
    protected String xpath;
    
    public FilterXML() {
        super();
        setName("filterXml");
        setLogger();
    }
    
    public FilterXML(CommandOptions options) {
        initOptions(options);
    }    

    /**
     * A null options object returns before the parent initialization; options that are absent
     * leave the fields unchanged.
     */
    public void initOptions(CommandOptions options) {
        if (options == null) {
            return;
        }
        super.initOptions(options);

        String optionValue = null;
        if ((optionValue = options.getOption("source")) != null) {
            setSource(optionValue);
        }
        if ((optionValue = options.getOption("target")) != null) {
            setTarget(optionValue);
        }
        if ((optionValue = options.getOption("xpath")) != null) {
            setXpath(optionValue);
        }
    }    
    
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Specify elements separated by comma.
     * @param xpath
     */
    public void setXpath(String xpath) {
        this.xpath = xpath;
    }    
    
    public String getXpath() {
        return xpath;
    }    
    

    /**
     * In-place mode: data.xml is renamed to data.xml.bak, and the filtered result is written back
     * to data.xml. The backup is deleted only on success, so a failed run leaves the .bak file.
     * Both fields are overwritten to point at those paths.
     */
    public boolean execute() {
        if (target == null) {
            File sourceFile = new File(source);
            target = sourceFile.getAbsolutePath();
            File tempFile = new File(sourceFile.getAbsoluteFile() + ".bak");
            sourceFile.renameTo(tempFile);
            source = tempFile.getAbsolutePath();
            boolean status = filterElements(source, target, parseFilterOption(xpath));
            if (status) {
                tempFile.delete();
            }
            return status;
        }
        return filterElements(source, target, parseFilterOption(xpath));
    }
    
    /**
     * Same as the array form, with the element names given as one comma-separated string.
     */
    public boolean filterElements(String source, String target, String elementXPaths) {
        String[] elementNames = parseFilterOption(elementXPaths);
        return filterElements(source, target, elementNames);
    }
    
    /**
     * 
     * @param source  XML document
     * @param target output
     * @param elementNames element names
     */
    public boolean filterElements(String source, String target, String[] elementNames) {
        // Only XDOException is caught and turned into false; any other exception reaches the
        // caller.
        File inF = new File(source);
        File outF = new File(target);
        try {
            XMLFilterElement filter = new XMLFilterElement ();
            // A null array adds no filter elements, so process runs with an empty filter list.
            for (int i=0; elementNames != null && i < elementNames.length; i++) {
                filter.addFilterElement(elementNames[i]);
            }
            filter.setData(inF);
            filter.setOutput(outF);
            filter.process();
            log("[%s] %s was generated.", getName(), outF.getName());
            return true;
        } catch (XDOException e) {
            logError(e);
            return false;
        }     
    }
    
    /**
     * Empty tokens are dropped and tokens are not trimmed: "a, b,,c" gives "a", " b", "c". No
     * xpath or no tokens at all gives null, and then no element is filtered.
     */
    private String[] parseFilterOption(String xpath) {
        if (xpath == null) {
            return null;
        }
        StringTokenizer tokens = new StringTokenizer(xpath, ",");
        Vector<String> v = new Vector<String>();
        while (tokens.hasMoreTokens()) {
            v.add(tokens.nextToken());
        }
        if (v.size() > 0) {
            return v.toArray(new String[v.size()]);
        }
        return null;
    }
    
}
