/*
 * Stand-in for the report library's XMLUtil: hands out the XML parsers.
 */
package oracle.xdo.common.xml;

import javax.xml.parsers.SAXParserFactory;

import oracle.xml.parser.v2.DOMParser;

import org.xml.sax.XMLReader;

public class XMLUtil {

    public static DOMParser getDOMParser() {
        return new DOMParser();
    }

    /**
     * A namespace-aware SAX reader.
     */
    public static XMLReader getSAXParser() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newSAXParser().getXMLReader();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
