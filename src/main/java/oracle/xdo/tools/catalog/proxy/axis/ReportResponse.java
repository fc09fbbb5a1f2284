/*
 * JAXB binding for the ReportResponse schema type, carrying the rendered report as one byte array
 * that is base64 text on the wire.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportResponse", propOrder = {
    "reportBytes"
})
public class ReportResponse {

    protected byte[] reportBytes;

    // Returns the field itself, so changes to the array are seen by the response.
    public byte[] getReportBytes() {
        return reportBytes;
    }

    public void setReportBytes(byte[] value) {
        this.reportBytes = value;
    }

}
