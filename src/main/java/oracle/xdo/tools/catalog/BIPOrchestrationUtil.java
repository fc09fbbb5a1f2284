/*
 * Copies report artifacts from a source tree into a target tree, sorted by kind: report, data
 * model, sub or style template, and mobile app folders. For each copied object folder it writes a
 * .properties file and a .patchInfo file describing the object. The constructors run the whole
 * job. They validate the arguments, derive the reports, datamodels, templates, mobileReports and
 * translation paths under the target, then dispatch on the mode to object, folder or repository
 * handling, or to the translation variants when an NLS language is given. Every route classifies a
 * source folder with getFolderType, picks its relative destination with getTargetFilePath, copies
 * and renames files through copyfile, and finishes with addPatchInfoFile. Results accumulate in
 * hashtables kept across all calls and exposed through package-private getters.
 */
package oracle.xdo.tools.catalog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import oracle.xdo.common.log.Logger;
import oracle.xdo.common.log.XDOLogImpl;
import oracle.xdo.common.xml.XMLUtil;
import oracle.xdo.servlet.resources.Constants;
import oracle.xdo.servlet.resources.ResourceServiceUtil;
import oracle.xdo.tools.catalog.command.CoreCommand;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The BIPOrchestrationUtil class is intended to navigate over a BI Publisher artifacts and to consolidate  
 * the required artifacts with appropriate 'patch_info' file. This class has two modes, one for object based and another 
 * for folder based. With object based selection, user can obtain all the resources pertaining to the BI Publisher artifact.
 * With folder based selection, all the artifacts in the folder or second level folder would get consolidated. 
 * Folder based selection has two modes,  folder or repository. In folder based selection, admin user needs to provide a valid report folder path.
 * In repository based selection, admin user needs to provide a  valid BI Publisher repository path.
 * Each artifacts get consolidated into a separate folder and the patch_info file will be added to the folder.
 */
public class BIPOrchestrationUtil implements ReportConstants {
  /**
   * Source artifact, folder or repository path as given by the caller; addPatchInfoFile also tests
   * its suffix in object mode to decide whether a .properties file is written.
   */
  private String sourcePath = "";
  private String targetPath = "";
  private String translationPath = "";
  private String translationSourcePath = "";
  /**
   * Platform separator used to build every target path; getTargetFilePath also relies on it to
   * find a bipub folder inside a path.
   */
  private String fileSeperator = System.getProperty("file.separator");
  /**
   * Stays at object until a constructor passes validation; addPatchInfoFile reads it to choose
   * which files to write and how to key patchMetaData.
   */
  private String mode = "object";
  /**
   * Destination roots under the target path, set by the constructors after validation; they stay
   * empty if a constructor returns early.
   */
  private String reportFolder = "";
  private String dataModelFolder = "";
  private String templateFolder = "";
  private String mobileFolder = "";
  /**
   * Line separator used by addMetaProperties and addPatchProperties when they build key=value
   * text.
   */
  private String lineFeed = "\n";
  private String _patchDir = null;
  private String _patchInfoDir = null;
  /**
   * Maps the source artifact path (object mode) or the source folder path (other modes) to the
   * full Properties that addPatchInfoFile built for that object.
   */
  private java.util.Hashtable patchMetaData = null;
  private java.util.Hashtable folderProperties = null;
  private String nlsLanguage = null;
  private boolean nlsPatch = false;
  /**
   * Maps each copied file's absolute target path to its absolute source path; both copyfile
   * overloads fill it, while duplicatefile does not.
   */
  private java.util.Hashtable sourceMapping = null;
  /**
   * Namespace prefix in the escaped form that getProperties and getEscapedString produce for keys,
   * with a backslash before the colon.
   */
  private String nameSpace = "bip\\:";
  /**
   * Kept as a String rather than a boolean because addPatchInfoFile stores it verbatim as the
   * englishXliff property; includeEnglishXliff sets it to true.
   */
  String iSEnglishXliff = "false";
  
  
  /**
   * Default constructor.
   */
  public BIPOrchestrationUtil() {}
  
  /**
   * Creates an instance of BIPOrchestrationUtil class.
   * 
   * @param String : Source directory path (Artifact or Admin repository)
   * @param String : Target directory path
   * @param String : Consolidation mode (Object, Folder, Repository)
   * @param String : Include English version of xliff
   */
  public BIPOrchestrationUtil(String source, String target, String runMode, String englishXliff) {
    this.sourcePath = source;
    this.targetPath = target;
    // The tables are created before any check, so the getters return empty tables rather than null
    // even when validation below returns early.
    this.patchMetaData = new java.util.Hashtable();
    this.folderProperties = new java.util.Hashtable();
    this.sourceMapping = new java.util.Hashtable();
     
    // The target must already exist as a directory; it is not created here, although every
    // subfolder under it is created on demand later.
    if (!validatePath(targetPath)) {
      Logger.log("Error!!!" + targetPath + " not a valid target path...", 5);
      return;
    }
    if (runMode == null || runMode.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -mode parameter", 5);
      return;
    }
    // englishXliff must not be null; any value other than true, ignoring case, leaves the flag
    // false.
    if (englishXliff.equalsIgnoreCase("true")) {
      includeEnglishXliff();
    }
    // Fixed layout under the target; for a target /out, report copies go under /out/reports, data
    // models under /out/datamodels, and so on.
    reportFolder = targetPath + this.fileSeperator + "reports";
    dataModelFolder = targetPath + this.fileSeperator + "datamodels";
    templateFolder = targetPath + this.fileSeperator + "templates";
    // The mode is assigned only after validation and matched ignoring case below; an unrecognized
    // mode does nothing in this constructor and logs nothing.
    mode = runMode;
    translationPath = targetPath + this.fileSeperator + "translation";

    mobileFolder = targetPath + this.fileSeperator + "mobileReports";

    if(mode.equalsIgnoreCase("object")) { 
      getReportObject(sourcePath);
    } else if (mode.equalsIgnoreCase("folder")) { 
      // Folder mode handles only the given folder itself, which must be an object folder; a source
      // that is not a directory is ignored without a message.
      try {
        File sourceDir=new File(sourcePath);
        if(sourceDir.isDirectory()) {
          getFolder(sourcePath);
        }
      } catch(Exception e) {
        e.printStackTrace();
      }
    } else if (mode.equalsIgnoreCase("repository")) {
      // Repository mode walks the tree recursively and logs an error when the source is not a
      // directory.
      try {
        File sourceDir=new File(sourcePath);
        if(sourceDir.isDirectory()) {
          getRepository(sourceDir);
        } else {
          Logger.log("Error!!!" + sourcePath + " not a valid repository path...", 5);
        }
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Creates an instance of BIPOrchestrationUtil class.
   * 
   * @param String : Source directory path (Artifact or Admin repository)
   * @param String : Target directory path
   * @param String : Consolidation mode (Object, Folder, Repository)
   * @param String : translation target language
   * @param String : translation source path
   */
  public BIPOrchestrationUtil(String source, String target, String runMode, String language,
                              String transSourcePath) {
    this.sourcePath = source;
    this.targetPath = target;
    this.translationSourcePath = transSourcePath;
    // nlsPatch makes addPatchInfoFile mark the patch as NLS, add translated captions and leave out
    // security.xml.
    this.nlsPatch = true;
    // English is never a translation target: a language of en, or null, leaves nlsLanguage null,
    // which the check below then reports as a missing -language parameter.
    if (language != null && !language.equalsIgnoreCase("en")) {
      nlsLanguage = language;
    }
    this.patchMetaData = new java.util.Hashtable();
    this.folderProperties = new java.util.Hashtable();
    this.sourceMapping = new java.util.Hashtable();

    // Each failed check logs at level 5 and returns before any destination root is set, so nothing
    // is copied.
    if (sourcePath == null || sourcePath.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -source parameter.", 5);
      return;
    }
    if (targetPath == null || targetPath.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -target parameter.", 5);
      return;
    }
    if (translationSourcePath == null || translationSourcePath.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -translationSource parameter.",
                 5);
      return;
    }
    if (nlsLanguage == null || nlsLanguage.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -language parameter.", 5);
      return;
    }
    if (runMode == null || runMode.length() <= 0) {
      Logger.log("Error!!! Missing  or Invalid -mode parameter", 5);
      return;
    }

    if (!validatePath(targetPath)) {
      Logger.log("Error!!!" + targetPath + " not a valid target path...", 5);
      return;
    }

    reportFolder = targetPath + this.fileSeperator + "reports";
    dataModelFolder = targetPath + this.fileSeperator + "datamodels";
    templateFolder = targetPath + this.fileSeperator + "templates";
    mode = runMode;
    translationPath = targetPath + this.fileSeperator + "translation";

    mobileFolder = targetPath + this.fileSeperator + "mobileReports";
    // Object mode needs both the artifact file and the single translation file to exist before
    // anything is copied.
    if (mode.equalsIgnoreCase("object")) {
      File file = new File(sourcePath);
      if (!file.exists()) {
        Logger.log("Error!!! File " + sourcePath + " does not exist...", 5);
        return;
      }
      file = new File(translationSourcePath);
      if (!file.exists()) {
        Logger.log("Error!!! File " + translationSourcePath + " does not exist...",
                   5);
        return;
      }
      getObjectTranslation(sourcePath, translationSourcePath);
    } else if (mode.equalsIgnoreCase("folder") || mode.equalsIgnoreCase("repository")) {
      if (!validatePath(sourcePath)) {
        Logger.log("Error!!!" + sourcePath + " not a valid source path...", 5);
        return;
      }
      if (!validatePath(translationSourcePath)) {
        Logger.log("Error!!!" + translationSourcePath + " not a valid translation path...",
                   5);
        return;
      }
      getFolderTranslation(sourcePath, translationSourcePath);
    } else {
      Logger.log("Error!!! Not a valid patch mode !! " + mode, 5);
      return;
    }
  }

  /**
   * The main method used for calling from command line. 
   * Parameters supported options:
   * <ul>
   * <li>-source - BI Publisher artifacts to be consolidated.</li>
   * <li>-target - Destination directory for consolidation.</li>
   * <li>-mode - Consolidation process mode possible values: folder,repository,object.</li>
   * <li>-nls - Translation mode (Optional).</li>
   * <li>-language - language code used for translation (Optional).</li>
   * <li>-translationSource -Path where translation artifact to be considered</li>
   * <li>-englishXliff - including English version of xliff (Optional).</li>
   * </ul>
   * Samples:
   * <ul>
   * <li>java BIPOrchestrationUtil -source ../src -target ../trg -mode folder.</li>
   * <li>java BIPOrchestrationUtil -source ../src -target ../trg -mode repository -englishXliff true.</li>
   * <li>java BIPOrchestrationUtil -source ../src -target ../trg -mode repository -nls true -language pt-BR -translationSource ../translation.</li>
   * </ul> 
   * 
   * @param args arg1-> source, arg2 -> target, arg3 -> runMode 
   */
  public static void main(String[] args) {
    String source =null;
    String target =null;
    String translationSource=null;
    String mode=null;
    String nls="false";
    String language=null;
    String englishXliffFlag="false";

    // Logging starts at level 1; -debug also installs an XDOLogImpl as the log.
    Logger.setLevel(1);
    // Each option that takes a value consumes the next argument through ++i; a trailing option
    // with no value throws, which is logged and ends main.
    for (int i = 0; i < args.length; i++) {
      try {
        if ("-debug".equalsIgnoreCase(args[i])) {
          XDOLogImpl log = new XDOLogImpl();
          Logger.setLog(log);
          Logger.setLevel(1);
        } else if ("-source".equalsIgnoreCase(args[i])) {
          source =  args[++i];
        } else if ("-target".equalsIgnoreCase(args[i])) {
          target =  args[++i];
        } else if ("-mode".equalsIgnoreCase(args[i])) {
          mode =  args[++i];
        } else if ("-nls".equalsIgnoreCase(args[i])) {
          nls=args[++i];
        }else if ("-language".equalsIgnoreCase(args[i])) {
           language=args[++i];
        } else if ("-translationSource".equalsIgnoreCase(args[i])) {
           translationSource=args[++i];
        } else if ("-englishXliff".equalsIgnoreCase(args[i])) {
           englishXliffFlag=args[++i];
        }
      } catch (Exception exc) {
              Logger.log(exc);
              exc.printStackTrace();
              return;
      }
    }
    
    // Only -nls true selects the translation constructor; otherwise -language and
    // -translationSource are ignored, and in NLS mode -englishXliff is ignored. All the work
    // happens inside the constructor, and the instance is discarded.
    if(nls.equalsIgnoreCase("true")) {
      new BIPOrchestrationUtil(source,target,mode,language,translationSource);
    } else {
      new BIPOrchestrationUtil(source,target,mode,englishXliffFlag);
    }
  }
 
  // Navigate through source artifact and copies into target folder.
  private void processDirectory(File sourceDir, String targetPath) {
    // Creates the target folder tree first so that copyfile can write into it.
    File    targetDir=new File(targetPath);
    if(!targetDir.exists()) {
      targetDir.mkdirs();
    }
    
    // An empty source folder produces no copies and no patch info.
    if(sourceDir.list().length > 0) {
      String  targetFile = null;
      String  mainFile = null;
      try {
        File[] files = sourceDir.listFiles();
        for (int i = 0; i < files.length; i++) {
          File file = files[i];
          // Subfolders are not descended into, except loc_ folders, whose .xlf files are copied
          // flat into the same target folder as the object.
          if(file.isDirectory()) {
            if(file.getName().startsWith("loc_")) {
               File[] localXlfs = file.listFiles();
               if(localXlfs.length > 0) {
                 for(int j=0; j < localXlfs.length; j++) {
                   File xlf = localXlfs[j];
                   if(xlf.getName().endsWith("xlf")) {
                     copyfile(xlf,targetPath);
                   }
                 }
               }
            }
          } else {
            // Files ending in ade_path are skipped.
            if(file.getAbsolutePath().endsWith("ade_path")) {
              continue;
            }
            // Only files whose suffix getBIPObjectType recognizes are copied; anything else in the
            // folder is left behind.
            if(getBIPObjectType(file.getAbsolutePath()) != null) {
               targetFile = copyfile(file, targetPath);
              if(targetFile != null) {
                  if (targetFile.endsWith("xdo") || targetFile.endsWith("xdm") || targetFile.endsWith("xma")) {
                    if (mainFile == null || !mainFile.endsWith("xma")) {
                      mainFile = targetFile;
                    }
                  }
              }
            }
          }
        }
        // Patch info is written once per folder, after all copies. addPatchInfoFile then rewrites
        // a template's meta in place over the copied one; done earlier, the copy would overwrite
        // that rewrite.
        addPatchInfoFile(targetPath,sourceDir.getAbsolutePath());
      } catch(Exception e) {
        Logger.log(e);
      }
    }
  }
  
  /**
   * True only for an existing directory; a plain file or a missing path gives false, and so does a
   * null path, whose exception is caught.
   */
  private boolean validatePath(String path) {
    try {
      File targetDir=new File(path);
      if(!targetDir.isDirectory()) {
          return false;
      }
    } catch(Exception e) {
      e.printStackTrace();
      return false;
    }
    
    return true;
  }
  
  // return target file
  private String copyfile(File f1, String targetDirectory) {
    try {
      if(!f1.exists()) {
        return null;
      }
      String targetFileName = getTargetFileName(f1.getName());
      File f2 = new File(targetDirectory + this.fileSeperator + targetFileName);
      InputStream in = new FileInputStream(f1);

      //For Overwrite the file.
      OutputStream out = new FileOutputStream(f2);

      // Copies in 1 KB chunks until read returns no more bytes.
      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
      }
      in.close();
      out.close();
      
      // After an .xdo lands, its template locales are normalized in place in the target folder.
      if(targetFileName.endsWith("xdo")) {
        updateXDOTemplateLocale(f2.getParentFile().getAbsolutePath());
      }
      this.sourceMapping.put(f2.getAbsolutePath(), f1.getAbsolutePath());
      return f2.getAbsolutePath();
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  
  
  /**
   * Same copy as the File overload, but it returns nothing and does not check existence first; a
   * missing source ends in the FileNotFoundException handler with nothing recorded.
   */
  private void copyfile(String filePath, String targetDirectory) {
    try {
      File f1 = new File(filePath);
      String targetFileName = getTargetFileName(f1.getName());
      File f2 = new File(targetDirectory + this.fileSeperator + targetFileName);
      InputStream in = new FileInputStream(f1);

      //For Overwrite the file.
      OutputStream out = new FileOutputStream(f2);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
      }
      in.close();
      out.close();
      
      if(targetFileName.endsWith("xdo")) {
        updateXDOTemplateLocale(f2.getParentFile().getAbsolutePath());
      }
      this.sourceMapping.put(f2.getAbsolutePath(), f1.getAbsolutePath());
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Plain byte copy to an exact target path, with no renaming, no locale rewrite and no
   * sourceMapping entry; used for the .properties and security.xml copies.
   */
  private static void duplicatefile(String sourceFile, String targetFile) {
    try {
      File f1 = new File(sourceFile);
      File f2 = new File(targetFile);

      InputStream in = new FileInputStream(f1);

      //For Overwrite the file.
      OutputStream out = new FileOutputStream(f2);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
      }
      in.close();
      out.close();

    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Object mode copies one artifact file, plus the .meta named after its parent folder, into the
   * destination for that folder's kind. It then writes patch info for the folder.
   */
  private void getReportObject(String objectPath) {
    String folderPath = null;
    String currentObjecyType = "";
    String folderType = null;
    String objectType = null;

    try {
      File file=new File(objectPath);
      if(!file.exists()) {
        Logger.log(this, objectPath + " path doesn not exist..", 5); 
        return; 
      }  

      // Unrecognized suffixes stop here; paths ending in #GRABTRANS.results stop without a
      // message.
      objectType = getBIPObjectType(objectPath);
      if(objectType == null) {
        if(!objectPath.endsWith("#GRABTRANS.results")) {
          // do not log message if it is grabtrans output
          Logger.log(this, objectPath + " not a valid BI Publisher artifact...", 5);
        }
        return;
      }
      
      // The kind comes from the parent folder's contents, not from the file itself. For example,
      // an .rtf inside a folder that holds an .xdo is filed under reports.
      folderType = getFolderType(file.getParentFile());
      if(folderType == null) {
          Logger.log(this, file.getParentFile().getAbsolutePath() + " not a valid BI Publisher folder...", 5); 
          return; 
      }
      folderPath = file.getParentFile().getAbsolutePath();
      
      if(folderType.equals("xdo")) {  
        String reportName = file.getParentFile().getName();
        String reportsFolder = file.getParentFile().getParentFile().getName();
        // For example, a folder /r/x/y/bipub/Sales/Rep1 lands in
        // target/reports/x/y/bipub/Sales/Rep1, following getTargetFilePath.
        File reportDir = new File(reportFolder+this.fileSeperator+getTargetFilePath(file.getParentFile()));
        if(!reportDir.isDirectory()) {
          reportDir.mkdirs();
        }
        // copy base xdo
        copyfile(objectPath,reportDir.getAbsolutePath());
        // copy meta file 
        copyfile(file.getParentFile().getAbsolutePath()+this.fileSeperator+reportName+".meta",reportDir.getAbsolutePath());

        if(objectType.equals("xdo")) {
        }
       addPatchInfoFile(reportDir.getAbsolutePath(),folderPath);
      } else if(folderType.equals("xdm")) {
        String dmName = file.getParentFile().getName();
        String dmFolder = file.getParentFile().getParentFile().getName();
        // Data models mirror the same relative path under the datamodels root.
        File dmDir=new File(dataModelFolder+this.fileSeperator+getTargetFilePath(file.getParentFile()));
        if(!dmDir.isDirectory()) {
          dmDir.mkdirs();
        }
        // copy base xdm 
        copyfile(objectPath,dmDir.getAbsolutePath());
        // copy meta file 
        copyfile(file.getParentFile().getAbsolutePath() +this.fileSeperator+dmName+".meta",dmDir.getAbsolutePath());
       addPatchInfoFile(dmDir.getAbsolutePath(),folderPath);
        
      } else if(folderType.equals("Sub") || folderType.equals("Master")) {
        String subTempName = file.getParentFile().getName();
        File reportDir=new File(templateFolder+this.fileSeperator+getTargetFilePath(file.getParentFile()));
        if(!reportDir.isDirectory()) {
          reportDir.mkdirs();
        }
        // copy base Subtemplate
        copyfile(objectPath,reportDir.getAbsolutePath());
        // copy meta file 
        copyfile(file.getParentFile().getAbsolutePath()+ this.fileSeperator+subTempName+".meta",reportDir.getAbsolutePath());

       addPatchInfoFile(reportDir.getAbsolutePath(),folderPath);
      }

      // getFolderType returns a single kind and gives xma before xdo, so this branch never
      // overlaps the ones above.
      if(folderType.equals("xma")) {
        String reportName = file.getParentFile().getName();
        String reportsFolder = file.getParentFile().getParentFile().getName();
        File reportDir = new File(mobileFolder+this.fileSeperator+getTargetFilePath(file.getParentFile()));
        if(!reportDir.isDirectory()) {
          reportDir.mkdirs();
        }
        // copy base xma
        copyfile(objectPath,reportDir.getAbsolutePath());
        
        // copy meta file 
        copyfile(file.getParentFile().getAbsolutePath()+this.fileSeperator+reportName+".meta",reportDir.getAbsolutePath());
        addPatchInfoFile(reportDir.getAbsolutePath(),folderPath);
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Builds key=value lines, leaving out FLOAT, DESCRIPTION, Desc and objectName, ignoring case.
   * The line order follows the Hashtable enumeration and is not defined.
   */
  private String addMetaProperties(Properties prop) {
    StringBuffer metadata=new StringBuffer();
    String key=null;
    String value=null;
    
     java.util.Enumeration e =prop.keys();
    while (e.hasMoreElements()){
      key =(String)e.nextElement();
      value =(String)prop.get(key);
      if(key.equalsIgnoreCase("FLOAT") || key.equalsIgnoreCase("DESCRIPTION") || key.equalsIgnoreCase("Desc") || key.equalsIgnoreCase("objectName")) {
        continue;
      }
      metadata.append(key +"=" + value);
      metadata.append(this.lineFeed);
    }
    return metadata.toString();
  }
  
  /**
   * Same filter as addMetaProperties but returns a new Properties; it feeds the per-object
   * .properties file, which therefore lacks the description and objectName that patch info keeps.
   */
  private Properties addFolderMetaProperties(Properties prop) {
   Properties folderProp = new Properties();
   StringBuffer metadata=new StringBuffer();
   String key=null;
   String value=null;
   
    java.util.Enumeration e =prop.keys();
   while (e.hasMoreElements()){
     key =(String)e.nextElement();
     value =(String)prop.get(key);
     if(key.equalsIgnoreCase("FLOAT") || key.equalsIgnoreCase("DESCRIPTION") || key.equalsIgnoreCase("Desc") || key.equalsIgnoreCase("objectName")) {
        continue;
      }
     folderProp.put(key,value);
   }
   return folderProp;
 }
  
  /**
   * Builds key=value text that leaves out only FLOAT, so description and objectName are kept.
   */
  private String addPatchProperties(Properties prop) {
    StringBuffer metadata=new StringBuffer();
    String key=null;
    String value=null;
    
    java.util.Enumeration e =prop.keys();
    while (e.hasMoreElements()){
      key =(String)e.nextElement();
      value =(String)prop.get(key);
      if(key.equalsIgnoreCase("FLOAT")) {
        continue;
      }
      metadata.append(key +"=" + value);
      metadata.append(this.lineFeed);
    }
    return metadata.toString();
  }
  
  /**
   * Copy of the properties without FLOAT; this is the set stored into the .patchInfo file.
   */
  private Properties addPatchInfoProperties(Properties prop) {
    Properties patchProp = new Properties();
    String key=null;
    String value=null;
    
    java.util.Enumeration e =prop.keys();
    while (e.hasMoreElements()){
      key =(String)e.nextElement();
      value =(String)prop.get(key);
      if(key.equalsIgnoreCase("FLOAT")) {
        continue;
      }
      patchProp.put(key,value);
    }

    return patchProp;
  }
 
  /**
   * Loads a meta file through ResourceServiceUtil.loadProperties and flattens it into Properties
   * keyed by each key's getSawKey name. Returns null after logging on any failure, including a
   * missing file.
   */
  private Properties getMetaProperties(String metaFile) {
    Properties properties = new Properties();
    
    try {
      File inFile = new File(metaFile);
      FileInputStream inStream = new FileInputStream(inFile);
      Map<Constants.PropertyKey, String> map = ResourceServiceUtil.loadProperties(inStream);

      String name=null;
      String value=null;
      for (Map.Entry<Constants.PropertyKey, String> entry : map.entrySet()) {
        Constants.PropertyKey key = entry.getKey();
        name = key.getSawKey();
        value = entry.getValue();
        if(name.equalsIgnoreCase("bip:path") || name.equalsIgnoreCase("path")) {
          // Uses the single-argument URLDecoder.decode, which applies the platform default
          // charset; for example, Sales%20Report.xdo becomes Sales Report.xdo.
          value = URLDecoder.decode(value);
        }
        
        // use bip:path as path in all meta files
        if (name.equalsIgnoreCase("bip:path")){
          // Renaming bip:path to path lets every caller read the one key path, whichever form the
          // meta file used.
          name = "path";
        }
        properties.put(name,value);
        Logger.log(name +" - "+value,1);
      }
      return properties;
    } catch (Exception e) {
      Logger.log("Error!! Unable to extract folder properties from meta file..!! " + metaFile, 5);
      Logger.log(e);
    }
    return null;
  }
 
  /**
   * Reads the entry children of pElement, each holding key and value elements, into Properties.
   */
  private Properties getProperties(Element pElement) {
    Properties metaProp = new Properties();
    
    int numchd = GetNodeNumChildren((XMLNode)pElement);
    NodeList children = pElement.getChildNodes();
    for (int i = 0; i < numchd; i++) {
      XMLNode child = (XMLNode) children.item(i);
      String value=null;
      String name=null;
      String tag = GetNodeText(child);
     
      if(tag.equalsIgnoreCase("entry")) {
        Element  e=(Element)child;
        NodeList entryList = e.getChildNodes();
        int entrychd = GetNodeNumChildren((XMLNode)e);
        for (int j=0; j < entrychd; j++) {
           XMLNode echild=(XMLNode)entryList.item(j); 
           String etag = GetNodeText(echild);
           if(etag.equalsIgnoreCase("key")) {
             name = echild.getText();
           }
           if(etag.equalsIgnoreCase("value")) {
              value= echild.getText();
              // Within an entry the key element must come before the value element, since name is
              // read here.
              if(name.equalsIgnoreCase("path")) {
                  value = URLDecoder.decode(value);
              }
           }
        }
          
        // Escapes only the first colon with a backslash, so bip:DisplayName becomes
        // bip\:DisplayName.
        if(name.indexOf(":") >= 0) {
          int index = name.indexOf(":");
          name = name.substring(0,index)+"\\"+name.substring(index);
        }
        metaProp.put(name,value);
      }
    }
    return metaProp;
  }
  
  /**
   * Counts every child node of an element, including whitespace text nodes; gives zero for any
   * node that is not an element.
   */
  public static int GetNodeNumChildren(XMLNode n) {
		int num = 0;
		if (n.getNodeType() == Node.ELEMENT_NODE) {
			Element e = (Element) n;
			if (n.hasChildNodes() == true) {
				NodeList nl = e.getChildNodes();
				num = nl.getLength();
			}
		}
		return num;
	}
  
  /**
   * Returns the tag name for an element and the text for a text or CDATA node, or an empty string
   * for null and other node types. Callers compare the result with tag names, so text children
   * never match.
   */
  private static String GetNodeText(XMLNode n) {
		String strRet = "";
		if (n != null) {
			switch (n.getNodeType()) {
			case Node.ELEMENT_NODE:
				Element e = (Element) n;
				strRet = e.getTagName();
				break;
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				strRet = n.getNodeValue();
				break;
			}
		}
		return strRet;
	}

  /**
   * Replaces every occurrence of search; for example, a:b:c with : replaced by - gives a-b-c. Each
   * pass rescans from the start of the string.
   */
  private String replaceString (String source , String search, String replaceString) {
     int start=0, end=0;
     if (source.startsWith(search)) {
      source = replaceString + source.substring(search.length());
    }
    while (source.indexOf(search) >=0) {
        start = source.indexOf(search);
        end = start + (search.length());
         source = source.substring(0, start) + replaceString + source.substring(end);
    }
    return source;
  }
  
  /**
   * Classifies a folder by its direct children. xma is checked first (an .xma file, or a meta
   * whose path ends in xma), then any .xdo file. After that, the first child in listing order
   * decides: an .xdm file, or a meta whose path names xdo, xdm, xsb (Sub) or xss (Master). Returns
   * null when nothing matches.
   */
  private String getFolderType(File folderDir) {
    
    if(iSXMAType(folderDir)) {
      return "xma";
    }
    
    if(iSXDOType(folderDir)) {
      return "xdo";
    }
    
    // listFiles gives null for a path that is not a directory, and the exception that follows is
    // caught, so the result is null.
    try {
      File[] files = folderDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if(file.getAbsolutePath().endsWith("xdo")) {
          return "xdo";
        } else if(file.getAbsolutePath().endsWith("xdm")) {
          return "xdm";
        } else if(file.getAbsolutePath().endsWith("meta")) {
          // A meta that cannot be loaded ends the whole scan with null, through the catch below,
          // even if a later child would match.
          Properties metaProp= getMetaProperties(file.getAbsolutePath());
          String path=metaProp.getProperty("path");
          if(path != null) {
            if(path.endsWith("xdo")) {
              return "xdo";
            } else if(path.endsWith("xdm")) {
              return "xdm";
            } else if(path.endsWith("xsb")) {
              return "Sub";
            } else if(path.endsWith("xss")) {
              return "Master";
            }
          }
        }
      }
      return null;
      
    } catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Matches on the suffix of the absolute path, with or without a dot before it; a meta that fails
   * to load makes the result false.
   */
  private boolean iSXMAType(File folderDir) {
    
    try {
      File[] files = folderDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if(file.getAbsolutePath().endsWith("xma")) {
          return true;
        } else if(file.getAbsolutePath().endsWith("meta")) {
          Properties metaProp= getMetaProperties(file.getAbsolutePath());
          String path=metaProp.getProperty("path");
          if(path != null && path.endsWith("xma")) {
            return true;
          } 
        }
      }
      return false;
      
    } catch(Exception e) {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * True if any direct child's path ends in xdo.
   */
  private boolean iSXDOType(File folderDir) {
    
    try {
      File[] files = folderDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if(file.getAbsolutePath().endsWith("xdo")) {
          return true;
        }
      }
      return false;
      
    } catch(Exception e) {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * Returns the first child ending in meta in listing order, null when there is none, and an empty
   * string when the folder cannot be listed.
   */
  private String getMetaFile(File folderDir) {
    
    try {
      File[] files = folderDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if(file.getAbsolutePath().endsWith("meta")) {
          return file.getAbsolutePath();
        }
      }
      return null;
    } catch(Exception e) {
      e.printStackTrace();
      return "";
    }
  }
  
  public static URL createURL (String filename) {
    URL url = null;
    try {
      url = new URL(filename);
    } catch (MalformedURLException exc) {
      try {
        File f = new File(filename);
        if (!f.exists()) {
          throw new FileNotFoundException(filename);
        }
        String    path = f.getAbsolutePath();
        String    fs = System.getProperty ("file.separator");
        // Only a single-character separator is converted to / , and a leading / is added so the
        // result has three slashes after file: .
        if (fs.length()==1) {
          char      sep = fs.charAt(0);
          if (sep!='/')
            path=path.replace(sep, '/');
          if (path.charAt(0)!='/')
            path='/'+path;
        }
        path="file://"+path;

        url = new URL(path);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return url;
  }
  
  /**
   * Maps a name or path to a type by its lowercase suffix, with the first match in the order below
   * winning; Report.XDO gives xdo. Suffixes are matched without a dot, and an unknown suffix gives
   * null.
   */
  private String getBIPObjectType(String bipObject) {
    bipObject = bipObject.toLowerCase();
    if(bipObject.endsWith("xdo")) {
      return "xdo";
    } else if(bipObject.endsWith("xdm")) {
      return "xdm";
    } else if(bipObject.endsWith("rtf")) {
      return "rtf";
    } else if(bipObject.endsWith("cfg")) {
      return "cfg";
    } else if(bipObject.endsWith("xsl")) {
      return "xsl";
    } else if(bipObject.endsWith("xls")) {
      return "xls";
    } else if(bipObject.endsWith("swf")) {
      return "swf";
    } else if(bipObject.endsWith("xpt")) {
      return "xpt";
    } else if(bipObject.endsWith("meta")) {
      return "meta";
    } else if(bipObject.endsWith("Sub")) {
      return "Sub";
    } else if(bipObject.endsWith("Sub")) {
      return "Sub";
    } else if(bipObject.endsWith("security.xml")) {
      return "security.xml";
    } else if(bipObject.endsWith("Master")) {
      return "Master";
    } else if(bipObject.endsWith("pdf")) {
      return "pdf";
    } else if(bipObject.endsWith("xlf")) {
      return "xlf";
    } else if(bipObject.endsWith("xml")) {
      return "xml";
    } else if(bipObject.endsWith("xsd")) {
      return "xsd";
    } else if(bipObject.endsWith("swf")) {
      return "swf";
    } else if(bipObject.endsWith("xma")) {
      return "xma";
    } else if(bipObject.endsWith("xmt")) {
      return "xmt";
    }  else if(bipObject.endsWith("xlsdata")) {
      return "xlsdata";
    } else if(bipObject.endsWith("xlsxdata")) {
      return "xlsxdata";
    } else if(bipObject.endsWith("xmlsample")) {
      return "xmlsample";
    }

    return null;
  }
  
  /**
   * The translatable kinds are xdo, xdm, rtf, xpt, meta, xlf and xma, all matched by lowercase
   * suffix.
   */
  private boolean iSTranslatable(String bipObject) {
    bipObject = bipObject.toLowerCase();
    if(bipObject.endsWith("xdo") || bipObject.endsWith("xdm") || bipObject.endsWith("rtf") ||    
         bipObject.endsWith("xpt") || bipObject.endsWith("meta") || bipObject.endsWith("xlf") ||
         bipObject.endsWith("xma")) {
      return true;
    }
    return false;
  }
  
    /**
     * Package-private accessors for the state collected during construction.
     */
    String getPatchDir() { 
      return this._patchDir; 
    }
    String getPatchInfoDir() { 
      return this._patchInfoDir; 
    }
    
    Hashtable getPatchMetadata() { 
      return this.patchMetaData; 
    }
    
    Hashtable getFolderProperties() { 
      return this.folderProperties; 
    }
    
    Hashtable getSourceMappings() { 
        return this.sourceMapping; 
      }
    
    /**
     * Expects a folder path; returns the path of its security.xml when that file exists, else
     * null.
     */
    private String getSecurityFile(String sourceFile) {
      String  securityFile = sourceFile + fileSeperator + "security.xml"; 
      if(new File(securityFile).exists()) {
        return securityFile;
      } else {
        return null;
      }
    }
    
    /**
     * NLS object mode files one translation .xlf into the target folder of the object's kind. It
     * then writes NLS patch info for the source folder.
     */
    private void getObjectTranslation(String objectPath, String transPath) {
      
      String objectType = getBIPObjectType(objectPath);
      boolean isTransAvailable = false;
      
      if(objectType == null) {
        Logger.log("Error!!! " + objectPath + " not a valid BI Publisher artifact ...", 5);
        return;
      }
      
      if(!iSTranslatable(objectPath)) {
        Logger.log("Error!!!" + objectPath + " is not translatable...", 5);
        return;
      }
      
      File    objectFile = new File(objectPath);
      File    folder = objectFile.getParentFile();
      // For an object inside a loc_ folder, the folder above it is used so the translation lands
      // beside the main object.
      if(folder.getName().startsWith("loc_")) {
        // local xlf folder: use the object folder above it
        folder = folder.getParentFile();
      }
      // check method for folder process for appropriate target dir
      String folderType = getFolderType(folder);
      String targetTransPath = null;

      // The destination uses the same per-kind roots and relative path as getReportObject.
      if(folderType.equals("xdo")) {
        targetTransPath = reportFolder+fileSeperator+getTargetFilePath(folder); 
      } else if(folderType.equals("xdm")) {
        targetTransPath = dataModelFolder+fileSeperator+getTargetFilePath(folder); 
      } else if(folderType.equals("Master")) {
        targetTransPath = templateFolder+fileSeperator+getTargetFilePath(folder);        
      } else if(folderType.equals("Sub")) {
        targetTransPath = templateFolder+fileSeperator+getTargetFilePath(folder);
      } else if(folderType.equals("xma")) {
        targetTransPath = mobileFolder+fileSeperator+getTargetFilePath(folder); 
      }
     
      File transSource = new File(transPath);
      // The translation source must be a single .xlf file whose base name ends with the language;
      // for pt-BR, Rep1_pt-BR.xlf is copied. An .xlf for another language is skipped without a
      // message.
      if(transSource.isFile()) {
        if(transSource.getName().endsWith("xlf")) {
          if(validateLanguage(transSource.getName())) { 
            File targetTransFile = new File(targetTransPath);
            if(!targetTransFile.exists()) {
              targetTransFile.mkdirs();
            }
            copyfile(transSource,targetTransPath);
            isTransAvailable = true;
          }
        } else {
          Logger.log("Error!!! Invalid tranlation object:" + transPath, 5);
        }
      } else {
          Logger.log("Error!!! Invalid tranlation object:" + transPath, 5);
      }
     
     
     // Patch info is written only when a translation was actually copied.
     if(isTransAvailable) {
       addPatchInfoFile(targetTransPath,folder.getAbsolutePath());
     }
   }
    
    
    /**
     * Writes the metadata for one object folder: a .properties file beside the copied files, a
     * copy of it in target/patch, and a .patchInfo file in target/patchInfo. The merged Properties
     * are also kept in patchMetaData.
     */
    private void addPatchInfoFile(String targetFolder, String folderPath) {
        
        File    file = new File(folderPath);
        String  folderName = file.getName();
        String  folderType = getFolderType(file);
        // Folders whose kind is not recognized get no patch info.
        if(folderType == null) { 
          return; 
        }
        
        String metaFilePath = getMetaFile(file); 
        File          metaFile = new File(metaFilePath);
        String        newMetaFilePath = targetFolder + fileSeperator + metaFile.getName();
        // patchInfo and patch sit directly under the target root and are shared by all objects, so
        // files there are named by folder only; Rep1 gives patchInfo/Rep1.patchInfo and
        // patch/Rep1.properties.
        String        patchInofDir = targetPath + fileSeperator + "patchInfo";
        String        patchDir = targetPath + fileSeperator + "patch";
        String        propertiesFile = targetFolder + fileSeperator + folderName + ".properties";
        String        objectType = null;

      
        file=new File(patchDir);
        if(!file.exists()) {
          file.mkdirs();
        }
          
        file=new File(patchInofDir);
        if(!file.exists()) {
         file.mkdirs();
        } 
         String        patchInfo = patchInofDir + fileSeperator + folderName + ".patchInfo";
        
        // get file information from meta file
        Properties metaProperties=null;
        String        compositeSignature = null;
        String        signature = null;

        // Each kind sets the extension stored as compositeSignature and a readable signature text.
        if(folderType.equals("xdo")) {
          compositeSignature = ".xdo";
          signature = "Report Metadata";
        } else if(folderType.equals("xdm")) {
          compositeSignature = ".xdm";
          signature = "Data Model Metadata";
        } else if(folderType.equals("Sub")) {
          compositeSignature = ".xsb";
          signature = "Template File for Style Template or Sub Template";

          // Templates read from a rewritten meta with base and default locale forced to en. It is
          // written into the target under the meta's own name, so it replaces the copy made
          // earlier.
          updateMetaLocale(metaFilePath, newMetaFilePath);
          // update meta for Sub/Master Templates

          metaFilePath =    newMetaFilePath;
        } else if(folderType.equals("Master")) {
          compositeSignature = ".xss";
          signature = "Template File for Style Template or Sub Template";
          // update meta for Sub/Master Templates
          updateMetaLocale(metaFilePath, newMetaFilePath);

          metaFilePath =    newMetaFilePath;
        } else if(folderType.equals("xma")) {
          compositeSignature = ".xma";
          signature = "Mobile App Metadata";
        } else {
          Logger.log("Error!!!"+folderPath+" invalid folder path!!", 5);
        }

        // Keys set after this line overwrite meta values of the same name.
        metaProperties = getMetaProperties(metaFilePath);
        metaProperties.put("compositeSignature", compositeSignature);
        metaProperties.put("objectName", folderName);
        // Templates also get their layout type (.xsl or .rtf, from the first matching file in the
        // source folder), en locales, and the layout file name as the upload name.
        if(folderType.equals("Master") || folderType.equals("Sub")) {
          // find subtemplate xsl or rtf
          objectType = getSubTemplateObjectType(folderPath);
          metaProperties.put("bip:OBJ_TYPE", objectType);
          metaProperties.put("bip:BaseTemplateLocale", "en");
          metaProperties.put("bip:DefaultLocale", "en");
          String subTempName = getSubTemplateName(folderPath);
          metaProperties.put("bip:UploadName", subTempName);
        }
       // The .properties file is written in folder and repository modes. In object mode it is
       // written only when the source path ends in xdo, xdm, xma or meta, or contains _meta;
       // object mode on Rep1.rtf skips it.
       if(mode.equalsIgnoreCase("folder") || mode.equalsIgnoreCase("repository") || (mode.equalsIgnoreCase("object") && 
            (sourcePath.endsWith("xdo") || sourcePath.endsWith("xdm") || sourcePath.endsWith("xma") ||  
             sourcePath.endsWith("meta") || sourcePath.indexOf("_meta") > 0))) {
          try{
            Properties prop = addFolderMetaProperties(metaProperties);
            OutputStream out = new FileOutputStream(propertiesFile);
            prop.store(out,null);
            out.close();
          } catch(IOException e) {
            e.printStackTrace();
          } 

          duplicatefile(propertiesFile,patchDir+fileSeperator+folderName+".properties");

          // Records the path of the per-object .properties file just written.
          metaProperties.put("properties",propertiesFile);

          // not suitable for translation, so do not include security.xml
          if(!nlsPatch) {
            // When the source folder has a security.xml, it is copied beside the object and its
            // target path is recorded.
            String securityFile = getSecurityFile(folderPath);
            metaProperties.put("englishXliff",iSEnglishXliff);
            if(securityFile != null) {
              String  targetSecurityFile = targetFolder + fileSeperator + "security.xml";
              duplicatefile(securityFile,targetSecurityFile);
              metaProperties.put("security",targetSecurityFile);
            }
          }
      } 

      // Keys added from here on reach the .patchInfo file but not the .properties file, which has
      // already been written.
      metaProperties.put("signature", signature);
      metaProperties.put("targetDir", targetPath);
      
      // caption comes from bip:DisplayName; DESCRIPTION uses Desc when it is non-empty, else the
      // caption.
      String caption = (String)metaProperties.get("bip:DisplayName");
      String desc = (String)metaProperties.get("Desc");
      
      if(caption != null && caption.length() > 0) {
        metaProperties.put("caption", caption);
      } 
      
      if(desc != null && desc.length() > 0) {
        metaProperties.put("DESCRIPTION", desc);
      } else if (caption != null) {
        metaProperties.put("DESCRIPTION", caption);
      }
      
      // NLS patch info also carries the translated caption and description found in the target
      // folder's meta xlf.
      if(nlsPatch) {
        metaProperties.put("patchType", "NLS");
        addLangCaption(targetFolder,metaProperties);
        metaProperties.put("language", nlsLanguage);
      } 
      // objectDir always ends with a separator.
      metaProperties.put("objectDir",targetFolder+this.fileSeperator);
      try{
        Properties prop = addPatchInfoProperties(metaProperties);
        OutputStream out = new FileOutputStream(patchInfo);
        prop.store(out,null);
        out.close();
      } catch(IOException e) {
        e.printStackTrace();
      } catch (Exception e) {
        Logger.log(e);
      }
      
      // Object mode keys the entry by the artifact path, and the other modes by the source folder;
      // a second write for the same key replaces the first.
      if(mode.equalsIgnoreCase("object")) {
        this.patchMetaData.put(sourcePath,metaProperties);
      } else {
        this.patchMetaData.put(folderPath,metaProperties);
      }
    }
    
    /**
     * Walks the source tree alongside the translation tree. A folder that is not an object
     * recurses into each subfolder, with the translation path extended by the same name, so
     * src/A/Rep1 pairs with trans/A/Rep1. An object folder goes to processFolderTranslation with
     * its kind's target.
     */
    private void getFolderTranslation(String folderPath, String translationFolderPath) {
      File file = new File(folderPath);
      File transFolder = new File (translationFolderPath);
      String targetPath = null;
      String sourcePath = null;
  
      if(!(file.isDirectory())) {
        return;
      }

       String folderType = getFolderType(file);

        // A folder of unknown kind only recurses; plain files at that level are ignored.
        if(folderType == null) { 
          File[] files = file.listFiles();
          for (int i = 0; i < files.length; i++) {
            File    childFile = files[i];
            if(childFile.isDirectory()) {
              getFolderTranslation(childFile.getAbsolutePath(), (transFolder.getAbsolutePath() + this.fileSeperator + childFile.getName()));
            }
          }         
        } else {
        
          if(folderType.equals("xdo")) {
            targetPath = reportFolder+fileSeperator+getTargetFilePath(file);
            processFolderTranslation(folderPath, translationFolderPath, targetPath);
          } 

          if(folderType.equals("xdm")) {
            targetPath = dataModelFolder+fileSeperator+getTargetFilePath(file);
            processFolderTranslation(folderPath, translationFolderPath, targetPath);
          } 

          if(folderType.equals("Master")) {
            targetPath = templateFolder+fileSeperator+getTargetFilePath(file);      
            processFolderTranslation(folderPath, translationFolderPath, targetPath);
          } 

          if(folderType.equals("Sub")) {
            targetPath = templateFolder+fileSeperator+getTargetFilePath(file);  
            processFolderTranslation(folderPath, translationFolderPath, targetPath);
          } 
          
          if(folderType.equals("xma")) {
            targetPath = mobileFolder+fileSeperator+getTargetFilePath(file); 
            processFolderTranslation(folderPath, translationFolderPath, targetPath);
          }
        }
    }
    
    /**
     * Copies one object folder through processDirectory into its kind's destination; a folder of
     * unknown kind is logged and skipped.
     */
    private void getFolder(String folderPath) {
      File file=new File(folderPath);
      String folderType = getFolderType(file);
      String targetPath=null;
      String sourcePath=null;
      
      if(folderType == null) {
          Logger.log("Error!!!" + folderPath + " is not valid BI Publisher folder...", 5); 
          return;
      }
      
      // Each kind is tested in its own if, but a folder has a single kind, so at most one branch
      // runs.
      if(folderType.equals("xdo")) {
        targetPath = reportFolder+fileSeperator+getTargetFilePath(file); 
        sourcePath = file.getAbsolutePath();
        processDirectory(file,targetPath);
      } 
      
      if(folderType.equals("xdm")) {
        targetPath = dataModelFolder+fileSeperator+getTargetFilePath(file);
        sourcePath = folderPath;
        File    sourceDir = new File(sourcePath);
        if(sourceDir.exists()) {
          processDirectory(sourceDir,targetPath);
        }
      } 
      
      if(folderType.equals("Master")) {
        targetPath = templateFolder+fileSeperator+getTargetFilePath(file);
        sourcePath = folderPath;
        File    sourceDir = new File(sourcePath);
        if(sourceDir.exists()) {
          processDirectory(sourceDir,targetPath);
        }
      } 
      
      if(folderType.equals("Sub")) {
        targetPath = templateFolder+fileSeperator+getTargetFilePath(file);
        sourcePath = folderPath;
        File    sourceDir = new File(sourcePath);
        if(sourceDir.exists()) {
          processDirectory(sourceDir,targetPath);
        }
      } 
      
      if(folderType.equals("xma")) {
        targetPath = mobileFolder+fileSeperator+getTargetFilePath(file); 
        sourcePath = file.getAbsolutePath();
        processDirectory(file,targetPath);
      }
    }
    
    /**
     * Copies the language's files from a translation folder, including its loc_ subfolders, into
     * targetPath. If anything was copied, it then writes patch info for the source object folder.
     */
    private void processFolderTranslation(String sourcePath, String transPath, String targetPath) {
      File    sourceDir = new File(sourcePath);
      File    targetDir = new File(targetPath);
      File    transDir = new File(transPath);
      
      boolean  isAvailable=false;

      // A missing translation folder is logged; an empty one returns silently, before the target
      // folder is created.
      if(!transDir.exists()) {
        Logger.log("Error!!! Invalid translation folder path!!"+ transPath, 5);
        return;
      }
      
      if(transDir.list().length <= 0) {
        return;
      }
      
      if(!(targetDir.isDirectory())) {
        targetDir.mkdirs();
      }
  
      try {
        File[] files = transDir.listFiles();
        for (int i = 0; i < files.length; i++) {
          File file = files[i];
          if(file.isDirectory()) {
            if(file.getName().startsWith("loc_")) {
               // process folder
               File[] transxlfs = file.listFiles();
                 for(int j=0; j < transxlfs.length; j++) {
                   File xlfFile = transxlfs[j];
                   
                  // Files inside loc_ folders are checked only by the language suffix, not by the
                  // .xlf extension.
                  if(validateLanguage(xlfFile.getAbsolutePath())) { 
                       copyfile(xlfFile.getAbsolutePath(),targetPath);
                       isAvailable = true;
                  }
                }
            }
          } else {
            // process file
            if(file.getAbsolutePath().endsWith("xlf") && validateLanguage(file.getAbsolutePath())){ 
              copyfile(file.getAbsolutePath(),targetPath);
              isAvailable = true;
            }
          }
        }
         
        if(isAvailable) {
          addPatchInfoFile(targetPath,sourceDir.getAbsolutePath());
        }
      } catch(Exception e) {
        Logger.log(e);
        e.printStackTrace();
      }
    }
    
    /**
     * Finds object folders recursively. The root itself is handled when it is classifiable;
     * otherwise each classifiable subdirectory goes to getFolder and the rest are descended into.
     * Plain files at levels that are not objects are ignored.
     */
    private void getRepository(File repository) {
      
      // An empty folder is logged and ends this branch of the walk.
      if(repository.list().length <= 0) {
        Logger.log(repository.getAbsolutePath() + " is empty...",5);
        return;
      }
      
      // the given path itself may be a BI Publisher folder
      String folderType = getFolderType(repository);
      if(folderType != null) { 
         getFolder(repository.getAbsolutePath());
        return;
      }
      
      File[] files = repository.listFiles();
      for(int i=0; i<files.length; i++) {
        File file = files[i];
        if(file.isDirectory()) {
          // ignore .ade_path folder
          if(!file.getAbsolutePath().endsWith(".ade_path")) {
            
            // A folder is classified once here, and getFolder classifies it again.
            folderType = getFolderType(file);
            if(folderType != null) { 
               getFolder(file.getAbsolutePath());
            } else {
               getRepository(file);
            }
          }
        }
      }
    }
    
     /**
      * Same logging switch as -debug: installs an XDOLogImpl and sets level 1.
      */
     public void setDebugOn() {
       XDOLogImpl log = new XDOLogImpl();
       Logger.setLog(log);
       Logger.setLevel(1);
     }
     
     /**
      * Layout files (rtf, xpt, xls, xsl) get _en before the extension unless the third-last
      * character of the base name is an underscore; Inv.rtf becomes Inv_en.rtf, while Inv_fr.rtf
      * is kept. Other types keep their name.
      */
     private String getTargetFileName(String fileName) {
       String bipType = getBIPObjectType(fileName);
  
       if(bipType.equals("rtf") || bipType.equals("xpt") || bipType.equals("xls") || bipType.equals("xsl")) {
         // append "_en" unless the name already ends with a locale suffix
         int index = fileName.lastIndexOf(".");
         String name = fileName.substring(0,index); 
         String ext = fileName.substring(index);

         String locale = name.substring(Math.max(0, name.length()-3));
         if(locale.startsWith("_")) {
           return fileName;
         } else {
           return name+"_en"+ext;
         }
       } else {
         return fileName;
       }
     }

    /**
     * Writes newMetaFilePath as the metadata XML that CoreCommand.getMetadataXML builds from the
     * source meta, with both template locales set to en. Any failure is ignored without a message.
     */
    private static void updateMetaLocale(String metaFilePath,
                                         String newMetaFilePath) {
      try {
        FileInputStream metaIn = new FileInputStream(metaFilePath);
        Properties props = new Properties();
        props.put("bip:BaseTemplateLocale", "en");
        props.put("bip:DefaultLocale", "en");
        FileWriter fout = new FileWriter(newMetaFilePath);
        fout.write(CoreCommand.getMetadataXML(metaIn, props));
        fout.close();
      } catch (Exception e) {
        
      }
    }

    /**
     * The first .xsl or .rtf child in listing order decides, and the extension is returned with
     * its dot; null when there is neither, or on error.
     */
    private String getSubTemplateObjectType(String folderFile) {
      try {
        File f1 = new File(folderFile);
        File[] files = f1.listFiles();
        for (int i = 0; i < files.length; i++) {
          File file = files[i];
          if(file.getName().endsWith("xsl")) {
            return ".xsl";
          } else if(file.getName().endsWith("rtf")) {
            return ".rtf";
          }
        }
        return null;
        
      } catch(Exception e) {
        return null;
      }
      
    }
    
    /**
     * Name of the first xsl or rtf child, the same file getSubTemplateObjectType finds; stored as
     * bip:UploadName.
     */
    private String getSubTemplateName(String folderFile) {
      try {
        File f1 = new File(folderFile);
        File[] files = f1.listFiles();
        for (int i = 0; i < files.length; i++) {
          File file = files[i];
          if(file.getName().endsWith("xsl") || file.getName().endsWith("rtf")) {
            return file.getName();
          }
        }
        return null;
        
      } catch(Exception e) {
        return null;
      }
    }
 
    /**
     * Normalizes template locales in the .xdo of a folder; when several .xdo files exist, the last
     * in listing order is used. Under a single templates element, each template whose locale is
     * missing, empty or en_US gets en, and a baseLocale of en_US becomes en.
     */
    private static void updateXDOTemplateLocale(String folderPath) {
      File folder = new File(folderPath);
      if (!folder.exists() || !folder.isDirectory())
        return;
      File [] files = folder.listFiles();
      File xdoFile = null;
      for (int i=0;i<files.length;i++) {
        if (files[i].getName().endsWith(".xdo")) {
          xdoFile = files[i];
        }
      }
      
      if (xdoFile == null)
        return;
      boolean isUpdated = false;
      try {
        InputStream input = new FileInputStream(xdoFile);
        DOMParser parser = XMLUtil.getDOMParser();
        parser.parse(input);
        XMLDocument xdo = parser.getDocument();
        XMLElement root = (XMLElement) xdo.getDocumentElement();
        NodeList tempsNodeList = root.getChildrenByTagName("templates");
        // No templates element, or more than one, leaves the file untouched.
        if (tempsNodeList.getLength() == 1) {
          XMLElement tempsElement = (XMLElement) tempsNodeList.item(0);
          NodeList tempNodeList = tempsElement.getChildrenByTagName("template");
          
          for (int i=0; i<tempNodeList.getLength(); i++)
          {
            XMLElement tempElement =(XMLElement) tempNodeList.item(i);
            String locale = tempElement.getAttribute("locale");
            String baseLocale = tempElement.getAttribute("baseLocale");
            // DOM getAttribute gives an empty string for a missing attribute, which the length
            // test covers.
            if (locale == null || "en_US".equals(locale) || locale.trim().length() <= 0) {
              tempElement.setAttribute("locale", "en");
              isUpdated = true;
            }
            if ("en_US".equals(baseLocale)) {
              tempElement.setAttribute("baseLocale", "en");
            }
          }
        }
        // The input is closed before the same file is reopened for writing.
        input.close();
        // The file is rewritten only when a locale attribute changed.
        if (isUpdated) {
          FileOutputStream output = new FileOutputStream(xdoFile);
          xdo.print(output);
          output.close();
        }
      } catch (Exception e) {
        // do nothing
      }
    }
    
    private void deleteTempFile(String targetDir) {
      String patchDir = targetDir+fileSeperator+"patch";

    }
    
    /**
     * True when the name, without its last extension, ends with nlsLanguage; Rep1_pt-BR.xlf
     * matches pt-BR. The extension itself is not checked.
     */
    private boolean validateLanguage(String xlfFileName) {
      String baseName = xlfFileName.substring(0, xlfFileName.lastIndexOf("."));
      if (baseName.endsWith(nlsLanguage)) {
        return true;
      } else {
        return false;
      }
    }
    
    private boolean checkLocalTranlation(File folder, String targetPath, String xlfFileName) {
      String  fileName = null;
      String  sourceName=null;
      String  transName=null;
      boolean isAvailable =false;
      int idx = -1;

      if(xlfFileName != null) {
        sourceName = xlfFileName.substring(0,xlfFileName.indexOf("."));
      }

      if(folder.getName().startsWith("loc_")) {
         File[] translations = folder.listFiles();
         if(translations.length > 0) { 
           for(int j=0; j<translations.length; j++) {
             File translationFile = translations[j];
             fileName = translationFile.getName();
             if(fileName.endsWith("xlf")) {
               String baseName = fileName.substring(0, fileName.lastIndexOf("."));
               if (baseName.endsWith(nlsLanguage)) {
                 if(xlfFileName != null) {
                    // Map matching xlf files
                    // copy only matching translation artifact
                    idx = fileName.indexOf("_"+nlsLanguage);
                     if(idx > 0) {
                       transName=fileName.substring(0,idx);
                         if(transName.equals(sourceName)) {
                           copyfile(translationFile,targetPath); 
                           isAvailable = true;
                         }
                     }
                 } else {
                   // copies all matching translation.
                   copyfile(translationFile,targetPath);
                   isAvailable = true;
                 }
               }
             }
           }
         }
      }
      return isAvailable;
    }
    
    /**
     * Looks in the target folder for .xlf files whose name contains _meta_ after the first
     * character. The current caption and description texts serve as keys into the Properties that
     * DiffUtil.getXLFStrings returns, and the results become l_caption and l_description.
     */
    private void addLangCaption(String targetFolder, java.util.Properties metaProperties) {
      
      File folder = new File(targetFolder);
      File[] files    = folder.listFiles();
      
      for(int i=0; i < files.length; i++) {
          File    file = files[i];
          String  fileName = file.getName();
          
          if(fileName.indexOf("_meta_") > 0) {
            if(fileName.endsWith("xlf")) {
              Properties xlfStrings = DiffUtil.getXLFStrings(file.getAbsolutePath());
               
              String caption = metaProperties.getProperty("caption");
              String langCaption = null;
              String desc = metaProperties.getProperty("DESCRIPTION");
              String langDesc = null;
              if(caption != null) {  
                langCaption = xlfStrings.getProperty(caption);
              }
              if(desc != null) {
                langDesc = xlfStrings.getProperty(desc);
              }
              // A missing translation stores an empty string, so both keys are present whenever
              // such a file exists; with several files, the last in listing order wins.
              if (langCaption != null) {
                metaProperties.put("l_caption", langCaption);
              } else {
                metaProperties.put("l_caption", "");
              }
              if (langDesc != null) {
                metaProperties.put("l_description", langDesc);
              } else {
                metaProperties.put("l_description", "");
              }
            }
          }
        }
    }
    
    // relative target path of a folder; below a "bipub" folder it keeps the two folders above "bipub"
    private String getTargetFilePath(File file) {
           
      // The parent path gets a trailing separator so that a folder directly under bipub still
      // matches the separator-bounded search.
      String parentPath = file.getParentFile().getAbsolutePath();
      String filePath = file.getName();
     int bipStartIndex = (parentPath + this.fileSeperator).indexOf(this.fileSeperator + "bipub" + this.fileSeperator);
     // Without a "bipub" folder in the parent path only the folder's own name is returned, so
     // same-named folders from different places map to the same target folder.
     if(bipStartIndex > 0) {
       // For /r/x/y/bipub/Sales/Rep1 the loop builds Sales/Rep1 and stops at the Sales folder,
       // since its parent is bipub.
       while(!file.getParentFile().getName().equals("bipub")) {
         filePath = file.getParentFile().getName() + this.fileSeperator + filePath;
         file = file.getParentFile(); 
       }
        
       // Prefixes the two folders above bipub and bipub itself, giving x/y/bipub/Sales/Rep1 for
       // the example above.
       return file.getParentFile().getParentFile().getParentFile().getName()+this.fileSeperator+file.getParentFile().getParentFile().getName()+this.fileSeperator+file.getParentFile().getName()+ this.fileSeperator +  filePath;
     } else { 
          return filePath;
     }
    }
    
    /**
     * Sets the flag that addPatchInfoFile stores as englishXliff in non-NLS runs. It must be
     * called before folders are processed, as the first constructor does.
     */
    public void includeEnglishXliff() {
      this.iSEnglishXliff = "true";
    }
    
    
    /**
     * Puts a backslash before every colon, so bip:a:b becomes bip\:a\:b; getProperties escapes
     * only the first colon.
     */
    private String getEscapedString(String str){
            StringBuffer   result = new StringBuffer();
            for(int i=0;i<str.length();i++){
                    String   l_curChar = str.substring(i,i+1);
                    if(l_curChar.equals(":"))
                            result.append("\\:");
                    else
                            result.append(l_curChar);
            }
            return result.toString();
    }
 }
