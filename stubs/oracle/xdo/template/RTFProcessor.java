/*
 * Stand-in for the report library's RTF template processor: writes an XSL stylesheet whose
 * template emits one fo:block per paragraph of the RTF, each field <?NAME?> becoming
 * <xsl:value-of select=".//NAME"/>. A plain stand-in: the layout of the template is not kept.
 */
package oracle.xdo.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.xdo.template.rtf.RTFReader;

public class RTFProcessor {

    private static final Pattern FIELD = Pattern.compile("<\\?\\s*([A-Za-z_][\\w.-]*)\\s*\\?>");

    private final InputStream rtf;
    private OutputStream output;

    public RTFProcessor(InputStream rtf) {
        this.rtf = rtf;
    }

    public void setOutput(OutputStream output) {
        this.output = output;
    }

    public void process() throws IOException {
        StringBuilder xsl = new StringBuilder();
        xsl.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xsl.append("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"");
        xsl.append(" xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">\n");
        xsl.append("<xsl:template match=\"/\">\n");
        for (String paragraph : new RTFReader(rtf).paragraphs) {
            xsl.append("<fo:block>");
            Matcher field = FIELD.matcher(paragraph);
            int last = 0;
            while (field.find()) {
                xsl.append(escape(paragraph.substring(last, field.start())));
                xsl.append("<xsl:value-of select=\".//").append(field.group(1)).append("\"/>");
                last = field.end();
            }
            xsl.append(escape(paragraph.substring(last))).append("</fo:block>\n");
        }
        xsl.append("</xsl:template>\n</xsl:stylesheet>\n");
        output.write(xsl.toString().getBytes(StandardCharsets.UTF_8));
        output.flush();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
