/*
 * Represents an operation-failed SOAP fault from the report web service as a checked exception
 * thrown by JAX-WS client calls. A fault bean given to a constructor is held in the fault2 field
 * and exposed through getFaultInfo.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.xml.ws.WebFault;

/**
 * The element name fault2 is what JAX-WS uses to map that fault detail to this class.
 */
@WebFault(name = "fault2", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class OperationFailedException_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private OperationFailedException fault2;

    public OperationFailedException_Exception() {
    }

    public OperationFailedException_Exception(String message) {
        super(message);
    }

    public OperationFailedException_Exception(String message,
                                              Throwable cause) {
        super(message, cause);
    }

    public OperationFailedException_Exception(String message,
                                              OperationFailedException fault2) {
        super(message);
        this.fault2 = fault2;
    }

    public OperationFailedException_Exception(String message,
                                              OperationFailedException fault2,
                                              Throwable cause) {
        super(message, cause);
        this.fault2 = fault2;
    }

    /**
     * 
     * @return
     *     returns fault bean: OperationFailedException
     */
    public OperationFailedException getFaultInfo() {
        // Null when the exception was built without an OperationFailedException argument.
        return fault2;
    }

}
