/*
 * JAXB binding for the ReportRequest schema type: plain fields marshalled by field access in the
 * alphabetical order that propOrder lists, each with one setter. Only the format, template,
 * parameter values and report path have getters, so the other values can be set on a request but
 * not read back through this class.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportRequest", propOrder = {
    "attributeCalendar",
    "attributeFormat",
    "attributeLocale",
    "attributeTemplate",
    "attributeTimezone",
    "attributeUILocale",
    "byPassCache",
    "dynamicDataSource",
    "flattenXML",
    "parameterNameValues",
    "reportAbsolutePath",
    "reportData",
    "reportOutputPath",
    "reportRawData",
    "sizeOfDataChunkDownload"
})
public class ReportRequest {

    protected String attributeCalendar;
    protected String attributeFormat;
    protected String attributeLocale;
    protected String attributeTemplate;
    protected String attributeTimezone;
    protected String attributeUILocale;
    // Primitive, so an unset flag is sent as false rather than left out; flattenXML behaves the
    // same way.
    protected boolean byPassCache;
    // Typed as Object, so its schema type is anyType and the runtime class of whatever is set
    // decides how JAXB writes it.
    protected Object dynamicDataSource;
    protected boolean flattenXML;
    // Holds the report parameters as name and value pairs; it stays null, and is left out of the
    // XML, until a list is set.
    protected ArrayOfParamNameValue parameterNameValues;
    protected String reportAbsolutePath;
    // JAXB writes a byte array as base64 text.
    protected byte[] reportData;
    protected String reportOutputPath;
    protected String reportRawData;
    // Primitive int, so it is 0 when never set and is always sent.
    protected int sizeOfDataChunkDownload;

    public void setAttributeCalendar(String value) {
        this.attributeCalendar = value;
    }

    public void setAttributeFormat(String value) {
        this.attributeFormat = value;
    }

    public void setAttributeLocale(String value) {
        this.attributeLocale = value;
    }

    public void setAttributeTemplate(String value) {
        this.attributeTemplate = value;
    }

    public void setAttributeTimezone(String value) {
        this.attributeTimezone = value;
    }

    public void setAttributeUILocale(String value) {
        this.attributeUILocale = value;
    }

    public void setByPassCache(boolean value) {
        this.byPassCache = value;
    }

    public void setDynamicDataSource(Object value) {
        this.dynamicDataSource = value;
    }

    public void setFlattenXML(boolean value) {
        this.flattenXML = value;
    }

    public void setParameterNameValues(ArrayOfParamNameValue value) {
        this.parameterNameValues = value;
    }

    public void setReportAbsolutePath(String value) {
        this.reportAbsolutePath = value;
    }

    public void setReportData(byte[] value) {
        this.reportData = value;
    }

    public void setReportOutputPath(String value) {
        this.reportOutputPath = value;
    }

    public void setReportRawData(String value) {
        this.reportRawData = value;
    }

    public void setSizeOfDataChunkDownload(int value) {
        this.sizeOfDataChunkDownload = value;
    }

    public String getAttributeFormat() {
        return attributeFormat;
    }

    public String getAttributeTemplate() {
        return attributeTemplate;
    }

    public ArrayOfParamNameValue getParameterNameValues() {
        return parameterNameValues;
    }

    public String getReportAbsolutePath() {
        return reportAbsolutePath;
    }

}
