/*
 * JAXB binding for the ParamNameValue schema type: one report parameter as a name and an
 * ArrayOfString of its values, written name first as propOrder fixes, each null until its setter
 * runs.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamNameValue", propOrder = {
    "name",
    "values"
})
public class ParamNameValue {

    protected String name;
    protected ArrayOfString values;

    public void setName(String value) {
        this.name = value;
    }

    public void setValues(ArrayOfString value) {
        this.values = value;
    }

    public String getName() {
        return name;
    }

    public ArrayOfString getValues() {
        return values;
    }

}
