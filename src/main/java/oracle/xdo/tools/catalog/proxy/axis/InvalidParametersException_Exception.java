/*
 * Turns an invalid-parameters SOAP fault from the report web service into a checked exception for
 * JAX-WS client calls. Constructors that take a fault bean store it in the fault1 field, and
 * getFaultInfo returns it.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.ws.WebFault;

/**
 * The element name fault1 links this class to that fault detail element in the service namespace.
 */
@WebFault(name = "fault1", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class InvalidParametersException_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidParametersException fault1;

    public InvalidParametersException_Exception() {
    }

    public InvalidParametersException_Exception(String message) {
        super(message);
    }

    public InvalidParametersException_Exception(String message,
                                                Throwable cause) {
        super(message, cause);
    }

    public InvalidParametersException_Exception(String message,
                                                InvalidParametersException fault1) {
        super(message);
        this.fault1 = fault1;
    }

    public InvalidParametersException_Exception(String message,
                                                InvalidParametersException fault1,
                                                Throwable cause) {
        super(message, cause);
        this.fault1 = fault1;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidParametersException
     */
    public InvalidParametersException getFaultInfo() {
        // Stays null unless one of the two constructors taking an InvalidParametersException was
        // used.
        return fault1;
    }

}
