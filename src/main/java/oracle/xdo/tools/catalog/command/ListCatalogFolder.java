/*
 * Lists the items in one catalog folder through the report service's SOAP proxy, optionally
 * walking down into every subfolder. Options set the path and the recursion flag, and the public
 * listing methods can also be called directly. execute first calls connect, then logs the
 * settings, then lists. Each item is written as a "type: absolute path" line. A failure is logged
 * and gives false.
 */
package oracle.xdo.tools.catalog.command;

import oracle.xdo.tools.catalog.proxy.axis.ArrayOfItemData;
import oracle.xdo.tools.catalog.proxy.axis.CatalogContents;
import oracle.xdo.tools.catalog.proxy.axis.ItemData;

/**
 * 
 * 	Run-time options:
 * 
	Option       Description                  
	------       -----------                  
	-catalogPath catalog folder path
	-subfolders  also list the contents of subfolders
 * 
 */
public class ListCatalogFolder extends SOAPCommand{
	protected String catalogPath;
	protected boolean subfolders = false;
	
	public ListCatalogFolder() {
		setName("listFolder");
		setLogger();
	}
	
	public ListCatalogFolder(CommandOptions options) {
		initOptions(options);
	}

	public void initOptions(CommandOptions options) {
		if (options == null)
			return;
		
		super.initOptions(options);
		
		// listFolder specific parameters
		String optionValue = null;
		
		if ((optionValue=options.getOption("catalogpath"))!=null)
			setCatalogPath(optionValue);
		
		if ((optionValue=options.getOption("subfolders"))!=null)
			setSubfolders(getBooleanValue(optionValue));
		
	}	



	public boolean isSubfolders() {
		return subfolders;
	}

	public void setSubfolders(boolean subfolders) {
		this.subfolders = subfolders;
	}

	public String getCatalogPath() {
		return catalogPath;
	}

	public void setCatalogPath(String catalogPath) {
		this.catalogPath = catalogPath;
	}

	@Override
	public boolean execute() {
		connect();
		
		log("[%s] Catalog Path:%s, Subfolders=%s", getName(), catalogPath, subfolders);			

		return listFolderContents();
	}
	
	public boolean listFolderContents() {
		return listFolderContents(this.catalogPath, this.subfolders);
	}
	
	public boolean listFolderContents(String catalogPath, boolean subfolders) {
		try {
    		CatalogContents contents = mReportService.getFolderContents(catalogPath, username, password);
    		if (contents!=null) {
    			ArrayOfItemData items = contents.getCatalogContents();
    			for (ItemData item: items.getItem()) {
    				// Items go to standard output only when the logger is absent or writes
    				// somewhere else, so a logger that already writes to standard output doesn't
    				// print each line twice.
    				if (getLogger()==null || System.out != getLogger().getOutput()) {
    					System.out.println(item.getType() + ": " + item.getAbsolutePath());
    				}
    				log(item.getType() + ": " + item.getAbsolutePath());
    				if ("Folder".equals(item.getType()) && subfolders) {
    					 // The nested call catches and logs its own errors and its result is
    					 // ignored, so a failing subfolder doesn't stop the rest of the listing.
    					 listFolderContents(item.getAbsolutePath(), subfolders);
    				}
    			}
    		}
    		return true;
		} catch (Exception ex) {
			logError(ex);
			return false;
		}
	}

}
