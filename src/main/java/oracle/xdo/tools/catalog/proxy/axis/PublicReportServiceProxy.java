/*
 * Wraps a web-service port for the public report service so that callers can reach its report,
 * folder, template, translation, schedule, delivery and session operations through one object.
 * Each constructor picks a WSDL location: the static WSDL_LOCATION of the service class, or a
 * caller-supplied string parsed as a URL. The private initializer then builds the service object
 * from that URL and a fixed service QName, and stores the port it returns. Every public method
 * other than the constructors forwards its arguments, in the same order, to that one stored port
 * and returns the port's result, and the port's declared exceptions propagate unchanged. Most
 * operations come in pairs: one form takes userID and password on every call, and an InSession
 * form takes a bipSessionToken in their place. Nothing is checked, copied or converted here, so
 * nulls, empty arrays and empty lists reach the port as given.
 */
package oracle.xdo.tools.catalog.proxy.axis;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * Instances hold no state beyond the port, so two proxies built from the same WSDL URL behave
 * alike. A method's result depends only on what the port returns for the forwarded arguments.
 */
public class PublicReportServiceProxy {

    /**
     * Assigned only inside _initPublicReportServiceProxy. If the String constructor fails to parse
     * its endpoint, the field keeps this null value. Every operation below dereferences it without
     * a check, so in that case each call throws NullPointerException at its first use.
     */
    private PublicReportService port = null;
    /**
     * Namespace URI and local part that name the service. It is static and final, so every
     * instance passes the same name to the service constructor, and only the WSDL URL differs
     * between proxies.
     */
    private static final QName SERVICE_NAME =
        new QName("http://xmlns.oracle.com/oxp/service/PublicReportService",
                  "PublicReportServiceService");

    /**
     * Uses the WSDL location held statically by the service class. Unlike the String constructor
     * it catches nothing, so any exception raised while building the service or obtaining the port
     * reaches the caller of new.
     */
    public PublicReportServiceProxy() {
        URL wsdlURL = PublicReportServiceService.WSDL_LOCATION;
        _initPublicReportServiceProxy(wsdlURL);
    }

    /**
     * The endpoint string is handed to the initializer as the WSDL URL, not as a separate service
     * address. For example, "server/path" has no protocol, so new URL throws MalformedURLException
     * and the initializer is never reached.
     */
    public PublicReportServiceProxy(String endpoint) {
        try {
            URL url = new URL(endpoint);
            _initPublicReportServiceProxy(url);
        } catch (MalformedURLException e) {
            Logger.getLogger(PublicReportServiceService.class.getName()).log(Level.INFO,
                                                                             "Can not initialize the default wsdl from" +
                                                                             endpoint);
        }
    }

    /**
     * Both constructors route through this method, so the service object is built in one place.
     * The service object itself is not kept, only the port it yields, and that port is what every
     * operation uses.
     */
    private void _initPublicReportServiceProxy(URL wsdlURL) {
        PublicReportServiceService ss =
            new PublicReportServiceService(wsdlURL, SERVICE_NAME);
        port = ss.getPublicReportService();
    }

    /**
     * Forwards the token alone and returns the port's boolean. It declares
     * InvalidParametersException_Exception and AccessDeniedException_Exception, but not the
     * operation-failed exception that most operations here declare.
     */
    public boolean logout(String bipSessionToken) throws InvalidParametersException_Exception,
                                                         AccessDeniedException_Exception {
        return port.logout(bipSessionToken);
    }

    /**
     * Passes the admin username, the admin password and the target username, in that order, and
     * returns the port's String unchanged. The only checked exception declared is
     * AccessDeniedException_Exception.
     */
    public java.lang.String impersonate(java.lang.String adminUsername,
                                        java.lang.String adminPassword,
                                        java.lang.String username) throws AccessDeniedException_Exception {
        return port.impersonate(adminUsername, adminPassword, username);
    }

    /**
     * The ReportRequest is passed by reference with no copy made here, and the ParamNameValues the
     * port returns is handed back as is. The InSession form below takes a token instead of userID
     * and password.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ParamNameValues getReportParameters(oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
                                                                                   java.lang.String userID,
                                                                                   java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                     AccessDeniedException_Exception,
                                                                                                                     OperationFailedException_Exception {
        return port.getReportParameters(reportRequest, userID, password);
    }

    /**
     * All nine arguments go to the port in declared order, with updateFlag forwarded untouched.
     * The two byte arrays are passed as the same references, and this method neither copies nor
     * checks them, so a null or empty array reaches the port unchanged.
     */
    public java.lang.String createReport(java.lang.String reportName,
                                         java.lang.String folderAbsolutePathURL,
                                         java.lang.String templateFileName,
                                         byte[] templateData,
                                         java.lang.String XLIFFFileName,
                                         byte[] XLIFFData,
                                         boolean updateFlag,
                                         java.lang.String userID,
                                         java.lang.String password) throws InvalidParametersException_Exception,
                                                                           AccessDeniedException_Exception,
                                                                           OperationFailedException_Exception {
        return port.createReport(reportName, folderAbsolutePathURL,
                                 templateFileName, templateData,
                                 XLIFFFileName, XLIFFData, updateFlag,
                                 userID, password);
    }

    /**
     * Credential form of the report delete, returning the port's boolean. The path string is not
     * normalized here, so any prefix or trailing separator the port needs must already be present.
     */
    public boolean deleteReport(java.lang.String reportAbsolutePath,
                                java.lang.String userID,
                                java.lang.String password) throws InvalidParametersException_Exception,
                                                                  AccessDeniedException_Exception,
                                                                  OperationFailedException_Exception {
        return port.deleteReport(reportAbsolutePath, userID, password);
    }

    /**
     * Declares no checked exception, so any failure the port reports to this caller can only
     * surface as an unchecked exception. Callers that need a distinct denial case must use login,
     * which declares AccessDeniedException_Exception.
     */
    public boolean validateLogin(java.lang.String userID,
                                 java.lang.String password) {
        return port.validateLogin(userID, password);
    }

    /**
     * Returns the port's String unchanged. The only checked exception declared is
     * AccessDeniedException_Exception, so a rejected login surfaces through that type rather than
     * through a false result, as validateLogin gives.
     */
    public java.lang.String login(java.lang.String userID,
                                  java.lang.String password) throws AccessDeniedException_Exception {
        return port.login(userID, password);
    }

    /**
     * Takes no arguments and declares no checked exceptions. The String the port returns is passed
     * back with no parsing or mapping.
     */
    public java.lang.String getSecurityModel() {
        return port.getSecurityModel();
    }

    /**
     * The int from the port is returned with no unit conversion or bounds check. A zero or
     * negative value reaches the caller exactly as the port gave it.
     */
    public int getBIPHTTPSessionInterval() {
        return port.getBIPHTTPSessionInterval();
    }

    /**
     * Credential form of running a report. The ReportRequest is passed by reference, so changes
     * the caller makes to it after the call do not affect a result already returned.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ReportResponse runReport(oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
                                                                        java.lang.String userID,
                                                                        java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                          AccessDeniedException_Exception,
                                                                                                          OperationFailedException_Exception {
        return port.runReport(reportRequest, userID, password);
    }

    /**
     * Session form of runReport. The bipSessionToken replaces the userID and password pair, and
     * the request and the result pass through unchanged.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ReportResponse runReportInSession(oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
                                                                                 java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                          AccessDeniedException_Exception,
                                                                                                                          OperationFailedException_Exception {
        return port.runReportInSession(reportRequest, bipSessionToken);
    }

    /**
     * Looks up a report by absolute path using per-call credentials. The ReportDefinition object
     * the port returns is the same object the caller receives.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ReportDefinition getReportDefinition(java.lang.String reportAbsolutePath,
                                                                                    java.lang.String userID,
                                                                                    java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                      AccessDeniedException_Exception,
                                                                                                                      OperationFailedException_Exception {
        return port.getReportDefinition(reportAbsolutePath, userID, password);
    }

    /**
     * Token-based counterpart of getReportDefinition. It declares the same three checked
     * exceptions.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ReportDefinition getReportDefinitionInSession(java.lang.String reportAbsolutePath,
                                                                                             java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                      AccessDeniedException_Exception,
                                                                                                                                      OperationFailedException_Exception {
        return port.getReportDefinitionInSession(reportAbsolutePath,
                                                 bipSessionToken);
    }

    /**
     * Token-based counterpart of getReportParameters. The request is forwarded first and the token
     * second, matching the port's order.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ParamNameValues getReportParametersInSession(oracle.xdo.tools.catalog.proxy.axis.ReportRequest reportRequest,
                                                                                           java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                    AccessDeniedException_Exception,
                                                                                                                                    OperationFailedException_Exception {
        return port.getReportParametersInSession(reportRequest,
                                                 bipSessionToken);
    }

    /**
     * Forwards the report path, template ID, user and password in that order. The List the port
     * returns is handed back as the same object, not wrapped or copied.
     */
    public List<oracle.xdo.tools.catalog.proxy.axis.ParamNameValue> getTemplateParameters(java.lang.String reportAbsolutePath,
                                                                                          java.lang.String templateID,
                                                                                          java.lang.String userID,
                                                                                          java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                            AccessDeniedException_Exception,
                                                                                                                            OperationFailedException_Exception {
        return port.getTemplateParameters(reportAbsolutePath, templateID,
                                          userID, password);
    }

    /**
     * Session form of getTemplateParameters. The token takes the place of the last two credential
     * arguments, and the returned list passes through unchanged.
     */
    public List<oracle.xdo.tools.catalog.proxy.axis.ParamNameValue> getTemplateParametersInSession(java.lang.String reportAbsolutePath,
                                                                                                   java.lang.String templateID,
                                                                                                   java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                            AccessDeniedException_Exception,
                                                                                                                                            OperationFailedException_Exception {
        return port.getTemplateParametersInSession(reportAbsolutePath,
                                                   templateID,
                                                   bipSessionToken);
    }

    /**
     * Credential form of folder listing. The CatalogContents from the port is returned directly. A
     * missing folder shows up as whatever the port returns or throws; nothing here checks it.
     */
    public oracle.xdo.tools.catalog.proxy.axis.CatalogContents getFolderContents(java.lang.String folderAbsolutePath,
                                                                                 java.lang.String userID,
                                                                                 java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                   AccessDeniedException_Exception,
                                                                                                                   OperationFailedException_Exception {
        return port.getFolderContents(folderAbsolutePath, userID, password);
    }

    /**
     * Session form of getFolderContents, with the same three declared exceptions.
     */
    public oracle.xdo.tools.catalog.proxy.axis.CatalogContents getFolderContentsInSession(java.lang.String folderAbsolutePath,
                                                                                          java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                   AccessDeniedException_Exception,
                                                                                                                                   OperationFailedException_Exception {
        return port.getFolderContentsInSession(folderAbsolutePath,
                                               bipSessionToken);
    }

    /**
     * Takes only userID and password, with no other input. The only checked exception declared is
     * AccessDeniedException_Exception.
     */
    public oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceDefinition getDeliveryServiceDefinition(java.lang.String userID,
                                                                                                      java.lang.String password) throws AccessDeniedException_Exception {
        return port.getDeliveryServiceDefinition(userID, password);
    }

    /**
     * Token-only counterpart of getDeliveryServiceDefinition. It also declares only
     * AccessDeniedException_Exception.
     */
    public oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(java.lang.String bipSessionToken) throws AccessDeniedException_Exception {
        return port.getDeliveryServiceDefinitionInSession(bipSessionToken);
    }

    /**
     * Forwards the DeliveryRequest and the credentials, and returns the port's String unchanged.
     * The request object is not inspected or filled in here.
     */
    public java.lang.String deliveryService(oracle.xdo.tools.catalog.proxy.axis.DeliveryRequest deliveryRequest,
                                            java.lang.String userID,
                                            java.lang.String password) throws InvalidParametersException_Exception,
                                                                              AccessDeniedException_Exception,
                                                                              OperationFailedException_Exception {
        return port.deliveryService(deliveryRequest, userID, password);
    }

    /**
     * Session form of deliveryService. The request comes first and the token second.
     */
    public java.lang.String deliveryServiceInSession(oracle.xdo.tools.catalog.proxy.axis.DeliveryRequest deliveryRequest,
                                                     java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                              AccessDeniedException_Exception,
                                                                                              OperationFailedException_Exception {
        return port.deliveryServiceInSession(deliveryRequest,
                                             bipSessionToken);
    }

    /**
     * Submits a ScheduleRequest with credentials and returns the port's String. That String is not
     * parsed here.
     */
    public java.lang.String scheduleReport(oracle.xdo.tools.catalog.proxy.axis.ScheduleRequest scheduleRequest,
                                           java.lang.String userID,
                                           java.lang.String password) throws InvalidParametersException_Exception,
                                                                             AccessDeniedException_Exception,
                                                                             OperationFailedException_Exception {
        return port.scheduleReport(scheduleRequest, userID, password);
    }

    /**
     * Session form of scheduleReport, with the request followed by the token.
     */
    public java.lang.String scheduleReportInSession(oracle.xdo.tools.catalog.proxy.axis.ScheduleRequest scheduleRequest,
                                                    java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                             AccessDeniedException_Exception,
                                                                                             OperationFailedException_Exception {
        return port.scheduleReportInSession(scheduleRequest,
                                            bipSessionToken);
    }

    /**
     * Declares only InvalidParametersException_Exception, so an access refusal is not reported
     * through a checked access exception on this path. The result is the port's boolean.
     */
    public boolean hasReportAccess(java.lang.String reportAbsolutePath,
                                   java.lang.String userID,
                                   java.lang.String password) throws InvalidParametersException_Exception {
        return port.hasReportAccess(reportAbsolutePath, userID, password);
    }

    /**
     * Session form of hasReportAccess. It also declares only InvalidParametersException_Exception.
     */
    public boolean hasReportAccessInSession(java.lang.String reportAbsolutePath,
                                            java.lang.String bipSessionToken) throws InvalidParametersException_Exception {
        return port.hasReportAccessInSession(reportAbsolutePath,
                                             bipSessionToken);
    }

    /**
     * Declares only AccessDeniedException_Exception, unlike most path-based calls here. The
     * boolean result is returned unchanged.
     */
    public boolean isReportExist(java.lang.String reportAbsolutePath,
                                 java.lang.String userID,
                                 java.lang.String password) throws AccessDeniedException_Exception {
        return port.isReportExist(reportAbsolutePath, userID, password);
    }

    /**
     * Session form of isReportExist, with the same single declared exception.
     */
    public boolean isReportExistInSession(java.lang.String reportAbsolutePath,
                                          java.lang.String bipSessionToken) throws AccessDeniedException_Exception {
        return port.isReportExistInSession(reportAbsolutePath,
                                           bipSessionToken);
    }

    /**
     * Folder counterpart of isReportExist. It declares only AccessDeniedException_Exception and
     * returns the port's boolean.
     */
    public boolean isFolderExist(java.lang.String folderAbsolutePath,
                                 java.lang.String userID,
                                 java.lang.String password) throws AccessDeniedException_Exception {
        return port.isFolderExist(folderAbsolutePath, userID, password);
    }

    /**
     * Session form of isFolderExist, taking the path and then the token.
     */
    public boolean isFolderExistInSession(java.lang.String folderAbsolutePath,
                                          java.lang.String bipSessionToken) throws AccessDeniedException_Exception {
        return port.isFolderExistInSession(folderAbsolutePath,
                                           bipSessionToken);
    }

    /**
     * Forwards the job ID string and the credentials. The JobStatus the port returns is passed
     * back as is, with no mapping of status values here.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobStatus getScheduledReportStatus(java.lang.String scheduledJobID,
                                                                                  java.lang.String userID,
                                                                                  java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                    AccessDeniedException_Exception,
                                                                                                                    OperationFailedException_Exception {
        return port.getScheduledReportStatus(scheduledJobID, userID,
                                             password);
    }

    /**
     * Session form of getScheduledReportStatus, with the job ID first and the token second.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobStatus getScheduledReportStatusInSession(java.lang.String scheduledJobID,
                                                                                           java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                    AccessDeniedException_Exception,
                                                                                                                                    OperationFailedException_Exception {
        return port.getScheduledReportStatusInSession(scheduledJobID,
                                                      bipSessionToken);
    }

    /**
     * The list of job IDs is passed as the same reference, neither copied nor filtered. An empty
     * list, a null element or duplicate IDs reach the port exactly as given.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobStatusInfos getListOfScheduledReportsStatus(java.util.List<java.lang.String> scheduledJobIDs,
                                                                                              java.lang.String userID,
                                                                                              java.lang.String password) throws InvalidParametersException_Exception,
                                                                                                                                AccessDeniedException_Exception,
                                                                                                                                OperationFailedException_Exception {
        return port.getListOfScheduledReportsStatus(scheduledJobIDs,
                                                    userID, password);
    }

    /**
     * Session form of the bulk status lookup. The ID list goes first and the token second, both
     * unchanged.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobStatusInfos getListOfScheduledReportsStatusInSession(java.util.List<java.lang.String> scheduledJobIDs,
                                                                                                       java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                                                                AccessDeniedException_Exception,
                                                                                                                                                OperationFailedException_Exception {
        return port.getListOfScheduledReportsStatusInSession(scheduledJobIDs,
                                                             bipSessionToken);
    }

    /**
     * Forwards the job ID, userID, password and viewByFilter in that order. The filter string is
     * not checked against any set of values here.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobInfos getScheduledReportInfo(java.lang.String scheduledJobID,
                                                                               java.lang.String userID,
                                                                               java.lang.String password,
                                                                               java.lang.String viewByFilter) throws InvalidParametersException_Exception,
                                                                                                                     AccessDeniedException_Exception,
                                                                                                                     OperationFailedException_Exception {
        return port.getScheduledReportInfo(scheduledJobID, userID,
                                           password, viewByFilter);
    }

    /**
     * Unlike the other session forms, this one takes both the token and a userID, but no password.
     * The arguments go to the port in the order job ID, token, userID, filter, so swapping the two
     * middle strings would send the token in the userID slot.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobInfos getScheduledReportInfoInSession(java.lang.String scheduledJobID,
                                                                                        java.lang.String bipSessionToken,
                                                                                        java.lang.String userID,
                                                                                        java.lang.String viewByFilter) throws InvalidParametersException_Exception,
                                                                                                                              AccessDeniedException_Exception,
                                                                                                                              OperationFailedException_Exception {
        return port.getScheduledReportInfoInSession(scheduledJobID,
                                                    bipSessionToken,
                                                    userID, viewByFilter);
    }

    /**
     * Forwards five arguments, ending with the bDownloadReport flag. The flag is passed untouched,
     * and any effect it has on the returned JobHistoryInfos is decided by the port.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobHistoryInfos getScheduledReportHistoryInfo(java.lang.String scheduledJobID,
                                                                                             java.lang.String userID,
                                                                                             java.lang.String password,
                                                                                             java.lang.String viewByFilter,
                                                                                             boolean bDownloadReport) throws InvalidParametersException_Exception,
                                                                                                                             AccessDeniedException_Exception,
                                                                                                                             OperationFailedException_Exception {
        return port.getScheduledReportHistoryInfo(scheduledJobID,
                                                  userID, password,
                                                  viewByFilter,
                                                  bDownloadReport);
    }

    /**
     * Session form of the history lookup. Like getScheduledReportInfoInSession, it takes both the
     * token and a userID, forwarded in the order job ID, token, userID, filter, flag.
     */
    public oracle.xdo.tools.catalog.proxy.axis.JobHistoryInfos getScheduledReportHistoryInfoInSession(java.lang.String scheduledJobID,
                                                                                                      java.lang.String bipSessionToken,
                                                                                                      java.lang.String userID,
                                                                                                      java.lang.String viewByFilter,
                                                                                                      boolean bDownloadReport) throws InvalidParametersException_Exception,
                                                                                                                                      AccessDeniedException_Exception,
                                                                                                                                      OperationFailedException_Exception {
        return port.getScheduledReportHistoryInfoInSession(scheduledJobID,
                                                           bipSessionToken,
                                                           userID,
                                                           viewByFilter,
                                                           bDownloadReport);
    }

    /**
     * Credential form of suspending a scheduled job, returning the port's boolean unchanged.
     */
    public boolean suspendScheduledReport(java.lang.String scheduledJobID,
                                          java.lang.String userID,
                                          java.lang.String password) throws InvalidParametersException_Exception,
                                                                            AccessDeniedException_Exception,
                                                                            OperationFailedException_Exception {
        return port.suspendScheduledReport(scheduledJobID, userID,
                                           password);
    }

    /**
     * Session form of suspendScheduledReport, taking the job ID and then the token.
     */
    public boolean suspendScheduledReportInSession(java.lang.String scheduledJobID,
                                                   java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                            AccessDeniedException_Exception,
                                                                                            OperationFailedException_Exception {
        return port.suspendScheduledReportInSession(scheduledJobID,
                                                    bipSessionToken);
    }

    /**
     * Credential form of resuming a scheduled job. It mirrors suspendScheduledReport in arguments
     * and declared exceptions.
     */
    public boolean resumeScheduledReport(java.lang.String scheduledJobID,
                                         java.lang.String userID,
                                         java.lang.String password) throws InvalidParametersException_Exception,
                                                                           AccessDeniedException_Exception,
                                                                           OperationFailedException_Exception {
        return port.resumeScheduledReport(scheduledJobID, userID,
                                          password);
    }

    /**
     * Session form of resumeScheduledReport, with the job ID followed by the token.
     */
    public boolean resumeScheduledReportInSession(java.lang.String scheduledJobID,
                                                  java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                           AccessDeniedException_Exception,
                                                                                           OperationFailedException_Exception {
        return port.resumeScheduledReportInSession(scheduledJobID,
                                                   bipSessionToken);
    }

    /**
     * Credential form of deleting a scheduled job. It is a separate port call from
     * deleteScheduledReportHistory below, which takes the same arguments.
     */
    public boolean deleteScheduledReport(java.lang.String scheduledJobID,
                                         java.lang.String userID,
                                         java.lang.String password) throws InvalidParametersException_Exception,
                                                                           AccessDeniedException_Exception,
                                                                           OperationFailedException_Exception {
        return port.deleteScheduledReport(scheduledJobID, userID,
                                          password);
    }

    /**
     * Session form of deleteScheduledReport, forwarding the job ID and token.
     */
    public boolean deleteScheduledReportInSession(java.lang.String scheduledJobID,
                                                  java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                           AccessDeniedException_Exception,
                                                                                           OperationFailedException_Exception {
        return port.deleteScheduledReportInSession(scheduledJobID,
                                                   bipSessionToken);
    }

    /**
     * Same three arguments as deleteScheduledReport but a different port operation. Calling one
     * does not invoke the other.
     */
    public boolean deleteScheduledReportHistory(java.lang.String scheduledJobID,
                                                java.lang.String userID,
                                                java.lang.String password) throws InvalidParametersException_Exception,
                                                                                  AccessDeniedException_Exception,
                                                                                  OperationFailedException_Exception {
        return port.deleteScheduledReportHistory(scheduledJobID, userID,
                                                 password);
    }

    /**
     * Session form of deleteScheduledReportHistory, with the job ID first and the token last.
     */
    public boolean deleteScheduledReportHistoryInSession(java.lang.String scheduledJobID,
                                                         java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                  AccessDeniedException_Exception,
                                                                                                  OperationFailedException_Exception {
        return port.deleteScheduledReportHistoryInSession(scheduledJobID,
                                                          bipSessionToken);
    }

    /**
     * Takes the same first seven arguments as createReport, in the same order, with one
     * bipSessionToken in place of userID and password. The byte arrays are forwarded as the
     * caller's own references.
     */
    public java.lang.String createReportInSession(java.lang.String reportName,
                                                  java.lang.String folderAbsolutePathURL,
                                                  java.lang.String templateFileName,
                                                  byte[] templateData,
                                                  java.lang.String XLIFFFileName,
                                                  byte[] XLIFFData,
                                                  boolean updateFlag,
                                                  java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                           AccessDeniedException_Exception,
                                                                                           OperationFailedException_Exception {
        return port.createReportInSession(reportName,
                                          folderAbsolutePathURL,
                                          templateFileName, templateData,
                                          XLIFFFileName, XLIFFData,
                                          updateFlag, bipSessionToken);
    }

    /**
     * Sends the replacement ReportDefinition for the given path along with credentials. The
     * definition object is passed by reference and not copied.
     */
    public boolean updateReportDefinition(java.lang.String reportAbsPath,
                                          oracle.xdo.tools.catalog.proxy.axis.ReportDefinition newReportDefn,
                                          java.lang.String userID,
                                          java.lang.String password) throws InvalidParametersException_Exception,
                                                                            AccessDeniedException_Exception,
                                                                            OperationFailedException_Exception {
        return port.updateReportDefinition(reportAbsPath, newReportDefn,
                                           userID, password);
    }

    /**
     * Forwards an object path with credentials and returns the port's boolean. The path is not
     * restricted to reports here; any string is passed on.
     */
    public boolean removeObjectFromCache(java.lang.String objectPath,
                                         java.lang.String userID,
                                         java.lang.String password) throws InvalidParametersException_Exception,
                                                                           AccessDeniedException_Exception,
                                                                           OperationFailedException_Exception {
        return port.removeObjectFromCache(objectPath, userID, password);
    }

    /**
     * Session form of updateReportDefinition, taking the path, the new definition and the token in
     * that order.
     */
    public boolean updateReportDefinitionInSession(java.lang.String reportAbsPath,
                                                   oracle.xdo.tools.catalog.proxy.axis.ReportDefinition newReportDefn,
                                                   java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                            AccessDeniedException_Exception,
                                                                                            OperationFailedException_Exception {
        return port.updateReportDefinitionInSession(reportAbsPath,
                                                    newReportDefn,
                                                    bipSessionToken);
    }

    /**
     * Session form of removeObjectFromCache, forwarding the path and then the token.
     */
    public boolean removeObjectFromCacheInSession(java.lang.String objectPath,
                                                  java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                           AccessDeniedException_Exception,
                                                                                           OperationFailedException_Exception {
        return port.removeObjectFromCacheInSession(objectPath,
                                                   bipSessionToken);
    }

    /**
     * Credential form of folder creation. The String the port returns is passed back unchanged.
     */
    public java.lang.String createReportFolder(java.lang.String folderAbsolutePath,
                                               java.lang.String userID,
                                               java.lang.String password) throws InvalidParametersException_Exception,
                                                                                 AccessDeniedException_Exception,
                                                                                 OperationFailedException_Exception {
        return port.createReportFolder(folderAbsolutePath, userID,
                                       password);
    }

    /**
     * Session form of createReportFolder, taking the folder path and token.
     */
    public java.lang.String createReportFolderInSession(java.lang.String folderAbsolutePath,
                                                        java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                 AccessDeniedException_Exception,
                                                                                                 OperationFailedException_Exception {
        return port.createReportFolderInSession(folderAbsolutePath,
                                                bipSessionToken);
    }

    /**
     * Forwards seven arguments, with templateName and then templateType as the second and third.
     * The template bytes come after locale, as the same array reference the caller passed.
     */
    public boolean uploadTemplateForReport(java.lang.String reportAbsolutePath,
                                           java.lang.String templateName,
                                           java.lang.String templateType,
                                           java.lang.String locale,
                                           byte[] templateData,
                                           java.lang.String userID,
                                           java.lang.String password) throws InvalidParametersException_Exception,
                                                                             AccessDeniedException_Exception,
                                                                             OperationFailedException_Exception {
        return port.uploadTemplateForReport(reportAbsolutePath,
                                            templateName, templateType,
                                            locale, templateData, userID,
                                            password);
    }

    /**
     * Its second and third parameters are named templateFileName and templateName, whereas the
     * credential form has templateName and templateType there. Arguments are passed purely by
     * position, so whatever the caller puts second and third reaches the port in those slots.
     */
    public boolean uploadTemplateForReportInSession(java.lang.String reportAbsolutePath,
                                                    java.lang.String templateFileName,
                                                    java.lang.String templateName,
                                                    java.lang.String locale,
                                                    byte[] templateData,
                                                    java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                             AccessDeniedException_Exception,
                                                                                             OperationFailedException_Exception {
        return port.uploadTemplateForReportInSession(reportAbsolutePath,
                                                     templateFileName,
                                                     templateName, locale,
                                                     templateData,
                                                     bipSessionToken);
    }

    /**
     * Removes a template by file name using credentials and returns the port's boolean.
     */
    public boolean removeTemplateForReport(java.lang.String reportAbsolutePath,
                                           java.lang.String templateFileName,
                                           java.lang.String userID,
                                           java.lang.String password) throws InvalidParametersException_Exception,
                                                                             AccessDeniedException_Exception,
                                                                             OperationFailedException_Exception {
        return port.removeTemplateForReport(reportAbsolutePath,
                                            templateFileName, userID,
                                            password);
    }

    /**
     * Session form of removeTemplateForReport, with the path, file name and token in that order.
     */
    public boolean removeTemplateForReportInSession(java.lang.String reportAbsolutePath,
                                                    java.lang.String templateFileName,
                                                    java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                             AccessDeniedException_Exception,
                                                                                             OperationFailedException_Exception {
        return port.removeTemplateForReportInSession(reportAbsolutePath,
                                                     templateFileName,
                                                     bipSessionToken);
    }

    /**
     * Takes no credentials or token: fileID is the only link to a prior operation. Both the byte
     * array and the raw string chunk are forwarded as given, and only
     * OperationFailedException_Exception is declared.
     */
    public java.lang.String uploadReportDataChunk(java.lang.String fileID,
                                                  byte[] reportDataChunk,
                                                  java.lang.String reportRawDataChunk) throws OperationFailedException_Exception {
        return port.uploadReportDataChunk(fileID, reportDataChunk,
                                          reportRawDataChunk);
    }

    /**
     * beginIdx and size are forwarded with no range check. For example, 0 and 1024 reach the port
     * as 0 and 1024, and a negative or oversized value is passed on unchanged. Only
     * OperationFailedException_Exception is declared.
     */
    public oracle.xdo.tools.catalog.proxy.axis.ReportDataChunk downloadReportDataChunk(java.lang.String fileID,
                                                                                       int beginIdx,
                                                                                       int size) throws OperationFailedException_Exception {
        return port.downloadReportDataChunk(fileID, beginIdx, size);
    }

    /**
     * Sends a zipped report body as one byte array, with the report name and target folder. The
     * array is neither inspected nor unzipped here.
     */
    public java.lang.String uploadReport(java.lang.String reportName,
                                         java.lang.String folderAbsolutePathURL,
                                         byte[] reportZippedData,
                                         java.lang.String userID,
                                         java.lang.String password) throws InvalidParametersException_Exception,
                                                                           AccessDeniedException_Exception,
                                                                           OperationFailedException_Exception {
        return port.uploadReport(reportName, folderAbsolutePathURL,
                                 reportZippedData, userID, password);
    }

    /**
     * Session form of uploadReport, forwarding the name, folder, zipped bytes and token.
     */
    public java.lang.String uploadReportInSession(java.lang.String reportName,
                                                  java.lang.String folderAbsolutePathURL,
                                                  byte[] reportZippedData,
                                                  java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                           AccessDeniedException_Exception,
                                                                                           OperationFailedException_Exception {
        return port.uploadReportInSession(reportName,
                                          folderAbsolutePathURL,
                                          reportZippedData,
                                          bipSessionToken);
    }

    /**
     * Session counterpart of deleteReport, placed here apart from its credential form but
     * forwarding in the same pattern.
     */
    public boolean deleteReportInSession(java.lang.String reportAbsolutePath,
                                         java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                  AccessDeniedException_Exception,
                                                                                  OperationFailedException_Exception {
        return port.deleteReportInSession(reportAbsolutePath,
                                          bipSessionToken);
    }

    /**
     * Credential form of folder deletion, returning the port's boolean.
     */
    public boolean deleteFolder(java.lang.String folderAbsolutePath,
                                java.lang.String userID,
                                java.lang.String password) throws InvalidParametersException_Exception,
                                                                  AccessDeniedException_Exception,
                                                                  OperationFailedException_Exception {
        return port.deleteFolder(folderAbsolutePath, userID, password);
    }

    /**
     * Session form of deleteFolder, taking the path and then the token.
     */
    public boolean deleteFolderInSession(java.lang.String folderAbsolutePath,
                                         java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                  AccessDeniedException_Exception,
                                                                                  OperationFailedException_Exception {
        return port.deleteFolderInSession(folderAbsolutePath,
                                          bipSessionToken);
    }

    /**
     * Forwards the path, template ID, locale and credentials, and returns the port's byte array as
     * is. A null or empty array from the port reaches the caller unchanged.
     */
    public byte[] getTemplate(java.lang.String reportAbsolutePath,
                              java.lang.String templateID,
                              java.lang.String locale,
                              java.lang.String userID,
                              java.lang.String password) throws InvalidParametersException_Exception,
                                                                AccessDeniedException_Exception,
                                                                OperationFailedException_Exception {
        return port.getTemplate(reportAbsolutePath, templateID, locale,
                                userID, password);
    }

    /**
     * Returns the port's sample-data bytes for the report path unchanged, with no decoding here.
     */
    public byte[] getReportSampleData(java.lang.String reportAbsolutePath,
                                      java.lang.String userID,
                                      java.lang.String password) throws InvalidParametersException_Exception,
                                                                        AccessDeniedException_Exception,
                                                                        OperationFailedException_Exception {
        return port.getReportSampleData(reportAbsolutePath, userID,
                                        password);
    }

    /**
     * Session form of getReportSampleData, forwarding the path and token.
     */
    public byte[] getReportSampleDataInSession(java.lang.String reportAbsolutePath,
                                               java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                        AccessDeniedException_Exception,
                                                                                        OperationFailedException_Exception {
        return port.getReportSampleDataInSession(reportAbsolutePath,
                                                 bipSessionToken);
    }

    /**
     * Locale sits between the path and the credentials. The schema comes back as the raw byte
     * array from the port.
     */
    public byte[] getXDOSchema(java.lang.String reportAbsolutePath,
                               java.lang.String locale,
                               java.lang.String userID,
                               java.lang.String password) throws InvalidParametersException_Exception,
                                                                 AccessDeniedException_Exception,
                                                                 OperationFailedException_Exception {
        return port.getXDOSchema(reportAbsolutePath, locale, userID,
                                 password);
    }

    /**
     * Session form of getXDOSchema, taking the path, locale and token in that order.
     */
    public byte[] getXDOSchemaInSession(java.lang.String reportAbsolutePath,
                                        java.lang.String locale,
                                        java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                 AccessDeniedException_Exception,
                                                                                 OperationFailedException_Exception {
        return port.getXDOSchemaInSession(reportAbsolutePath, locale,
                                          bipSessionToken);
    }

    /**
     * Session form of getTemplate. It is placed apart from its credential counterpart but forwards
     * the path, template ID, locale and token in the same order.
     */
    public byte[] getTemplateInSession(java.lang.String reportAbsolutePath,
                                       java.lang.String templateID,
                                       java.lang.String locale,
                                       java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                AccessDeniedException_Exception,
                                                                                OperationFailedException_Exception {
        return port.getTemplateInSession(reportAbsolutePath,
                                         templateID, locale,
                                         bipSessionToken);
    }

    /**
     * Same arguments as createReport with dataModelURL inserted third, between the folder URL and
     * the template file name. All ten are forwarded positionally.
     */
    public java.lang.String createReportWithDataModel(java.lang.String reportName,
                                                      java.lang.String folderAbsolutePathURL,
                                                      java.lang.String dataModelURL,
                                                      java.lang.String templateFileName,
                                                      byte[] templateData,
                                                      java.lang.String XLIFFFileName,
                                                      byte[] XLIFFData,
                                                      boolean updateFlag,
                                                      java.lang.String userID,
                                                      java.lang.String password) throws InvalidParametersException_Exception,
                                                                                        AccessDeniedException_Exception,
                                                                                        OperationFailedException_Exception {
        return port.createReportWithDataModel(reportName,
                                              folderAbsolutePathURL,
                                              dataModelURL,
                                              templateFileName,
                                              templateData,
                                              XLIFFFileName, XLIFFData,
                                              updateFlag, userID,
                                              password);
    }

    /**
     * Session form of createReportWithDataModel. The first eight arguments match it, and one token
     * replaces the trailing userID and password.
     */
    public java.lang.String createReportWithDataModelInSession(java.lang.String reportName,
                                                               java.lang.String folderAbsolutePathURL,
                                                               java.lang.String dataModelURL,
                                                               java.lang.String templateFileName,
                                                               byte[] templateData,
                                                               java.lang.String XLIFFFileName,
                                                               byte[] XLIFFData,
                                                               boolean updateFlag,
                                                               java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                        AccessDeniedException_Exception,
                                                                                                        OperationFailedException_Exception {
        return port.createReportWithDataModelInSession(reportName,
                                                       folderAbsolutePathURL,
                                                       dataModelURL,
                                                       templateFileName,
                                                       templateData,
                                                       XLIFFFileName,
                                                       XLIFFData,
                                                       updateFlag,
                                                       bipSessionToken);
    }

    /**
     * Unlike uploadTemplateForReport, it takes no templateType. It forwards the path, name,
     * locale, bytes and credentials in that order.
     */
    public boolean updateTemplateForReport(java.lang.String reportAbsolutePath,
                                           java.lang.String templateName,
                                           java.lang.String locale,
                                           byte[] templateData,
                                           java.lang.String userID,
                                           java.lang.String password) throws InvalidParametersException_Exception,
                                                                             AccessDeniedException_Exception,
                                                                             OperationFailedException_Exception {
        return port.updateTemplateForReport(reportAbsolutePath,
                                            templateName, locale,
                                            templateData, userID,
                                            password);
    }

    /**
     * Session form of updateTemplateForReport, with the token last in place of the credentials.
     */
    public boolean updateTemplateForReportInSession(java.lang.String reportAbsolutePath,
                                                    java.lang.String templateName,
                                                    java.lang.String locale,
                                                    byte[] templateData,
                                                    java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                             AccessDeniedException_Exception,
                                                                                             OperationFailedException_Exception {
        return port.updateTemplateForReportInSession(reportAbsolutePath,
                                                     templateName, locale,
                                                     templateData,
                                                     bipSessionToken);
    }

    /**
     * Here the byte array comes second, before layoutFileName and locale, whereas the template
     * methods put their bytes after locale. Callers must follow this order because arguments are
     * matched only by position.
     */
    public boolean uploadXLIFFForReport(java.lang.String reportAbsolutePath,
                                        byte[] xliffData,
                                        java.lang.String layoutFileName,
                                        java.lang.String locale,
                                        java.lang.String userID,
                                        java.lang.String password) throws InvalidParametersException_Exception,
                                                                          AccessDeniedException_Exception,
                                                                          OperationFailedException_Exception {
        return port.uploadXLIFFForReport(reportAbsolutePath, xliffData,
                                         layoutFileName, locale, userID,
                                         password);
    }

    /**
     * Session form of updateXLIFFForReport, placed ahead of it. It forwards the path, XLIFF bytes,
     * layout file name, locale and token.
     */
    public boolean updateXLIFFForReportInSession(java.lang.String reportAbsolutePath,
                                                 byte[] xliffData,
                                                 java.lang.String layoutFileName,
                                                 java.lang.String locale,
                                                 java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                          AccessDeniedException_Exception,
                                                                                          OperationFailedException_Exception {
        return port.updateXLIFFForReportInSession(reportAbsolutePath,
                                                  xliffData,
                                                  layoutFileName, locale,
                                                  bipSessionToken);
    }

    /**
     * Same arguments as uploadXLIFFForReport but a separate port operation. The choice between
     * upload and update is made by which method the caller invokes, not by a flag.
     */
    public boolean updateXLIFFForReport(java.lang.String reportAbsolutePath,
                                        byte[] xliffData,
                                        java.lang.String layoutFileName,
                                        java.lang.String locale,
                                        java.lang.String userID,
                                        java.lang.String password) throws InvalidParametersException_Exception,
                                                                          AccessDeniedException_Exception,
                                                                          OperationFailedException_Exception {
        return port.updateXLIFFForReport(reportAbsolutePath, xliffData,
                                         layoutFileName, locale, userID,
                                         password);
    }

    /**
     * Session form of uploadXLIFFForReport, following the same bytes-second order.
     */
    public boolean uploadXLIFFForReportInSession(java.lang.String reportAbsolutePath,
                                                 byte[] xliffData,
                                                 java.lang.String layoutFileName,
                                                 java.lang.String locale,
                                                 java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                          AccessDeniedException_Exception,
                                                                                          OperationFailedException_Exception {
        return port.uploadXLIFFForReportInSession(reportAbsolutePath,
                                                  xliffData,
                                                  layoutFileName, locale,
                                                  bipSessionToken);
    }

    /**
     * Forwards a target path URL, an object type string and zipped bytes with credentials. The
     * object type is not validated here, and the port's String result is returned as is.
     */
    public java.lang.String uploadReportObject(java.lang.String reportObjectAbsolutePathURL,
                                               java.lang.String objectType,
                                               byte[] objectZippedData,
                                               java.lang.String userID,
                                               java.lang.String password) throws InvalidParametersException_Exception,
                                                                                 AccessDeniedException_Exception,
                                                                                 OperationFailedException_Exception {
        return port.uploadReportObject(reportObjectAbsolutePathURL,
                                       objectType, objectZippedData,
                                       userID, password);
    }

    /**
     * Session form of uploadReportObject, forwarding the path, type, bytes and token.
     */
    public java.lang.String uploadReportObjectInSession(java.lang.String reportObjectAbsolutePathURL,
                                                        java.lang.String objectType,
                                                        byte[] objectZippedData,
                                                        java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                                 AccessDeniedException_Exception,
                                                                                                 OperationFailedException_Exception {
        return port.uploadReportObjectInSession(reportObjectAbsolutePathURL,
                                                objectType,
                                                objectZippedData,
                                                bipSessionToken);
    }

    /**
     * Returns the port's byte array for the given path unchanged. A large object arrives as a
     * single array, not in chunks.
     */
    public byte[] downloadReportObject(java.lang.String reportAbsolutePath,
                                       java.lang.String userID,
                                       java.lang.String password) throws InvalidParametersException_Exception,
                                                                         AccessDeniedException_Exception,
                                                                         OperationFailedException_Exception {
        return port.downloadReportObject(reportAbsolutePath, userID,
                                         password);
    }

    /**
     * Session form of downloadReportObject, taking the path and the token.
     */
    public byte[] downloadReportObjectInSession(java.lang.String reportAbsolutePath,
                                                java.lang.String bipSessionToken) throws InvalidParametersException_Exception,
                                                                                         AccessDeniedException_Exception,
                                                                                         OperationFailedException_Exception {
        return port.downloadReportObjectInSession(reportAbsolutePath,
                                                  bipSessionToken);
    }

    /**
     * Takes admin credentials rather than a user's, plus the object path and isRecursive,
     * forwarded untouched. It declares the access-denied and operation-failed exceptions but not
     * the invalid-parameters one.
     */
    public byte[] getObjectSecurityXML(java.lang.String adminUsername,
                                       java.lang.String adminPassword,
                                       java.lang.String objectAbsolutePath,
                                       boolean isRecursive) throws AccessDeniedException_Exception,
                                                                   OperationFailedException_Exception {
        return port.getObjectSecurityXML(adminUsername, adminPassword,
                                         objectAbsolutePath, isRecursive);
    }

}
