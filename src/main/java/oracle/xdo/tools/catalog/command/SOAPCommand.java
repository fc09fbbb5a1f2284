/*
 * Base for commands that talk to the report server's public SOAP service. It holds the server URL
 * and credentials read from options and builds the service proxy on connect. Subclasses must call
 * connect before using mReportService, which stays null until then.
 */
package oracle.xdo.tools.catalog.command;

import oracle.xdo.tools.catalog.proxy.axis.PublicReportServiceProxy;

public abstract class SOAPCommand
    extends CoreCommand
{
    public SOAPCommand()
    {
        super();
    }
    
    protected PublicReportServiceProxy mReportService;
    protected String username;
    protected String password;
    protected String bipurl;

    public void setBIPURL(String bipurl)
    {
        this.bipurl = bipurl;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void initOptions(CommandOptions options)
    {
        if (options == null)
            return;
        super.initOptions(options);
        String optionValue = null;
        // Both bipuri and bipurl set the URL; bipurl is read second, so it wins when both appear.
        if ((optionValue = options.getOption("bipuri")) != null)
          setBIPURL(optionValue);

        if ((optionValue = options.getOption("bipurl")) != null)
          setBIPURL(optionValue);

        if ((optionValue = options.getOption("username")) != null)
          setUsername(optionValue);
        if ((optionValue = options.getOption("password")) != null)
          setPassword(optionValue);
    }

    public void connect()
    {
        connect(username, password, bipurl);
    }

    public void connect(String username, String password, String bipurl)
    {
        log("[%s] Connect to %s using %s", getName(), bipurl, username);
        // The WSDL path is appended to the given base URL; with no URL the proxy's default
        // endpoint is used.
        if (bipurl != null)
            mReportService =
                    new PublicReportServiceProxy(addURLPath(bipurl, "/services/PublicReportService?wsdl"));
        else
            mReportService = new PublicReportServiceProxy();
        // The arguments replace the stored fields, so later calls that pass this.username and
        // this.password use the values the connection was made with.
        this.username = username;
        this.password = password;
        this.bipurl = bipurl;
    }
}
