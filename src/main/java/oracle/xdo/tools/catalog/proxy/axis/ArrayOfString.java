/*
 * JAXB binding for the ArrayOfString schema type, a sequence of item strings reached through a
 * list that is created on first use.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfString", propOrder = {
    "item"
})
public class ArrayOfString {

    protected List<String> item;

    // Creates the list on first call, so callers never get null and add items to it directly;
    // there is no setter.
    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

}
