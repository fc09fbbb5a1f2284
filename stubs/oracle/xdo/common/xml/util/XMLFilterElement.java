/*
 * Stand-in for the report library's XMLFilterElement: removes elements from an XML file. An entry
 * that starts with "/" is an XPath; any other entry is an element name matched anywhere.
 */
package oracle.xdo.common.xml.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.xdo.XDOException;
import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLFilterElement {

    private final List<String> filters = new ArrayList<String>();
    private File data;
    private File output;

    public void addFilterElement(String element) {
        filters.add(element);
    }

    public void setData(File data) {
        this.data = data;
    }

    public void setOutput(File output) {
        this.output = output;
    }

    public void process() throws XDOException {
        try {
            DOMParser parser = XMLUtil.getDOMParser();
            try (InputStream in = new FileInputStream(data)) {
                parser.parse(in);
            }
            XMLDocument doc = parser.getDocument();
            for (String filter : filters) {
                NodeList found = filter.startsWith("/") ? doc.selectNodes(filter) : doc.getElementsByTagName(filter);
                List<Node> nodes = new ArrayList<Node>();
                for (int i = 0; i < found.getLength(); i++) {
                    nodes.add(found.item(i));
                }
                for (Node node : nodes) {
                    node.getParentNode().removeChild(node);
                }
            }
            try (OutputStream out = new FileOutputStream(output)) {
                doc.print(out);
            }
        } catch (Exception e) {
            throw new XDOException("Cannot filter " + data + ": " + e.getMessage(), e);
        }
    }
}
