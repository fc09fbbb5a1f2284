/*
 * Stand-in for the XML parser's XMLDocument, on Xerces' DOM: its node factories make XMLNode
 * nodes, and it prints itself and answers XPath queries.
 */
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.xerces.dom.CDATASectionImpl;
import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ProcessingInstructionImpl;
import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends DocumentImpl {

    static class XMLText extends TextImpl implements XMLNode {
        XMLText(CoreDocumentImpl owner, String data) {
            super(owner, data);
        }
    }

    static class XMLCDATA extends CDATASectionImpl implements XMLNode {
        XMLCDATA(CoreDocumentImpl owner, String data) {
            super(owner, data);
        }
    }

    static class XMLComment extends CommentImpl implements XMLNode {
        XMLComment(CoreDocumentImpl owner, String data) {
            super(owner, data);
        }
    }

    static class XMLPI extends ProcessingInstructionImpl implements XMLNode {
        XMLPI(CoreDocumentImpl owner, String target, String data) {
            super(owner, target, data);
        }
    }

    public XMLDocument() {
        super();
    }

    @Override
    public Element createElement(String tagName) {
        return new XMLElement(this, null, tagName);
    }

    @Override
    public Element createElementNS(String namespaceURI, String qualifiedName) {
        return new XMLElement(this, namespaceURI, qualifiedName);
    }

    @Override
    public Element createElementNS(String namespaceURI, String qualifiedName, String localName) {
        return new XMLElement(this, namespaceURI, qualifiedName, localName);
    }

    @Override
    public Text createTextNode(String data) {
        return new XMLText(this, data);
    }

    @Override
    public CDATASection createCDATASection(String data) {
        return new XMLCDATA(this, data);
    }

    @Override
    public Comment createComment(String data) {
        return new XMLComment(this, data);
    }

    @Override
    public ProcessingInstruction createProcessingInstruction(String target, String data) {
        return new XMLPI(this, target, data);
    }

    /**
     * Writes the document as UTF-8 XML.
     */
    public void print(OutputStream out) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(this), new StreamResult(out));
        out.flush();
    }

    /**
     * The nodes the XPath expression selects, evaluated from the document.
     */
    public NodeList selectNodes(String xpath) throws Exception {
        NodeList found = (NodeList) XPathFactory.newInstance().newXPath()
                .evaluate(xpath, this, XPathConstants.NODESET);
        List<Node> nodes = new ArrayList<Node>();
        for (int i = 0; i < found.getLength(); i++) {
            nodes.add(found.item(i));
        }
        return new XMLNodeList(nodes);
    }
}
