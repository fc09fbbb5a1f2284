/*
 * Stand-in for the report library's XLIFF extraction: builds an XLIFF 1.2 document
 * (xliff/file/body/trans-unit with source and target) of the translatable strings of a document:
 * each non-blank text node and each label, title, description or prompt attribute.
 */
package oracle.xdo.common.xliff;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XLIFFUtil {

    private static final Set<String> TRANSLATABLE_ATTRIBUTES = Set.of("label", "title", "description", "prompt");

    protected String original;
    protected String sourceLanguage;

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    /**
     * The properties only tune the translatability check, which extraction does not run.
     */
    public void setProperties(Properties props) {
    }

    public XMLDocument extractXLIFF(XMLDocument source) {
        Set<String> texts = new LinkedHashSet<String>();
        collect(source.getDocumentElement(), texts);
        return createXLIFF(original, sourceLanguage, texts);
    }

    protected void collect(Node node, Set<String> texts) {
        if (node.getNodeType() == Node.TEXT_NODE && !node.getNodeValue().isBlank()) {
            texts.add(node.getNodeValue().trim());
        }
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                if (TRANSLATABLE_ATTRIBUTES.contains(attribute.getNodeName()) && !attribute.getNodeValue().isBlank()) {
                    texts.add(attribute.getNodeValue());
                }
            }
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            collect(child, texts);
        }
    }

    /**
     * One trans-unit per text, numbered from 1, its target holding the source text.
     */
    public static XMLDocument createXLIFF(String original, String sourceLanguage, Collection<String> texts) {
        XMLDocument xliff = new XMLDocument();
        Element root = xliff.createElement("xliff");
        root.setAttribute("version", "1.2");
        xliff.appendChild(root);
        Element file = xliff.createElement("file");
        file.setAttribute("original", original == null ? "" : original);
        file.setAttribute("source-language", sourceLanguage == null ? "en" : sourceLanguage);
        file.setAttribute("datatype", "xml");
        root.appendChild(file);
        Element body = xliff.createElement("body");
        file.appendChild(body);
        int id = 1;
        for (String text : texts) {
            Element unit = xliff.createElement("trans-unit");
            unit.setAttribute("id", String.valueOf(id++));
            Element source = xliff.createElement("source");
            source.setTextContent(text);
            Element target = xliff.createElement("target");
            target.setTextContent(text);
            unit.appendChild(source);
            unit.appendChild(target);
            body.appendChild(unit);
        }
        return xliff;
    }
}
