/*
 * Builds JAX-WS client proxies for the report service. A static block parses a fixed default WSDL
 * address once, when the class loads. Constructors either use that default or take a caller's WSDL
 * URL, service name and features, and hand them to javax.xml.ws.Service. getPublicReportService
 * then asks that Service for a typed port bound to the PublicReportService port name.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PublicReportServiceService", 
                  wsdlLocation = "http://bi-server.example:9502/xmlpserver/services/PublicReportService?wsdl", 
                  targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class PublicReportServiceService
    extends Service
{

    /**
     * Stays null if the fixed address fails to parse, and the constructors without a URL then pass
     * that null to Service.
     */
    public final static URL WSDL_LOCATION;
    /**
     * Qualified name of the service element in the WSDL, used by every constructor that takes no
     * service name.
     */
    public final static QName SERVICE = new QName("http://xmlns.oracle.com/oxp/service/PublicReportService", "PublicReportServiceService");
    /**
     * Shares its spelling with the port interface: in getPublicReportService the bare name refers
     * to this field, while the class literal names the interface.
     */
    public final static QName PublicReportService = new QName("http://xmlns.oracle.com/oxp/service/PublicReportService", "PublicReportService");

    static {
        URL url = null;
        try {
            url = new URL("http://bi-server.example:9502/xmlpserver/services/PublicReportService?wsdl");
        } catch (MalformedURLException e) {
            // The parse failure is only logged at INFO level, so class loading goes on with a null
            // default.
            Logger.getLogger(PublicReportServiceService.class.getName())
                .log(Level.INFO, "Can not initialize the default wsdl from {0}", "http://bi-server.example:9502/xmlpserver/services/PublicReportService?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public PublicReportServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public PublicReportServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PublicReportServiceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public PublicReportServiceService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public PublicReportServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public PublicReportServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns PublicReportService
     */
    @WebEndpoint(name = "PublicReportService")
    public PublicReportService getPublicReportService() {
        return super.getPort(PublicReportService, PublicReportService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PublicReportService
     */
    @WebEndpoint(name = "PublicReportService")
    public PublicReportService getPublicReportService(WebServiceFeature ... features) {
        return super.getPort(PublicReportService, PublicReportService.class, features);
    }

}
