/*
 * Runs a data model file against one JDBC connection and writes the XML result. execute opens the
 * connection, then runDataModel maps it to the data source named by dsRef and fills data-model
 * parameters from the command-line parameter values. The data is either written straight to the
 * target or, when filterxml is set, written to a temporary file that FilterXML then reduces into
 * the target. The connection is closed once runDataModel finishes, whether it succeeds or fails.
 */
package oracle.xdo.tools.catalog.command;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.List;

import oracle.xdo.dataengine.ConnectionContext;
import oracle.xdo.dataengine.DataProcessor;
import oracle.xdo.dataengine.Parameter;

/**
 * 
 * 	Run-time options:
 * 
	Option      Description                  
	------      -----------                  
	-jdbcurl    jdbc URL                    
	-jdbcdriver JDBC driver class
	-username   username                     
	-password   password                     
	-dsref      data source reference name
	-source     data model file
	-target     output XML file
	-filterxml  XML listing the elements to be filtered
 * 
 */
public class RunDataModel extends CoreCommand{
	protected String jdbcUrl;
	protected String username;
	protected String password;
	protected String jdbcDriver;
	protected String dsRef;
	
	protected String source;
	protected String target;
	
	protected String filterXML;

	public RunDataModel() {
		setName("runDatamodel");
		setLogger();
	}
	
	public RunDataModel(CommandOptions options) {
		initOptions(options);
	}
	
	public void initOptions(CommandOptions options) {
		if (options == null)
			return;
		
		super.initOptions(options);
		
		// runDatamodel specific parameters
		String optionValue = null;
		
		if ((optionValue=options.getOption("jdbcurl"))!=null)
			setJdbcUrl(optionValue);
		
		if ((optionValue=options.getOption("username"))!=null)
			setUsername(optionValue);
		
		if ((optionValue=options.getOption("password"))!=null)
			setPassword(optionValue);
		
		if ((optionValue=options.getOption("jdbcdriver"))!=null)
			setJdbcDriver(optionValue);
		
		if ((optionValue=options.getOption("source"))!=null)
			setSource(optionValue);
		
		if ((optionValue=options.getOption("target"))!=null)
			setTarget(optionValue);

		if ((optionValue=options.getOption("dsref"))!=null)
			setDsRef(optionValue);
		
		if ((optionValue=options.getOption("filterxml"))!=null)
			setFilterXML(optionValue);
	}


	public String getJdbcUrl() {
		return jdbcUrl;
	}

	public void setJdbcUrl(String jdbcUrl) {
		this.jdbcUrl = jdbcUrl;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getJdbcDriver() {
		return jdbcDriver;
	}

	public void setJdbcDriver(String jdbcDriver) {
		this.jdbcDriver = jdbcDriver;
	}

	public String getDsRef() {
		return dsRef;
	}

	public void setDsRef(String dsRef) {
		this.dsRef = dsRef;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getFilterXML() {
		return filterXML;
	}

	public void setFilterXML(String filterXML) {
		this.filterXML = filterXML;
	}

	@Override
	public boolean execute() {

		Connection conn = null;
		try {
			// If getConnection throws, nothing has been opened, so there is nothing to close here.
			conn = getConnection(username, password, jdbcUrl, jdbcDriver);
			return runDataModel(source, target, dsRef, conn);
		} catch (Exception ex) {
			logError(ex);
			return false;
		}
	}

	/**
	 * Also usable directly with a caller's connection, which this method always closes before
	 * returning.
	 */
	public boolean runDataModel(String source, String target, String dsRef, Connection conn) {
		boolean status = true;
		try{
			Hashtable<String, Connection> dataSourcRef = new Hashtable<String, Connection>();
			
			// Hashtable rejects null keys and values, so a null dsRef or null connection throws
			// here, and the catch turns that into a false result.
			dataSourcRef.put(dsRef, conn);
			DataProcessor dp = new DataProcessor();
			
			dp.setDataModel(source);
			setParameterValues(dp.getParameters());
			ConnectionContext[] connections = dp.getDataSourceConnections();
			if( connections != null && connections.length > 0 )
			{
				for( int i = 0; i < connections.length; i++ )
				{
					ConnectionContext dt = connections[i];
					
					// Each connection the data model declares is looked up by name. Only one named
					// exactly as dsRef gets the connection; any other gets null.
					Object value = dataSourcRef.get( dt.getConnectionName() );
					
					dt.setConnectionValue( value );
				}
			}
			dp.setDistributedConnections( connections );
			File targetFile = new File(target);
			if(filterXML!=null) {
				// The temporary file is created beside the target, in the target's parent
				// directory.
				File tempFile = File.createTempFile("xdo", ".xml", targetFile.getParentFile() );
				FileOutputStream out = new FileOutputStream( tempFile );
				dp.setOutput(out);
				dp.processData();
					
				// The raw data goes to the temporary file, FilterXML writes the filtered XML to
				// the target path, and the temporary file is then deleted.
				FilterXML filter = new FilterXML();
				// Filter elements based on the filterXML (user defined XML with element to be filtered)
				filter.filterElements( tempFile.getAbsolutePath(), target, filterXML );
				
				// Delete the temp file
				tempFile.delete();
			
			} else {
				dp.setOutput(new FileOutputStream(target));
				dp.processData();
			}
			setResultFile(targetFile);
			log("[%s] %s was generated.", this.getName(), target);
		} catch (Exception ex) {
			logError(ex);
			status = false;
		} finally {
	        // Closing happens in finally so the connection is released even when processing
	        // throws. A close error is only logged and doesn't change the status.
	        try
	        {
	            if( conn != null )
	                conn.close();
	        }
	        catch( Exception ex3 )
	        {
	        	logError(ex3);
	        }
		} 
        return  status;
	}
	
	/**
	 * Only the first value given for each parameter name is used, converted by the parameter's
	 * data type. A parameter with no value on the command line keeps its own value.
	 */
	private void setParameterValues(List<Parameter> pList) {
		if( pList != null && pList.size() != 0 )
		{
			Parameter[] params = pList.toArray( new Parameter[pList.size()] );

			for( int i = 0; i < params.length; i++ )
			{
				String pName = params[i].getName();

				String dataType = params[i].getDataType();

				CommandOptions options = getOptions();
				String[] vals = options.getParameterValues( pName );

				if (vals != null)
					params[i].setValue(getParameterObject(vals[0], dataType));
			}
		}
	}
	
	 private  Connection getConnection(String username, String password,
	                                     String jdbcUrl, String jdbcDriver) throws Exception {
	    Connection conn = null;

		// The driver, URL and credentials are checked in this order, and the first one missing
		// throws with its own message.
		if (jdbcDriver == null) {
			throw new Exception("No JDBC driver is set");
		}

		if (jdbcUrl == null) {
			throw new Exception("No jdbc URL is set");
		}
		
		if (username == null || password == null) {
			throw new Exception("Please set username and password");
		}

	        // An empty URL passes the null check but skips the connect, so null is returned and
	        // runDataModel then fails when it stores that null.
	        if (jdbcUrl.length() > 0) {
	            Class.forName(jdbcDriver);
	            log("[%s] Connect to %s using %s", getName(), jdbcUrl, username);
	            
	            conn = DriverManager.getConnection(jdbcUrl, username, password);
	            
	        }
	    return conn;
	}

	 /**
	  * Only "xsd:integer" is converted. For example "42" becomes Long 42, while "4x" fails to
	  * parse and is passed on unchanged as the string "4x". Every other type stays a string.
	  */
	 private Object getParameterObject( String value, String dataType )
	 {
		 if ("xsd:integer".equals(dataType))
		 {
			 try
			 {
				 return new Long( value );
			 }
			 catch( NumberFormatException nfe )
			 {
				 return value;
			 }
		 }

		 return value;
	 }

}
