package oracle.xdo.tools.catalog.command;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the entries of a catalog meta file, the format getMetadataXML writes:
 * metadata/entries/entry, each with a key and a value.
 */
public class MetaXmlFileHandler extends DefaultHandler {

    private final Map<String, String> meta = new LinkedHashMap<String, String>();
    private final StringBuilder text = new StringBuilder();
    private String key;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("key".equals(qName)) {
            key = text.toString();
        } else if ("value".equals(qName) && key != null) {
            meta.put(key, text.toString());
            key = null;
        }
    }

    /**
     * The entries in file order; the map can be changed.
     */
    public Map<String, String> getMeta() {
        return meta;
    }
}
