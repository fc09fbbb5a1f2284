/*
 * Shared base for catalog commands. It reads the common options (mode, overwrite, debug) and
 * offers helpers for resolving file paths, classifying catalog objects by suffix or meta file,
 * building metadata XML, copying streams, finding locale suffixes, closing resources quietly and
 * logging. Object detection and catalog path lookup both parse meta files through
 * loadPropertiesFromMeta, and getMetadataXML reuses the same parser before writing the entries
 * back out as XML. Subclasses implement execute, and the ones shown here call super.initOptions
 * before reading their own options.
 */
package oracle.xdo.tools.catalog.command;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.xdo.common.log.Logger;
import oracle.xdo.common.xml.XMLUtil;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public abstract class CoreCommand extends AbstractCommand {

    protected String mode;
    
    protected int loglevel = 0;

    /**
     * When false, getTargetPath throws instead of returning a path for writing if that file
     * already exists.
     */
    protected boolean overwrite = false;
    
    /**
     * @return the loglevel
     */
    public int getLoglevel() {
        return loglevel;
    }

    /**
     * @param loglevel the loglevel to set
     */
    public void setLoglevel(int loglevel) {
        // The logger's level is set before the field, so the logger must already exist when this
        // is called.
        this.logger.setLogLevel(loglevel);
        this.loglevel = loglevel;
    }

    /**
     * @return the mode
     */
    public String getMode() {
        return mode;
    }

    /**
     * @param mode the mode to set
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * @return the overwrite
     */
    public boolean isOverwrite() {
        return overwrite;
    }

    /**
     * @param overwrite the overwrite to set
     */
    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }
    
    public abstract boolean execute();
    
    public void initOptions(CommandOptions options){
        if(options == null)
            return;
        String optionValue = null;
        if((optionValue = options.getOption("mode")) != null)
            this.setMode(optionValue);
        if((optionValue = options.getOption("overwrite")) != null)
            this.setOverwrite(getBooleanValue(optionValue));
        // Only FINE, FINEST or true, in any case, turns debug on. Any other value turns it off,
        // and an absent option leaves the current setting.
        if((optionValue = options.getOption("debug")) != null) {
            if(optionValue.equalsIgnoreCase("FINE") ||
                optionValue.equalsIgnoreCase("FINEST") ||
                optionValue.equalsIgnoreCase("true")) {
                this.setDebug(true);
            } else {
                this.setDebug(false);
            }
        }
    }
    
    /**
     * Joins the two parts with exactly one slash: ("a", "b") and ("a/", "/b") both give "a/b".
     */
    protected String addURLPath(String path, String subpath) {
        if (!subpath.startsWith("/"))
            subpath = "/"+ subpath;
        if (!path.endsWith("/"))
            return path + subpath;

        return path + subpath.substring(1);
    }
    
    /**
     * Returns the text after the last dot, so "r.en.rtf" gives "rtf". It returns null when there
     * is no dot and an empty string when the name ends in a dot.
     */
    protected String getFileSuffix(String name){
        int index = name.lastIndexOf('.');
        if(index == -1)
            return null;
        return name.substring(index + 1);
    }
    
    /**
     * Resolves path against baseDir and returns the absolute result. With write set, a missing
     * base directory is created, and an existing target makes the method throw unless overwrite is
     * on.
     */
    protected String getTargetPath(String baseDir, String path, boolean write) throws Exception{
        File targetFile = null;
        
        if(baseDir != null){
            File base = new File(baseDir);
            if(write && !base.exists())
                base.mkdirs();
            // A null path yields the base itself. A path that already starts with the separator is
            // appended directly, so no doubled separator appears.
            if(path == null)
                targetFile = new File(base.getAbsolutePath());
            else if(path.startsWith(fileSeparator))
                targetFile = new File(base.getAbsolutePath() + path);
            else
                targetFile = new File(base.getAbsolutePath() + fileSeparator + path);
        } else {
            targetFile = new File(path);
        }
        if(write && !this.overwrite && targetFile.exists()){
            throw new Exception("File exists:"+ targetFile.getAbsolutePath());
        }
        return targetFile.getAbsolutePath();
    }

    /**
     * Uses the same resolution as getTargetPath but creates no directories and checks nothing on
     * disk. With both arguments null it returns null.
     */
    protected String getSourcePath(String baseDir, String path) {
        File sourcePath = null;
        
        if(baseDir != null){
            File base = new File(baseDir);
            if(path == null)
                sourcePath = new File(base.getAbsolutePath());
            else if(path.startsWith(fileSeparator))
                sourcePath = new File(base.getAbsolutePath() + path);
            else
                sourcePath = new File(base.getAbsolutePath() + fileSeparator + path);
        } else {
            if(path == null)
                return null;
            sourcePath = new File(path);
        }        
        return sourcePath.getAbsolutePath();
    }

    protected String getObjectNameFromPath(String path) {
        File file = new File(path);
        return file.getName();
    }
    
    /**
     * Strips only the last suffix, so "a.b.xdo" gives "a.b".
     */
    protected String getObjectNameFromPathWithoutSuffix(String path) {
        String name = this.getObjectNameFromPath(path);
        int index = name.lastIndexOf('.');
        
        if(index != -1)
            return name.substring(0, index);
        return name;
    }
    
    /**
     * Deletes depth-first because File.delete removes a directory only once it is empty. Relative
     * paths are ignored entirely, and failed deletions are not reported.
     */
    protected void deleteDirectory(File dir) throws Exception {
        if(!dir.isAbsolute())
            return;
        File[] files = dir.listFiles();
        for(int i = 0; i < files.length; i++){
            if(files[i].isDirectory())
                deleteDirectory(files[i]);
            else
                files[i].delete();
        }
        dir.delete();
    }
    
    /**
     * For a directory, each file is classified through fileTypeMap and the last recognised file
     * decides the type. A meta file contributes the objectMap type for the suffix of its "path"
     * entry. For a plain file the type comes from objectMap by its own suffix, and a path that
     * does not exist gives null.
     */
    protected String getObjectType(String path){
        String objectType = null;
        File file = new File(path);
        if(file.isDirectory()){
            String[] files = file.list();
            for(int i = 0; i < files.length; i++){
                String ftype = this.fileTypeMap.get(getFileSuffix(files[i]));
                if("xdo".equals(ftype))
                    objectType = "xdo";
                else if("xdm".equals(ftype))
                    objectType = "xdm";
                else if("xma".equals(ftype))
                    objectType = "xma";
                else if("meta".equals(ftype)){
                    // Errors while reading or parsing a meta file are swallowed, leaving
                    // objectType as earlier files set it.
                    FileInputStream fin = null;
                    try{
                        fin = new FileInputStream(path +"/"+ files[i]);
                        Map<String, String> map = loadPropertiesFromMeta(fin);
                        String catalogPath = map.get("path");
                        if(catalogPath != null)
                            objectType = this.objectMap.get(this.getFileSuffix(catalogPath));
                    }catch(Exception e){                        
                    }finally {
                        this.safeClose(fin);   
                    }
                }
            }
            
        }
        else if(file.exists()){
            objectType = this.objectMap.get(this.getFileSuffix(file.getName()));
        }
        
        return objectType;
    }

    /**
     * Parses meta XML with MetaXmlFileHandler and returns the handler's map. A null stream, or one
     * reporting no available bytes, returns an empty immutable map. A SAX error is logged at level
     * 4 and rethrown as an IOException.
     */
    protected static Map<String, String> loadPropertiesFromMeta(InputStream content) throws IOException {
        if (content != null && content.available() > 0) {
            MetaXmlFileHandler handler = new MetaXmlFileHandler();
            XMLReader parser = XMLUtil.getSAXParser();
            parser.setContentHandler(handler);
            
            try {
                parser.parse(new InputSource(content));
            } catch (SAXException e) {
                Logger.log(e, 4);
                throw new IOException(e.getClass() + ": " + e.getMessage());
            }
            
            return handler.getMeta();
        } 
        else {
            return Collections.emptyMap();
        }    
    }
    
    /**
     * Reads the "path" entry of a meta file and URL-decodes it as UTF-8. A directory is scanned
     * for files whose type is meta, while an existing plain file is read as a zip archive whose
     * meta entries are matched by suffix. In both cases the last meta found wins. Any exception,
     * including decoding the null from a meta without a "path" entry, makes the method return
     * null.
     */
    protected String getCatalogPath(String sourcePath){
        String catPath = null;
        File file = new File(sourcePath);
        try{
            if(file.isDirectory()){
                String[] files = file.list();
                for(int i = 0; i < files.length; i++){
                    String ftype = this.fileTypeMap.get(getFileSuffix(files[i]));
                    if("meta".equals(ftype)){
                        FileInputStream fin = null;
                        try{
                            fin = new FileInputStream(sourcePath + this.fileSeparator + files[i]);
                            Map<String, String> map = loadPropertiesFromMeta(fin);
                            catPath = URLDecoder.decode(map.get("path"), "UTF-8");
                        }finally {
                            this.safeClose(fin);
                        }
                    }
                }
            }
            else if(file.exists()){
                ZipInputStream zin = null;
                FileInputStream fin = null;
                BufferedInputStream bfin = null;
                try{
                    fin = new FileInputStream(file);
                    bfin = new BufferedInputStream(fin);
                    zin = new ZipInputStream(bfin);
                    ZipEntry entry;
                    while((entry = zin.getNextEntry()) != null){
                        String oFileName = entry.getName();
                        if("meta".equals(getFileSuffix(oFileName))){
                            ByteArrayOutputStream bout = null;
                            ByteArrayInputStream bin = null;
                            try{
                                bout = new ByteArrayOutputStream();
                                // copy reads until the ZipInputStream signals the end of the
                                // current entry, so only this meta entry's bytes are buffered
                                // before parsing.
                                copy(zin, bout);
                                bin = new ByteArrayInputStream(bout.toByteArray());
                                Map<String, String> map = loadPropertiesFromMeta(bin);
                                catPath = URLDecoder.decode(map.get("path"), "UTF-8");
                            }finally {
                                this.safeClose(bin);
                                this.safeClose(bout);
                            }
                        }
                            
                    }
                }finally {
                    this.safeClose(zin);
                    this.safeClose(bfin);
                    this.safeClose(fin);
                }
            }
        }catch(Exception e){
            return null;
        }
        return catPath;
    }
    
    /**
     * Entries from props replace meta entries with the same key.
     */
    public static String getMetadataXML(InputStream input, Properties props) throws IOException {
        // The parsed map is copied into a LinkedHashMap so that the immutable empty map returned
        // for blank input can still take the props. A put on an existing key keeps that key's
        // position, and new keys from props go last.
        Map<String, String> map = new LinkedHashMap<String, String>(loadPropertiesFromMeta(input));
        
        if(props != null) {
          // propertyNames also yields keys that come only from the Properties defaults, and
          // getProperty resolves those the same way.
          Enumeration propNames = props.propertyNames();
          while(propNames.hasMoreElements()) {
            String propName = (String)propNames.nextElement();
            String propValue = props.getProperty(propName);
            map.put(propName, propValue);
          }            
        }
        
        return generateMetadataXML(map);
    }
    
    /**
     * Each entry with a non-null value is written as a key/value pair wrapped in CDATA, and
     * entries with null values are left out. The builder's initial capacity allows about 100
     * characters per entry plus the fixed header and footer.
     */
    private static String generateMetadataXML(Map<String, String> properties){
        StringBuilder builder = new StringBuilder(properties.size() * 100 + 100);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>\n");
        builder.append("<").append("metadata").append(">\n");
        builder.append("  <").append("entries").append(">\n");
        
        Set<Map.Entry<String, String>> set = properties.entrySet();
        Iterator<Map.Entry<String, String>> iter = set.iterator();
        
        while(iter.hasNext()) {
          Map.Entry<String, String> entry = iter.next();
          
          if(entry.getValue() != null) {
            builder.append("    <").append("entry").append(">\n");
            builder.append("      <").append("key").append(">");
            builder.append("<![CDATA[").append(entry.getKey()).append("]]>");
            builder.append("</").append("key").append(">\n");
            builder.append("      <").append("value").append(">");
            builder.append("<![CDATA[").append(entry.getValue()).append("]]>");
            builder.append("</").append("value").append(">\n");
            
            builder.append("    </").append("entry").append(">\n");
          }
        }
        
        builder.append("  </").append("entries").append(">\n");
        builder.append("</").append("metadata").append(">");
        return builder.toString();
    }


     /**
      * Copies through a BUFFER-sized array and flushes the wrapper so every byte reaches out.
      * Neither stream is closed, which leaves that to the caller.
      */
     protected void copy(InputStream in, OutputStream out) throws IOException {
        BufferedOutputStream dest = new BufferedOutputStream(out, BUFFER);
        byte[] buffer = new byte[BUFFER];
        int count;
        while ((count = in.read(buffer, 0, BUFFER)) != -1) {
            dest.write(buffer, 0, count);
        }
        dest.flush();
    }

    
    /**
     * Compares the raw suffix, ignoring case for every allowed suffix except "sec", which must be
     * lower case. A name without a dot gives a null suffix and returns false.
     */
    protected boolean isTranslatable(String fileName){
        String suffix = this.getFileSuffix(fileName);
        if(!"rtf".equalsIgnoreCase(suffix) && !"xpt".equalsIgnoreCase(suffix)
                && !"xdo".equalsIgnoreCase(suffix) && !"xdm".equalsIgnoreCase(suffix) 
                && !"meta".equalsIgnoreCase(suffix) 
                && !"sec".equals(suffix))
            return false;
        return true;
    }
    
    /**
     * Unlike isTranslatable, this checks the type that fileTypeMap gives for the suffix, not the
     * suffix itself.
     */
    protected boolean isTemplateFile(String fileName){
        String ftype = this.fileTypeMap.get(getFileSuffix(fileName));
        if(!"rtf".equalsIgnoreCase(ftype) && !"xpt".equalsIgnoreCase(ftype) && !"pdf".equalsIgnoreCase(ftype) 
                && !"xls".equalsIgnoreCase(ftype) && !"xsl".equalsIgnoreCase(ftype))
            return false;
        return true;
    }
    
    /**
     * True when the part before the last dot ends in an underscore followed by two characters, so
     * "report_en.rtf" and "report_en_US.rtf" both qualify. The name must contain a dot, or
     * substring receives -1 and throws.
     */
    protected boolean isLocalizedTemplate(String name){
        String baseName = name.substring(0, name.lastIndexOf('.'));
        int idx = baseName.lastIndexOf('_');
        if ( idx==-1 ) 
          return false;        
        if(baseName.length() - idx == 3)
          return true;        
        return false; 
    }
    
    /**
     * Return the start index of locale string in file name.
     * 
     * @param fileName name of the file
     * @return start index of locale string, to the first char of language code. 
     * -1 if no locale information is found.
     */
    protected int getLocaleIndex(String fileName) {
      if(fileName == null || fileName.length() == 0) {
          return -1;
      }
      
      // For "report_en_US.rtf" the dot is at 12 and the underscore before it at 9, a distance of 3
      // for a two-letter code. The underscore at 6 is also 3 further back, so 6 is returned, the
      // underscore before "en". "report_en.rtf" also gives 6, with no country part. "a_b.rtf" has
      // a distance of 2 and gives -1, as does any name without a dot or an underscore.
      int suffixIdx = fileName.lastIndexOf('.');
      int localeIdx = -1;
      
      if(suffixIdx != -1) {
        localeIdx = fileName.lastIndexOf('_', suffixIdx);
        
        int localeIdx2 = -1; 
        if(localeIdx != -1)
        {            
          if(suffixIdx - localeIdx != 3) {
            return -1;
          }
          
          localeIdx2 = fileName.lastIndexOf('_', localeIdx-1);
          if(localeIdx2 != -1 && localeIdx - localeIdx2 == 3) {
            localeIdx = localeIdx2;
          }
        }
      }
      
      return localeIdx;      
    }//getLocaleIndex(fileName)
        
    /**
     * Removes only one trailing separator, so "a/b/" becomes "a/b" when the separator is "/".
     */
    protected String normalizePath(String path) {
        if(path.endsWith(this.fileSeparator))
            return path.substring(0, path.length()-1);
        return path;
    }

    /**
     * Only "true", in any case, counts as true; null and every other value give false.
     */
    protected boolean getBooleanValue(String boolValue){
        return "true".equalsIgnoreCase(boolValue);
    }
    protected void log(String message){
        if(logger!=null)
            logger.log(message);
    }
    
    /**
     * Each safeClose overload closes a possibly null resource and logs an IOException instead of
     * propagating it. This lets them run in finally blocks without replacing an exception already
     * in flight.
     */
    protected void safeClose(InputStream stream) {
    	if(stream != null) {
    		try {
            	stream.close();
            }
            catch (IOException e) {
            	this.logError(e);
            }
    	}
    }
    
    protected void safeClose(Reader reader) {
    	if(reader != null) {
    		try {
    			reader.close();
            }
            catch (IOException e) {
            	this.logError(e);
            }
    	}
    }
    
    protected void safeClose(Writer writer) {
    	if(writer != null) {
    		try {
    			writer.close();
            }
            catch (IOException e) {
            	this.logError(e);
            }
    	}
    }
    
    protected void safeClose(OutputStream output) {
    	if(output != null) {
    		try {
    			output.close();
            }
            catch (IOException e) {
            	this.logError(e);
            }
    	}
    }
    
    protected void log(String format, Object... args){
        if(logger!=null)
            logger.log(format, args);
    }
    
    /**
     * In the current stack trace, index 0 is getStackTrace, 1 is logError and 2 is the method that
     * called logError, so the message names the failing command method.
     */
    protected void logError(String message){
        this.logger.logError(">> Command Error: %s->%s \r\n>> %s\r\n", this.getName(), 
                Thread.currentThread().getStackTrace()[2].getMethodName(), message);
    }
    
    /**
     * The exception's stack trace goes to the logger's output only in debug mode.
     */
    protected void logError(Exception e){
        this.logger.logError(">> Command Error: %s->%s \r\n>> %s\r\n", this.getName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(), e.getMessage());
        if(this.debug)
            e.printStackTrace(this.logger.getOutput());
    }
    
    /**
     * Logs the given message in place of the exception's own message.
     */
    protected void logError(Exception e, String message){
        this.logger.logError(">> Command Error: %s->%s \r\n>> %s\r\n", this.getName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(), message);
        if(this.debug)
            e.printStackTrace(this.logger.getOutput());
    }
}
