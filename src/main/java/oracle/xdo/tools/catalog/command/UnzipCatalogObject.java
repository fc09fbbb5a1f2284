/*
 * Extracts a zipped catalog object into a target directory, reading the archive either from a
 * source file resolved against basedir or from an in-memory byte array. unzip() reads the archive
 * twice: getUploadName first scans meta entries for an upload name, then the main loop renames
 * entries in "fusionapps" mode, checks that each resolved path stays inside the target directory
 * and hands it to writeFile. writeFile rewrites meta entries with the catalog path when one is
 * set. In "fusionapps" or "xliff" mode an ExtractXLIFF command then runs over the extracted
 * directory. Any exception is logged and reported as false.
 */
package oracle.xdo.tools.catalog.command;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipCatalogObject extends CoreCommand {
  
  protected String source;
  protected String target;
  protected String basedir;
  protected String catalogPath;
  /**
   * Used as the archive only when the source path does not resolve to a non-empty string; see
   * getInputStream.
   */
  private byte[] zipBytes;

  
  public UnzipCatalogObject() {
    super();
    this.setName("unzipObject");
    this.setLogger();
  }
  
  public UnzipCatalogObject (CommandOptions options) {
    super();
    this.initOptions(options);
  }
  
  /**
   * Null options change nothing, and absent keys leave earlier values in place; source and target
   * pass through normalizePath, while basedir and catalogPath are stored as given.
   */
  @Override
  public void initOptions(CommandOptions options) {
    if(options == null)
      return;
    
    super.initOptions(options);
    
    String optionValue = null;
    
    if((optionValue = options.getOption("source")) != null) {  
     this.setSource(optionValue);
    }
    
    if((optionValue = options.getOption("target")) != null) {
      this.setTarget(optionValue);
    }
    
    if((optionValue = options.getOption("basedir")) != null) {
      this.setBasedir(optionValue);
    }
    
    if((optionValue = options.getOption("catalogpath")) != null) {
      this.setCatalogPath(optionValue);
    }
  }
  
  public String getSource() {
    return this.source;
  }
  
  public void setSource(String source) {
    this.source = normalizePath(source);
  }
  
  public String getTarget() {
    return this.target;
  }
  
  public void setTarget(String target) {
    this.target = normalizePath(target);
  }
  
  public String getBasedir() {
    return this.basedir;
  }
  
  public void setBasedir(String basedir) {
    this.basedir = basedir;
  }
  
  public String getCatalogPath() {
    return this.catalogPath;
  }
  
  public void setCatalogPath(String catalogPath) {
    this.catalogPath = catalogPath;
  }
  
  public void setZipBytes(byte[] zipBytes) {
    this.zipBytes = zipBytes;
  }
  
  public boolean execute() {
    return unzip();
  }
  
  public boolean unzip() {
    boolean status = true;
    ZipInputStream zin = null;
    BufferedInputStream bfin = null;
    try {
      if(source != null)
        this.log("[%s] Unzip %s to %s",getName(), source, target);
      // With overwrite set, an existing directory is deleted first so files from an earlier
      // extraction do not mix with the new ones.
      File destDir = new File(getTargetPath(basedir, target, true));
      if(overwrite && destDir.exists()) {
        this.deleteDirectory(destDir);
      }
      if(!destDir.exists())
        destDir.mkdirs();
      
      ZipEntry entry;
      String oFileName = null;
      bfin = new BufferedInputStream(getInputStream());
      zin = new ZipInputStream(bfin);

      // getUploadName opens its own stream through getInputStream and reads the whole archive
      // before this loop starts on a fresh stream.
      String uploadFileName = getUploadName();   
      
      while((entry = zin.getNextEntry()) != null) {    
        oFileName = entry.getName();
        
        if("fusionapps".equals(this.mode)){

          // Entries of unknown type and xlf translations are skipped here; translations are
          // produced afterwards by ExtractXLIFF.
          String fileType = fileTypeMap.get(getFileSuffix(oFileName));
          if(fileType==null || "xlf".equals(fileType))
              continue;
          
          if(isTemplateFile(oFileName)){
            int li = getLocaleIndex(oFileName);           
            if(li != -1){//xx_xx.xml             
               // The locale is the text between the index and the last dot, so a name ending in
               // "_en.xml" yields "en" and is cut back to the bare "_template.xml" form.
               String locale = oFileName.substring(li+1, oFileName.lastIndexOf('.'));
               if("en_US".equals(locale) || "en".equals(locale)){
                 //_template_en.xml -> _template.xml
                 oFileName = oFileName.substring(0, li) + oFileName.substring(oFileName.lastIndexOf('.'));
               }
            }
            // Only the default-locale template takes the upload name, when a meta entry holds one.
            // Localized templates keep their own names.
            if(oFileName.startsWith("_template.") && uploadFileName != null){              
              oFileName = uploadFileName;
            }
          }else if(changeFileName(oFileName)){
            
            int li = getLocaleIndex(oFileName);
            //append locale
            if(li==-1){              
              // Example: in a directory named "Sales", an entry "a.b" with no locale becomes
              // "Sales.b"; with a locale, everything from the locale index on is kept after the
              // directory name.
              oFileName = destDir.getName() + oFileName.substring(oFileName.lastIndexOf('.'));
            }else {//xx_xx.xml 
              oFileName = destDir.getName() + oFileName.substring(li);
            }
            
          }

        }
            
        String targetFilePath = destDir.getAbsolutePath() + fileSeparator + oFileName;
        // Canonical paths resolve ".." segments, so an entry such as "../x" is rejected; the
        // exception ends the whole extraction with false, and entries already written stay on
        // disk.
        if(!isInsideDirectory(destDir, new File(targetFilePath)))
          throw new IOException("Entry is outside of the target directory: " + entry.getName());
        writeFile(zin,entry,targetFilePath);
      }
      
      // The extracted directory is passed as the source, along with this command's mode and debug
      // flag.
      if("fusionapps".equals(this.mode) || "xliff".equals(this.mode)){
        ExtractXLIFF commandXliff = new ExtractXLIFF();
        commandXliff.setMode(this.mode);
        commandXliff.setDebug(this.isDebug());
        commandXliff.setSource(destDir.getAbsolutePath());
        commandXliff.execute();
      }
      
    } catch (Exception e){
        // Both streams are closed in finally whether or not extraction succeeded.
        this.logError(e);
        status = false;
    } finally {
        safeClose(zin);
        safeClose(bfin);
    }
    return status;
  }
  
  /**
   * The trailing separator stops a sibling such as "/out/dir2/x" from matching a base of
   * "/out/dir".
   */
  private static boolean isInsideDirectory(File dir, File file) throws IOException {
    String base = dir.getCanonicalPath();
    if(!base.endsWith(File.separator))
      base = base + File.separator;
    return file.getCanonicalPath().startsWith(base);
  }
  
  /**
   * A resolved source path takes priority over zipBytes; null is returned when neither holds
   * anything.
   */
  private InputStream getInputStream() throws IOException {
    String sp = getSourcePath(basedir, source);
    if(sp!=null && sp.length()>0){
      return new FileInputStream(sp);
    } else if(zipBytes!=null && zipBytes.length>0){
      return new ByteArrayInputStream(zipBytes);
    } else {
      return null;
    }        
  }
  
  /**
   * True only for these seven type names, compared case-insensitively; in fusionapps mode such
   * entries are renamed after the target directory.
   */
  private boolean changeFileName(String fileName){

    String ftype = fileTypeMap.get(getFileSuffix(fileName));
    if("xdo".equalsIgnoreCase(ftype) ||
      "xdm".equalsIgnoreCase(ftype) ||
      "meta".equalsIgnoreCase(ftype)  ||
      "cfg".equalsIgnoreCase(ftype)   ||
      "xss".equalsIgnoreCase(ftype)   ||
      "xsb".equalsIgnoreCase(ftype)   ||
      "xma".equalsIgnoreCase(ftype)
    )
      return true;
    else
      return false;
  }
  
  /**
   * The file type is looked up from the target path after renaming, not from the entry name. Meta
   * files are buffered in memory and rewritten through writeMetadata only when catalogPath is set;
   * every other entry is copied byte for byte.
   */
  private void writeFile(ZipInputStream zin, ZipEntry zipEntry, String oFileName) throws Exception {
    String fileType = fileTypeMap.get(getFileSuffix(oFileName));
    FileOutputStream fout = null;
    if(zipEntry != null && oFileName != null) {
      this.log("[%s] %s is extracted to %s.", getName(),zipEntry.getName(),oFileName);
      if("meta".equals(fileType) && (this.catalogPath != null)) {    
        ByteArrayOutputStream bout = null;
        ByteArrayInputStream bin = null;
        try {
          bout = new ByteArrayOutputStream();
          copy(zin, bout);
          bin = new ByteArrayInputStream(bout.toByteArray());
          Properties props = new Properties();
          // Example: "/Shared/My Report.xdo" is stored as "%2FShared%2FMy+Report.xdo".
          props.put("path", URLEncoder.encode(this.catalogPath, "UTF-8"));
          if("fusionapps".equals(this.mode)){
            // Both locale properties are forced to "en" only for fusionapps objects whose catalog
            // path ends in xss or xsb.
            if(this.catalogPath.endsWith("xss") || this.catalogPath.endsWith("xsb")){
              props.put("bip:BaseTemplateLocale", "en");
              props.put("bip:DefaultLocale", "en");
            }
          }
          writeMetadata(bin, oFileName, props);
        } finally {
          safeClose(bin);
          safeClose(bout);
        } 
      } else {
        try {
          fout = new FileOutputStream(new File(oFileName));
          copy(zin, fout);    
        } finally {
          safeClose(fout);
        } 
      }         
    }
  }
  
  
  private void writeMetadata(InputStream orgInput, String newFile, Properties props) throws IOException {
    FileWriter fout = null;
    try {
      // FileWriter writes with the platform default charset.
      fout = new FileWriter(newFile);
      fout.write( getMetadataXML(orgInput, props) );
    } finally {
      safeClose(fout);
    }
  }
  
  /**
   * Reads every entry whose type ends in "meta" and keeps the last non-null bip:UploadName found.
   * A bad meta entry is logged and scanning continues; a failure while reading the stream is
   * logged and returns whatever was found so far. An exception from opening the stream is not
   * caught here and reaches unzip's handler.
   */
  private String getUploadName() throws Exception{
      String uploadFileName = null;
      ZipEntry entry;  
      ZipInputStream zin = null;
      BufferedInputStream bfin = null;
      bfin = new BufferedInputStream(getInputStream());
      zin = new ZipInputStream(bfin);
      try{
        while((entry = zin.getNextEntry()) != null) {      
            String oFileName = entry.getName();
            String fileType = fileTypeMap.get(getFileSuffix(oFileName));
            if(fileType!=null && fileType.endsWith("meta")){//xdo.meta, xss.meta, xsb.meta
                ByteArrayOutputStream metaOut = null;
                ByteArrayInputStream metaIn = null;
                try{
                  metaOut = new ByteArrayOutputStream();                  
                  copy(zin,metaOut);              
                  metaIn = new ByteArrayInputStream(metaOut.toByteArray());
                  Map<String, String> map = loadPropertiesFromMeta(metaIn);
                  if (map.get("bip:UploadName") != null)
                    uploadFileName = map.get("bip:UploadName");
        
                }catch(Exception metaEx){
                    logError(metaEx);
                }
            }

        }
    }catch(Exception ex){
        logError(ex);
    } finally {
        safeClose(zin);
        safeClose(bfin);
    }
    return uploadFileName;
  }
  
}
