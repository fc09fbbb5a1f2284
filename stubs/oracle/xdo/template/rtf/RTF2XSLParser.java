/*
 * Stand-in for the report library's RTF template parser, used here for XLIFF extraction: the
 * XLIFF holds the paragraph texts of the template (see RTFReader).
 */
package oracle.xdo.template.rtf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.xdo.common.xliff.XLIFFUtil;

public class RTF2XSLParser {

    private String locale;
    private Properties properties = new Properties();
    private boolean extractXLIFF;
    private final List<String> texts = new ArrayList<String>();

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setExtractXLIFF(boolean extractXLIFF) {
        this.extractXLIFF = extractXLIFF;
    }

    /**
     * Reads the template; with XLIFF extraction on, keeps each paragraph that holds more than
     * fields.
     */
    public void generateXSL(InputStream rtf) throws IOException {
        RTFReader reader = new RTFReader(rtf);
        texts.clear();
        if (extractXLIFF) {
            for (String paragraph : reader.paragraphs) {
                if (!paragraph.replaceAll("<\\?.*?\\?>", "").isBlank()) {
                    texts.add(paragraph);
                }
            }
        }
    }

    /**
     * Writes the XLIFF of the texts, its original taken from the "original" property.
     */
    public void writeBPXML(OutputStream out, boolean extractXLIFF) throws Exception {
        XLIFFUtil.createXLIFF(properties.getProperty("original"), locale, texts).print(out);
    }
}
