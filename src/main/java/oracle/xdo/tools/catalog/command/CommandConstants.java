/*
 * Shared constant names, values and lookup maps for the catalog commands; each command class
 * extends it to use the names without qualification. The static block fills four maps once, when
 * the class is initialised. Those maps translate between file extensions, fixed file names inside
 * a catalog object, and catalog object type codes.
 */
package oracle.xdo.tools.catalog.command;

import java.util.HashMap;

public class CommandConstants {

    /**
     * Values compared against a command's mode; CheckXLIFF tests for fusionapps.
     */
    public static final String MODE_FUSION_APPS = "fusionapps";
    public static final String MODE_XLIFF = "xliff";

    //  Command and Option Name

    public static final String ACTION = "action";

    /**
     * Values of the action option; CommandFactory compares them ignoring case, so "IMPORT" selects
     * the same command as "import".
     */
    public static final String ACTION_IMPORT = "import";
    public static final String ACTION_EXPORT = "export";
    public static final String ACTION_EXPORT_FOLDER = "exportFolder";
    public static final String ACTION_EXPORT_SECURITY = "exportSecurity";

    public static final String ACTION_ZIP = "zip";
    public static final String ACTION_UNZIP = "unzip";
    public static final String ACTION_ZIP_OBJECT = "zipObject";
    public static final String ACTION_UNZIP_OBJECT = "unzipObject";
    public static final String ACTION_XLIFF = "xliff";
    public static final String ACTION_RTF2XSL = "rtf2xsl";
    public static final String ACTION_LIST = "listFolder";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_CHECK_XLIFF = "checkXliff";
    public static final String ACTION_CHECK_ACCESSIBILITY = "checkAccessibility";
    public static final String ACTION_FILTER_XML = "filterXml";
    public static final String ACTION_DIFF = "diff";

    public static final String ACTION_RUN_REPORT = "runReport";
    public static final String ACTION_RUN_DATA_MODEL = "runDatamodel";

    public static final String ACTION_QUERY_LDAP = "ldap";
    
    public static final String ACTION_CREATE_BIP_USER = "createUser";

    public static final String ACTION_LOCAL_RUNTIME = "run";

    public static final String ACTION_UNKNOWN = "unkown";

    /**
     * Keys looked up with getOption on CommandOptions, for example source and level, which
     * CheckXLIFF reads.
     */
    public static final String COMMAND_OPTION_SOURCE = "source";
    public static final String COMMAND_OPTION_TARGET = "target";
    public static final String COMMAND_OPTION_BASEDIR = "basedir";
    public static final String COMMAND_OPTION_MODE = "mode";
    public static final String COMMAND_OPTION_CATALOGPATH = "catalogpath";
    public static final String COMMAND_OPTION_EXTRACT = "extract";
    public static final String COMMAND_OPTION_OVERWRITE = "overwrite";
    public static final String COMMAND_OPTION_SUBFOLDERS = "subfolders";
    public static final String COMMAND_OPTION_RECURSIVE = "recursive";
    public static final String COMMAND_OPTION_USERNAME = "username";
    public static final String COMMAND_OPTION_PASSWORD = "password";
    public static final String COMMAND_OPTION_BIPURI = "bipuri";
    public static final String COMMAND_OPTION_BIPURL = "bipurl";
    public static final String COMMAND_OPTION_LEVEL = "level";
    public static final String COMMAND_OPTION_LOGLEVEL = "loglevel";
    public static final String COMMAND_OPTION_DEBUG = "debug";
    public static final String COMMAND_OPTION_TEMPLATE = "template";
    public static final String COMMAND_OPTION_FORMAT = "format";
    public static final String COMMAND_OPTION_XPATH = "xpath";
    public static final String COMMAND_OPTION_JDBCURL = "jdbcurl";
    public static final String COMMAND_OPTION_JDBCDRIVER = "jdbcdriver";
    public static final String COMMAND_OPTION_DATASOURCEREF = "dsref";
    public static final String COMMAND_OPTION_CMD = "cmd";
    public static final String COMMAND_OPTION_ARGS = "args";
    public static final String COMMAND_OPTION_ARG = "arg";
    //  prefix of report parameters.
    public static final String COMMAND_OPTION_REPORT_PARAMETER = "p_";

    /**
     * Option keys for XML filtering, file comparison, input and output, and the tasks and tests
     * lists.
     */
    public static final String COMMAND_OPTION_FILTER_XML = "filterxml";
    public static final String COMMAND_OPTION_COMPARE_WITH = "comparewith";
    public static final String COMMAND_OPTION_OUTPUT = "output";
    public static final String COMMAND_OPTION_INPUT = "input";
    public static final String COMMAND_OPTION_TASKS = "tasks";
    public static final String COMMAND_OPTION_TESTS = "tests";
    
    /**
     * Option keys for the LDAP query command, which is selected by the ldap action.
     */
    public static final String COMMAND_OPTION_LDAP_QUERY_TYPE = "type";
    public static final String COMMAND_OPTION_LDAP_URL = "url";
    public static final String COMMAND_OPTION_LDAP_USER_DN = "userdn";
    public static final String COMMAND_OPTION_LDAP_SEARCH_BASE = "base";
    public static final String COMMAND_OPTION_LDAP_SEARCH_FILTER = "filter";
    
    /**
     * Option keys for user creation, which is selected by the createUser action.
     */
    public static final String COMMAND_OPTION_NEW_USER = "newuser";
    public static final String COMMAND_OPTION_NEW_PASSWORD = "newpassword"; 
    public static final String COMMAND_OPTION_CREDENTIAL_PATH = "credentialPath";
    public static final String COMMAND_OPTION_ROLES = "roles";
    
    /**
     * Keys for command properties, which are separate from options; the first four start with an
     * underscore.
     */
    public static final String COMMAND_PROPERTY_JOBNAME =    "_jobname";
    public static final String COMMAND_PROPERTY_TASKNAME =   "_taskname";
    public static final String COMMAND_PROPERTY_TESTSUITENAME = "_testsuitename";
    public static final String COMMAND_PROPERTY_TESTNAME =   "_testname";
    public static final String COMMAND_PROPERTY_BASELINES =  "baselines_dir";
    public static final String COMMAND_PROPERTY_OUTPUT =     "output_dir";

    //    Catalog Object Types;
    public static final String OBJECT_TYPE_DATAMODEL = "xdm";
    /**
     * Object type codes equal to their file extensions, so a report's type code is "xdo", the same
     * string as FILE_TYPE_XDO.
     */
    public static final String OBJECT_TYPE_REPORT = "xdo";
    public static final String OBJECT_TYPE_MOBILE_REPORT = "xma";
    public static final String OBJECT_TYPE_STYLETEMPLATE = "xss";
    public static final String OBJECT_TYPE_SUBTEMPLATE = "xsb";

    //  File Types;
    public static final String FILE_TYPE_RTF = "rtf";
    /**
     * Extension strings without the dot; fileTypeMap uses most of them as both key and value.
     */
    public static final String FILE_TYPE_XPT = "xpt";
    public static final String FILE_TYPE_PDF = "pdf";
    public static final String FILE_TYPE_EXCEL = "xls";
    public static final String FILE_TYPE_XML = "xml";
    public static final String FILE_TYPE_XLIFF = "xlf";
    public static final String FILE_TYPE_XMLSCHEMA = "xsd";
    public static final String FILE_TYPE_XSL = "xsl";
    public static final String FILE_TYPE_XDO = "xdo";
    public static final String FILE_TYPE_XDM = "xdm";
    public static final String FILE_TYPE_CFG = "cfg";
    public static final String FILE_TYPE_META = "meta";
    public static final String FILE_TYPE_XSB = "xsb";
    public static final String FILE_TYPE_XSS = "xss";
    /**
     * A fixed file name, not an extension like the constants around it.
     */
    public static final String XPT_LAYOUT_FILENAME = "layout.xml";
    public static final String FILE_TYPE_DIFF = "dif";
    public static final String FILE_TYPE_SUC = "suc";
    public static final String FILE_TYPE_ERR = "err";
    public static final String FILE_TYPE_LOG = "log";

    public static final String FILE_TYPE_XMA = "xma";
    public static final String FILE_TYPE_XMT = "xmt";
    public static final String FILE_TYPE_XLSXDATA = "xlsxdata";
    public static final String FILE_TYPE_XMLSAMPLE = "xmlSample";
    public static final String FILE_TYPE_PNG = "png";
    public static final String FILE_TYPE_SEC = "sec";

    //    Catalog Object Types;
    public static final String CATALOG_OBJECT_TYPE_FOLDER = "Folder";
    /**
     * Readable catalog object type names, separate from the short type codes above.
     */
    public static final String CATALOG_OBJECT_TYPE_REPORT = "Report";
    public static final String CATALOG_OBJECT_TYPE_DATAMODEL = "DataModel";
    public static final String CATALOG_OBJECT_TYPE_UNKNOWN = "Unknown";


    //  Object Meta Data;
    public static final String XDO_ELEM_TEMPLATE = "template";
    /**
     * Element and attribute names of template entries in object metadata.
     */
    public static final String XDO_ELEM_TEMPLATES = "templates";
    public static final String XDO_TEMPLATE_ATTR_URL = "url";
    public static final String XDO_TEMPLATE_ATTR_TYPE = "type";
    public static final String XDO_TEMPLATE_ATTR_LOCALE = "locale";
    public static final String XDO_TEMPLATE_ATTR_BASE_LOCALE = "baseLocale";
    public static final String TEMPLATE_TYPE_ETEXT = "etext";

    /**
     * A fixed file name, unlike the extension-only constants.
     */
    public static final String OBJECT_SECURITY_XML = "security.xml";

    /**
     * Maps a file type to the fixed file name used for it, for example "xdo" to "_report.xdo" and
     * "cfg" to "xdo.cfg"; only six types have entries.
     */
    public static HashMap<String, String> fileNameMap = new HashMap<String, String>();
    /**
     * Keys are lower case and values keep the canonical spelling, so a lookup with a lower-cased
     * extension gives back the proper form.
     */
    public static final HashMap<String, String> fileTypeMap = new HashMap<String, String>();
    /**
     * Maps an extension, plain or with a trailing z, to an object type code, for example both
     * "xdm" and "xdmz" to "xdm"; any other key returns null.
     */
    public static final HashMap<String, String> objectMap = new HashMap<String, String>();
    /**
     * Reverse of objectMap for four types; the mobile report type "xma" has no entry, so a lookup
     * for it returns null.
     */
    public static final HashMap<String, String> objToFileExtMap = new HashMap<String, String>();

    static {
        // The static block runs once, when the class is initialised, before any subclass such as
        // CommandFactory can read the maps.
        fileNameMap.put(FILE_TYPE_XDO, "_report" + "." + FILE_TYPE_XDO);
        fileNameMap.put(FILE_TYPE_XDM, "_datamodel" + "." + FILE_TYPE_XDM);
        fileNameMap.put(FILE_TYPE_CFG, "xdo" + "." + FILE_TYPE_CFG);
        fileNameMap.put(FILE_TYPE_META, "~metadata" + "." + FILE_TYPE_META);
        fileNameMap.put(FILE_TYPE_XMA, "_mreport" + "." + FILE_TYPE_XMA);
        fileNameMap.put(FILE_TYPE_SEC, "~security" + "." + FILE_TYPE_SEC);

        // Identity entries, which make containsKey a test for known file types.
        fileTypeMap.put(FILE_TYPE_RTF, FILE_TYPE_RTF);
        fileTypeMap.put(FILE_TYPE_XPT, FILE_TYPE_XPT);
        fileTypeMap.put(FILE_TYPE_PDF, FILE_TYPE_PDF);
        fileTypeMap.put(FILE_TYPE_EXCEL, FILE_TYPE_EXCEL);
        fileTypeMap.put(FILE_TYPE_XML, FILE_TYPE_XML);
        fileTypeMap.put(FILE_TYPE_XMLSCHEMA, FILE_TYPE_XMLSCHEMA);
        fileTypeMap.put(FILE_TYPE_XSL, FILE_TYPE_XSL);
        fileTypeMap.put(FILE_TYPE_XLIFF, FILE_TYPE_XLIFF);
        fileTypeMap.put(FILE_TYPE_XDO, FILE_TYPE_XDO);
        fileTypeMap.put(FILE_TYPE_XDM, FILE_TYPE_XDM);
        fileTypeMap.put(FILE_TYPE_CFG, FILE_TYPE_CFG);
        fileTypeMap.put(FILE_TYPE_META, FILE_TYPE_META);
        fileTypeMap.put(FILE_TYPE_XSB, FILE_TYPE_XSB);
        fileTypeMap.put(FILE_TYPE_XSS, FILE_TYPE_XSS);
        fileTypeMap.put(FILE_TYPE_XMA, FILE_TYPE_XMA);
        fileTypeMap.put(FILE_TYPE_XMT, FILE_TYPE_XMT);
        fileTypeMap.put(FILE_TYPE_XLSXDATA, FILE_TYPE_XLSXDATA);
        // The only key whose value differs: "xmlsample" maps to "xmlSample".
        fileTypeMap.put(FILE_TYPE_XMLSAMPLE.toLowerCase(), FILE_TYPE_XMLSAMPLE);
        fileTypeMap.put(FILE_TYPE_PNG, FILE_TYPE_PNG);
        fileTypeMap.put(FILE_TYPE_SEC, FILE_TYPE_SEC);

        // Plain extensions for the five object types.
        objectMap.put(FILE_TYPE_XDO, OBJECT_TYPE_REPORT);
        objectMap.put(FILE_TYPE_XMA, OBJECT_TYPE_MOBILE_REPORT);
        objectMap.put(FILE_TYPE_XDM, OBJECT_TYPE_DATAMODEL);
        objectMap.put(FILE_TYPE_XSS, OBJECT_TYPE_STYLETEMPLATE);
        objectMap.put(FILE_TYPE_XSB, OBJECT_TYPE_SUBTEMPLATE);

        // The z-suffixed forms map to the same type codes, so "xdoz" is treated as a report like
        // "xdo".
        objectMap.put(FILE_TYPE_XDO + "z", OBJECT_TYPE_REPORT);
        objectMap.put(FILE_TYPE_XMA + "z", OBJECT_TYPE_MOBILE_REPORT);
        objectMap.put(FILE_TYPE_XDM + "z", OBJECT_TYPE_DATAMODEL);
        objectMap.put(FILE_TYPE_XSS + "z", OBJECT_TYPE_STYLETEMPLATE);
        objectMap.put(FILE_TYPE_XSB + "z", OBJECT_TYPE_SUBTEMPLATE);

        // Looking up "xdo" returns "xdo", because type codes and extensions are the same strings.
        objToFileExtMap.put(OBJECT_TYPE_REPORT, FILE_TYPE_XDO);
        objToFileExtMap.put(OBJECT_TYPE_DATAMODEL, FILE_TYPE_XDM);
        objToFileExtMap.put(OBJECT_TYPE_STYLETEMPLATE, FILE_TYPE_XSS);
        objToFileExtMap.put(OBJECT_TYPE_SUBTEMPLATE, FILE_TYPE_XSB);
    }

    //   Zip Constants
    public static final int BUFFER = 2048;
    /**
     * Taken from the running JVM, for example "/" on Unix-like systems and "\" on Windows.
     */
    public static final String fileSeparator = System.getProperty("file.separator");
    //    XDO Constants
    public static final String META_PROPERTY_KEY_PATH = "path";
    /**
     * These two keys carry a bip: prefix; the path key above has none.
     */
    public static final String META_PROPERTY_KEY_BASELOCALE = "bip:BaseTemplateLocale";
    public static final String META_PROPERTY_KEY_DEFAULTLOCALE = "bip:DefaultLocale";

}
