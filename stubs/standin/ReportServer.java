/*
 * Stand-in for the report server: publishes PublicReportService at
 * http://127.0.0.1:<port>/xmlpserver/services/PublicReportService over a catalog kept in a
 * directory. A catalog folder is a directory; an object is a file at its catalog path holding the
 * zip bytes it was uploaded with. A plain stand-in: reports are not rendered, runReport answers
 * with an XML document built from the request. Operations that no command calls are not served.
 *
 * Start: java -cp "target/classes:target/lib/*" standin.ReportServer <port> <catalogDir> <username> <password>
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import oracle.xdo.tools.catalog.proxy.axis.AccessDeniedException;
import oracle.xdo.tools.catalog.proxy.axis.AccessDeniedException_Exception;
import oracle.xdo.tools.catalog.proxy.axis.ArrayOfItemData;
import oracle.xdo.tools.catalog.proxy.axis.CatalogContents;
import oracle.xdo.tools.catalog.proxy.axis.DeliveryRequest;
import oracle.xdo.tools.catalog.proxy.axis.DeliveryServiceDefinition;
import oracle.xdo.tools.catalog.proxy.axis.ItemData;
import oracle.xdo.tools.catalog.proxy.axis.JobHistoryInfos;
import oracle.xdo.tools.catalog.proxy.axis.JobInfos;
import oracle.xdo.tools.catalog.proxy.axis.JobStatus;
import oracle.xdo.tools.catalog.proxy.axis.JobStatusInfos;
import oracle.xdo.tools.catalog.proxy.axis.OperationFailedException;
import oracle.xdo.tools.catalog.proxy.axis.OperationFailedException_Exception;
import oracle.xdo.tools.catalog.proxy.axis.ParamNameValue;
import oracle.xdo.tools.catalog.proxy.axis.ParamNameValues;
import oracle.xdo.tools.catalog.proxy.axis.PublicReportService;
import oracle.xdo.tools.catalog.proxy.axis.ReportDataChunk;
import oracle.xdo.tools.catalog.proxy.axis.ReportDefinition;
import oracle.xdo.tools.catalog.proxy.axis.ReportRequest;
import oracle.xdo.tools.catalog.proxy.axis.ReportResponse;
import oracle.xdo.tools.catalog.proxy.axis.ScheduleRequest;

@WebService(endpointInterface = "oracle.xdo.tools.catalog.proxy.axis.PublicReportService",
            targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService",
            serviceName = "PublicReportServiceService", portName = "PublicReportService")
public class ReportServer implements PublicReportService {

    private final File catalog;
    private final String username;
    private final String password;

    public ReportServer(File catalog, String username, String password) {
        this.catalog = catalog;
        this.username = username;
        this.password = password;
    }

    public static void main(String[] args) {
        Endpoint endpoint = start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
        System.out.println("Report server stand-in at http://127.0.0.1:" + args[0] + "/xmlpserver over "
                + new File(args[1]).getAbsolutePath());
    }

    public static Endpoint start(int port, File catalog, String username, String password) {
        return Endpoint.publish("http://127.0.0.1:" + port + "/xmlpserver/services/PublicReportService",
                new ReportServer(catalog, username, password));
    }

    /**
     * Accepts only the one username and password given at start, compared exactly and
     * case-sensitively, unlike a real report server, which checks users against its own security
     * store. A null user is refused as well, because equals on the stored name returns false.
     */
    private void checkCredentials(String user, String pass) throws AccessDeniedException_Exception {
        if (!username.equals(user) || !password.equals(pass)) {
            throw new AccessDeniedException_Exception("Access denied for user " + user, new AccessDeniedException());
        }
    }

    private static OperationFailedException_Exception failure(String message) {
        return new OperationFailedException_Exception(message, new OperationFailedException());
    }

    /**
     * A catalog path is resolved as a child of the catalog directory, so "/Shared/a.xdo" becomes
     * <catalogDir>/Shared/a.xdo. A null path maps to the catalog directory itself.
     */
    private File file(String path) {
        return new File(catalog, path == null ? "" : path);
    }

    private File existing(String path) throws OperationFailedException_Exception {
        File file = file(path);
        if (!file.exists()) {
            throw failure("The catalog holds no object " + path);
        }
        return file;
    }

    /**
     * The item type is taken from the file alone: a directory is Folder, suffix xdo gives Report,
     * xdm gives DataModel, and any other suffix is returned as it stands. For a name with no dot,
     * lastIndexOf gives -1 and substring starts at 0, so "notes" gives type "notes".
     */
    private static String type(File file) {
        String name = file.getName();
        if (file.isDirectory()) {
            return "Folder";
        }
        String suffix = name.substring(name.lastIndexOf('.') + 1);
        return "xdo".equals(suffix) ? "Report" : "xdm".equals(suffix) ? "DataModel" : suffix;
    }

    private static String child(String folder, String name) {
        return (folder.endsWith("/") ? folder : folder + "/") + name;
    }

    /**
     * Only &, < and " are replaced, and a null value becomes an empty string, so a request without
     * a format still yields an empty format element.
     */
    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    public CatalogContents getFolderContents(String folderAbsolutePath, String userID, String password)
            throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(userID, password);
        // An object that is a plain file has no listing, so listFiles returns null and the call
        // fails as "is not a folder".
        File[] files = existing(folderAbsolutePath).listFiles();
        if (files == null) {
            throw failure(folderAbsolutePath + " is not a folder");
        }
        ArrayOfItemData items = new ArrayOfItemData();
        for (File file : files) {
            ItemData item = new ItemData();
            item.setAbsolutePath(child(folderAbsolutePath, file.getName()));
            item.setType(type(file));
            items.getItem().add(item);
        }
        // listFiles returns entries in no fixed order, so they are sorted by absolute path with
        // String.compareTo, which puts capitals before lower case.
        items.getItem().sort((a, b) -> a.getAbsolutePath().compareTo(b.getAbsolutePath()));
        CatalogContents contents = new CatalogContents();
        contents.setCatalogContents(items);
        return contents;
    }

    /**
     * An existing object is not replaced.
     */
    public String uploadReportObject(String reportObjectAbsolutePathURL, String objectType, byte[] objectZippedData,
            String userID, String password) throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(userID, password);
        File file = file(reportObjectAbsolutePathURL);
        if (file.exists()) {
            throw failure("An object exists at " + reportObjectAbsolutePathURL);
        }
        try {
            // Missing parent folders are created here. Uploading to a path inside a folder that
            // does not yet exist therefore succeeds without any separate folder creation.
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), objectZippedData);
        } catch (IOException e) {
            throw failure(e.getMessage());
        }
        return reportObjectAbsolutePathURL;
    }

    public byte[] downloadReportObject(String reportAbsolutePath, String userID, String password)
            throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(userID, password);
        try {
            return Files.readAllBytes(existing(reportAbsolutePath).toPath());
        } catch (IOException e) {
            throw failure(e.getMessage());
        }
    }

    public boolean deleteReport(String reportAbsolutePath, String userID, String password)
            throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(userID, password);
        // File.delete removes only a plain file or an empty directory. A folder that still has
        // contents fails and is reported as OperationFailedException.
        if (!existing(reportAbsolutePath).delete()) {
            throw failure("Cannot delete " + reportAbsolutePath);
        }
        return true;
    }

    /**
     * An XML listing the object and, when recursive, its descendants.
     */
    public byte[] getObjectSecurityXML(String adminUsername, String adminPassword, String objectAbsolutePath,
            boolean isRecursive) throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(adminUsername, adminPassword);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<objectSecurity path=\"").append(escape(objectAbsolutePath)).append("\" recursive=\"")
                .append(isRecursive).append("\">\n");
        // Only object paths and types are written; the document holds no permission or role
        // entries.
        appendObject(xml, objectAbsolutePath, existing(objectAbsolutePath), isRecursive);
        xml.append("</objectSecurity>\n");
        return xml.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private void appendObject(StringBuilder xml, String path, File file, boolean recursive) {
        xml.append("  <object path=\"").append(escape(path)).append("\" type=\"").append(type(file)).append("\"/>\n");
        // A plain file's listFiles returns null, so recursion stops at files. Children are sorted
        // by File's natural order and each one recurses with true, reaching any depth.
        File[] children = recursive ? file.listFiles() : null;
        if (children != null) {
            java.util.Arrays.sort(children);
            for (File child : children) {
                appendObject(xml, child(path, child.getName()), child, true);
            }
        }
    }

    /**
     * The report must exist; the output is an XML document of the request.
     */
    public ReportResponse runReport(ReportRequest reportRequest, String userID, String password)
            throws AccessDeniedException_Exception, OperationFailedException_Exception {
        checkCredentials(userID, password);
        // Only the existence of the report path is checked. The uploaded bytes stored there are
        // never read, and format, template and parameters are echoed back escaped rather than used
        // to produce output.
        existing(reportRequest.getReportAbsolutePath());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<report>\n");
        xml.append("  <path>").append(escape(reportRequest.getReportAbsolutePath())).append("</path>\n");
        xml.append("  <format>").append(escape(reportRequest.getAttributeFormat())).append("</format>\n");
        xml.append("  <template>").append(escape(reportRequest.getAttributeTemplate())).append("</template>\n");
        if (reportRequest.getParameterNameValues() != null) {
            for (ParamNameValue parameter : reportRequest.getParameterNameValues().getItem()) {
                xml.append("  <parameter name=\"").append(escape(parameter.getName())).append("\">");
                // A parameter with no values list still gets an empty parameter element, so every
                // requested name appears in the output.
                if (parameter.getValues() != null) {
                    for (String value : parameter.getValues().getItem()) {
                        xml.append("<value>").append(escape(value)).append("</value>");
                    }
                }
                xml.append("</parameter>\n");
            }
        }
        xml.append("</report>\n");
        ReportResponse response = new ReportResponse();
        response.setReportBytes(xml.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return response;
    }

    public String createReportWithDataModelInSession(String reportName, String folderAbsolutePathURL, String dataModelURL, String templateFileName, byte[] templateData, String xLIFFFileName, byte[] xLIFFData, boolean updateFlag, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public List<ParamNameValue> getTemplateParameters(String reportAbsolutePath, String templateID, String userID, String password) { throw new UnsupportedOperationException(); }
    public List<ParamNameValue> getTemplateParametersInSession(String reportAbsolutePath, String templateID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean isFolderExist(String folderAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public String createReport(String reportName, String folderAbsolutePathURL, String templateFileName, byte[] templateData, String xLIFFFileName, byte[] xLIFFData, boolean updateFlag, String userID, String password) { throw new UnsupportedOperationException(); }
    public JobInfos getScheduledReportInfo(String scheduledJobID, String userID, String password, String viewByFilter) { throw new UnsupportedOperationException(); }
    public String createReportInSession(String reportName, String folderAbsolutePathURL, String templateFileName, byte[] templateData, String xLIFFFileName, byte[] xLIFFData, boolean updateFlag, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public int getBIPHTTPSessionInterval() { throw new UnsupportedOperationException(); }
    public boolean deleteFolderInSession(String folderAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean logout(String bipSessionToken) { throw new UnsupportedOperationException(); }
    public String deliveryService(DeliveryRequest deliveryRequest, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean hasReportAccess(String reportAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public String createReportFolderInSession(String folderAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public String createReportWithDataModel(String reportName, String folderAbsolutePathURL, String dataModelURL, String templateFileName, byte[] templateData, String xLIFFFileName, byte[] xLIFFData, boolean updateFlag, String userID, String password) { throw new UnsupportedOperationException(); }
    public String scheduleReport(ScheduleRequest scheduleRequest, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean updateTemplateForReport(String reportAbsolutePath, String templateName, String locale, byte[] templateData, String userID, String password) { throw new UnsupportedOperationException(); }
    public String uploadReportObjectInSession(String reportObjectAbsolutePathURL, String objectType, byte[] objectZippedData, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public byte[] getXDOSchemaInSession(String reportAbsolutePath, String locale, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public ReportDefinition getReportDefinition(String reportAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public ReportDefinition getReportDefinitionInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean deleteScheduledReport(String scheduledJobID, String userID, String password) { throw new UnsupportedOperationException(); }
    public String deliveryServiceInSession(DeliveryRequest deliveryRequest, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean validateLogin(String userID, String password) { throw new UnsupportedOperationException(); }
    public String scheduleReportInSession(ScheduleRequest scheduleRequest, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean updateReportDefinition(String reportAbsPath, ReportDefinition newReportDefn, String userID, String password) { throw new UnsupportedOperationException(); }
    public JobStatus getScheduledReportStatus(String scheduledJobID, String userID, String password) { throw new UnsupportedOperationException(); }
    public JobHistoryInfos getScheduledReportHistoryInfo(String scheduledJobID, String userID, String password, String viewByFilter, boolean bDownloadReport) { throw new UnsupportedOperationException(); }
    public boolean removeObjectFromCacheInSession(String objectPath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean updateXLIFFForReport(String reportAbsolutePath, byte[] xliffData, String layoutFileName, String locale, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean removeTemplateForReportInSession(String reportAbsolutePath, String templateFileName, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public ParamNameValues getReportParameters(ReportRequest reportRequest, String userID, String password) { throw new UnsupportedOperationException(); }
    public byte[] downloadReportObjectInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public String getSecurityModel() { throw new UnsupportedOperationException(); }
    public boolean resumeScheduledReportInSession(String scheduledJobID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public CatalogContents getFolderContentsInSession(String folderAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean deleteReportInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public String impersonate(String adminUsername, String adminPassword, String username) { throw new UnsupportedOperationException(); }
    public String login(String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean updateXLIFFForReportInSession(String reportAbsolutePath, byte[] xliffData, String layoutFileName, String locale, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean isFolderExistInSession(String folderAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean uploadTemplateForReportInSession(String reportAbsolutePath, String templateFileName, String templateName, String locale, byte[] templateData, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public JobStatusInfos getListOfScheduledReportsStatus(List<String> scheduledJobIDs, String userID, String password) { throw new UnsupportedOperationException(); }
    public JobHistoryInfos getScheduledReportHistoryInfoInSession(String scheduledJobID, String bipSessionToken, String userID, String viewByFilter, boolean bDownloadReport) { throw new UnsupportedOperationException(); }
    public boolean uploadXLIFFForReportInSession(String reportAbsolutePath, byte[] xliffData, String layoutFileName, String locale, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean updateTemplateForReportInSession(String reportAbsolutePath, String templateName, String locale, byte[] templateData, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(String bipSessionToken) { throw new UnsupportedOperationException(); }
    public ParamNameValues getReportParametersInSession(ReportRequest reportRequest, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public JobInfos getScheduledReportInfoInSession(String scheduledJobID, String bipSessionToken, String userID, String viewByFilter) { throw new UnsupportedOperationException(); }
    public boolean deleteFolder(String folderAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public String createReportFolder(String folderAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean deleteScheduledReportHistoryInSession(String scheduledJobID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean removeTemplateForReport(String reportAbsolutePath, String templateFileName, String userID, String password) { throw new UnsupportedOperationException(); }
    public byte[] getTemplate(String reportAbsolutePath, String templateID, String locale, String userID, String password) { throw new UnsupportedOperationException(); }
    public String uploadReportDataChunk(String fileID, byte[] reportDataChunk, String reportRawDataChunk) { throw new UnsupportedOperationException(); }
    public ReportResponse runReportInSession(ReportRequest reportRequest, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public byte[] getReportSampleData(String reportAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public byte[] getReportSampleDataInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean deleteScheduledReportInSession(String scheduledJobID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public JobStatus getScheduledReportStatusInSession(String scheduledJobID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean suspendScheduledReportInSession(String scheduledJobID, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public DeliveryServiceDefinition getDeliveryServiceDefinition(String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean removeObjectFromCache(String objectPath, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean hasReportAccessInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean isReportExist(String reportAbsolutePath, String userID, String password) { throw new UnsupportedOperationException(); }
    public String uploadReport(String reportName, String folderAbsolutePathURL, byte[] reportZippedData, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean resumeScheduledReport(String scheduledJobID, String userID, String password) { throw new UnsupportedOperationException(); }
    public byte[] getTemplateInSession(String reportAbsolutePath, String templateID, String locale, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public JobStatusInfos getListOfScheduledReportsStatusInSession(List<String> scheduledJobIDs, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public String uploadReportInSession(String reportName, String folderAbsolutePathURL, byte[] reportZippedData, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public ReportDataChunk downloadReportDataChunk(String fileID, int beginIdx, int size) { throw new UnsupportedOperationException(); }
    public boolean deleteScheduledReportHistory(String scheduledJobID, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean uploadTemplateForReport(String reportAbsolutePath, String templateName, String templateType, String locale, byte[] templateData, String userID, String password) { throw new UnsupportedOperationException(); }
    public byte[] getXDOSchema(String reportAbsolutePath, String locale, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean uploadXLIFFForReport(String reportAbsolutePath, byte[] xliffData, String layoutFileName, String locale, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean updateReportDefinitionInSession(String reportAbsPath, ReportDefinition newReportDefn, String bipSessionToken) { throw new UnsupportedOperationException(); }
    public boolean suspendScheduledReport(String scheduledJobID, String userID, String password) { throw new UnsupportedOperationException(); }
    public boolean isReportExistInSession(String reportAbsolutePath, String bipSessionToken) { throw new UnsupportedOperationException(); }
}
