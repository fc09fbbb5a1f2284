/*
 * Builds catalog patch directories from report sources and applies such patches to a web catalog,
 * driving a catalog-manager command class and a path utility class through reflection. Each
 * generate method runs initProcess, gets per-object metadata from BIPOrchestrationUtil and sends
 * each entry to createDiff or createBatchInjection. createDiff runs one inject command per file,
 * writing .diff files under patch. createBatchInjection instead collects folder and Artifacts
 * records, which createArtifacts and createBatchDiff turn into one batch diff. Both copy sources
 * into the opatch trees and record each copy in diffResult. applyWebCatDiff walks patch, applying
 * meta.diff files first and then the other .diff files.
 */
package oracle.xdo.tools.catalog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import oracle.xdo.common.log.Logger;
import oracle.xdo.common.log.XDOLogImpl;

/**
 * Used to create Fusion Metadata patch and apply patch programmatically. This
 * class create XDO/XDM/XSB/XMA/RTF/XLF object level patch as well as repository
 * level and folder level patch.
 */
public class WebCatDiff implements WebCatDiffIntf,
                                   ReportConstants{
  /**
   * Per-run state. Each generate method replaces diffResult, orchestrationUtil and
   * sourceMappings. langPatch is set only by the NLS methods and never cleared, so NLS and non-NLS
   * patches need separate instances.
   */
  String oracleHome = null;
  String oracleInstance = null;
  BIPOrchestrationUtil orchestrationUtil = null;
  String targetDir = null;
  String ROOT_FOLDER = "/shared";
  String webCatPath = null;
  /**
   * Separator for filesystem paths only; catalog paths such as "/shared/Fin" are always joined
   * with "/" and converted with getPhysicalPath.
   */
  private String fileSeperator = System.getProperty("file.separator");
  private Properties diffResult;
  /**
   * Loaded by initCatman; invokeCmdProcessor creates a new instance of catmanCmd for every command
   * it runs.
   */
  Class catmanCmd;
  Method processCmdLine;
  /**
   * Set only by applyWebCatDiff; it ends with a separator and is passed as -productionMsgDB in
   * applyDiff.
   */
  String productionMsgDB = null;

  /**
   * Loaded by initSawUtil; getPhysicalPath invokes getPath on a new sawUtil instance for each
   * call.
   */
  Class sawUtil;
  Method getPath;
  /**
   * Defaults to "en" and is overwritten by both NLS generate methods; createDiff and getObjectPath
   * build xlf names from it, e.g. "Rep_meta_fr.xlf".
   */
  String nlsLanguage = "en";
  boolean langPatch = false;
  /**
   * Keys are absolute paths of files inside object directories; each value is stored in diffResult
   * against the copy made in the opatch tree.
   */
  Hashtable sourceMappings = null;
  BatchInjection batchInjection = null;
  String injectionFile = null;
  String batchDiffFile = null;
  String patchDir = null;
  /**
   * Kept as the text "true" or "false": it is compared case-insensitively in getObjectPath and
   * passed as a string to BIPOrchestrationUtil.
   */
  String iSEnglishXliff = "false";
  /**
   * Must be set before a generate call, because initProcess reads it to create batchInjection and
   * the generate loops read it to pick the per-object path.
   */
  boolean iSBatchInjection = false;

  @SuppressWarnings("static-access")
  public static void main(String[] args) throws Exception {

    // Option values stay null unless given; only nls has a default, "false", so object and folder
    // modes run without translations by default.
    String source = null;
    String target = null;
    String mode = null;
    String nls = "false";
    String language = null;
    String oracleInstance = null;
    String cmd = null;
    String webcat = null;
    String translationSource = null;
    // Level 1 is set before parsing; -debug additionally installs an XDOLogImpl as the log.
    Logger.setLevel(1);
    boolean englishXliff = false;
    boolean isBatchInject = false;

    // Option names match case-insensitively and unknown arguments are skipped. A value option
    // given as the last argument makes args[++i] throw, which the catch logs before main returns
    // without doing any work.
    for (int i = 0; i < args.length; i++) {
      try {
        if ("-debug".equalsIgnoreCase(args[i])) {
          XDOLogImpl log = new XDOLogImpl();
          Logger.setLog(log);
          Logger.setLevel(1);
        } else if ("-source".equalsIgnoreCase(args[i]))
          source = args[++i];
        else if ("-target".equalsIgnoreCase(args[i]))
          target = args[++i];
        else if ("-translationSource".equalsIgnoreCase(args[i]))
          translationSource = args[++i];
        else if ("-mode".equalsIgnoreCase(args[i]))
          mode = args[++i];
        else if ("-nls".equalsIgnoreCase(args[i]))
          nls = args[++i];
        else if ("-language".equalsIgnoreCase(args[i]))
          language = args[++i];
        else if ("-cmd".equalsIgnoreCase(args[i]))
          cmd = args[++i];
        else if ("-oracleInstance".equalsIgnoreCase(args[i]))
          oracleInstance = args[++i];
        else if ("-webcat".equalsIgnoreCase(args[i]))
          webcat = args[++i];
        else if ("-batchInject".equalsIgnoreCase(args[i]))
          isBatchInject = true;
        else if ("-englishXliff".equalsIgnoreCase(args[i]))
          englishXliff = true;

      } catch (Exception exc) {
        Logger.log(exc);
        exc.printStackTrace();
        return;
      }
    }

    // The flags go onto the instance before any generate call, since initProcess and getObjectPath
    // read them during that call.
    WebCatDiff pUtil = new WebCatDiff();
    if (isBatchInject)
      pUtil.setBatchInjectOn();
    if (englishXliff)
      pUtil.includeEnglishXliff();
    // Example: "-cmd createPatch -mode object -nls true -source A -translationSource B" puts A→B
    // into a Properties and calls the Properties overload of generateNLSWebCatDiff.
    if (cmd.equalsIgnoreCase("createPatch")) { //createPatch
      if (mode.equalsIgnoreCase("folder") || mode.equalsIgnoreCase("repository")) { //Repository mode / Folder Mode
        if (nls.equalsIgnoreCase("true")) { //Repository/Folder NLS
          pUtil.generateNLSWebCatDiff(source, translationSource, language,
                                      target);
        } else { //Repository/NoLangFolder

          // Folder mode without NLS shares the repository-mode path, which builds its
          // orchestration in "repository" mode.
          pUtil.generateWebCatDiff(source, target);

        }
      } else if (mode.equalsIgnoreCase("object")) { //object mode
        if (nls.equalsIgnoreCase("true")) { //Object NLS
          Properties prop = new Properties();
          prop.put(source, translationSource);
          pUtil.generateNLSWebCatDiff(prop, language, target);
        } else { //Object NoLang
          // Object mode wraps the single -source path in a one-element Vector, so the command line
          // can patch only one object at a time.
          Vector sourceObjects = new Vector();
          sourceObjects.add(source);
          pUtil.generateWebCatDiff(sourceObjects, target);
        }
      } else {
        Logger.log("Invalid option: mode = " + mode, 5);
      }
    } else if (cmd.equalsIgnoreCase("applyPatch")) {
      // For applyPatch, -source names the directory holding the patch subdirectory; -target is not
      // read.
      pUtil.applyWebCatDiff(oracleInstance, source, webcat);
    } else if (cmd.equalsIgnoreCase("all")) {
    }

  }

  /**
   * create patch for the reports which found in specific oracle home.Output is
   * Opatch and patch directories.
   * @param repositoryPath
   * @param translationPath
   * @param language
   * @param targetDir
   * @return
   */
  public Properties generateNLSWebCatDiff(String repositoryPath,
                                          String translationPath,
                                          String language,
                                          String targetDir) throws Exception {
    // langPatch is set before initProcess so that every later getObjectPath and createDiff call in
    // this run follows the translation rules.
    langPatch = true;
    nlsLanguage = language;
    // A fresh result is created first, so an initProcess failure returns an empty Properties
    // rather than the previous run's result.
    diffResult = new Properties();
    try {
      if (!initProcess(targetDir))
        return diffResult;
      File file = new File(repositoryPath);
      File translationFile = new File(translationPath);
      // Both paths must be existing directories, or the method throws before any output is
      // written.
      if (!file.exists() || !file.isDirectory()) {
        throw new Exception("!!Error!! Invalid Repository Path..." +
                            repositoryPath);
      }
      if (!translationFile.exists() || !translationFile.isDirectory()) {
        throw new Exception("!!Error!! Invalid Translation Source Path..." +
                            repositoryPath);
      }
      orchestrationUtil =
          new BIPOrchestrationUtil(file.getAbsolutePath(), targetDir, "folder",
                                   language, translationPath);
      Hashtable patchMetaData = orchestrationUtil.getPatchMetadata();
      sourceMappings = orchestrationUtil.getSourceMappings();
      String objectPath = null;
      Properties patchMetaProperties = null;
      HashSet<Artifacts> artifacts = new HashSet<Artifacts>();
      HashSet<String> opatchFilePaths = new HashSet<String>();
      // Each value is one object's Properties (targetDir, path, objectDir, signature and so on).
      // Hashtable enumeration order is unspecified, so objects are processed in no fixed order.
      for (Enumeration e = patchMetaData.keys(); e.hasMoreElements(); ) {
        objectPath = (String)e.nextElement();
        patchMetaProperties = (Properties)patchMetaData.get(objectPath);
        if (iSBatchInjection) {
          createBatchInjection(patchMetaProperties, artifacts, opatchFilePaths);
        } else {
          createDiff(patchMetaProperties);
        }
      }
      // In non-batch runs artifacts stays empty, so createArtifacts loops zero times and never
      // touches the null batchInjection.
      createArtifacts(artifacts);
      // Runs after all objects are processed; it deletes only the loose .properties files directly
      // inside targetDir/patch.
      deleteTempFile(targetDir);
      if (iSBatchInjection) {
        // The injection file is closed before createBatchDiff hands its path to the injectBatch
        // command.
        batchInjection.closeInjectionFile();
        createBatchDiff();
      }
    } finally {
      // The finally block closes the batch stream even when validation or orchestration throws
      // partway through.
      if (batchInjection != null)
        batchInjection.closeStream();
    }
    return diffResult;
  }

  /***
   * create patch for the provided reports.Output is Opatch and patch
   * directories.
   * @param sourceFiles
   * @param targetDir
   * @return
   */
  public Properties generateWebCatDiff(Vector sourceFiles,
                                       String targetDir) throws Exception {
    diffResult = new Properties();
    try {
      if (!initProcess(targetDir))
        return diffResult;
      HashSet<Artifacts> artifacts = new HashSet<Artifacts>();
      HashSet<String> opatchFilePaths = new HashSet<String>();
      // Sources are checked one at a time, so a missing later path throws after earlier sources
      // have already written output. artifacts and opatchFilePaths accumulate across all sources,
      // while orchestrationUtil and sourceMappings hold only the current source's values.
      for (Enumeration e1 = sourceFiles.elements(); e1.hasMoreElements(); ) {
        String sourcePath = (String)e1.nextElement();
        if (!(new File(sourcePath)).exists())
          throw new Exception("!!Error!! Invalid Object Path..." + sourcePath);
        orchestrationUtil =
            new BIPOrchestrationUtil(sourcePath, targetDir, "object", iSEnglishXliff);
        Hashtable patchMetaData = orchestrationUtil.getPatchMetadata();
        sourceMappings = orchestrationUtil.getSourceMappings();
        String objectPath = null;
        Properties patchMetaProperties = null;
        for (Enumeration e = patchMetaData.keys(); e.hasMoreElements(); ) {
          objectPath = (String)e.nextElement();
          patchMetaProperties = (Properties)patchMetaData.get(objectPath);
          if (iSBatchInjection)
            createBatchInjection(patchMetaProperties, artifacts, opatchFilePaths);
          else
            createDiff(patchMetaProperties);

        }
      }
      createArtifacts(artifacts);
      deleteTempFile(targetDir);
      if (iSBatchInjection) {
        batchInjection.closeInjectionFile();
        createBatchDiff();
      }
    } finally {
      if (batchInjection != null)
        batchInjection.closeStream();
    }
    return diffResult;
  }

  /**
   * create patch for the reports which found in specific oracle home.Output is
   * Opatch and patch directories.
   * @param sourceFiles
   * @param language
   * @param targetDir
   * @return
   */
  public Properties generateNLSWebCatDiff(Properties sourceFiles,
                                          String language,
                                          String targetDir) throws Exception {
    diffResult = new Properties();
    langPatch = true;
    nlsLanguage = language;
    try {
      if (!initProcess(targetDir))
        return diffResult;
      HashSet<Artifacts> artifacts = new HashSet<Artifacts>();
      HashSet<String> opatchFilePaths = new HashSet<String>();
      // Keys are source paths and values are their translation paths; validateFilePath throws for
      // either one if it does not exist.
      for (Enumeration e1 = sourceFiles.keys(); e1.hasMoreElements(); ) {
        String sourcePath = (String)e1.nextElement();
        String translationPath = (String)sourceFiles.get(sourcePath);
        validateFilePath(sourcePath);
        validateFilePath(translationPath);
        orchestrationUtil =
            new BIPOrchestrationUtil(sourcePath, targetDir, "object", language,
                                     translationPath);
        Hashtable patchMetaData = orchestrationUtil.getPatchMetadata();
        sourceMappings = orchestrationUtil.getSourceMappings();
        String objectPath = null;
        Properties patchMetaProperties = null;
        for (Enumeration e = patchMetaData.keys(); e.hasMoreElements(); ) {
          objectPath = (String)e.nextElement();
          patchMetaProperties = (Properties)patchMetaData.get(objectPath);
          if (iSBatchInjection)
            createBatchInjection(patchMetaProperties, artifacts, opatchFilePaths);
          else
            createDiff(patchMetaProperties);
        }
      }
      createArtifacts(artifacts);
      deleteTempFile(targetDir);
      if (iSBatchInjection) {
        batchInjection.closeInjectionFile();
        createBatchDiff();
      }
    } finally {
      if (batchInjection != null)
        batchInjection.closeStream();
    }
    return diffResult;
  }

  /**
   * create patch for the reports which found in specific repository.Output is
   * Opatch and patch directories.
   * @param repositoryPath
   * @param targetDir
   */
  public Properties generateWebCatDiff(String repositoryPath,
                                       String targetDir) throws Exception {
    diffResult = new Properties();
    try {
      if (!initProcess(targetDir))
        return diffResult;

      File file = new File(repositoryPath);
      if (!file.exists() || !file.isDirectory()) {
        throw new Exception("!!Error!! Invalid Repository Path..." +
                            repositoryPath);
      }
      orchestrationUtil =
          new BIPOrchestrationUtil(file.getAbsolutePath(), targetDir, "repository",
              iSEnglishXliff);
      Hashtable patchMetaData = orchestrationUtil.getPatchMetadata();
      // Called after getPatchMetadata and before getSourceMappings; its return value is not kept.
      orchestrationUtil.getFolderProperties();
      sourceMappings = orchestrationUtil.getSourceMappings();
      String objectPath = null;
      Properties patchMetaProperties = null;
      HashSet<Artifacts> artifacts = new HashSet<Artifacts>();
      HashSet<String> opatchFilePaths = new HashSet<String>();
      for (Enumeration e = patchMetaData.keys(); e.hasMoreElements(); ) {
        objectPath = (String)e.nextElement();
        patchMetaProperties = (Properties)patchMetaData.get(objectPath);
        if (iSBatchInjection)
          createBatchInjection(patchMetaProperties, artifacts, opatchFilePaths);
        else
          createDiff(patchMetaProperties);
      }
      createArtifacts(artifacts);
      deleteTempFile(targetDir);
      if (iSBatchInjection) {
        batchInjection.closeInjectionFile();
        createBatchDiff();
      }
    } finally {
      if (batchInjection != null)
        batchInjection.closeStream();
    }
    return diffResult;
  }

  private void createArtifacts(Set<Artifacts> artifacts) {
    Iterator<Artifacts> afIterator = artifacts.iterator();
    Artifacts af = null;
    Properties injectProperties = new Properties();
    while (afIterator.hasNext()) {
    	af = afIterator.next();
    	// Item is an absolute file path. Names ending in "meta" or containing "_meta_" after the
    	// first character (e.g. ".../Rep_meta_fr.xlf") are only printed and never injected.
    	if(af.item.endsWith("meta") || af.item.indexOf("_meta_") > 0){ 
    		System.out.println("Meta xlf found in createArtifacts=" + af.item);
    	}else{
          // One Properties object is reused for every artifact; all three keys are overwritten
          // before each injectObject call.
          injectProperties.put("signature", af.signature);
          injectProperties.put("item", af.item);
          injectProperties.put("path", af.sourcePath);
          batchInjection.injectObject(injectProperties);
    	}
    }
  }

  /***
   * Apply patches to webcat.
   * @param oracle_instance - ORACLE_INSTANCE location
   * @param patchDir - contains opatch and patch directories.
   * @param webcat  - webcat location
   */
  public void applyWebCatDiff(String oracle_instance, String patchDir,
                              String webcat) throws Exception {
    // Unlike the generate methods, invalid paths here are logged at level 5 and the method returns
    // instead of throwing.
    oracleInstance = oracle_instance;
    webCatPath = webcat;
    File file = new File(oracleInstance);
    if (!file.exists()) {
      Logger.log(this, "!!Error!! Invalid ORACLE_INSTANCE path..." +
                 oracle_instance, 5);
      return;
    }
    if (!file.isDirectory()) {
      Logger.log(this, "!!Error!! Invalid ORACLE_INSTANCE path..." +
                 oracle_instance, 5);
      return;
    }

    productionMsgDB =
        oracle_instance + fileSeperator + "bifoundation" + fileSeperator +
        "OracleBIPresentationServicesComponent" + fileSeperator +
        "coreapplication_obips1" + fileSeperator + "msgdb" + fileSeperator;

    file = new File(patchDir);
    if (!file.exists() || !file.isDirectory()) {
      Logger.log(this, "!!Error!! Invalid Patch directory path..." + patchDir,
                 5);
      return;
    }
    file = new File(webcat);
    if (!file.exists() || !file.isDirectory()) {
      Logger.log(this, "!!Error!! Invalid Web Catalog path..." + webcat,
                 5);
      return;
    }
    // Expects the layout the generate methods write: a "patch" subdirectory holding the .diff
    // files in nested directories.
    String diffLoc = patchDir + fileSeperator + "patch";
    file = new File(diffLoc);
    if (file.exists() && file.isDirectory()) {
      // Only the command class is needed here; path conversion through initSawUtil is not used
      // while applying.
      if (!initCatman()) //do init
        return;
      applyFolderDiffs(file); // apply the folder (meta) diffs first
      // applyDiffs skips names ending in "meta.diff", so each folder diff from the previous step
      // is applied only once.
      applyDiffs(file);
    } else {
      Logger.log(this, "!!Error!! Invalid diff location..." + diffLoc,
                 5);
    }
  }

  /**
   * Used to create diff
   * @param prop
   */
  private void createDiff(Properties prop) {

    // One metadata entry per call. objectDir must be non-null, because new File(null) throws
    // NullPointerException.
    String TARGET_DIR = (String)prop.get("targetDir");
    String SOURCE_PATH = (String)prop.get("path");
    String OBJECT_DIR = (String)prop.get("objectDir");
    String SIGNATURE = (String)prop.get("signature");
    String CAPTION = (String)prop.get("caption");
    String OBJECT_PREFIX = (String)prop.get("objectName");
    String SECURITY_FILE = (String)prop.get("security");
    String DESCRIPTION = (String)prop.get("DESCRIPTION");
    String COMPOSITE_SIGNATURE = (String)prop.get("compositeSignature");
    String DEFAULT_LOCALE = (String)prop.get("DefaultLocale");
    String PATCH_INFO_DIR = TARGET_DIR + fileSeperator + "patchInfo";
    String PROPERTIES_FILE = (String)prop.get("properties");
    String ROOT_FOLDER = "/shared";
    String OPATCH_PATH = null;
    // Four roots under targetDir: opatch and patch, each with an object subtree and a captions
    // subtree. Folder metadata goes to the captions subtree and object files go to the object
    // subtree.
    String OPATCH_DIR =
        TARGET_DIR + fileSeperator + "opatch" + fileSeperator + "OracleFusionApps" +
        fileSeperator + "root";
    String OPATCH_META_DIR =
        TARGET_DIR + fileSeperator + "opatch" + fileSeperator +
        "OracleFusionAppsCaptions" + fileSeperator + "root";
    String PATCH_DIR =
        TARGET_DIR + fileSeperator + "patch" + fileSeperator + "OracleFusionApps" +
        fileSeperator + "root";
    String PATCH_META_DIR =
        TARGET_DIR + fileSeperator + "patch" + fileSeperator +
        "OracleFusionAppsCaptions" + fileSeperator + "root";
    String OPATCH_OBJECT_PATH = null;
    String DIFF_DIR = null;
    // Caption and description become locale-tagged lists. Example: caption "Sales", l_caption
    // "Ventes" and nlsLanguage "fr" give "l_en=Sales:l_fr=Ventes". After getEscapedString this is
    // "l_en=Sales\:l_fr=Ventes". A null caption or description becomes empty.
    CAPTION = "l_en=" + (CAPTION == null ? "" : CAPTION);
    DESCRIPTION = "l_en=" + (DESCRIPTION == null ? "" : DESCRIPTION);
    String L_CAPTION = (String)prop.get("l_caption");
    String L_DESCRIPTION = (String)prop.get("l_description");
    String NLS_LANGUAGE = (String)prop.get("language");
    String adeSourceFile = null;

    if (langPatch) {
      // A missing l_caption or l_description appears as the literal text "null" after the language
      // tag.
      CAPTION = CAPTION + ":l_" + nlsLanguage + "=" + L_CAPTION;
      DESCRIPTION =
          DESCRIPTION + ":l_" + nlsLanguage + "=" + L_DESCRIPTION;
    }

    // getEscapedString escapes every colon, including any inside the caption text itself. For
    // example, "l_en=A:B" becomes "l_en=A\:B".
    CAPTION = getEscapedString(CAPTION);
    DESCRIPTION = getEscapedString(DESCRIPTION);

    File objectDir = new File(OBJECT_DIR);
    String propertFile = null;
    // A missing object directory produces no output and no error for this entry.
    if (!objectDir.exists())
      return;
    String OBJECT_NAME = objectDir.getName();

    // The folder's directory in the patch captions tree is created even when no folder-level
    // inject runs for this object.
    DIFF_DIR = PATCH_META_DIR + getPhysicalPath(ROOT_FOLDER + SOURCE_PATH);
    File diffDir = new File(DIFF_DIR);
    if (!diffDir.exists())
      diffDir.mkdirs();


    // With a properties file, one folder-level inject runs first. Example: path "/Sales", object
    // directory "Rep", language "fr" gives the logical name "/shared/Sales/Rep_meta_fr.xlf"
    // (non-NLS: "Rep.meta"). That name is converted by getPhysicalPath and then ".diff" is
    // appended.
    if (PROPERTIES_FILE != null) {
      String DIFF_FILE;
      if (langPatch)
        DIFF_FILE =
            PATCH_META_DIR +
            getPhysicalPath(ROOT_FOLDER + SOURCE_PATH + "/" + OBJECT_NAME +
                            "_meta_" + nlsLanguage + ".xlf") + ".diff";
      else
        DIFF_FILE =
            PATCH_META_DIR +
            getPhysicalPath(ROOT_FOLDER + SOURCE_PATH + "/" + OBJECT_NAME +
                            ".meta") + ".diff";

      String[] args;
      // The array is sized so that -forceOutputFile and DIFF_FILE always fill the last two slots:
      // 16 with a security file, 14 without. A non-NLS "Rep.meta.diff" later matches
      // applyFolderDiffs. An NLS "Rep_meta_fr.xlf.diff" does not end in "meta.diff", so applyDiffs
      // applies it instead.
      if (SECURITY_FILE != null)
        args = new String[16];
      else
        args = new String[14];

      args[0] = "-cmd";
      args[1] = "inject";
      args[2] = "-path";
      args[3] = ROOT_FOLDER + SOURCE_PATH;
      args[4] = "-signature";
      args[5] = "Folder";
      args[6] = "-caption";
      args[7] = CAPTION;
      args[8] = "-description";
      args[9] = DESCRIPTION;
      args[10] = "-properties";
      args[11] = PROPERTIES_FILE;

      if (SECURITY_FILE != null) {
        args[12] = "-security";
        args[13] = SECURITY_FILE;
        args[14] = "-forceOutputFile";
        args[15] = DIFF_FILE;
      } else {
        args[12] = "-forceOutputFile";
        args[13] = DIFF_FILE;
      }
      // The joined string is built only for the level-1 log line; the command itself receives the
      // args array.
      String cmd =
        args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " +
        args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " +
        args[8] + " " + args[9] + " " + args[10] + " " + args[11] +
        args[12] + " " + args[13];
      Logger.log(this, cmd, 1);
      // If the folder inject fails, the method returns before any of the object's files are
      // injected or copied.
      if (invokeCmdProcessor(args) == false)
        return;
    }

    File[] files = objectDir.listFiles();
    for (int i = 0; i < files.length; i++) {
      String OBJECT_PATH;
      File file = files[i];
      // Each listed file takes one of three paths: .properties files are only noted, object files
      // are injected and copied, and meta files are copied. Because && binds tighter than ||,
      // every non-properties file takes the object path when PROPERTIES_FILE is null. In that case
      // getObjectPath returns null for meta names and they are skipped.
      if (file.getName().endsWith("properties")) {
        propertFile = file.getAbsolutePath();
      } else if (!file.getName().endsWith("meta") &&
                 file.getName().indexOf("_meta_") <= 0 ||
                 PROPERTIES_FILE == null) {
        // OBJECT_NAME is reused per file, so after the loop starts it no longer holds the
        // directory name used for DIFF_FILE above.
        OBJECT_NAME = file.getName();
        OBJECT_PATH =
            getObjectPath(OBJECT_NAME, ROOT_FOLDER + SOURCE_PATH, COMPOSITE_SIGNATURE,
                          OBJECT_PREFIX);
        // A null path means getObjectPath rejected this file, and nothing is injected or copied
        // for it.
        if (OBJECT_PATH != null) {
          OPATCH_OBJECT_PATH = getPhysicalPath(OBJECT_PATH);
          // The per-object diff sits under the patch object tree at the physical form of the
          // logical path, e.g. "/shared/Fin/_report.xdo" converted, plus ".diff".
          String DIFF_FILE =
            PATCH_DIR + fileSeperator + OPATCH_OBJECT_PATH + ".diff";

          File diffFile = new File(DIFF_FILE);
          diffDir = diffFile.getParentFile();
          if (!diffDir.exists())
            diffDir.mkdirs();

          OPATCH_PATH = getPhysicalPath(ROOT_FOLDER + SOURCE_PATH);
          File f = new File(OPATCH_DIR + OPATCH_PATH);
          // Creates the folder's directory in the opatch object tree before the copy below writes
          // into it.
          f.mkdirs();
          String[] args =
            new String[] { "-cmd", "inject", "-item", file.getAbsolutePath(),
                           "-path", OBJECT_PATH, "-signature", SIGNATURE,
                           "-forceOutputFile", DIFF_FILE
            };

          String cmd =
            args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " +
            args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " +
            args[8] + " " + args[9];
          Logger.log(this, cmd, 1);
          // The file is copied and recorded only when the inject command returned without an
          // exception.
          if (invokeCmdProcessor(args)) {
            File oPatchTargetFile =
              new File(OPATCH_DIR + OPATCH_OBJECT_PATH);
            // The copy is named after the logical object path (e.g. _report.xdo), not after the
            // source file's own name.
            copyFile(file, oPatchTargetFile);
            adeSourceFile =
                (String)sourceMappings.get(file.getAbsolutePath());
            Logger.log("ADE Source File:" + adeSourceFile);
            // diffResult maps the copy's absolute path to the mapped source path. A file with no
            // mapping is logged and left out of diffResult, though the copy remains.
            if (adeSourceFile != null)
              diffResult.put(oPatchTargetFile.getAbsolutePath(),
                             adeSourceFile);
            else
              Logger.log("missing ADE source File for:" +
                         oPatchTargetFile.getAbsolutePath(), 1);
          }
        }
      } else {
        // Meta files run no inject command; they are copied under their own name into the opatch
        // captions tree.
        OPATCH_PATH = getPhysicalPath(ROOT_FOLDER + SOURCE_PATH);
        File f = new File(OPATCH_META_DIR + OPATCH_PATH);
        f.mkdirs();
        OBJECT_PATH = ROOT_FOLDER + SOURCE_PATH + "/" + file.getName();
        OPATCH_OBJECT_PATH = getPhysicalPath(OBJECT_PATH);
        File oPatchTargetFile =
          new File(OPATCH_META_DIR + OPATCH_OBJECT_PATH);
        copyFile(file, oPatchTargetFile);
        adeSourceFile =
            (String)sourceMappings.get(file.getAbsolutePath());
        if (adeSourceFile != null)
          diffResult.put(oPatchTargetFile.getAbsolutePath(),
                         adeSourceFile);
        else
          Logger.log("missing ADE source file for:" +
                     oPatchTargetFile.getAbsolutePath(), 1);
      }
    }
  }

  private void createBatchInjection(Properties prop, Set<Artifacts> artifacts,
                                    Set<String> opatchSet) {
    // Reads the same metadata keys as createDiff, but records folder and object data for a single
    // batch injection instead of running one command per file.
    String TARGET_DIR = (String)prop.get("targetDir");
    String SOURCE_PATH = (String)prop.get("path");
    String OBJECT_DIR = (String)prop.get("objectDir");
    String SIGNATURE = (String)prop.get("signature");
    String CAPTION = (String)prop.get("caption");
    String OBJECT_PREFIX = (String)prop.get("objectName");
    String SECURITY_FILE = (String)prop.get("security");
    String DESCRIPTION = (String)prop.get("DESCRIPTION");
    String COMPOSITE_SIGNATURE = (String)prop.get("compositeSignature");
    String DEFAULT_LOCALE = (String)prop.get("DefaultLocale");
    String PATCH_INFO_DIR = TARGET_DIR + fileSeperator + "patchInfo";
    String PROPERTIES_FILE = (String)prop.get("properties");
    String ROOT_FOLDER = "/shared";
    String OPATCH_PATH = null;
    String OPATCH_DIR =
        TARGET_DIR + fileSeperator + "opatch" + fileSeperator + "OracleFusionApps" +
        fileSeperator + "root";
    String OPATCH_META_DIR =
        TARGET_DIR + fileSeperator + "opatch" + fileSeperator +
        "OracleFusionAppsCaptions" + fileSeperator + "root";
    String PATCH_DIR =
        TARGET_DIR + fileSeperator + "patch" + fileSeperator + "OracleFusionApps" +
        fileSeperator + "root";
    String PATCH_META_DIR =
        TARGET_DIR + fileSeperator + "patch" + fileSeperator +
        "OracleFusionAppsCaptions" + fileSeperator + "root";
    String OPATCH_OBJECT_PATH = null;
    String DIFF_DIR = null;

    String L_CAPTION = (String)prop.get("l_caption");
    String L_DESCRIPTION = (String)prop.get("l_description");
    String NLS_LANGUAGE = (String)prop.get("language");
    String adeSourceFile = null;

    // Unlike createDiff, captions and descriptions are passed raw, with no l_ tags and no colon
    // escaping, and null values are left out.
    Properties injectProperties = new Properties();
    if (CAPTION != null)
      injectProperties.put("sourceLangCaption", CAPTION);
    if (DESCRIPTION != null)
      injectProperties.put("sourceLangDesc", DESCRIPTION);
    // The per-object language key is used here, whereas createDiff tags translations with the
    // nlsLanguage field.
    if (langPatch) {
      injectProperties.put("lang", NLS_LANGUAGE);
      if (L_CAPTION != null)
        injectProperties.put("transLangCaption", L_CAPTION);
      if (L_DESCRIPTION != null)
        injectProperties.put("descriptionTransLang", L_DESCRIPTION);
    }

    File objectDir = new File(OBJECT_DIR);
    String propertFile = null;
    if (!objectDir.exists())
      return;
    String OBJECT_NAME = objectDir.getName();


    if (PROPERTIES_FILE != null) {
      injectProperties.put("propertyFile", PROPERTIES_FILE);
      injectProperties.put("folderPath", ROOT_FOLDER + SOURCE_PATH);
    }
    if (SECURITY_FILE != null) {
      injectProperties.put("securityFile", SECURITY_FILE);
      injectProperties.put("folderPath", ROOT_FOLDER + SOURCE_PATH);
    }

    // One folder record per object directory, written only when it has a properties or security
    // file; both cases set the same folderPath.
    if (PROPERTIES_FILE != null || SECURITY_FILE != null)
      batchInjection.injectFolder(injectProperties);

    File[] files = objectDir.listFiles();
    for (int i = 0; i < files.length; i++) {
      String OBJECT_PATH;
      File file = files[i];
      // Unlike createDiff, meta files always go to the copy branch here, whether or not a
      // properties file exists.
      if (file.getName().endsWith("properties")) {
        propertFile = file.getAbsolutePath();
      } else if (!file.getName().endsWith("meta") &&
                 file.getName().indexOf("_meta_") <= 0) {
        OBJECT_NAME = file.getName();
        OBJECT_PATH =
            getObjectPath(OBJECT_NAME, ROOT_FOLDER + SOURCE_PATH, COMPOSITE_SIGNATURE,
                          OBJECT_PREFIX);
        if (OBJECT_PATH != null) {
          OPATCH_OBJECT_PATH = getPhysicalPath(OBJECT_PATH);

          OPATCH_PATH = getPhysicalPath(ROOT_FOLDER + SOURCE_PATH);
          File f = new File(OPATCH_DIR + OPATCH_PATH);
          f.mkdirs();
          // artifacts is a Set, so an equal signature, item and path triple added from another
          // source or object is kept once.
          artifacts.add(new Artifacts(SIGNATURE, file.getAbsolutePath(),
                                      OBJECT_PATH));
          //Same path under the metadata (captions) directory
          File oPatchTargetFile_meta =
            new File(OPATCH_META_DIR + OPATCH_OBJECT_PATH);
          File oPatchTargetFile =
            new File(OPATCH_DIR + OPATCH_OBJECT_PATH);
          //copy only if not already copied as a metadata file
          if (!opatchSet.contains(oPatchTargetFile_meta.getAbsolutePath())) {
            copyFile(file, oPatchTargetFile);
            //maintain mapping between target & source
            adeSourceFile =
                (String)sourceMappings.get(file.getAbsolutePath());
            Logger.log("ADE Source File:" + adeSourceFile);
            if (adeSourceFile != null)
              diffResult.put(oPatchTargetFile.getAbsolutePath(),
                             adeSourceFile);
            else
              Logger.log("missing ADE source File for:" +
                         oPatchTargetFile.getAbsolutePath(), 1);
          }

        }
      } else {
        //Copy the metadata file directly to opatch
        OPATCH_PATH = getPhysicalPath(ROOT_FOLDER + SOURCE_PATH);
        File f = new File(OPATCH_META_DIR + OPATCH_PATH);
        f.mkdirs();
        OBJECT_PATH = ROOT_FOLDER + SOURCE_PATH + "/" + file.getName();
        OPATCH_OBJECT_PATH = getPhysicalPath(OBJECT_PATH);
        //maintain mapping between target & source
        File oPatchTargetFile =
          new File(OPATCH_META_DIR + OPATCH_OBJECT_PATH);
        copyFile(file, oPatchTargetFile);
        // The path is recorded so that a later object file mapping to this same captions path is
        // not copied again into the object tree.
        opatchSet.add(oPatchTargetFile.getAbsolutePath());
        adeSourceFile =
            (String)sourceMappings.get(file.getAbsolutePath());
        if (adeSourceFile != null)
          diffResult.put(oPatchTargetFile.getAbsolutePath(),
                         adeSourceFile);
        else
          Logger.log("missing ADE source File for:" +
                     oPatchTargetFile.getAbsolutePath(), 1);
      }
    }
  }


  /**
   * Two command steps per diff, both writing next to the diff file. Example: "_report.xdo.diff"
   * yields "_report.xdo.diff.createPatch", which is then fed to applyPatch to produce
   * "_report.xdo.diff.applyPatch".
   */
  private boolean applyDiff(File difFile, String webcat) {
    String objectName = difFile.getName();
    String createPatch_out_file =
      difFile.getParentFile().getAbsolutePath() + fileSeperator +
      objectName + ".createPatch";
    String applyPatch_out_file =
      difFile.getParentFile().getAbsolutePath() + fileSeperator +
      objectName + ".applyPatch";

    // createPatch takes the production catalog, "-winsConflict latest" and the msgdb path set by
    // applyWebCatDiff.
    String[] args = new String[12];
    args[0] = "-cmd";
    args[1] = "createPatch";
    args[2] = "-inputFile";
    args[3] = difFile.getAbsolutePath();
    args[4] = "-production";
    args[5] = webcat;
    args[6] = "-winsConflict";
    args[7] = "latest";
    args[8] = "-productionMsgDB";
    args[9] = productionMsgDB;
    args[10] = "-forceOutputFile";
    args[11] = createPatch_out_file;
    String cmd =
      args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " +
      args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " +
      args[8] + " " + args[9] + " " + args[10] + " " + args[11];
    Logger.log(this, cmd, 1);
    if (invokeCmdProcessor(args)) {
      args = new String[6];
      args[0] = "-cmd";
      args[1] = "applyPatch";
      args[2] = "-inputFile";
      args[3] = createPatch_out_file;
      args[4] = "-forceOutputFile";
      args[5] = applyPatch_out_file;
      cmd =
          args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] +
          " " + args[5];
      Logger.log(this, cmd, 1);
      // applyPatch runs only if createPatch succeeded. The callers applyFolderDiffs and applyDiffs
      // ignore the returned flag, so a failed diff does not stop the walk.
      return invokeCmdProcessor(args);
    } else
      return false;

  }

  /**
   * The properties file must hold a non-empty "path" key, which is prefixed with "/shared" and
   * passed as the -item for an offline setItemProperties run.
   */
  private boolean applyProperties(File propertyFile, String webcat) {
    Properties prop = getProperties(propertyFile);
    String folderPath = (String)prop.get("path");
    if (folderPath == null || folderPath.length() <= 0)
      return false;
    folderPath = ROOT_FOLDER + folderPath;
    String[] args = new String[8];
    args[0] = "-cmd";
    args[1] = "setItemProperties";
    args[2] = "-inputFile";
    args[3] = propertyFile.getAbsolutePath();
    args[4] = "-item";
    args[5] = folderPath;
    args[6] = "-offline";
    args[7] = webcat;
    String cmd =
      args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] +
      " " + args[5] + " " + args[6] + " " + args[7];
    Logger.log(this, cmd, 1);
    return invokeCmdProcessor(args);
  }

  /**
   * Load failures are logged and an empty Properties is returned, so a caller reading "path" gets
   * null.
   */
  private Properties getProperties(File file) {
    Properties prop = new Properties();
    try {
      prop.load(new FileInputStream(file));
    } catch (Exception e) {
      Logger.log(this, e);
    }
    return prop;
  }

  /**
   * The argument array is wrapped as the single element of input, so reflection passes it as the
   * one String[] parameter instead of spreading it. Any exception is logged and turns into false,
   * including a null catmanCmd before initCatman or an exception thrown inside the command.
   */
  public boolean invokeCmdProcessor(Object[] args) {

    try {
      Object[] input = new Object[1];
      input[0] = args;
      Object cmdInstance = catmanCmd.newInstance();
      processCmdLine.invoke(cmdInstance, input);
      return true;
    } catch (Exception e) {
      Logger.log("invokeCmdProcessor",
                 "Error while executing catman command.." + args.toString(),
                 4);
      Logger.log("invokeCmdProcessor",
                 "Make sure com.siebel.analytics.web.catalogmanager.commands.Command.class in Classpath.",
                 4);
      Logger.log("invokeCmdProcessor", e);
      return false;
    }
  }

  /**
   * The system property is set before the class is loaded. getDeclaredMethod needs processCmdLine
   * declared on that exact class with a single String[] parameter.
   */
  private boolean initCatman() {
    try {
      String catmanClass =
        "com.siebel.analytics.web.catalogmanager.commands.Command";
      System.setProperty("project.junit.javasysproperty.debugbin", "0");
      catmanCmd = Class.forName(catmanClass);
      Class[] par = new Class[1];
      par[0] = String[].class;
      processCmdLine =
          catmanCmd.getDeclaredMethod("processCmdLine", new Class[] { par[0] });
      return true;
    } catch (Exception e) {
      Logger.log(this,
                 "Failed to inilize Catamlog Manager!!. Make sure com.siebel.analytics.web.catalogmanager.commands.Command.class in Classpath.",
                 4);
      Logger.log(this, e);
      return false;
    }

  }

  /**
   * Same effect as the -debug command-line option: installs an XDOLogImpl and sets level 1.
   */
  public void setDebugOn() {
    XDOLogImpl log = new XDOLogImpl();
    Logger.setLog(log);
    Logger.setLevel(1);
  }

  /**
   * Same loading pattern as initCatman, for createPhysicalPath(String); initProcess requires both
   * to succeed.
   */
  private boolean initSawUtil() {
    try {
      String catmanClass =
        "com.siebel.analytics.web.catalogmanager.util.SAWUtil";
      System.setProperty("project.junit.javasysproperty.debugbin", "0");
      sawUtil = Class.forName(catmanClass);
      Class[] par = new Class[1];
      par[0] = String.class;
      getPath =
          sawUtil.getDeclaredMethod("createPhysicalPath", new Class[] { par[0] });
      return true;
    } catch (Exception e) {
      Logger.log(this,
                 "Failed to inilize Catamlog Manager!!. Make sure com.siebel.analytics.web.catalogmanager.commands.Command.class in Classpath.",
                 4);
      Logger.log(this, e);
      return false;
    }
  }

  /**
   * Converts a "/"-separated catalog path to the form returned by createPhysicalPath. It needs
   * initSawUtil first and returns null when the reflective call fails.
   */
  public String getPhysicalPath(String xdoPath) {
    try {
      Object[] input = new Object[1];
      input[0] = xdoPath;
      Object sawInstance = sawUtil.newInstance();
      return (String)getPath.invoke(sawInstance, input);
    } catch (Exception e) {
      Logger.log("getPhysicalPath",
                 "Make sure com.siebel.analytics.web.catalogmanager.commands.Command.class in Classpath.",
                 4);
      Logger.log("getPhysicalPath", e);
      return null;
    }

  }

  private void copyFile(String source, String target) {
    File sourceFile = new File(source);
    File targetFile = new File(target);
    copyFile(sourceFile, targetFile);
  }

  /**
   * A missing source is skipped silently. The target's parent directory must exist, or
   * FileNotFoundException is printed and nothing is written. An existing target is overwritten.
   */
  private void copyFile(File sourceFile, File targetFile) {
    try {
      if (!sourceFile.exists())
        return;
      InputStream in = new FileInputStream(sourceFile);
      OutputStream out = new FileOutputStream(targetFile);

      // Copies in 1024-byte chunks until read signals end of file with -1.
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
   * Depth-first walk that applies only names ending in "meta.diff", e.g. "Rep.meta.diff". The
   * caller has already checked that the top directory exists, so listFiles returns an array there.
   */
  private void applyFolderDiffs(File diffFile) {
    File[] files = diffFile.listFiles();
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      if (file.isDirectory()) {
        applyFolderDiffs(file);
      } else if (file.getName().endsWith("meta.diff")) {
        applyDiff(file, webCatPath);
      }
    }
  }

  /**
   * Applies every other .diff in the tree, including a patch-root batch_inject.diff and NLS names
   * such as "Rep_meta_fr.xlf.diff".
   */
  private void applyDiffs(File diffFile) {
    File[] files = diffFile.listFiles();
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      if (file.isDirectory())
        applyDiffs(file);
      else if (file.getName().endsWith(".diff")
               && !file.getName().endsWith("meta.diff"))
        applyDiff(file, webCatPath);
    }
  }

  /**
   * Only top-level files are examined, and directories are skipped. If patch does not exist,
   * listFiles returns null and the resulting exception is caught and ignored.
   */
  private void deleteTempFile(String targetDir) {
    try {
      File patchDir = new File(targetDir + fileSeperator + "patch");
      File[] files = patchDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if (file.isDirectory())
          continue;
        else if (file.getName().endsWith(".properties"))
          file.delete();
      }
    } catch (Exception e) {
    }
  }

  /**
   * Returns the logical catalog path a file is injected under, or null to skip it.
   * compositeSignature must be non-null whenever an endsWith check on it is reached.
   */
  private String getObjectPath(String fileName, String catalogPath,
                               String compositeSignature, String folderName) {
    String objectPath = catalogPath + "/" + fileName;
    // In NLS runs only xlf files qualify. The folder's meta xlf (compared ignoring case) is
    // skipped.
    if (langPatch) {
      if (!fileName.endsWith("xlf"))
        return null;

      String folderXlf = folderName + "_" + nlsLanguage + ".xlf";
      String metaXlf = folderName + "_meta_" + nlsLanguage + ".xlf";
      if (fileName.equalsIgnoreCase(metaXlf))
        return null;
      // The folder's own xlf is renamed by the composite signature's extension. Example:
      // folderName "Rep", language "fr", file "Rep_fr.xlf", signature ending ".xdo" gives
      // catalogPath + "/bip\~xlatxdo_fr.xlf". Other extensions keep "/Rep_fr.xlf". Any other xlf
      // under .xsb or .xss becomes "_template_fr.xlf".
      if (fileName.equals(folderXlf)) {
        if (compositeSignature.endsWith(".xdo"))
          objectPath =
              catalogPath + "/bip\\~xlatxdo_" + nlsLanguage + ".xlf";
        else if (compositeSignature.endsWith(".xdm"))
          objectPath =
              catalogPath + "/bip\\~xlatxdm_" + nlsLanguage + ".xlf";
        else if (compositeSignature.endsWith(".xsb"))
          objectPath =
              catalogPath + "/bip\\~xlatxsb_" + nlsLanguage + ".xlf";
        else if (compositeSignature.endsWith(".xss"))
          objectPath =
              catalogPath + "/bip\\~xlatxss_" + nlsLanguage + ".xlf";
        else if (compositeSignature.endsWith(".xma"))
          objectPath =
              catalogPath + "/bip\\~xlatxma_" + nlsLanguage + ".xlf";
      } else if (compositeSignature.endsWith(".xsb") ||
                 compositeSignature.endsWith(".xss"))
        objectPath = catalogPath + "/_template_" + nlsLanguage + ".xlf";
    } else {

      // Rejects meta, security.xml and properties files, and xlf files unless includeEnglishXliff
      // was called. Because && binds tighter, the English-xliff flag affects only the xlf test.
      if (fileName.endsWith("meta") ||
          fileName.endsWith("xlf")&&iSEnglishXliff.equalsIgnoreCase("false") ||
          fileName.endsWith("security.xml") ||
          fileName.endsWith("properties"))
        return null;
      // Example: "Sales.xdo" in "/shared/Fin" maps to "/shared/Fin/_report.xdo". Unlisted
      // extensions, and rtf or xsl outside .xsb/.xss signatures, keep their own file name.
      if (fileName.endsWith("xdo")) {
        objectPath = catalogPath + "/_report.xdo";
      } else if (fileName.endsWith("xma")) {
        objectPath = catalogPath + "/_mreport.xma";
      } else if (fileName.endsWith("cfg")) {
        objectPath = catalogPath + "/xdo.cfg";
      } else if (fileName.endsWith("xdm")) {
        objectPath = catalogPath + "/_datamodel.xdm";
      } else if (fileName.endsWith("rtf")) {
        if (compositeSignature.endsWith(".xsb") ||
            compositeSignature.endsWith(".xss"))
          objectPath = catalogPath + "/_template_en.rtf";
      } else if (fileName.endsWith("xsl")) {
        if (compositeSignature.endsWith(".xsb") ||
            compositeSignature.endsWith(".xss"))
          objectPath = catalogPath + "/_template_en.xsl";
      }
    }
    return objectPath;
  }

  /**
   * Turns the collected injection file into one diff under patch, which applyDiffs later picks up
   * like any other .diff.
   */
  private void createBatchDiff() {

    String[] args = new String[7];
    args[0] = "-cmd";
    args[1] = "injectBatch";
    args[2] = "-inputFile";
    args[3] = injectionFile;
    args[4] = "-forceOutputFile";
    args[5] = batchDiffFile;
    args[6] = "-skipXmlValidation";
    String cmd =
      args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " +
      args[4] + " " + args[5];
    Logger.log(this, cmd, 1);
    // Success is logged only when the command ran and the output file exists; failures are logged
    // only inside invokeCmdProcessor.
    if (invokeCmdProcessor(args) && new File(batchDiffFile).exists())
      Logger.log(this, "!!Batch Diff generated successfuly...!!",
                 1);
  }

  /**
   * Loads both reflective classes on every generate call. In batch mode it prepares
   * patch/batch_inject.xml and patch/batch_inject.diff and replaces batchInjection with a new
   * instance.
   */
  private boolean initProcess(String targetDir) throws Exception {

    if (!initCatman())
      return false;
    if (!initSawUtil())
      return false;

    if (iSBatchInjection) {
      File patchDir = new File(targetDir + fileSeperator + "patch");
      if (!patchDir.exists())
        patchDir.mkdirs();
      injectionFile =
          targetDir + fileSeperator + "patch" + fileSeperator + "batch_inject.xml";
      batchDiffFile =
          targetDir + fileSeperator + "patch" + fileSeperator + "batch_inject.diff";
      batchInjection = new BatchInjection(injectionFile);
    }

    return true;
  }

  /**
   * Never returns false: it returns true for an existing file or directory and throws otherwise.
   */
  private boolean validateFilePath(String filepath) throws Exception {
    File file = new File(filepath);
    if (file.exists())
      return true;
    else
      throw new Exception("Invaid file path!!" + filepath);
  }

  /**
   * There is no matching off switch, so batch mode stays on for every later generate call on this
   * instance.
   */
  public void setBatchInjectOn() {
    iSBatchInjection = true;
  }

  public void includeEnglishXliff() {
  iSEnglishXliff = "true";
}
  
  /**
   * Escapes only the first colon, e.g. "a:b:c" becomes "a\:b:c".
   */
  private String geteScapedString(String value) {
    String result = value;
    if (value.indexOf(":") >= 0) {
      int index = value.indexOf(":");
      result = value.substring(0, index) + "\\" + value.substring(index);
    }
    return result;
  }

  /**
   * Escapes every colon, e.g. "l_en=A:l_fr=B" becomes "l_en=A\:l_fr=B". A null value throws;
   * createDiff always passes non-null strings because of the "l_en=" prefix.
   */
  private String getEscapedString(String value) {
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      String l_curChar = value.substring(i, i + 1);
      if (l_curChar.equals(":")) {
        result.append("\\:");
      } else {
        result.append(l_curChar);
      }
    }
    return result.toString();
  }

  /**
   * One object file waiting for batch injection: its signature, absolute file path (item) and
   * logical catalog path (sourcePath).
   */
  private class Artifacts {

    String signature;
    String item;
    String sourcePath;

    public Artifacts(String signature, String item, String sourcePath) {
      this.signature = signature;
      this.item = item;
      this.sourcePath = sourcePath;
    }

    /**
     * Combines the same fields equals compares, with a null field counted as 0, so equal artifacts
     * always hash alike in the HashSet.
     */
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // The enclosing instance's identity hash is mixed in, matching the getOuterType check in
      // equals.
      result = prime * result + getOuterType().hashCode();
      result = prime * result + (item == null ? 0 : item.hashCode());
      result =
          prime * result + (signature == null ? 0 : signature.hashCode());
      result =
          prime * result + (sourcePath == null ? 0 : sourcePath.hashCode());
      return result;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof Artifacts)) {
        return false;
      }
      Artifacts other = (Artifacts)obj;
      // Artifacts from different WebCatDiff instances are never equal, even when all three fields
      // match.
      if (!getOuterType().equals(other.getOuterType())) {
        return false;
      }
      if (item == null) {
        if (other.item != null) {
          return false;
        }
      } else if (!item.equals(other.item)) {
        return false;
      }
      if (signature == null) {
        if (other.signature != null) {
          return false;
        }
      } else if (!signature.equals(other.signature)) {
        return false;
      }
      if (sourcePath == null) {
        if (other.sourcePath != null) {
          return false;
        }
      } else if (!sourcePath.equals(other.sourcePath)) {
        return false;
      }
      return true;
    }

    private WebCatDiff getOuterType() {
      return WebCatDiff.this;
    }
  }
}
