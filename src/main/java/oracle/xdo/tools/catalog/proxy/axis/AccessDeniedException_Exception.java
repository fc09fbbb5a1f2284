/*
 * Carries an access-denied SOAP fault from the report web service as a checked exception that
 * JAX-WS client methods can throw. The detail bean handed to a constructor is kept in one private
 * field and read back through getFaultInfo.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.ws.WebFault;

/**
 * JAX-WS matches the fault detail element by this name and namespace to choose this exception
 * class.
 */
@WebFault(name = "fault", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class AccessDeniedException_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AccessDeniedException fault;

    public AccessDeniedException_Exception() {
    }

    public AccessDeniedException_Exception(String message) {
        super(message);
    }

    public AccessDeniedException_Exception(String message,
                                           Throwable cause) {
        super(message, cause);
    }

    public AccessDeniedException_Exception(String message,
                                           AccessDeniedException fault) {
        super(message);
        this.fault = fault;
    }

    public AccessDeniedException_Exception(String message,
                                           AccessDeniedException fault,
                                           Throwable cause) {
        super(message, cause);
        this.fault = fault;
    }

    /**
     * 
     * @return
     *     returns fault bean: AccessDeniedException
     */
    public AccessDeniedException getFaultInfo() {
        // Null when the exception came from a constructor that takes no fault bean.
        return fault;
    }

}
