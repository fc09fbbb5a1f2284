/*
 * Stand-in for the XML parser's XMLNodeList: a plain list of nodes.
 */
package oracle.xml.parser.v2;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLNodeList implements NodeList {

    private final List<Node> nodes;

    public XMLNodeList(List<Node> nodes) {
        this.nodes = nodes;
    }

    @Override
    public Node item(int index) {
        return index >= 0 && index < nodes.size() ? nodes.get(index) : null;
    }

    @Override
    public int getLength() {
        return nodes.size();
    }
}
