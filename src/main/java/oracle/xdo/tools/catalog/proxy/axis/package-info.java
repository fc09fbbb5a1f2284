/**
 * Puts JAXB types in this package in the service namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
