/*
 * Declares the client contract for a SOAP report-catalog service through JAX-WS annotations. Each
 * method is one document/literal wrapped operation: the runtime packs the Java arguments into the
 * request bean named by @RequestWrapper, matching them to elements by their @WebParam names, and
 * unpacks the single @WebResult element from the response bean. Most operations come in pairs: a
 * credential variant that ends with userID and password, and an InSession variant that takes a
 * bipSessionToken string instead. login and impersonate take credentials and return a String, and
 * logout takes a bipSessionToken. The chunk upload and download operations take neither
 * credentials nor a token, only a fileID.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", name = "PublicReportService")
public interface PublicReportService {

    /**
     * Session-token twin of createReportWithDataModel. It has the same eight leading
     * parameters in the same order, with bipSessionToken replacing userID and password. The first
     * four parameters are adjacent Strings, and templateData and XLIFFData are both byte[]. A
     * swapped pair still compiles, and only the service notices. The XLIFF element names here are
     * upper-case "XLIFFFileName" and "XLIFFData", while the XLIFF upload and update operations use
     * "xliffData". XML names are case-sensitive, so neither spelling can be normalised to the
     * other. updateFlag is a primitive boolean and is always sent.
     */
    @WebMethod
    @RequestWrapper(localName = "createReportWithDataModelInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportWithDataModelInSession")
    @ResponseWrapper(localName = "createReportWithDataModelInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportWithDataModelInSessionResponse")
    @WebResult(name = "createReportWithDataModelInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReportWithDataModelInSession(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "dataModelURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String dataModelURL,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String xLIFFFileName,
        @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xLIFFData,
        @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean updateFlag,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Returns a bare java.util.List of ParamNameValue. getReportParameters returns the
     * ParamNameValues wrapper instead, so results from the two operations are not the same type.
     * templateID sits between reportAbsolutePath and userID, and all four parameters are Strings.
     */
    @WebMethod
    @RequestWrapper(localName = "getTemplateParameters", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateParameters")
    @ResponseWrapper(localName = "getTemplateParametersResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateParametersResponse")
    @WebResult(name = "getTemplateParametersReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.util.List<oracle.xdo.tools.catalog.proxy.axis.ParamNameValue> getTemplateParameters(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of getTemplateParameters. reportAbsolutePath and templateID keep
     * their positions, and it also returns a bare List rather than a wrapper type.
     */
    @WebMethod
    @RequestWrapper(localName = "getTemplateParametersInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateParametersInSession")
    @ResponseWrapper(localName = "getTemplateParametersInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateParametersInSessionResponse")
    @WebResult(name = "getTemplateParametersInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.util.List<oracle.xdo.tools.catalog.proxy.axis.ParamNameValue> getTemplateParametersInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of getFolderContentsInSession. folderAbsolutePath, userID and
     * password are adjacent Strings, so a wrong order reaches the service as a wrong path or a
     * failed login rather than a compile error.
     */
    @WebMethod
    @RequestWrapper(localName = "getFolderContents", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetFolderContents")
    @ResponseWrapper(localName = "getFolderContentsResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetFolderContentsResponse")
    @WebResult(name = "getFolderContentsReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.CatalogContents getFolderContents(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Declares only AccessDeniedException_Exception, so any other fault the service raises reaches
     * the caller as an unchecked JAX-WS runtime exception rather than a declared one. The result
     * is a primitive boolean, so at the Java level a folder that does not exist and a false answer
     * for any other reason look the same. The session twin isFolderExistInSession has this same
     * narrow throws clause. folderAbsolutePath, userID and password are three adjacent Strings, so
     * putting the password first still compiles and reaches the service only as a wrong path or a
     * failed login.
     */
    @WebMethod
    @RequestWrapper(localName = "isFolderExist", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsFolderExist")
    @ResponseWrapper(localName = "isFolderExistResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsFolderExistResponse")
    @WebResult(name = "isFolderExistReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean isFolderExist(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception;

    /**
     * Credential variant of createReportInSession. It matches createReportWithDataModel without
     * dataModelURL. Adding or removing dataModelURL when switching between these operations shifts
     * every following String by one position, and the compiler accepts the shift because the
     * neighbouring types match. updateFlag is a primitive and is always sent.
     */
    @WebMethod
    @RequestWrapper(localName = "createReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReport")
    @ResponseWrapper(localName = "createReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportResponse")
    @WebResult(name = "createReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReport(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String xLIFFFileName,
        @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xLIFFData,
        @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean updateFlag,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * viewByFilter comes after password here. The session variant puts bipSessionToken and
     * userID before viewByFilter, so the two argument lists do not line up position for position.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportInfo")
    @ResponseWrapper(localName = "getScheduledReportInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportInfoResponse")
    @WebResult(name = "getScheduledReportInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobInfos getScheduledReportInfo(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password,
        @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String viewByFilter
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Same seven leading parameters as createReport, with bipSessionToken in place of userID
     * and password. The XLIFF element names use the upper-case spelling shared by all create
     * operations.
     */
    @WebMethod
    @RequestWrapper(localName = "createReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportInSession")
    @ResponseWrapper(localName = "createReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportInSessionResponse")
    @WebResult(name = "createReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReportInSession(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String xLIFFFileName,
        @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xLIFFData,
        @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean updateFlag,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of runReportInSession. ReportRequest is the same argument type
     * that getReportParameters takes.
     */
    @WebMethod
    @RequestWrapper(localName = "runReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RunReport")
    @ResponseWrapper(localName = "runReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RunReportResponse")
    @WebResult(name = "runReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ReportResponse runReport(
        @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Takes no parameters and declares no faults, so the request wrapper carries no child
     * elements. Any failure, including a transport error, surfaces as an unchecked exception. It
     * is one of the few operations here that needs neither userID and password nor a
     * bipSessionToken. The result is a primitive int, so it can never be null, but nothing in this
     * interface states its unit. Callers that use it to time anything should check the service's
     * contract rather than assume seconds or minutes.
     */
    @WebMethod
    @RequestWrapper(localName = "getBIPHTTPSessionInterval", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetBIPHTTPSessionInterval")
    @ResponseWrapper(localName = "getBIPHTTPSessionIntervalResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetBIPHTTPSessionIntervalResponse")
    @WebResult(name = "getBIPHTTPSessionIntervalReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public int getBIPHTTPSessionInterval();

    /**
     * Session-token twin of deleteFolder. The throws clauses list the same three faults in
     * a different order, which has no effect in Java.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteFolderInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteFolderInSession")
    @ResponseWrapper(localName = "deleteFolderInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteFolderInSessionResponse")
    @WebResult(name = "deleteFolderInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteFolderInSession(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes only the bipSessionToken and returns a primitive boolean. Unlike most session
     * operations, it declares AccessDeniedException_Exception and
     * InvalidParametersException_Exception but not OperationFailedException_Exception, so an
     * operation failure arrives unchecked. No credential variant exists, because a userID and
     * password pair carries no session to end. Each InSession operation in this interface takes
     * the same bipSessionToken element name, so a token string handed to them can also be handed
     * here.
     */
    @WebMethod
    @RequestWrapper(localName = "logout", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.Logout")
    @ResponseWrapper(localName = "logoutResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.LogoutResponse")
    @WebResult(name = "logoutReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean logout(
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of deliveryServiceInSession. Both take a DeliveryRequest and
     * return a String.
     */
    @WebMethod
    @RequestWrapper(localName = "deliveryService", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeliveryService")
    @ResponseWrapper(localName = "deliveryServiceResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceResponse")
    @WebResult(name = "deliveryServiceReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String deliveryService(
        @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.DeliveryRequest deliveryRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Declares only InvalidParametersException_Exception. An access-denied or operation-failed
     * condition is therefore not a declared fault here, and either one reaches the caller
     * unchecked or as the boolean answer. The three arguments are adjacent Strings with the same
     * shape as isReportExist, deleteReport, getReportDefinition, downloadReportObject and
     * getReportSampleData. Calling the wrong one of these compiles without complaint, and swapping
     * in deleteReport would remove the report instead of querying it.
     */
    @WebMethod
    @RequestWrapper(localName = "hasReportAccess", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.HasReportAccess")
    @ResponseWrapper(localName = "hasReportAccessResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.HasReportAccessResponse")
    @WebResult(name = "hasReportAccessReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean hasReportAccess(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws InvalidParametersException_Exception;

    /**
     * Returns a String from the createReportFolderInSessionReturn element, whereas the matching
     * delete returns a primitive boolean.
     */
    @WebMethod
    @RequestWrapper(localName = "createReportFolderInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportFolderInSession")
    @ResponseWrapper(localName = "createReportFolderInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportFolderInSessionResponse")
    @WebResult(name = "createReportFolderInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReportFolderInSession(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * At ten parameters, this is the longest signature in the interface. dataModelURL sits third,
     * between folderAbsolutePathURL and templateFileName. Moving a call from createReport,
     * which has no dataModelURL, means inserting it there rather than appending it, or every later
     * String shifts by one position. Both byte arrays go out as base64 in the body unless MTOM is
     * enabled on the port.
     */
    @WebMethod
    @RequestWrapper(localName = "createReportWithDataModel", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportWithDataModel")
    @ResponseWrapper(localName = "createReportWithDataModelResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportWithDataModelResponse")
    @WebResult(name = "createReportWithDataModelReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReportWithDataModel(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "dataModelURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String dataModelURL,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String xLIFFFileName,
        @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xLIFFData,
        @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean updateFlag,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of scheduleReportInSession. Both take a ScheduleRequest and return
     * a String.
     */
    @WebMethod
    @RequestWrapper(localName = "scheduleReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ScheduleReport")
    @ResponseWrapper(localName = "scheduleReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ScheduleReportResponse")
    @WebResult(name = "scheduleReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String scheduleReport(
        @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ScheduleRequest scheduleRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes templateName and locale but neither templateType nor templateFileName, unlike the
     * upload operations. templateData is sent whole in the body.
     */
    @WebMethod
    @RequestWrapper(localName = "updateTemplateForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateTemplateForReport")
    @ResponseWrapper(localName = "updateTemplateForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateTemplateForReportResponse")
    @WebResult(name = "updateTemplateForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateTemplateForReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * The target is one combined path in reportObjectAbsolutePathURL, followed by objectType as a
     * separate String. uploadReportInSession instead splits the name and folder into two Strings.
     * objectZippedData is a byte[], which JAXB maps to base64Binary. Unless MTOM is enabled on the
     * port, the bytes go inline as base64 text, growing by a third: 900,000 bytes become 1,200,000
     * characters, all held in memory while the message is built. The credential twin
     * uploadReportObject keeps the same first three parameters and element names.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadReportObjectInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportObjectInSession")
    @ResponseWrapper(localName = "uploadReportObjectInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportObjectInSessionResponse")
    @WebResult(name = "uploadReportObjectInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String uploadReportObjectInSession(
        @WebParam(name = "reportObjectAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportObjectAbsolutePathURL,
        @WebParam(name = "objectType", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String objectType,
        @WebParam(name = "objectZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] objectZippedData,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * The whole schema comes back as one byte array in memory, with no offset or size to bound it.
     * The order is reportAbsolutePath, then locale, then the token. The credential twin
     * getXDOSchema keeps the same order and adds userID and password at the end. Both path and
     * locale are Strings, so passing them the other way round compiles and only fails at the
     * service. The throws clause lists the same three faults as most session operations.
     */
    @WebMethod
    @RequestWrapper(localName = "getXDOSchemaInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetXDOSchemaInSession")
    @ResponseWrapper(localName = "getXDOSchemaInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetXDOSchemaInSessionResponse")
    @WebResult(name = "getXDOSchemaInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getXDOSchemaInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Returns the ReportDefinition type that updateReportDefinition accepts as
     * newReportDefn.
     */
    @WebMethod
    @RequestWrapper(localName = "getReportDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportDefinition")
    @ResponseWrapper(localName = "getReportDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportDefinitionResponse")
    @WebResult(name = "getReportDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ReportDefinition getReportDefinition(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of getReportDefinition. It uses "reportAbsolutePath" here, while
     * the matching update uses "reportAbsPath".
     */
    @WebMethod
    @RequestWrapper(localName = "getReportDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportDefinitionInSession")
    @ResponseWrapper(localName = "getReportDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportDefinitionInSessionResponse")
    @WebResult(name = "getReportDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ReportDefinition getReportDefinitionInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of deleteScheduledReportInSession. deleteScheduledReportHistory takes the
     * same three Strings, so calling the wrong one compiles.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReport")
    @ResponseWrapper(localName = "deleteScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportResponse")
    @WebResult(name = "deleteScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteScheduledReport(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of deliveryService.
     */
    @WebMethod
    @RequestWrapper(localName = "deliveryServiceInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceInSession")
    @ResponseWrapper(localName = "deliveryServiceInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceInSessionResponse")
    @WebResult(name = "deliveryServiceInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String deliveryServiceInSession(
        @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.DeliveryRequest deliveryRequest,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Has no throws clause at all. A rejected login can only show up as a false result or as an
     * unchecked runtime exception, never as a declared AccessDeniedException_Exception. login
     * takes the same userID and password pair in the same order, but it declares that fault and
     * returns a String instead of a boolean. Callers that switch from validateLogin to login must
     * therefore add handling for the checked fault and stop treating the result as a yes or no
     * answer.
     */
    @WebMethod
    @RequestWrapper(localName = "validateLogin", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ValidateLogin")
    @ResponseWrapper(localName = "validateLoginResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ValidateLoginResponse")
    @WebResult(name = "validateLoginReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean validateLogin(
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    );

    /**
     * Session-token twin of scheduleReport.
     */
    @WebMethod
    @RequestWrapper(localName = "scheduleReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ScheduleReportInSession")
    @ResponseWrapper(localName = "scheduleReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ScheduleReportInSessionResponse")
    @WebResult(name = "scheduleReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String scheduleReportInSession(
        @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ScheduleRequest scheduleRequest,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * The path element is named "reportAbsPath", not "reportAbsolutePath" as in
     * getReportDefinition. The two operations use different wire names for what callers
     * usually pass as the same value, and each name must stay exactly as written. newReportDefn
     * has the same ReportDefinition type that getReportDefinition returns.
     */
    @WebMethod
    @RequestWrapper(localName = "updateReportDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateReportDefinition")
    @ResponseWrapper(localName = "updateReportDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateReportDefinitionResponse")
    @WebResult(name = "updateReportDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateReportDefinition(
        @WebParam(name = "reportAbsPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsPath,
        @WebParam(name = "newReportDefn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportDefinition newReportDefn,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Returns one JobStatus for one job ID. getListOfScheduledReportsStatus takes a list of IDs and
     * returns JobStatusInfos instead.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportStatus")
    @ResponseWrapper(localName = "getScheduledReportStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportStatusResponse")
    @WebResult(name = "getScheduledReportStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobStatus getScheduledReportStatus(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * viewByFilter and bDownloadReport follow password. bDownloadReport is a primitive boolean and
     * is always sent. The session variant also carries userID, placed after the token, so
     * moving a call between the two means reordering the arguments.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportHistoryInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportHistoryInfo")
    @ResponseWrapper(localName = "getScheduledReportHistoryInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportHistoryInfoResponse")
    @WebResult(name = "getScheduledReportHistoryInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobHistoryInfos getScheduledReportHistoryInfo(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password,
        @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String viewByFilter,
        @WebParam(name = "bDownloadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean bDownloadReport
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of uploadReportObjectInSession, with the same
     * "reportObjectAbsolutePathURL" element name and the same base64 size growth for
     * objectZippedData.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadReportObject", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportObject")
    @ResponseWrapper(localName = "uploadReportObjectResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportObjectResponse")
    @WebResult(name = "uploadReportObjectReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String uploadReportObject(
        @WebParam(name = "reportObjectAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportObjectAbsolutePathURL,
        @WebParam(name = "objectType", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String objectType,
        @WebParam(name = "objectZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] objectZippedData,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * The path element is named "objectPath". That name is distinct from reportAbsolutePath,
     * folderAbsolutePath and reportObjectAbsolutePathURL used elsewhere, and the wire name must
     * stay exactly as written. It takes only the path and the token, and returns a primitive
     * boolean. The credential twin removeObjectFromCache uses the same element name and puts
     * userID and password after the path. Both declare the same three faults.
     */
    @WebMethod
    @RequestWrapper(localName = "removeObjectFromCacheInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveObjectFromCacheInSession")
    @ResponseWrapper(localName = "removeObjectFromCacheInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveObjectFromCacheInSessionResponse")
    @WebResult(name = "removeObjectFromCacheInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean removeObjectFromCacheInSession(
        @WebParam(name = "objectPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String objectPath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * The bytes come second, straight after reportAbsolutePath and before layoutFileName and
     * locale. The template operations instead put templateData after all their leading Strings, so
     * argument lists cannot be copied between the two families. The data element is the lower-case
     * "xliffData", not the "XLIFFData" used by the create operations. uploadXLIFFForReport has an
     * identical signature, so calling one for the other compiles, and only the operation name
     * decides whether the service treats the call as an update or an upload.
     */
    @WebMethod
    @RequestWrapper(localName = "updateXLIFFForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateXLIFFForReport")
    @ResponseWrapper(localName = "updateXLIFFForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateXLIFFForReportResponse")
    @WebResult(name = "updateXLIFFForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateXLIFFForReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "xliffData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xliffData,
        @WebParam(name = "layoutFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String layoutFileName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Identifies the template by templateFileName. The update operation identifies it by
     * templateName. These are different elements on the wire, and one cannot stand in for the
     * other.
     */
    @WebMethod
    @RequestWrapper(localName = "removeTemplateForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveTemplateForReportInSession")
    @ResponseWrapper(localName = "removeTemplateForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveTemplateForReportInSessionResponse")
    @WebResult(name = "removeTemplateForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean removeTemplateForReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes the same ReportRequest type as runReport and returns the ParamNameValues
     * wrapper, not the bare List that getTemplateParameters returns.
     */
    @WebMethod
    @RequestWrapper(localName = "getReportParameters", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportParameters")
    @ResponseWrapper(localName = "getReportParametersResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportParametersResponse")
    @WebResult(name = "getReportParametersReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ParamNameValues getReportParameters(
        @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Returns the whole object as one byte array held in memory. Unlike downloadReportDataChunk, it
     * has no offset or size to bound the response.
     */
    @WebMethod
    @RequestWrapper(localName = "downloadReportObjectInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportObjectInSession")
    @ResponseWrapper(localName = "downloadReportObjectInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportObjectInSessionResponse")
    @WebResult(name = "downloadReportObjectInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] downloadReportObjectInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes no parameters and declares no faults, so every failure arrives unchecked. Like
     * getBIPHTTPSessionInterval, it needs neither credentials nor a session token, so it can be
     * called before login. The result is a plain String with no declared set of values in this
     * interface. Callers that branch on it should compare against whatever values the service
     * documents, and handle a null result, since a reference-typed return is not guaranteed to be
     * non-null.
     */
    @WebMethod
    @RequestWrapper(localName = "getSecurityModel", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetSecurityModel")
    @ResponseWrapper(localName = "getSecurityModelResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetSecurityModelResponse")
    @WebResult(name = "getSecurityModelReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String getSecurityModel();

    /**
     * Session-token twin of resumeScheduledReport. It has the same signature as
     * suspendScheduledReportInSession.
     */
    @WebMethod
    @RequestWrapper(localName = "resumeScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ResumeScheduledReportInSession")
    @ResponseWrapper(localName = "resumeScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ResumeScheduledReportInSessionResponse")
    @WebResult(name = "resumeScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean resumeScheduledReportInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of getFolderContents. It returns the same CatalogContents type.
     */
    @WebMethod
    @RequestWrapper(localName = "getFolderContentsInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetFolderContentsInSession")
    @ResponseWrapper(localName = "getFolderContentsInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetFolderContentsInSessionResponse")
    @WebResult(name = "getFolderContentsInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.CatalogContents getFolderContentsInSession(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of deleteReport.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteReportInSession")
    @ResponseWrapper(localName = "deleteReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteReportInSessionResponse")
    @WebResult(name = "deleteReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes three adjacent Strings in the order adminUsername, adminPassword, username. The
     * element names differ from the userID and password pair used by other operations, so the
     * names must stay exactly as written. Putting the target username first still compiles and
     * reaches the service only as a failed admin login. Only AccessDeniedException_Exception is
     * declared, and any other fault arrives unchecked. getObjectSecurityXML also takes
     * adminUsername and adminPassword, and also in first place.
     */
    @WebMethod
    @RequestWrapper(localName = "impersonate", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.Impersonate")
    @ResponseWrapper(localName = "impersonateResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ImpersonateResponse")
    @WebResult(name = "impersonateReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String impersonate(
        @WebParam(name = "adminUsername", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String adminUsername,
        @WebParam(name = "adminPassword", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String adminPassword,
        @WebParam(name = "username", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String username
    ) throws AccessDeniedException_Exception;

    /**
     * userID then password, the same order as the trailing pair of every credential variant here,
     * so the two values can be passed on unchanged. Only AccessDeniedException_Exception is
     * declared. The result is a String, whereas validateLogin takes the identical pair and returns
     * a boolean. logout and the InSession operations all take a String named bipSessionToken, and
     * nothing in this signature enforces that the string returned here is that token.
     */
    @WebMethod
    @RequestWrapper(localName = "login", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.LoginResponse")
    @WebResult(name = "loginReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String login(
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception;

    /**
     * Session-token twin of updateXLIFFForReport. It uses the lower-case "xliffData"
     * element and the same order: data, then layoutFileName, then locale.
     */
    @WebMethod
    @RequestWrapper(localName = "updateXLIFFForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateXLIFFForReportInSession")
    @ResponseWrapper(localName = "updateXLIFFForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateXLIFFForReportInSessionResponse")
    @WebResult(name = "updateXLIFFForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateXLIFFForReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "xliffData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xliffData,
        @WebParam(name = "layoutFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String layoutFileName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of isFolderExist, with the same single declared fault. Other faults
     * are unchecked.
     */
    @WebMethod
    @RequestWrapper(localName = "isFolderExistInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsFolderExistInSession")
    @ResponseWrapper(localName = "isFolderExistInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsFolderExistInSessionResponse")
    @WebResult(name = "isFolderExistInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean isFolderExistInSession(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception;

    /**
     * The parameters differ from the credential variant by more than the credentials. This
     * one takes templateFileName and no templateType. The other takes templateType and no
     * templateFileName. Switching between them changes the meaning of the second and third String
     * arguments, and the compiler accepts either order because every neighbouring parameter is a
     * String.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadTemplateForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadTemplateForReportInSession")
    @ResponseWrapper(localName = "uploadTemplateForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadTemplateForReportInSessionResponse")
    @WebResult(name = "uploadTemplateForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean uploadTemplateForReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "templateName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * The job IDs come first as one List, before the credentials, and the whole list travels in a
     * single request. The result is the JobStatusInfos wrapper, whereas getScheduledReportStatus
     * takes one ID and returns a single JobStatus. A caller polling three jobs can therefore make
     * one call here or three calls there, and the two results must be read differently. Moving a
     * call to getListOfScheduledReportsStatusInSession means replacing userID and password with
     * the token.
     */
    @WebMethod
    @RequestWrapper(localName = "getListOfScheduledReportsStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetListOfScheduledReportsStatus")
    @ResponseWrapper(localName = "getListOfScheduledReportsStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetListOfScheduledReportsStatusResponse")
    @WebResult(name = "getListOfScheduledReportsStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobStatusInfos getListOfScheduledReportsStatus(
        @WebParam(name = "scheduledJobIDs", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.util.List<java.lang.String> scheduledJobIDs,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Not a plain token-for-credentials swap of getScheduledReportHistoryInfo. This variant
     * takes userID as well as bipSessionToken, and the token comes second, before userID. Both are
     * Strings next to each other, so transposing them compiles and only shows up as a failure from
     * the service. bDownloadReport is a primitive boolean, so it can never be null and is always
     * sent.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportHistoryInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportHistoryInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportHistoryInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportHistoryInfoInSessionResponse")
    @WebResult(name = "getScheduledReportHistoryInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobHistoryInfos getScheduledReportHistoryInfoInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String viewByFilter,
        @WebParam(name = "bDownloadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean bDownloadReport
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of uploadXLIFFForReport. Its parameter list is identical to
     * updateXLIFFForReportInSession, so only the operation name tells them apart.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadXLIFFForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadXLIFFForReportInSession")
    @ResponseWrapper(localName = "uploadXLIFFForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadXLIFFForReportInSessionResponse")
    @WebResult(name = "uploadXLIFFForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean uploadXLIFFForReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "xliffData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xliffData,
        @WebParam(name = "layoutFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String layoutFileName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of updateTemplateForReport. The first four parameters are in the
     * same order.
     */
    @WebMethod
    @RequestWrapper(localName = "updateTemplateForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateTemplateForReportInSession")
    @ResponseWrapper(localName = "updateTemplateForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateTemplateForReportInSessionResponse")
    @WebResult(name = "updateTemplateForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateTemplateForReportInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Admin credentials come first, then objectAbsolutePath, then isRecursive. This is the reverse
     * of the usual layout, where the target leads and the credentials trail. isRecursive is a
     * primitive boolean, so it is always sent and can never be null. The result is one byte array
     * holding the whole response in memory. The throws clause declares
     * AccessDeniedException_Exception and OperationFailedException_Exception but not
     * InvalidParametersException_Exception, so a parameter fault arrives unchecked.
     */
    @WebMethod
    @RequestWrapper(localName = "getObjectSecurityXML", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetObjectSecurityXML")
    @ResponseWrapper(localName = "getObjectSecurityXMLResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetObjectSecurityXMLResponse")
    @WebResult(name = "getObjectSecurityXMLReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getObjectSecurityXML(
        @WebParam(name = "adminUsername", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String adminUsername,
        @WebParam(name = "adminPassword", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String adminPassword,
        @WebParam(name = "objectAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String objectAbsolutePath,
        @WebParam(name = "isRecursive", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        boolean isRecursive
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception;

    /**
     * The only argument is the token, and the result is a DeliveryServiceDefinition. Only
     * AccessDeniedException_Exception is declared, so operation or parameter failures arrive
     * unchecked. The credential twin getDeliveryServiceDefinition takes userID and password and
     * nothing else. Switching between the two means replacing one String with two, and the
     * compiler flags the change because the argument count differs.
     */
    @WebMethod
    @RequestWrapper(localName = "getDeliveryServiceDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetDeliveryServiceDefinitionInSession")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetDeliveryServiceDefinitionInSessionResponse")
    @WebResult(name = "getDeliveryServiceDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception;

    /**
     * Session-token twin of getReportParameters, with the same ReportRequest argument and
     * ParamNameValues result.
     */
    @WebMethod
    @RequestWrapper(localName = "getReportParametersInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportParametersInSession")
    @ResponseWrapper(localName = "getReportParametersInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportParametersInSessionResponse")
    @WebResult(name = "getReportParametersInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ParamNameValues getReportParametersInSession(
        @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Same shape as getScheduledReportHistoryInfoInSession: it takes userID in addition to
     * bipSessionToken, with the token second. The credential variant puts viewByFilter last, after
     * password. Moving a call between the two variants therefore means reordering the arguments,
     * not just replacing the last two.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportInfoInSessionResponse")
    @WebResult(name = "getScheduledReportInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobInfos getScheduledReportInfoInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String viewByFilter
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of deleteFolderInSession.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteFolder", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteFolder")
    @ResponseWrapper(localName = "deleteFolderResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteFolderResponse")
    @WebResult(name = "deleteFolderReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteFolder(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of createReportFolderInSession, also returning a String.
     */
    @WebMethod
    @RequestWrapper(localName = "createReportFolder", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportFolder")
    @ResponseWrapper(localName = "createReportFolderResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.CreateReportFolderResponse")
    @WebResult(name = "createReportFolderReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String createReportFolder(
        @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of deleteScheduledReportHistory. Its parameter list is identical
     * to deleteScheduledReportInSession.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportHistoryInSession")
    @ResponseWrapper(localName = "deleteScheduledReportHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportHistoryInSessionResponse")
    @WebResult(name = "deleteScheduledReportHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteScheduledReportHistoryInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of removeTemplateForReportInSession. It also identifies the
     * template by templateFileName, not templateName.
     */
    @WebMethod
    @RequestWrapper(localName = "removeTemplateForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveTemplateForReport")
    @ResponseWrapper(localName = "removeTemplateForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveTemplateForReportResponse")
    @WebResult(name = "removeTemplateForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean removeTemplateForReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateFileName,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Five adjacent Strings in the order reportAbsolutePath, templateID, locale, userID, password.
     * Any swap among them compiles and fails only at the service, sometimes as a misleading access
     * or parameter fault. getTemplateParameters puts templateID in the same second position but
     * takes no locale. Moving a call between them means dropping or inserting locale in third
     * place, not at the end. The template comes back whole as one byte array.
     */
    @WebMethod
    @RequestWrapper(localName = "getTemplate", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplate")
    @ResponseWrapper(localName = "getTemplateResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateResponse")
    @WebResult(name = "getTemplateReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getTemplate(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateID,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Takes no credentials or session token, only fileID, so the fileID alone ties a chunk to its
     * upload. Each call carries the chunk twice over in type: reportDataChunk as bytes and
     * reportRawDataChunk as a String. Nothing here says which one the service reads when both are
     * set. No parameter carries an offset or index, so the signature gives no position for a chunk
     * beyond the order in which calls are made. Only OperationFailedException_Exception is
     * declared.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadReportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportDataChunk")
    @ResponseWrapper(localName = "uploadReportDataChunkResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportDataChunkResponse")
    @WebResult(name = "uploadReportDataChunkReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String uploadReportDataChunk(
        @WebParam(name = "fileID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String fileID,
        @WebParam(name = "reportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] reportDataChunk,
        @WebParam(name = "reportRawDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportRawDataChunk
    ) throws OperationFailedException_Exception;

    /**
     * Session-token twin of runReport. It returns the same ReportResponse type.
     */
    @WebMethod
    @RequestWrapper(localName = "runReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RunReportInSession")
    @ResponseWrapper(localName = "runReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RunReportInSessionResponse")
    @WebResult(name = "runReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ReportResponse runReportInSession(
        @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of downloadReportObjectInSession. The object is returned whole in
     * one response.
     */
    @WebMethod
    @RequestWrapper(localName = "downloadReportObject", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportObject")
    @ResponseWrapper(localName = "downloadReportObjectResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportObjectResponse")
    @WebResult(name = "downloadReportObjectReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] downloadReportObject(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of deleteReportInSession.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteReport")
    @ResponseWrapper(localName = "deleteReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteReportResponse")
    @WebResult(name = "deleteReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Returns the sample data whole as one byte array, with no offset or size to bound the
     * response. reportAbsolutePath, userID and password are three adjacent Strings, the same shape
     * as deleteReport and downloadReportObject, so picking the wrong operation compiles. The
     * session twin getReportSampleDataInSession keeps reportAbsolutePath first and replaces the
     * credentials with the token. Both declare the same three faults.
     */
    @WebMethod
    @RequestWrapper(localName = "getReportSampleData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportSampleData")
    @ResponseWrapper(localName = "getReportSampleDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportSampleDataResponse")
    @WebResult(name = "getReportSampleDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getReportSampleData(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of getReportSampleData.
     */
    @WebMethod
    @RequestWrapper(localName = "getReportSampleDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportSampleDataInSession")
    @ResponseWrapper(localName = "getReportSampleDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetReportSampleDataInSessionResponse")
    @WebResult(name = "getReportSampleDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getReportSampleDataInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of deleteScheduledReport.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportInSession")
    @ResponseWrapper(localName = "deleteScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportInSessionResponse")
    @WebResult(name = "deleteScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteScheduledReportInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of getScheduledReportStatus.
     */
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportStatusInSession")
    @ResponseWrapper(localName = "getScheduledReportStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetScheduledReportStatusInSessionResponse")
    @WebResult(name = "getScheduledReportStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobStatus getScheduledReportStatusInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of suspendScheduledReport. resumeScheduledReportInSession
     * takes the same two Strings.
     */
    @WebMethod
    @RequestWrapper(localName = "suspendScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.SuspendScheduledReportInSession")
    @ResponseWrapper(localName = "suspendScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.SuspendScheduledReportInSessionResponse")
    @WebResult(name = "suspendScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean suspendScheduledReportInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of getDeliveryServiceDefinitionInSession, with the same single
     * checked fault.
     */
    @WebMethod
    @RequestWrapper(localName = "getDeliveryServiceDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetDeliveryServiceDefinition")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetDeliveryServiceDefinitionResponse")
    @WebResult(name = "getDeliveryServiceDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceDefinition getDeliveryServiceDefinition(
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception;

    /**
     * Credential variant of removeObjectFromCacheInSession, with the same "objectPath"
     * element name.
     */
    @WebMethod
    @RequestWrapper(localName = "removeObjectFromCache", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveObjectFromCache")
    @ResponseWrapper(localName = "removeObjectFromCacheResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.RemoveObjectFromCacheResponse")
    @WebResult(name = "removeObjectFromCacheReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean removeObjectFromCache(
        @WebParam(name = "objectPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String objectPath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of hasReportAccess, with the same narrow throws clause. Only
     * InvalidParametersException_Exception is checked, and every other fault is unchecked.
     */
    @WebMethod
    @RequestWrapper(localName = "hasReportAccessInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.HasReportAccessInSession")
    @ResponseWrapper(localName = "hasReportAccessInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.HasReportAccessInSessionResponse")
    @WebResult(name = "hasReportAccessInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean hasReportAccessInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws InvalidParametersException_Exception;

    /**
     * Declares only AccessDeniedException_Exception, so parameter or operation failures arrive
     * unchecked. The result is a primitive boolean and can never be null. The signature matches
     * hasReportAccess, deleteReport and downloadReportObject: three Strings led by
     * reportAbsolutePath. A call meant to check whether a report exists therefore compiles just as
     * well against deleteReport, which changes the catalog. The session twin
     * isReportExistInSession has the same single checked fault.
     */
    @WebMethod
    @RequestWrapper(localName = "isReportExist", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsReportExist")
    @ResponseWrapper(localName = "isReportExistResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsReportExistResponse")
    @WebResult(name = "isReportExistReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean isReportExist(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception;

    /**
     * Takes the name and the folder as two separate Strings, reportName and folderAbsolutePathURL.
     * uploadReportObject instead takes one combined path plus objectType. The two
     * operations' arguments do not line up position for position.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReport")
    @ResponseWrapper(localName = "uploadReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportResponse")
    @WebResult(name = "uploadReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String uploadReport(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "reportZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] reportZippedData,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Credential variant of resumeScheduledReportInSession.
     */
    @WebMethod
    @RequestWrapper(localName = "resumeScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ResumeScheduledReport")
    @ResponseWrapper(localName = "resumeScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.ResumeScheduledReportResponse")
    @WebResult(name = "resumeScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean resumeScheduledReport(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of getTemplate. templateID and locale are in the same order.
     */
    @WebMethod
    @RequestWrapper(localName = "getTemplateInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateInSession")
    @ResponseWrapper(localName = "getTemplateInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetTemplateInSessionResponse")
    @WebResult(name = "getTemplateInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getTemplateInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateID,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, OperationFailedException_Exception, InvalidParametersException_Exception;

    /**
     * Session-token twin of getListOfScheduledReportsStatus, with the same list rules. Null
     * and empty both send no job IDs, and entries go out in list order, including duplicates.
     */
    @WebMethod
    @RequestWrapper(localName = "getListOfScheduledReportsStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetListOfScheduledReportsStatusInSession")
    @ResponseWrapper(localName = "getListOfScheduledReportsStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetListOfScheduledReportsStatusInSessionResponse")
    @WebResult(name = "getListOfScheduledReportsStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.JobStatusInfos getListOfScheduledReportsStatusInSession(
        @WebParam(name = "scheduledJobIDs", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.util.List<java.lang.String> scheduledJobIDs,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of uploadReport. reportZippedData is sent whole, as base64 in the
     * body unless MTOM is enabled on the port.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportInSession")
    @ResponseWrapper(localName = "uploadReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadReportInSessionResponse")
    @WebResult(name = "uploadReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public java.lang.String uploadReportInSession(
        @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportName,
        @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String folderAbsolutePathURL,
        @WebParam(name = "reportZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] reportZippedData,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Like uploadReportDataChunk, this takes no credentials or session token, only fileID. beginIdx
     * and size are primitive ints, so they are always sent and cannot be null. Nothing on the Java
     * side checks their range, so a negative or oversized value reaches the service as it is. Only
     * OperationFailedException_Exception is declared.
     */
    @WebMethod
    @RequestWrapper(localName = "downloadReportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportDataChunk")
    @ResponseWrapper(localName = "downloadReportDataChunkResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DownloadReportDataChunkResponse")
    @WebResult(name = "downloadReportDataChunkReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public oracle.xdo.tools.catalog.proxy.axis.ReportDataChunk downloadReportDataChunk(
        @WebParam(name = "fileID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String fileID,
        @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        int beginIdx,
        @WebParam(name = "size", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        int size
    ) throws OperationFailedException_Exception;

    /**
     * Credential variant of deleteScheduledReportHistoryInSession. Its signature is
     * identical to deleteScheduledReport, so only the operation name tells them apart.
     */
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportHistory")
    @ResponseWrapper(localName = "deleteScheduledReportHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.DeleteScheduledReportHistoryResponse")
    @WebResult(name = "deleteScheduledReportHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean deleteScheduledReportHistory(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Seven parameters: templateName, templateType and locale are three adjacent Strings, followed
     * by the template bytes and the credentials. The session variant has templateFileName
     * in place of templateType, so its argument lists are not interchangeable. Unless MTOM is
     * enabled on the port, templateData is sent as base64 text inside the SOAP body, so the whole
     * file is held in memory and grows by a third. For example, a 3,000,000-byte template becomes
     * 4,000,000 characters on the wire.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadTemplateForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadTemplateForReport")
    @ResponseWrapper(localName = "uploadTemplateForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadTemplateForReportResponse")
    @WebResult(name = "uploadTemplateForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean uploadTemplateForReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "templateName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateName,
        @WebParam(name = "templateType", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String templateType,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] templateData,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of getXDOSchemaInSession. reportAbsolutePath, locale, userID and
     * password are four adjacent Strings, so an argument swap compiles.
     */
    @WebMethod
    @RequestWrapper(localName = "getXDOSchema", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetXDOSchema")
    @ResponseWrapper(localName = "getXDOSchemaResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.GetXDOSchemaResponse")
    @WebResult(name = "getXDOSchemaReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public byte[] getXDOSchema(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of uploadXLIFFForReportInSession. Its signature is identical to
     * updateXLIFFForReport.
     */
    @WebMethod
    @RequestWrapper(localName = "uploadXLIFFForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadXLIFFForReport")
    @ResponseWrapper(localName = "uploadXLIFFForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UploadXLIFFForReportResponse")
    @WebResult(name = "uploadXLIFFForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean uploadXLIFFForReport(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "xliffData", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        byte[] xliffData,
        @WebParam(name = "layoutFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String layoutFileName,
        @WebParam(name = "locale", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String locale,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of updateReportDefinition. It also uses the "reportAbsPath"
     * element name, unlike the getReportDefinitionInSession operation, which uses
     * "reportAbsolutePath".
     */
    @WebMethod
    @RequestWrapper(localName = "updateReportDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateReportDefinitionInSession")
    @ResponseWrapper(localName = "updateReportDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.UpdateReportDefinitionInSessionResponse")
    @WebResult(name = "updateReportDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean updateReportDefinitionInSession(
        @WebParam(name = "reportAbsPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsPath,
        @WebParam(name = "newReportDefn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        oracle.xdo.tools.catalog.proxy.axis.ReportDefinition newReportDefn,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Credential variant of suspendScheduledReportInSession. It has the same three-String
     * signature as resumeScheduledReport.
     */
    @WebMethod
    @RequestWrapper(localName = "suspendScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.SuspendScheduledReport")
    @ResponseWrapper(localName = "suspendScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.SuspendScheduledReportResponse")
    @WebResult(name = "suspendScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean suspendScheduledReport(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String password
    ) throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception;

    /**
     * Session-token twin of isReportExist, with the same single checked fault.
     */
    @WebMethod
    @RequestWrapper(localName = "isReportExistInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsReportExistInSession")
    @ResponseWrapper(localName = "isReportExistInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", className = "oracle.xdo.tools.catalog.proxy.axis.IsReportExistInSessionResponse")
    @WebResult(name = "isReportExistInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
    public boolean isReportExistInSession(
        @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String reportAbsolutePath,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
        java.lang.String bipSessionToken
    ) throws AccessDeniedException_Exception;
}
