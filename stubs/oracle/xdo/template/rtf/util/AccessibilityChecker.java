/*
 * Stand-in for the report library's accessibility check of RTF templates: a template needs a
 * title in its info group, and each table a header row (\trhdr).
 */
package oracle.xdo.template.rtf.util;

import java.io.IOException;
import java.io.InputStream;

import oracle.xdo.template.rtf.RTFReader;

public class AccessibilityChecker {

    private final InputStream rtf;
    private int status;
    private String message = "";

    public AccessibilityChecker(InputStream rtf) {
        this.rtf = rtf;
    }

    public void check() throws IOException {
        RTFReader reader = new RTFReader(rtf);
        StringBuilder problems = new StringBuilder();
        if (reader.title == null || reader.title.isEmpty()) {
            problems.append("The template has no title.");
        }
        for (int i = 0; i < reader.tableHeaders.size(); i++) {
            if (!reader.tableHeaders.get(i)) {
                problems.append(problems.length() > 0 ? " " : "").append("Table ").append(i + 1)
                        .append(" has no header row.");
            }
        }
        message = problems.toString();
        status = message.isEmpty() ? 0 : 1;
    }

    /**
     * 0 when the template is accessible.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
