/*
 * Stand-in for the report library's XLIFF extraction of catalog meta files: the values of the
 * entries bip:DisplayName and Desc (caption and description).
 */
package oracle.xdo.common.xliff;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class METAXLIFFUtil extends XLIFFUtil {

    @Override
    protected void collect(Node root, Set<String> texts) {
        NodeList entries = ((Element) root).getElementsByTagName("entry");
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            Node key = entry.getElementsByTagName("key").item(0);
            Node value = entry.getElementsByTagName("value").item(0);
            if (key != null && value != null && !value.getTextContent().isBlank()
                    && ("bip:DisplayName".equals(key.getTextContent()) || "Desc".equals(key.getTextContent()))) {
                texts.add(value.getTextContent());
            }
        }
    }
}
