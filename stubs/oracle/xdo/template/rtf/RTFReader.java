/*
 * Stand-in RTF text reader shared by the template stand-ins (RTF2XSLParser, RTFProcessor,
 * AccessibilityChecker): reads the paragraph texts of an RTF document, its title and, for each
 * table, whether it has a header row. Font, colour, style, info and \* groups give no text;
 * hex characters (\'hh) and Unicode characters (the u control word) are decoded.
 */
package oracle.xdo.template.rtf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class RTFReader {

    private static final Charset ANSI = Charset.forName("windows-1252");
    private static final int BODY = 0;
    private static final int SKIP = 1;
    private static final int TITLE = 2;

    public final List<String> paragraphs = new ArrayList<String>();
    /** One entry per table: true when a row of it is marked as header row. */
    public final List<Boolean> tableHeaders = new ArrayList<Boolean>();
    public String title;

    private final StringBuilder paragraph = new StringBuilder();
    private final StringBuilder titleText = new StringBuilder();
    private boolean inTable;
    private boolean paragraphInTable;

    public RTFReader(InputStream in) throws IOException {
        String rtf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        Deque<Integer> groups = new ArrayDeque<Integer>();
        int destination = BODY;
        int skipChars = 0;
        int i = 0;
        while (i < rtf.length()) {
            char c = rtf.charAt(i++);
            if (c == '{') {
                groups.push(destination);
            } else if (c == '}') {
                destination = groups.isEmpty() ? BODY : groups.pop();
            } else if (c == '\r' || c == '\n') {
                continue;
            } else if (c != '\\') {
                if (skipChars > 0) {
                    skipChars--;
                } else {
                    text(destination, c);
                }
            } else if (i < rtf.length()) {
                char next = rtf.charAt(i++);
                if (next == '\'') {
                    byte[] hex = { (byte) Integer.parseInt(rtf.substring(i, i + 2), 16) };
                    i += 2;
                    if (skipChars > 0) {
                        skipChars--;
                    } else {
                        text(destination, new String(hex, ANSI).charAt(0));
                    }
                } else if (next == '*') {
                    destination = SKIP;
                } else if (next == '~') {
                    text(destination, ' ');
                } else if (!Character.isLetter(next)) {
                    if (next == '\\' || next == '{' || next == '}') {
                        text(destination, next);
                    }
                } else {
                    int start = i - 1;
                    while (i < rtf.length() && Character.isLetter(rtf.charAt(i))) {
                        i++;
                    }
                    String word = rtf.substring(start, i);
                    int paramStart = i;
                    if (i < rtf.length() && rtf.charAt(i) == '-') {
                        i++;
                    }
                    while (i < rtf.length() && Character.isDigit(rtf.charAt(i))) {
                        i++;
                    }
                    String param = rtf.substring(paramStart, i);
                    if (i < rtf.length() && rtf.charAt(i) == ' ') {
                        i++;
                    }
                    destination = control(destination, word, param);
                    if (word.equals("u")) {
                        skipChars = 1;
                    }
                }
            }
        }
        endParagraph();
        title = titleText.length() > 0 ? titleText.toString().trim() : null;
    }

    private void text(int destination, char c) {
        if (destination == BODY) {
            paragraph.append(c);
        } else if (destination == TITLE) {
            titleText.append(c);
        }
    }

    private int control(int destination, String word, String param) {
        switch (word) {
            case "fonttbl":
            case "colortbl":
            case "stylesheet":
            case "info":
                return SKIP;
            case "title":
                return TITLE;
            case "u":
                int code = Integer.parseInt(param);
                text(destination, (char) (code < 0 ? code + 65536 : code));
                break;
            case "tab":
                text(destination, '\t');
                break;
            case "line":
                text(destination, ' ');
                break;
            case "par":
            case "cell":
                if (destination == BODY) {
                    if (word.equals("par") && !paragraphInTable) {
                        inTable = false;
                    }
                    endParagraph();
                }
                break;
            case "pard":
                paragraphInTable = false;
                break;
            case "intbl":
                paragraphInTable = true;
                break;
            case "trowd":
                if (!inTable) {
                    tableHeaders.add(false);
                    inTable = true;
                }
                break;
            case "trhdr":
                if (inTable) {
                    tableHeaders.set(tableHeaders.size() - 1, true);
                }
                break;
            default:
                break;
        }
        return destination;
    }

    private void endParagraph() {
        if (!paragraph.toString().isBlank()) {
            paragraphs.add(paragraph.toString().trim());
        }
        paragraph.setLength(0);
    }
}
