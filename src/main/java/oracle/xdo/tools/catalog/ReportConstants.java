/*
 * Shared string constants for the catalog tools: file type codes, fixed file-name fragments, the
 * property keys that BatchInjection reads, and the pieces it joins to build XML tags. Classes that
 * implement this interface, as BatchInjection does, use these names without qualification.
 */
package oracle.xdo.tools.catalog;

public interface  ReportConstants{

        /**
         * Type codes. Most are short file extensions, but xlsdata, xlsxdata and xmlsample are
         * longer labels.
         */
        public static final String dmType = "xdm";
        public static final String rtfType = "rtf";
        public static final String pdfType = "pdf";
        public static final String xdoType = "xdo";
        public static final String cfgType = "cfg";
        public static final String xslType = "xsl";
        public static final String xlsType = "xls";
        public static final String swfType = "swf";
        public static final String xptType = "xpt";
        public static final String xsbType = "xsb";
        public static final String xssType = "xss";
        public static final String xlfType = "xlf";
        public static final String xsdType = "xsd";
        public static final String xmaType = "xma";
        public static final String xmtType = "xmt";
        public static final String xmlDataType = "xml";
        public static final String xlsDataType = "xlsdata";
        public static final String xlsxDataType="xlsxdata";
        public static final String xmlSampleDataType = "xmlsample";
        public static final String metaType = "meta";


        public static final String  subTempType="Sub";
        public static final String  masterTempType="Master";
        public static final String  templateFolder="template";
        public static final String  fusionApplicaton="fusionApps";
        public static final String securityXML="security.xml";
        public static final String translationSubDir="loc_";
        public static final String properties="properties";
          
        public static final String _report="_report.xdo";
        public static final String _datamodel="_datamodel.xdm";
        public static final String _template_rtf="_template_en.rtf";
        public static final String _template_xsl="_template_en.xsl";
        public static final String _xdo_xlf="bip~xlatxdo_";
        public static final String _xdm_xlf="bip~xlatxdm_";
        public static final String _xsb_xlf="bip~xlatxsb_";
        public static final String _xss_xlf="bip~xlatxss_";
        public static final String _xdo_cfg="xdo.cfg";
        public static final String ade_path=".ade_path";

        /**
         * Keys looked up in the Properties passed to BatchInjection. The key text can differ from
         * the constant name, as with sourceLangDesc and descriptionTransLang, so input must use
         * the string values. The language key lang is not defined here and appears as a literal in
         * BatchInjection.
         */
        public static final String signature="signature";
        public static final String sourcePath="path";
        public static final String folderPath="folderPath";
        public static final String sourceLangCaption="sourceLangCaption";
        public static final String transLangCaption="transLangCaption";
        public static final String sourceLangDescription="sourceLangDesc";
        public static final String transLangDescription="descriptionTransLang";
        public static final String propertyFile="propertyFile";
        public static final String securityFile="securityFile";
        public static final String item="item";
        public static final String reportMetaData="Report Metadata";
        public static final String dataModelMetaData="Data Model Metadata";
        public static final String nlsLanguage="nlsLanguage";

        /**
         * An element is written as STRAT_OPEN_TAG, name, STRAT_CLOSE_TAG, and is closed with
         * END_OPEN_TAG, name and a closing angle bracket. STRAT_CLOSE_TAG and END_CLOSE_TAG are
         * both >, so they are interchangeable. CLOSE_NULL_TAG ends an empty element.
         */
        public static final String STRAT_OPEN_TAG="<";
        public static final String STRAT_CLOSE_TAG=">";
        public static final String END_OPEN_TAG="</";
        public static final String CLOSE_NULL_TAG="/>";
        public static final String END_CLOSE_TAG=">";
  

}
