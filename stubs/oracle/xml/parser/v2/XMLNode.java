/*
 * Stand-in for the XML parser's XMLNode, built on Xerces' DOM: every node that XMLDocument makes
 * implements it.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

public interface XMLNode extends Node {

    /**
     * The node's text: the data of a text or CDATA node, the text content of an element.
     */
    default String getText() {
        return getTextContent();
    }
}
