/*
 * JAXB binding for the ItemData schema type: one catalog entry as an absolute path and a type
 * string, written in that order by propOrder and bound by field; both stay null until set.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemData", propOrder = {
    "absolutePath",
    "type"
})
public class ItemData {

    protected String absolutePath;
    protected String type;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getType() {
        return type;
    }

    public void setAbsolutePath(String value) {
        this.absolutePath = value;
    }

    public void setType(String value) {
        this.type = value;
    }

}
