/*
 * Stand-in for the report library's translatability check of XLIFF source strings. 0 is fine;
 * codes under 300 are errors, codes from 300 up warnings.
 */
package oracle.xdo.common.xliff;

import java.util.Properties;

public class CommonXLIFFProperty {

    public static final int ERROR_EMPTY = 100;
    public static final int ERROR_UNBALANCED_BRACES = 110;
    public static final int ERROR_UNBALANCED_FIELD = 120;
    public static final int WARNING_OUTER_BLANKS = 300;
    public static final int WARNING_NO_LETTER = 310;
    public static final int WARNING_KEYWORD = 320;

    private boolean transKeyword = true;

    /**
     * "xliff-trans-keyword" set to false turns the keyword warning off.
     */
    public void loadProperties(Properties props) {
        transKeyword = !"false".equalsIgnoreCase(props.getProperty("xliff-trans-keyword"));
    }

    public int checkTranslatability(String text) {
        if (text == null || text.isBlank()) {
            return ERROR_EMPTY;
        }
        if (!isBalanced(text, "{", "}")) {
            return ERROR_UNBALANCED_BRACES;
        }
        if (!isBalanced(text, "<?", "?>")) {
            return ERROR_UNBALANCED_FIELD;
        }
        if (!text.equals(text.strip())) {
            return WARNING_OUTER_BLANKS;
        }
        if (text.codePoints().noneMatch(Character::isLetter)) {
            return WARNING_NO_LETTER;
        }
        if (transKeyword && text.matches("\\w*_\\w*")) {
            return WARNING_KEYWORD;
        }
        return 0;
    }

    /**
     * Each close must follow an open, and every open must be closed.
     */
    private static boolean isBalanced(String text, String open, String close) {
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith(open, i)) {
                depth++;
                i += open.length() - 1;
            } else if (text.startsWith(close, i)) {
                if (--depth < 0) {
                    return false;
                }
                i += close.length() - 1;
            }
        }
        return depth == 0;
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case ERROR_EMPTY:
                return "The text is empty.";
            case ERROR_UNBALANCED_BRACES:
                return "The braces { } are not balanced.";
            case ERROR_UNBALANCED_FIELD:
                return "The field tags <? ?> are not balanced.";
            case WARNING_OUTER_BLANKS:
                return "The text starts or ends with blanks.";
            case WARNING_NO_LETTER:
                return "The text has no letter to translate.";
            case WARNING_KEYWORD:
                return "The text looks like a keyword, not a translatable string.";
            default:
                return "Unknown code " + code + ".";
        }
    }
}
