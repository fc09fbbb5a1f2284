/*
 * Uploads catalog objects through the report service that SOAPCommand provides. execute connects,
 * then imports either the single source or every object found under basedir. Each object becomes
 * zip bytes: folders are zipped by ZipCatalogObject, and archive files are re-zipped with entries
 * renamed to internal names. The bytes go to a catalog path that must map to the same object type
 * as the source, and with overwrite set the existing object is deleted first.
 */
package oracle.xdo.tools.catalog.command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.xdo.common.log.Logger;

public class ImportCatalogObject extends SOAPCommand {
    protected String source;
    protected String basedir;
    protected String catalogPath; //import path of BIp
    /**
     * When set, folders that are not themselves objects are searched recursively.
     */
    protected boolean subfolders = false;
    
    public ImportCatalogObject() {
        super();
        setName("import");
        setLogger();
    }
    
    public ImportCatalogObject(CommandOptions options) {
        initOptions(options);
    }
    
    public void initOptions(CommandOptions options) {
        if (options == null) {
            return;
        }
        super.initOptions(options);
        
        
        String optionValue = null;
        if ((optionValue = options.getOption("source")) != null) {
            setSource(optionValue);
        }
        if ((optionValue = options.getOption("basedir")) != null) {
            setBasedir(optionValue);
        }
        if ((optionValue = options.getOption("catalogpath")) != null) {
            setCatalogPath(optionValue);
        }
        if ((optionValue = options.getOption("subfolders")) != null) {
            setSubfolders(getBooleanValue(optionValue));
        }        
    }
    
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = normalizePath(source);
    }

    public String getBasedir() {
        return basedir;
    }

    public void setBasedir(String basedir) {
        this.basedir = basedir;
    }

    public String getCatalogPath() {
        return catalogPath;
    }

    public void setCatalogPath(String catalogPath) {
        this.catalogPath = catalogPath;
    }

    public boolean isSubfolders() {
        return subfolders;
    }

    public void setSubfolders(boolean subfolders) {
        this.subfolders = subfolders;
    }     

    /**
     * basedir takes precedence over source. The result message still names source and catalogPath
     * in folder mode.
     */
    public boolean execute() {
        boolean status = true;
        connect();
        if (basedir != null) {
            status = importObjectsFromFolder(basedir);
        }else {
            status = importObject();
        }
        if (status) {
            Logger.log("[" + getName() + "] Import of \"" +
                       source + "\" to \"" + catalogPath + "\" is SUCCESSFUL ", 1);
        } else {
            Logger.log("[" + getName() + "] Import of \"" +
                       source + "\" to \"" + catalogPath + "\" is FAILED ", 1);
        }
        return status;
    }

    public boolean importObject() {
        return importObject(source, catalogPath);
    }
    
    public boolean importObjectsFromFolder() throws Exception {
        return importObjectsFromFolder(basedir);
    }    
    
    /**
     * Order: check that the source exists, identify its type, build the zip bytes, resolve and
     * validate the upload path, optionally delete, then upload. Any failure is logged and returns
     * false.
     */
    private boolean importObject(String sourcePath, String catPath) {
        byte[] zipBin = null;

        File sourceFile = new File(sourcePath);
        try {
            if (!sourceFile.exists()) {
                throw new Exception("File does not exist: " + sourcePath);
            }
            String objectType = getObjectType(sourceFile.getAbsolutePath());
            if (objectType == null) {
                throw new Exception("Cannot identify object type: " + sourceFile.getAbsolutePath());
            }
            if (sourceFile.isDirectory()) {
                ZipCatalogObject zip = new ZipCatalogObject();
                zip.setMode(mode);
                zip.setDebug(isDebug());
                zipBin = zip.zipToBytes(sourceFile.getAbsolutePath());
            } else {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(sourceFile);
                    zipBin = convertZipForUpload(in);
                }finally {
                    safeClose(in);
                }
            }
            // Without an explicit catalog path, one is derived from the source path through
            // getCatalogPath.
            String uploadPath = catPath != null ? catPath : this.getCatalogPath(sourcePath);
            if (uploadPath == null) {
                throw new Exception("No catalog path is defined for import.");
            }
            // A suffix longer than three characters is cut to three and the path loses its last
            // character, e.g. "/a/r.xdoz" becomes "/a/r.xdo". With no suffix, the path is treated
            // as a folder and gets the source's name plus the extension objToFileExtMap gives for
            // its type.
            String suffix = getFileSuffix(uploadPath);
            if (suffix != null && suffix.length() > 3) {
                suffix = suffix.substring(0, 3);
                uploadPath = uploadPath.substring(0, uploadPath.length() - 1);
            } else if (suffix == null) {
                if (!uploadPath.endsWith("/")) {
                    uploadPath += "/";
                }
                suffix = objToFileExtMap.get(getObjectType(sourcePath));
                uploadPath +=
                        getObjectNameFromPathWithoutSuffix(sourcePath) + "." + suffix;
            }

            // The path's suffix must map to the same object type as the source; otherwise nothing
            // is uploaded.
            String targetObjectType = objectMap.get(suffix);
            if (targetObjectType == null) {
                throw new Exception("Catalog path is not correct:" + uploadPath);
            }
            if (!targetObjectType.equals(objectType)) {
                throw new Exception("Incorrect catalog path is specified: " + uploadPath);
            }
            String parentDir = sourceFile.getParent();
            if (parentDir != null && parentDir.length() > 0) {
                log("[%s] Import \"%s\" from \"%s\" to \"%s\"", getName(), sourceFile.getName(),
                    sourceFile.getParent(), uploadPath);
            } else {
                log("[%s] Import \"%s\" to \"%s\"", getName(), sourceFile, uploadPath);
            }
            // Delete errors are ignored, e.g. when no object exists at the path yet.
            if (overwrite) {
                try {
                    mReportService.deleteReport(uploadPath, username, password);
                } catch (Exception ex) {
                    //do nothing
                }
            }
            //xpt type is xptz
            if (!objectType.endsWith("z")) {
                // The upload type always ends in "z", e.g. "xdo" becomes "xdoz".
                objectType += "z";
            }
            mReportService.uploadReportObject(uploadPath, objectType, zipBin, username, password);
        }catch (Exception e) {
            logError(e);
            return false;
        }     
        return true;        
    }
    
    /**
     * listFiles gives null for a missing path or a non-folder. Every entry is still tried after a
     * failure, because importObject is called before "&& status" is checked.
     */
    private boolean importObjectsFromFolder(String basePath) {
        File folder = new File(basePath);
        File[] files = folder.listFiles();
        if (files == null) {
            logError("Folder does not exist: " + basePath);
            return false;
        }
        boolean status = true;
        for (int i=0; i < files.length; i++) {
            try {
                // A folder recognized as an object type is imported as one zipped object and is
                // not walked.
                if (getObjectType(files[i].getAbsolutePath()) != null) {
                    status = importObject(files[i].getAbsolutePath(), null) && status;
                    continue;
                }
                if (subfolders && files[i].isDirectory()) {
                    status = importObjectsFromFolder(files[i].getAbsolutePath()) && status;
                }

            }catch (Exception e) {
                status = false;
                logError(e);
            }
        }        
        return status;
    }
    
    /**
     * Copies every entry into a new in-memory zip, renaming it through convertToInternalFileName.
     * toByteArray runs after zout is closed, so the zip's closing records are in the returned
     * bytes.
     */
    private byte[] convertZipForUpload(InputStream in) throws Exception {
        ByteArrayOutputStream bout = null;
        ZipOutputStream zout = null;
        ZipInputStream zin = null;
        try {
            bout = new ByteArrayOutputStream();
            zout = new ZipOutputStream(bout);
            zin = new ZipInputStream(in);
            ZipEntry entryIn;
            ZipEntry entryOut;
            while ((entryIn = zin.getNextEntry()) != null) {
                String fileName = convertToInternalFileName(entryIn.getName());
                entryOut = new ZipEntry(fileName);
                zout.putNextEntry(entryOut);
                copy(zin, zout);
            }
        }finally {
            safeClose(zin);
            safeClose(zout);
            safeClose(bout);
        }
        return bout.toByteArray();
    }
    
    /**
     * A name whose suffix is in fileNameMap is replaced entirely by the mapped name, dropping any
     * folder part; any other name is kept.
     */
    private String convertToInternalFileName(String fileName) {

        String internalName = fileNameMap.get(getFileSuffix(fileName));
        if (internalName != null) {
            return internalName;
        }
        return fileName;
    }    
    
}
