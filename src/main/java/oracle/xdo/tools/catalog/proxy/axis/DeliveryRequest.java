/*
 * Field-bound JAXB class for the DeliveryRequest schema type; it declares no fields and carries no
 * data.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryRequest")
public class DeliveryRequest {
}
