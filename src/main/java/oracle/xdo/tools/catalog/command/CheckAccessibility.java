/*
 * Runs the accessibility checker over one template, or over every .rtf file in a folder tree, and
 * logs each template it checks. When the checker reports a non-zero status, it also logs that the
 * template is not accessible, followed by the checker's message. The path comes from the source
 * option or from the one-argument constructor. Any exception stops the walk, is logged, and makes
 * execute return false.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileInputStream;

import oracle.xdo.template.rtf.util.AccessibilityChecker;

public class CheckAccessibility extends CoreCommand {

    protected String source;

    public CheckAccessibility() {
        setName(ACTION_CHECK_ACCESSIBILITY);
        setLogger();
    }

    /**
     * Sets no name and no logger; the options constructor also skips them, because its super()
     * runs CoreCommand's constructor and not this class's no-argument one.
     */
    public CheckAccessibility(String source) {
        this.source = source;
    }

    public CheckAccessibility(CommandOptions options) {
        super();
        initOptions(options);
    }

    @Override
    public void initOptions(CommandOptions options) {
        // With null options, source stays unset, and execute then fails on new File(null), logs
        // the NullPointerException and returns false.
        if (options == null) {
            return;
        }
        super.initOptions(options);
        String optionValue = null;
        //   Set source
        if ((optionValue = options.getOption(COMMAND_OPTION_SOURCE)) != null) {
            setSource(optionValue);
        }
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @return  command status.
     */
    @Override
    public boolean execute() {
        boolean status = true;
        try {
            File sourceFile = new File(source);

            // A directory is walked recursively; any other path, including one that does not
            // exist, goes straight to the checker, and a missing file fails when the stream opens.
            if (sourceFile.isDirectory()) {
                checkAccessibilityinFolder(source);
            } else {
                checkAccessibility(sourceFile.getAbsolutePath());
            }

        } catch (Exception e) {
            logError(e);
            status = false;
        }
        return status;

    }

    private void checkAccessibilityinFolder(String sourcePath) throws Exception {
        File sourseFile = new File(sourcePath);
        File files[] = sourseFile.listFiles();
        // Depth-first walk in listFiles order; the suffix test is case-sensitive, so report.rtf is
        // checked and REPORT.RTF is skipped.
        for (int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) {
                checkAccessibilityinFolder(files[i].getAbsolutePath());
            } else {
                if (files[i].getAbsolutePath().endsWith(".rtf")) {
                    checkAccessibility(files[i].getAbsolutePath());
                }
            }
        }
    }

    private void checkAccessibility(String sourcePath) throws Exception {
        File sourseFile = new File(sourcePath);
        log("[%s] Check accessibility of the template: %s", getName(), sourseFile.getAbsolutePath());
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourseFile);
            AccessibilityChecker check = new AccessibilityChecker(fis);
            check.check();
            String msg = check.getMessage();
            int status = check.getStatus();
            // Status 0 means the template passed, and only the opening "Check accessibility" line
            // is logged for it.
            if (status != 0) {
                log("[%s] The template is not accessible: %s", getName(), sourcePath);
                log(msg);
            }

        } catch (Exception e) {
            throw e;
        } finally {
            // Closes the stream whether the checker succeeds or throws; the exception goes on
            // unchanged to execute.
            safeClose(fis);
        }
    }

}
