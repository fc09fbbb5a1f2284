/*
 * Packs the files of one catalog object directory into a zip archive, written to a file by
 * execute() or returned as bytes by zipToBytes. zip() lists the directory, keeps only names whose
 * suffix appears in fileTypeMap and that do not begin with a dot, and drops xlf translations in
 * "fusionapps" mode. Each kept file is stored under a name produced by convertToInternalFileName.
 * execute() derives the output file name from target, or from source when target is empty.
 */
package oracle.xdo.tools.catalog.command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCatalogObject extends CoreCommand {
  
  protected String source;
  protected String target;
  protected String basedir;

  public ZipCatalogObject () {
    super();
    this.setName("zipObject");
    this.setLogger();
  }
  
  public ZipCatalogObject (CommandOptions options) {
    super();
    this.initOptions(options);
  }
  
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


  /**
   * Example: a source "Sales" of object type xdo with no target is written to "Sales.xdoz",
   * resolved through getTargetPath. Any exception is logged and returns false.
   */
  public boolean execute(){
    try{
      String outputFile = this.target;
      if(this.target == null || this.target.length()<1)
        outputFile = this.source;
      //Auto append the file extension, e.g. xdoz
      String objectType = getObjectType(this.source);
      // An unrecognised source is rejected before any output file is created.
      if(objectType == null) {
        this.logError("Source is not a valid BI Publisher object: "+this.source);
        return false;
      }
      
      // A dot anywhere in the name, including a directory part such as "./out/Sales", suppresses
      // the extension.
      if(outputFile.indexOf('.')==-1){
        outputFile = outputFile + "." + objectType + "z";
      }

      outputFile = getTargetPath(this.basedir, outputFile, true);
      
      this.log("[%s] Zip %s into %s",getName(), this.source, outputFile);
      
      FileOutputStream fout = null;
      try{
        fout = new FileOutputStream(outputFile);      
        zip((getSourcePath(this.basedir, this.source)), fout);
      }finally{
        safeClose(fout);
      }
      return true;
    }catch(Exception e){
        this.logError(e);
        return false;
    }

  }
  
  /**
   * Only the top level of sourcePath is listed. If it is not a readable directory, list() returns
   * null and the loop throws, which execute reports as a failure.
   */
  public void zip(String sourcePath, OutputStream out) throws Exception {

    boolean includeTranslation = true;
    if("fusionapps".equals( this.mode ))
      includeTranslation = false;

    File sourceDir = new File(sourcePath);
    String[] files = sourceDir.list();
    ZipOutputStream zout = null;
    try{
      zout = new ZipOutputStream(out);
      for(int i=0 ; i<files.length ; i++) {
        if(isBIPObjectFiles(files[i])==false)
          continue;
        if(includeTranslation==false){
          String fileType = fileTypeMap.get(getFileSuffix(files[i]));
          if("xlf".equals(fileType))
            continue;
        }
        
        String fileName = convertToInternalFileName(sourcePath, files[i]);
        
        ZipEntry ze = new ZipEntry(fileName);
        FileInputStream fin = null;
        try{
          fin = new FileInputStream( sourceDir.getAbsolutePath() + fileSeparator + files[i] );
          zout.putNextEntry(ze);
          copy(fin, zout);
        }finally{
          safeClose(fin);
        }        
      }
    }finally{
      // Closing zout finishes the archive and also closes out, so a byte buffer holds a complete
      // zip only after this point.
      safeClose(zout);
    }
   }
  
  public byte[] zipToBytes() throws Exception {
    return zipToBytes(getSourcePath(this.basedir, this.source));
  }

  /**
   * The whole archive is held in memory.
   */
  public byte[] zipToBytes( String sourcePath ) throws Exception {
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    zip(sourcePath, bout);
    return bout.toByteArray();
  }

  /**
   * Fusionapps template files of xss or xsb objects become "_template" plus their extension, and
   * "_en" is inserted when no locale is found: "r.xls" becomes "_template.xls", then
   * "_template_en.xls". Unzip strips this "en" back off. Other files map through fileNameMap by
   * suffix, and names with no mapping are kept.
   */
  private String convertToInternalFileName(String sourcePath, String fileName){
      if(fileName==null)
          return fileName;
      
      if("fusionapps".equals(this.mode) && isTemplateFile(fileName)){
        String objectType = getObjectType(sourcePath);
        if("xss".equals(objectType) || "xsb".equals(objectType)){
              fileName = "_template" + fileName.substring(fileName.lastIndexOf('.'));
        }
        
        int li = getLocaleIndex(fileName);
        if(li==-1){//xx.xml -> xx_en.xml
          int suffixIdx = fileName.lastIndexOf('.');
          fileName =  fileName.substring(0, suffixIdx) + "_en" + fileName.substring(suffixIdx);
        }
        
      } else {
          String internalName = fileNameMap.get(getFileSuffix(fileName));
          if(internalName != null)
            fileName = internalName;
      }
      return fileName;
  }
  
  private boolean isBIPObjectFiles(String fileName){
    // Names beginning with a dot are excluded even when their suffix is known.
    if(fileName==null)  return false;
    else if(fileName.startsWith("."))  return false; //not import mac tmp file like ._xxx.xml 
    else {    
        String fileType = fileTypeMap.get(getFileSuffix(fileName));   
        if(fileType != null) return true;
        else return false;        
    }
  }

}
