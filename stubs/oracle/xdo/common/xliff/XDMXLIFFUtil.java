/*
 * Stand-in for the report library's XLIFF extraction of XDM files; see XLIFFUtil. The text of sql
 * elements is a query, not text for translators, and is left out.
 */
package oracle.xdo.common.xliff;

import java.util.Set;

import org.w3c.dom.Node;

public class XDMXLIFFUtil extends XLIFFUtil {

    @Override
    protected void collect(Node node, Set<String> texts) {
        if (node.getNodeType() != Node.ELEMENT_NODE || !"sql".equals(node.getNodeName())) {
            super.collect(node, texts);
        }
    }
}
