/*
 * Checks XLIFF translation units for translatability problems reported by CommonXLIFFProperty. It
 * works on a single .xlf file, on every .xlf file in a folder tree, or on another kind of source
 * whose XLIFF is first extracted into a temporary file. The text of each trans-unit's first source
 * element is checked, and non-zero codes are logged as errors or warnings, filtered by the level
 * option. Any exception is logged and makes execute return false, and the temporary file is
 * deleted on both paths.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import oracle.xdo.common.xliff.CommonXLIFFProperty;
import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CheckXLIFF extends CoreCommand {

    protected String source;
    /**
     * Compared without regard to case: "WARNING" hides codes below 300, "ERROR" hides codes of 300
     * and above, and null or any other value shows both.
     */
    protected String level;

    public CheckXLIFF() {
        setName(ACTION_CHECK_XLIFF);
        setLogger();
    }

    /**
     * Sets no name and no logger, unlike the no-argument constructor.
     */
    public CheckXLIFF(String source) {
        this.source = source;
    }

    public CheckXLIFF(CommandOptions options) {
        super();
        initOptions(options);
    }

    @Override
    public void initOptions(CommandOptions options) {
        if (options == null) {
            return;
        }
        super.initOptions(options);
        String optionValue = null;
        //   Set source
        if ((optionValue = options.getOption(COMMAND_OPTION_SOURCE)) != null) {
            setSource(optionValue);
        }
        if ((optionValue = options.getOption(COMMAND_OPTION_LEVEL)) != null) {
            setLevel(optionValue);
        }
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * @return  command status.
     */
    @Override
    public boolean execute() {
        boolean status = true;
        File xliffTempFile = null;
        try {
            File sourceFile = new File(source);

            if (sourceFile.isDirectory()) {
                checkXliffinFolder(source);
            } else {
                if (!source.endsWith(".xlf")) {
                    //   Extract XLIFF
                    xliffTempFile = File.createTempFile("xdotmp", ".xlf", new File("."));
                    ExtractXLIFF xliff = new ExtractXLIFF();
                    // The extractor takes this command's mode, debug and overwrite settings, so
                    // extraction runs under the same settings as the check.
                    xliff.setMode(this.mode);
                    xliff.setDebug(isDebug());
                    xliff.setOverwrite(isOverwrite());
                    xliff.extractXLIFF(source, xliffTempFile.getAbsolutePath());
                    checkXliff(xliffTempFile.getAbsolutePath());
                } else {
                    File xliffFile = new File(source);
                    checkXliff(xliffFile.getAbsolutePath());
                }
            }

        } catch (Exception e) {
            logError(e);
            status = false;
            // Returning from inside the catch still runs the finally block, so the temporary file
            // is removed on failure as well.
            return status;
        } finally {
            if (xliffTempFile != null) {
                if (xliffTempFile.exists()) {
                    xliffTempFile.delete();
                }
            }
        }
        status = true;
        return status;
    }

    private void checkXliffinFolder(String sourcePath) throws Exception {
        File sourseFile = new File(sourcePath);
        File files[] = sourseFile.listFiles();
        for (int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) {
                checkXliffinFolder(files[i].getAbsolutePath());
            } else {
                // Only lower-case .xlf names are checked; the walk stops at the first file that
                // throws.
                if (files[i].getAbsolutePath().endsWith(".xlf")) {
                    checkXliff(files[i].getAbsolutePath());
                }
            }
        }
    }

    private void checkXliff(String xliffFile) throws Exception {
        // Any path containing xdotmp is logged under this.source, so a folder walk that meets a
        // file named xdotmp1.xlf logs the folder path for it.
        if (xliffFile.indexOf("xdotmp") != -1) {
            File sourseFile = new File(this.source);
            log("[%s] Check translation: %s", getName(), sourseFile.getAbsolutePath());
        } else {
            log("[%s] Check translation: %s", getName(), xliffFile);
        }

        FileInputStream mXliffInputStream = null;
        try {
            DOMParser parser = XMLUtil.getDOMParser();
            try {
                mXliffInputStream = new FileInputStream(xliffFile);
                parser.parse(mXliffInputStream);
            } finally {
                // The stream is closed as soon as parsing ends, before the document is walked; the
                // outer finally calls safeClose on it again.
                safeClose(mXliffInputStream);
            }
            XMLDocument mXliffDoc = parser.getDocument();

            CommonXLIFFProperty xliffProp = new CommonXLIFFProperty();
            // Only in fusionapps mode is the checker loaded with xliff-trans-keyword set to false
            // before any unit is checked.
            if (MODE_FUSION_APPS.equals(this.mode)) {
                Properties coreProps = new Properties();
                coreProps.setProperty("xliff-trans-keyword", "false");
                xliffProp.loadProperties(coreProps);
            }
            Element root = mXliffDoc.getDocumentElement();
            Element parent = root;

            // Finds trans-unit elements at any depth under the root, in document order.
            NodeList transunits = root.getElementsByTagName("trans-unit");
            if (transunits != null) {
                for (int i = 0; i < transunits.getLength(); i++) {
                    Element unit = (Element)transunits.item(i);
                    // Takes the first source descendant of the unit; a unit without one gives null
                    // here, so getTextContent throws, and execute returns false.
                    Element source = (Element)unit.getElementsByTagName("source").item(0);
                    String text = source.getTextContent();
                    int mErrorCode = xliffProp.checkTranslatability(text);
                    if (mErrorCode != 0) {
                        String id = unit.getAttribute("id");
                        String transUnit = "trans-unit-id=\"" + id + "\", source=\"" + text + "\"";
                        // For example, with level null, code 120 is logged as XLF-ERROR-120 and
                        // code 310 as XLF-WARNING-310; with level "warning", code 120 is dropped
                        // and code 310 is still logged.
                        if (!"WARNING".equalsIgnoreCase(level) && mErrorCode < 300) {
                            log("[%s] XLF-ERROR-%s: %s", getName(), mErrorCode,
                                       CommonXLIFFProperty.getErrorMessage(mErrorCode));
                            log("[%s] %s", getName(), transUnit);
                        } else if (!"ERROR".equalsIgnoreCase(level) && mErrorCode >= 300) {
                            logger.log("[%s] XLF-WARNING-%s: %s", getName(), mErrorCode,
                                       CommonXLIFFProperty.getErrorMessage(mErrorCode));
                            logger.log("[%s] %s", getName(), transUnit);
                        }
                    }
                }
            }
        } finally {
            safeClose(mXliffInputStream);
        }
    }
}
