/*
 * Stand-in for the XML parser's DOMParser: wraps Xerces' DOM parser so that the documents it
 * builds are XMLDocuments.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser {

    private final org.apache.xerces.parsers.DOMParser parser = new org.apache.xerces.parsers.DOMParser();

    public DOMParser() {
        try {
            parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                    XMLDocument.class.getName());
        } catch (SAXException e) {
            throw new IllegalStateException(e);
        }
    }

    public void parse(InputStream in) throws SAXException, IOException {
        parser.parse(new InputSource(in));
    }

    public void parse(Reader in) throws SAXException, IOException {
        parser.parse(new InputSource(in));
    }

    public XMLDocument getDocument() {
        return (XMLDocument) parser.getDocument();
    }

    /**
     * Whether CDATA sections of the next parse stay CDATA nodes rather than plain text.
     */
    public void retainCDATASection(boolean retain) throws SAXException {
        parser.setFeature("http://apache.org/xml/features/create-cdata-nodes", retain);
    }

    public void reset() {
        parser.reset();
    }
}
