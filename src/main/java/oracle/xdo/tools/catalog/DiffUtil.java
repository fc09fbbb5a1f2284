/*
 * Reads XLIFF translation files into key-value properties and takes a language code from a
 * localized file name. getXLFStrings parses a file, finds the first body element and passes it to
 * getProperties. getProperties walks the trans-unit children, using GetNodeNumChildren to count
 * nodes and GetNodeText to read each node's tag name. parseLocale stands apart and only inspects
 * the name string.
 */
package oracle.xdo.tools.catalog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

import oracle.xdo.common.log.Logger;
import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLNodeList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for web catalog difference processing
 */

public class DiffUtil
{
    
    public DiffUtil()
    {
    }
    /**
     * Splits the name before its last dot on underscores and returns {language, territory}.
     * fileName must contain a dot, or substring(0, -1) throws. Every path returns an empty
     * territory. For example, report_fr_CA.xlf and report_fr.xlf both give {fr, ""}.
     * my_report_fr.xlf also gives {fr, ""}, because report is longer than two letters.
     * report_template.xlf gives {"", ""}, because template is longer than three letters.
     */
    public static String[] parseLocale(String fileName)
    {
          String language="";
          String territory="";
    
          String[] locale = new String[2];
          locale[0] = language;
          locale[1] = territory;
          
          String baseName = fileName.substring(0, fileName.lastIndexOf("."));
    
          int t_idx = baseName.lastIndexOf("_");
    
          if(t_idx == -1)
            return locale;

          territory = baseName.substring(t_idx+1); 

          if(territory.length() > 3)
            return locale;

          String baseName1 = baseName.substring(0, t_idx);
          
          int l_idx = baseName1.lastIndexOf("_");
          
          if(l_idx == -1)
          {
             //means the language is the first string
             language = territory;
             territory = "";
          }
          else
          {
             language = baseName1.substring(l_idx+1);
    
             if(language.length() > 2)
               language = territory;
    
             territory = "";
          }
          
          locale[0] = language;
          locale[1] = territory;
    
          return locale;
     }

    /**
     * Parses the file as UTF-8 and maps each trans-unit's source text to its target text. Any
     * exception is logged and the empty Properties created at the start is returned. That includes
     * a file with no body element, where item(0) is null and getProperties fails.
     */
    public static Properties getXLFStrings (String metaFile) 
   {
        Properties metaProp = new Properties();
        
        XMLDocument xmlDocument = null;
        XMLNodeList nodeList = null;


        //parse the XLF file
        InputStream in=null;
        Reader r=null;
        try {
          DOMParser domParser = XMLUtil.getDOMParser();
          in = new FileInputStream(metaFile);
          r = new InputStreamReader(in, "UTF-8");
          domParser.parse(r);
          domParser.retainCDATASection(true);
          xmlDocument = domParser.getDocument();
          domParser.reset();
          nodeList = (XMLNodeList)xmlDocument.selectNodes(".//body");
          metaProp = getProperties((Element)nodeList.item(0));
          System.out.println(metaProp.size());
        } catch (Exception e){
          Logger.log (e);
        } finally {
            // The stream and its reader are each closed in their own try, so a failure closing one
            // does not stop the other from closing.
            if(in!=null)
            {
               try{
                in.close();
               }
              catch (IOException e){}
            }
                         
            if(r!=null)
            {
               try{
                r.close();
               }
              catch (IOException e){}
            }
        }
        return metaProp;
    }
    
    /**
     * Only the direct children of the given element are examined, so trans-unit elements must sit
     * directly under body. Within a unit the last source and the last target win. A later unit
     * with the same source text replaces the earlier value.
     */
    private static Properties getProperties(Element pElement)
   {
		Properties metaProp = new Properties();
		
        int numchd = GetNodeNumChildren((XMLNode)pElement);
  
        NodeList children = pElement.getChildNodes();
        for (int i=0;i<numchd;i++) {
          XMLNode child = (XMLNode)children.item(i);
          String value = null;
          String name = null;
          // For text nodes, such as whitespace between elements, this returns the text itself, so
          // whitespace does not match trans-unit.
          String tag = GetNodeText(child);
          if (tag.equalsIgnoreCase("trans-unit")) {
            // source text is the key, target text the value
            Element e = (Element)child;
            NodeList entryList = e.getChildNodes();
            int entrychd = GetNodeNumChildren((XMLNode)e);
            for (int j=0;j<entrychd;j++)
            {
		        XMLNode echild = (XMLNode)entryList.item(j);
		        String etag = GetNodeText(echild);
		        
        		if (etag.equalsIgnoreCase("source")) {
        			name=echild.getText();
        		} 
        		if (etag.equalsIgnoreCase("target")) {
        			value=echild.getText();
        		}
	        }
	        // length() is never negative, so only a missing source or target skips the entry.
	        if(name!=null&&name.length()>=0&&value!=null)
	             metaProp.put(name,value);
          }
          
       }
		return metaProp;
	}
	
        /**
         * Returns 0 for a node that is not an element and for an element with no children. The
         * count includes text and comment nodes as well as child elements.
         */
        public static int GetNodeNumChildren(XMLNode n) {
         int num = 0;
         if (n.getNodeType() == Node.ELEMENT_NODE) {
         Element e = (Element)n;
         if (n.hasChildNodes()) {
             NodeList nl = e.getChildNodes();
             num = nl.getLength();
         }
         }
         return num;
        }

  
   /**
    * Returns the tag name for an element, the node value for text and CDATA, and an empty string
    * for null or any other node type. Callers can therefore compare the result without checking it
    * for null.
    */
   private static String GetNodeText(XMLNode n) {
    String strRet = "";
    if (n != null) {
      switch(n.getNodeType()) {
        case Node.ELEMENT_NODE: {
          Element e=(Element)n;
          strRet = e.getTagName();
          break;
        }
        case Node.TEXT_NODE: 
        case Node.CDATA_SECTION_NODE: {
          strRet = n.getNodeValue();
          break;
        }
        default:
      }
    }
    return strRet;
  }
}
