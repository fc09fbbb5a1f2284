/*
 * Exports the items of a catalog folder into local directories under basedir, sorted by item type.
 * execute connects and starts at catalogPath. exportFolderContents lists the folder through the
 * report service, hands each item to exportObject, and recurses into subfolders only when the
 * "subfolders" option is true. Every exported item lands in one of three flat directories,
 * whatever its folder depth in the catalog.
 */
package oracle.xdo.tools.catalog.command;

import oracle.xdo.tools.catalog.proxy.axis.ArrayOfItemData;
import oracle.xdo.tools.catalog.proxy.axis.CatalogContents;
import oracle.xdo.tools.catalog.proxy.axis.ItemData;

public class ExportCatalogFolder extends ExportCatalogObject {
    protected boolean subfolders = false;
    
    private String reportdir = "reports";
    private String datamodeldir = "datamodels";
    private String templatedir = "templates";
    
    public ExportCatalogFolder(){
        this.setName("exportFolder");
        setLogger();
    }
    
    public ExportCatalogFolder(CommandOptions options) {
        this.initOptions(options);
    }

    public void initOptions(CommandOptions options){
        if(options == null)
            return;
        super.initOptions(options);
        String optionValue = null;
        if((optionValue = options.getOption("subfolders")) != null)
            this.setSubfolders(getBooleanValue(optionValue));
        
    }
    
    
    public boolean isSubfolders() {
        return subfolders;
    }

    public void setSubfolders(boolean subfolders) {
        this.subfolders = subfolders;
    }
    
    public boolean execute(){
        this.connect();
        return this.exportFolderContents(catalogPath);
    }
    
    /**
     * An empty folder (null contents) is logged and counts as success. Any exception from the
     * listing or from an export stops the loop, is logged and makes the result false. The results
     * of recursive calls do not change this folder's result.
     */
    public boolean exportFolderContents(String path){
        boolean result = true;
        try{
            CatalogContents contents = this.mReportService.getFolderContents(path, username, password);
            if(contents == null){
                this.log("[%s] No objects in %s", this.getName(), path);
                return result;
            }
            ArrayOfItemData items = contents.getCatalogContents();
            for(ItemData item : items.getItem()){
                // Folders export nothing themselves, and with subfolders off they are simply
                // skipped.
                if("Folder".equals(item.getType())){
                    if(subfolders)
                        this.exportFolderContents(item.getAbsolutePath());
                    continue;
                }
                // Data models and reports get their own directories, and every other item type
                // goes to templatedir.
                if("DataModel".equals(item.getType())){
                    exportObject(item.getAbsolutePath(), null, basedir + fileSeparator + datamodeldir);
                    continue;
                }
                if("Report".equals(item.getType())){
                    exportObject(item.getAbsolutePath(), null, basedir + fileSeparator + reportdir);
                    continue;
                }
                // everything else is exported as a template
                exportObject(item.getAbsolutePath(), null, basedir + fileSeparator + templatedir);
            }
            
        }catch(Exception e){
            result = false;
            logError(e);
        }
        return result;
    }
    
}
