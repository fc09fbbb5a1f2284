/*
 * Deletes one catalog object through the report service. The catalog path comes from the
 * "catalogpath" option or its setter. execute connects first because deleteObject uses
 * mReportService with the stored username and password. A failure is logged and returned as false
 * rather than thrown.
 */
package oracle.xdo.tools.catalog.command;

public class DeleteCatalogObject extends SOAPCommand{
    protected String catalogPath;
    
    public DeleteCatalogObject(){
        setName("delete");
        setLogger();
    }
    
    public DeleteCatalogObject(CommandOptions options){
        initOptions(options);
        setLogger();
    }
    
    public void initOptions(CommandOptions options){
        if(options == null)
            return;
        super.initOptions(options);
        String optionValue = null;
        if((optionValue = options.getOption("catalogpath")) != null)
            this.setCatalogPath(optionValue);
        
    }

    public String getCatalogPath() {
        return catalogPath;
    }

    public void setCatalogPath(String catalogPath) {
        this.catalogPath = catalogPath;
    }
    
    public boolean execute(){
        this.connect();
        return this.deleteObject(catalogPath);
    }
    
    /**
     * Returns true only when deleteReport completes without throwing.
     */
    public boolean deleteObject(String catalogPath){
        boolean result = true;
        try{
            this.mReportService.deleteReport(catalogPath, username, password);
            this.log("[%s] %s was deleted.", this.getName(), catalogPath);
        }catch(Exception e){
            result = false;
            this.logError(e);
        }
        return result;
    }

}
