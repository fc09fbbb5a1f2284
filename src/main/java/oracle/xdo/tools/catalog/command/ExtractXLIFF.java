/*
 * Produces XLIFF translation files from catalog sources. execute either walks a folder recursively
 * or maps one source to one target, and extractXLIFF picks a handler from the type that
 * fileTypeMap gives for the file suffix. RTF templates go through RTF2XSLParser, which writes the
 * XLIFF itself. Other sources are parsed into a DOM and handed to the matching XLIFFUtil; for xpt,
 * the DOM comes from the layout.xml entry of its zip. After a folder is walked, XLIFFs built from
 * RTFs that the folder's xdo marks as e-Text are deleted, and in "fusionapps" mode both paths turn
 * the translation keyword flag off.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.zip.ZipEntry;

import oracle.xdo.common.io.Cache;
import oracle.xdo.common.io.CacheOutputStream;
import oracle.xdo.common.io.ZipFile;
import oracle.xdo.common.xliff.METAXLIFFUtil;
import oracle.xdo.common.xliff.XDMXLIFFUtil;
import oracle.xdo.common.xliff.XDOXLIFFUtil;
import oracle.xdo.common.xliff.XLIFFUtil;
import oracle.xdo.common.xliff.XPTXLIFFUtil;
import oracle.xdo.common.xml.XMLUtil;
import oracle.xdo.template.rtf.RTF2XSLParser;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

/**
 * Generates XLIFFs for B&P objects
 * 
 */
public class ExtractXLIFF extends CoreCommand {
    /**
     * Normalized by setSource; may name a single file or a folder.
     */
    protected String source;
    /**
     * When this is null and the source is a folder, each XLIFF is written next to its own source
     * file.
     */
    protected String target;
    /**
     * Only used in single-file mode to resolve the target through getTargetPath; unlike source and
     * target it is stored without normalizing.
     */
    protected String basedir;
    private static final String TRANSLATION_SCOPE = "translation-scope";
    
    public ExtractXLIFF() {
        super();
        setName("xliff");
        setLogger();
    }
    
    public ExtractXLIFF(String source, String target) {
        super();
        setSource(source);
        setTarget(target);
    }
    
    public ExtractXLIFF(CommandOptions options) {
        initOptions(options);
    }    

    /**
     * A null options object returns before even the parent initialization; options that are absent
     * leave the current field values unchanged.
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
        if ((optionValue = options.getOption("basedir")) != null) {
            setBasedir(optionValue);
        }
    }    
    
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = normalizePath(source);
    }
    
    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = normalizePath(target);
    }

    public String getBasedir() {
        return basedir;
    }

    public void setBasedir(String basedir) {
        this.basedir = basedir;
    }    

    public boolean execute() {
        boolean status = true;
        try {
            File sfile = new File(source);
            // Folder mode needs both a folder source and no target; a folder with a target falls
            // through to the single-file branch.
            if (sfile.isDirectory() && target == null) {
                extractXLIFFFromFolder(sfile.getAbsolutePath()); 
            } else {
                //normalizing the target name
                String targetFile = target;
                // Example: target "out/report" becomes "out/report.xlf"; with no target, source
                // "sales.rtf" gives "sales.xlf". A source name with no dot makes substring throw,
                // which the catch below turns into a false result.
                if (targetFile != null && !targetFile.endsWith(".xlf")) {
                    targetFile += ".xlf";
                }else if (targetFile == null) {
                    targetFile = sfile.getName();
                    targetFile = targetFile.substring(0, targetFile.lastIndexOf('.')) + ".xlf";
                }
                // The file name is then resolved against basedir before anything is read or
                // written.
                targetFile = getTargetPath(basedir, targetFile, true);          
                log("[%s] Extract XLIFF from %s to %s", getName(), source, targetFile);
                extractXLIFF(source, targetFile);
            }                
            // Any exception from either branch is logged and reported as false rather than thrown.
            status = true;
        }catch (Exception e) {
            logError(e);
            status = false;
        }
        return status;
    }
    
    /**
     * Walks depth-first and writes each XLIFF beside its source with the suffix swapped, e.g.
     * /cat/a/report.xdo gives /cat/a/report.xlf. A missing folder is logged and skipped without
     * throwing.
     */
    public void extractXLIFFFromFolder(String folderPath) throws Exception {
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) {
            logError(folder.getAbsolutePath() + " does not exists or it is not a directory.");
            return;
        }
        File[] files = folder.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                extractXLIFFFromFolder(files[i].getAbsolutePath());
            }else if (isTranslatable(files[i].getAbsolutePath())) {
                log("[%s] Extract XLIFF from %s", getName(), files[i].getAbsolutePath());
                String targetFile = files[i].getAbsolutePath();
                targetFile = targetFile.substring(0, targetFile.lastIndexOf('.')) + ".xlf";
                extractXLIFF(files[i].getAbsolutePath(), targetFile);
            }
        }
        //if xdo and rtf(s) exist, some rtf might be e-Text templates, which are not translatable
        removeXLIFFfromEText(folderPath);
    }
    
    /**
     * Writes one XLIFF from one source file; the handler is chosen from the suffix mapped through
     * fileTypeMap.
     */
    public void extractXLIFF(String sourceFile, String targetFile) throws Exception {
        String fileType = fileTypeMap.get(getFileSuffix(sourceFile));
        File target = new File(targetFile);
        // Rejected before any work so the output stream below never targets a folder.
        if (target.isDirectory()) {
            throw new Exception("Extract XLIFF error: Target is a directory.");
        }
        // RTF output is written entirely by the parser path, so none of the DOM steps below apply.
        if ("rtf".equals(fileType)) {
            extractXLIFFFromRTF(sourceFile, targetFile); 
            return;
        }
        XMLDocument xliff = null;
        // The source is read and parsed before the handler check, so an unsupported type is still
        // parsed and then produces no file.
        XMLDocument inputXML = getXLIFFDOM(fileType, sourceFile);
        XLIFFUtil mXLIFFUtil = getXLIFFUtilInstance(fileType);
        // Types with no handler end here silently, with nothing written.
        if (mXLIFFUtil == null) {
            return;
        }
        File srcFile = new File(sourceFile);
        mXLIFFUtil.setOriginal(srcFile.getName());
        // The source language is fixed to "en" whatever the template holds.
        mXLIFFUtil.setSourceLanguage("en");
        if ("fusionapps".equals(mode)) {
            Properties coreProps = new Properties();
            //turn off the translation keyword flag for XDO
            coreProps.setProperty("xliff-trans-keyword", "false"); //$NON-NLS-1$ //$NON-NLS-2$
            mXLIFFUtil.setProperties(coreProps);
        }
        xliff = mXLIFFUtil.extractXLIFF(inputXML);
        // Meta XLIFFs get "_meta" before the suffix, e.g. "model.xlf" becomes "model_meta.xlf".
        if ("meta".equals(fileType)) {
            targetFile = getXLIFFFileNameForMeta(targetFile);
        }
        FileOutputStream resultfile = null;
        try {
            resultfile = new FileOutputStream (targetFile);
            xliff.print (resultfile);
        }finally {
            safeClose(resultfile);
        }
    } 
    
    /**
     * Uses the source and target fields as stored, without the ".xlf" naming or basedir resolution
     * that execute applies.
     */
    public void extractXLIFFFromRTF() throws Exception {
        extractXLIFFFromRTF(source, target);
    }  
    
    /**
     * The same Properties object carries "original" and the fusionapps flag into the parser and is
     * read again after generateXSL, so the translation scope is whatever that object holds once
     * generation ends.
     */
    public void extractXLIFFFromRTF(String sourceFile, String targetFile) throws Exception {
        RTF2XSLParser parser = new RTF2XSLParser();
        FileInputStream rtf = null;
        try {
            rtf = new FileInputStream(sourceFile);
            parser.setLocale("en");
            Properties coreProps = new Properties();
            if ("fusionapps".equals(mode)) {
                coreProps.setProperty("xliff-trans-keyword", "false"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            File sourceF = new File(sourceFile);
            coreProps.setProperty("original", sourceF.getName());
            parser.setProperties(coreProps);
            parser.setExtractXLIFF(true);
            parser.generateXSL(rtf);
            String translationScope = coreProps.getProperty(TRANSLATION_SCOPE);
            //a translation scope defined in the template puts the XLIFF into a "loc_<scope>" subfolder
            if (translationScope != null && translationScope.length() > 0) {
                File target = new File(targetFile);
                String parentPath = target.getParent();
                File newParentFile = new File(parentPath+fileSeparator+"loc_"+translationScope);
                newParentFile.mkdirs();
                targetFile = newParentFile.getAbsolutePath()+fileSeparator+target.getName();
                log("Translation scope(%s) is defined. New target file: %s", translationScope, targetFile);
            }

            // The nested try closes the output stream even when writing fails, while the outer
            // finally still closes the RTF input.
            FileOutputStream resultfile = null;
            try {
                resultfile = new FileOutputStream (targetFile);
                parser.writeBPXML(resultfile, true);
            }finally {
                safeClose(resultfile);
            }
        }finally {
            safeClose(rtf);
        }
    }     
    
    /**
     * Looks only at files directly in this folder. If there are several .xdo files, the last one
     * listed is used.
     */
    private void removeXLIFFfromEText(String folderPath) throws Exception {
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) {
            return;
        }
        File[] files = folder.listFiles();
        Hashtable<String, File> rtfTable = new Hashtable<String, File>();
        File xdoFile = null;
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().endsWith(".xdo")) {
                xdoFile = files[i];
                continue;
            }
            if (files[i].getName().endsWith(".rtf")) {
                rtfTable.put(files[i].getName(), files[i]);
            }
        }
        //only needed when both an xdo and rtf(s) exist
        if (xdoFile == null || rtfTable.size() < 1) {
            return;
        }
        //parsing the XDO
        InputStream input = null;
        try {
            input = new FileInputStream(xdoFile);
            DOMParser parser = XMLUtil.getDOMParser();
            parser.parse(input);    
            XMLDocument xdo = parser.getDocument();
            XMLElement root = (XMLElement)xdo.getDocumentElement();
            NodeList tempsNodeList = root.getChildrenByTagName("templates");
            // Template entries are read only when the root has exactly one templates element.
            if (tempsNodeList.getLength() == 1) {
                XMLElement tempsElement = (XMLElement)tempsNodeList.item(0);
                NodeList tempNodeList = tempsElement.getChildrenByTagName("template");
                for (int i = 0; i < tempNodeList.getLength(); i++) {
                    XMLElement tempElement = (XMLElement)tempNodeList.item(i);
                        String url = tempElement.getAttribute("url");
                        String type = tempElement.getAttribute("type");
                        //check original template type
                        if ("etext".equals(type)) {
                            // The url attribute must equal the RTF's plain file name to match; any
                            // other url finds nothing and is skipped.
                            File eText = rtfTable.get(url);
                            if (eText == null) {
                                continue;
                            }
                            String eTextPath = eText.getAbsolutePath();
                            //change file type from RTF to xlf
                            File eTextXliff = new File(eTextPath.substring(0, eTextPath.lastIndexOf('.')) + ".xlf");
                            if (eTextXliff.exists()) {
                                //e-Text is not translatable
                                eTextXliff.delete();
                            }
                        }
                    }
            }
        }catch (Exception e) {
            // Parse errors are logged but not rethrown, so a bad xdo does not fail the folder
            // extraction.
            logError(e);
        }finally {
            safeClose(input);
        }          
    }
    
    /**
     * For xpt, the whole file is buffered into a Cache so ZipFile can read it, and src is then
     * replaced by the layout.xml entry stream. getCache closes the file stream, and the finally
     * closes whichever stream src holds last.
     */
    private XMLDocument getXLIFFDOM(String fileType, String sourceFile) throws Exception {
        InputStream src = null;
        
        DOMParser parser = null;
        try {
            src = new FileInputStream(sourceFile);
            if ("xpt".equals(fileType)) {
                Cache xptZipCache = getCache(src);
                ZipFile xptZipFile = new ZipFile(xptZipCache);
                ZipEntry layoutZipEntry = xptZipFile.getEntry("layout.xml");
                src = xptZipFile.getInputStream(layoutZipEntry);
            }
            
            parser = XMLUtil.getDOMParser();
            parser.parse(src);            
        }finally {
            safeClose(src);
        }   
        return parser.getDocument();
    }
    
    /**
     * Returns null for rtf and for any type not listed here; callers treat null as nothing to
     * extract.
     */
    private XLIFFUtil getXLIFFUtilInstance(String fileType) {
        if ("xdo".equals(fileType)) {
            return new XDOXLIFFUtil();
        }
        if ("xdm".equals(fileType)) {
            return new XDMXLIFFUtil();
        }  
        if ("xpt".equals(fileType)) {
            return new XPTXLIFFUtil();
        }
        if ("meta".equals(fileType)) {
            return new METAXLIFFUtil();
        }
        return null;
    }
    
    /**
     * Copies the stream in BUFFER-sized chunks and closes it here, so callers must not reuse it.
     * An IOException is replaced by a plain Exception with a fixed message.
     */
    private Cache getCache(InputStream xptZipInputStream) throws Exception {
        Cache xptZipCache = new Cache();
        CacheOutputStream stream = null;
        int bytes = 0;
        byte[] buffer = new byte[BUFFER];
        try {
            stream = new CacheOutputStream(xptZipCache);
            while ((bytes = xptZipInputStream.read(buffer, 0, buffer.length)) != -1) {
                stream.write(buffer, 0, bytes);
            }
        } catch (IOException e) {
            throw new Exception("Cannot access to XPT input stream");
        }finally {
            safeClose(xptZipInputStream);
            safeClose(stream);
        }
        return xptZipCache;
    }
    
    /**
     * Examples: "a.xlf" becomes "a_meta.xlf", "a_meta.xlf" is returned unchanged, and a name with
     * no dot is returned as given.
     */
    private String getXLIFFFileNameForMeta(String fileName) {
        if (fileName == null)
            return null;
        int index = fileName.lastIndexOf('.');
        if (index == -1)
            return fileName;
        String suffix = fileName.substring(index);
        String baseName = fileName.substring(0, index);
        if (baseName.endsWith("_meta"))
            return fileName;

        baseName = baseName + "_meta";
        return baseName + suffix;
    }    
}
