/*
 * Stand-in for the report server's resource helpers: reads the entries of a catalog meta file
 * (metadata/entries/entry with key and value).
 */
package oracle.xdo.servlet.resources;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ResourceServiceUtil {

    public static Map<Constants.PropertyKey, String> loadProperties(InputStream in) throws Exception {
        DOMParser parser = XMLUtil.getDOMParser();
        parser.parse(in);
        NodeList entries = parser.getDocument().getElementsByTagName("entry");
        Map<Constants.PropertyKey, String> properties = new LinkedHashMap<Constants.PropertyKey, String>();
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            properties.put(new Constants.PropertyKey(entry.getElementsByTagName("key").item(0).getTextContent()),
                    entry.getElementsByTagName("value").item(0).getTextContent());
        }
        return properties;
    }
}
