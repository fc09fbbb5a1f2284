/*
 * Writes a UTF-8 XML file that lists catalog artifacts. The constructor opens the file and writes
 * the header and the opening artifacts element. Each injectFolder or injectObject call then
 * appends one artifact element, and closeInjectionFile writes the closing element and closes the
 * writer. The calls must run in that order, and all of them share the one buffered writer held in
 * _outStream. I/O errors are logged rather than thrown, so if the file cannot be opened _outStream
 * stays null and every later write fails and is only logged.
 */
package oracle.xdo.tools.catalog;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Properties;

import oracle.xdo.common.log.Logger;

public class BatchInjection implements ReportConstants
{
        /**
         * Null when opening failed. closeStream checks for that case, and the catch block in
         * writeToStream absorbs the exception that a write then raises.
         */
        private BufferedWriter _outStream;
        private String _signature=null;
        private String _propertyFile=null;
        private String _securityFile=null;
        private String batchInjectionFile=null;
        private Properties properties=null;
        /**
         * Written first so the file declares UTF-8, which matches the encoding that openStream
         * gives the writer.
         */
        public static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

        public  BatchInjection(String injectionFile)throws Exception
        {
           openStream(injectionFile);
           writeToStream(XML_HEADER);
           writeToStream(STRAT_OPEN_TAG + "artifacts" + STRAT_CLOSE_TAG);
        }

        public void closeInjectionFile()
        {
            // Closes the root element opened in the constructor. Closing the writer also flushes
            // it, so without this call the buffered output never reaches the file.
            writeToStream(END_OPEN_TAG + "artifacts" + END_CLOSE_TAG);
            closeStream();
        }

        public void addInjectionCommand(Properties prop)
        {


        }
        /**
         * Appends a Folder artifact built from the keys named in ReportConstants plus the literal
         * key lang. The English caption and description default to empty text. A translated
         * caption or description is written only when lang is set and the translated value is
         * non-empty, and for lang fr the element gets lang="l_fr".
         */
        public void injectFolder(Properties properties)
        {
            String path=properties.getProperty(folderPath);
            String propFile=properties.getProperty(propertyFile);
            String secFile=properties.getProperty(securityFile);
            /* Default values should be set to the caption/Desc */
            String caption_en=properties.getProperty(sourceLangCaption);
            String transLangCap=null;
            String tranLangDesc=null;
            if(caption_en==null)
               caption_en="";
            String description_en=properties.getProperty(sourceLangDescription);
            if(description_en==null)
              description_en="";
            String transLang=properties.getProperty("lang");
            if(transLang!=null)
            {
               transLangCap=properties.getProperty(transLangCaption);
               tranLangDesc=properties.getProperty(transLangDescription);
            }
            writeToStream(STRAT_OPEN_TAG + "artifact" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "signature" + STRAT_CLOSE_TAG + "Folder" + END_OPEN_TAG + "signature" + STRAT_CLOSE_TAG);
            // A missing folderPath makes escape return null, and string concatenation then writes
            // the text null into the path element.
            writeToStream(STRAT_OPEN_TAG + "path" + STRAT_CLOSE_TAG   + escape(path) + END_OPEN_TAG + "path" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "captions" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "caption lang=\"l_en\"" + STRAT_CLOSE_TAG + escape(caption_en) +  END_OPEN_TAG + "caption" + STRAT_CLOSE_TAG);
            if(transLang!=null&&(transLangCap!=null&&transLangCap.length()>0))
            {
               String nlsLangString="lang=\"l_"+transLang + 
"\"";
               writeToStream(STRAT_OPEN_TAG + "caption " + nlsLangString + STRAT_CLOSE_TAG + escape(transLangCap) +  END_OPEN_TAG + "caption" + STRAT_CLOSE_TAG);
            }
            writeToStream(END_OPEN_TAG + "captions" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "descriptions" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "description lang=\"l_en\"" + STRAT_CLOSE_TAG + escape(description_en)+  END_OPEN_TAG + "description" + STRAT_CLOSE_TAG);
        
            if(transLang!=null&&(tranLangDesc!=null&&tranLangDesc.length()>0))
            {
               String nlsLangString="lang=\"l_"+transLang + 
"\"";
               writeToStream(STRAT_OPEN_TAG + "description " + nlsLangString + STRAT_CLOSE_TAG + escape(tranLangDesc)+  END_OPEN_TAG + "description" + STRAT_CLOSE_TAG);
            }
            writeToStream(END_OPEN_TAG + "descriptions" + STRAT_CLOSE_TAG);
            // The propertyFile and securityFile elements are optional and are left out when their
            // key is absent.
            if(propFile!=null)
               writeToStream(STRAT_OPEN_TAG + "propertyFile" + STRAT_CLOSE_TAG + escape(propFile)+  END_OPEN_TAG + "propertyFile" + STRAT_CLOSE_TAG);
            if(secFile!=null)
               writeToStream(STRAT_OPEN_TAG + "securityFile" + STRAT_CLOSE_TAG + escape(secFile)+  END_OPEN_TAG + "securityFile" + STRAT_CLOSE_TAG);
            writeToStream(END_OPEN_TAG + "artifact" + STRAT_CLOSE_TAG);
        }

        /**
         * Appends an artifact from the signature, item and path keys as given. Unlike injectFolder
         * it sets no defaults, so an absent key is written as the text null.
         */
        public void injectObject(Properties properties)
        {
            String path=properties.getProperty(sourcePath);
            String object_signature=properties.getProperty(signature);
            String object=properties.getProperty(item);
            writeToStream(STRAT_OPEN_TAG + "artifact" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "signature" + STRAT_CLOSE_TAG + escape(object_signature) + END_OPEN_TAG + "signature" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "item" + STRAT_CLOSE_TAG + escape(object)+  END_OPEN_TAG + "item" + STRAT_CLOSE_TAG);
            writeToStream(STRAT_OPEN_TAG + "path" + STRAT_CLOSE_TAG   + escape(path) + END_OPEN_TAG + "path" + STRAT_CLOSE_TAG);
            writeToStream(END_OPEN_TAG + "artifact" + STRAT_CLOSE_TAG);
        }

         /**
           * Call this method to open stream for writing
           */
          private void openStream(String injectionFile)
          {
              OutputStream outStream=null;

              try {

                  outStream = new FileOutputStream(injectionFile);
                  // The buffer holds 1024*1000 = 1,024,000 characters, so output usually reaches
                  // the disk only when the writer is closed.
                  _outStream = new BufferedWriter(new
                  OutputStreamWriter(outStream,"UTF-8"),1024*1000);
              }
              catch(Exception e) {
                  Logger.log(e);
              }
          }


          /**
           * Escapes '&', '<' and '>' in element text; null stays null.
           */
          private static String escape(String value)
          {
              // The ampersand must be replaced first, because replacing it last would turn the
              // &lt; and &gt; just produced into &amp;lt; and &amp;gt;. For example, a<b&c becomes
              // a&lt;b&amp;c. Quotes are left unchanged, which is enough for element text.
              return value==null ? null : value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
          }

          /**
           * Call to write a particular Xml to stream
           */
          private void writeToStream(String xmlString)
          {
              try {
                  // Each fragment ends with a newline, so every tag or element sits on its own
                  // line.
                  _outStream.write(xmlString+"\n");
              }
              catch(Exception e) {
                  Logger.log(e);
              }
          }


          /**
           * Call to close the stream once its write is complete
           */
          public void closeStream()
          {
              try {

                  // The null check avoids an exception after a failed open. Calling this method
                  // directly, instead of closeInjectionFile, skips the closing artifacts tag.
                  if(_outStream!=null) {
                      _outStream.close();
                  }
              }
              catch(Exception e) {
                  Logger.log(e);
              }
          }
   
}
