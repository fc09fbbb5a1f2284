/*
 * Runs one of three LDAP checks over JNDI, chosen by the type option: a bind only ("login"), a
 * bind followed by a dump of the bound user's entry ("userinfo"), or a bind followed by a search
 * from a given base with a given filter ("search"). Each check binds first and stops with false if
 * the bind fails. The search and dump print results to standard output, not to the command log. A
 * type that matches none of the three does nothing and returns true.
 */
package oracle.xdo.tools.catalog.command;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

public class QueryLDAP extends CoreCommand {
	
	/**
	 * The JNDI context factory class for LDAP in the JDK, placed in the environment on each bind.
	 */
	private static String INITCTX = "com.sun.jndi.ldap.LdapCtxFactory";
	private static String LDAP_QUERY_TYPE_LOGIN = "login";
	private static String LDAP_QUERY_TYPE_USERINFO = "userinfo";
	private static String LDAP_QUERY_TYPE_SEARCH = "search";
	
	protected String url;
	protected String userDN;
	protected String password;
	protected String base;
	protected String filter;
	protected String type;

	public QueryLDAP() {
		setName("ldap");
		setLogger();
	}

	public QueryLDAP(CommandOptions options) {
		initOptions(options);
	}
	
	public void initOptions(CommandOptions options) {
		if (options == null)
			return;
		
		super.initOptions(options);
		
		// ldap specific parameters
		String optionValue = null;
		
		if ((optionValue=options.getOption("url"))!=null)
			setUrl(optionValue);
		
		if ((optionValue=options.getOption("userdn"))!=null)
			setUserDN(optionValue);
		
		if ((optionValue=options.getOption("password"))!=null)
			setPassword(optionValue);
		
		if ((optionValue=options.getOption("base"))!=null)
			setBase(optionValue);
		
		if ((optionValue=options.getOption("filter"))!=null)
			setFilter(optionValue);
		
		if ((optionValue=options.getOption("type"))!=null)
			setType(optionValue);		
		
	}		

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserDN() {
		return userDN;
	}

	public void setUserDN(String userDN) {
		this.userDN = userDN;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public boolean execute() {
		
		// The type is compared with equals, so the match is case-sensitive and a null type falls
		// through every branch.
		if (LDAP_QUERY_TYPE_LOGIN.equals(type)) {
			DirContext ctx = login(url, userDN, password);
			if ( ctx == null)
				return false;
		} else if (LDAP_QUERY_TYPE_USERINFO.equals(type)) {
			DirContext ctx = login(url, userDN, password);
			if (ctx == null)
				return false;
			getUserInfo(ctx, userDN);
		} else if (LDAP_QUERY_TYPE_SEARCH.equals(type)) {
			DirContext ctx = login(url, userDN, password);
			if (ctx == null)
				return false;
			search(ctx, base, filter);
		}
		return true;
	}

	/**
	 * Returns null instead of throwing when the bind fails. The outcome is printed to standard
	 * output, not the command log. A null URL, DN or password is left out of the environment rather
	 * than set to null.
	 */
	private DirContext login( String url, String userDN, String password )
	{
		Hashtable<String,String> env = new Hashtable<String,String>( );

		//
		// Set up the environment for creating the initial context
		//
		env.put( Context.INITIAL_CONTEXT_FACTORY, INITCTX ) ;
		
		if ( url != null )
			env.put( Context.PROVIDER_URL, url ) ;
		
		if ( userDN != null )
			env.put( Context.SECURITY_PRINCIPAL, userDN ) ;
		
		if ( password != null )
			env.put( Context.SECURITY_CREDENTIALS, password ) ;
				
		try
		{
			DirContext ctx= new InitialLdapContext( env, new Control[0] ) ;
			
			System.out.println("Login successful by " + userDN);
			
			return ctx;
		}
		catch( Exception e )
		{
			System.out.println("Login failed by " + userDN);
			System.out.println("Error:" + e.getMessage());
			return null;
		}    		
	}
	
	/**
	 * Treats the bound DN as the search base and builds a filter from its first attribute name.
	 * For example "uid=u1,dc=example" gives filter "(uid=*)", which with subtree scope matches the
	 * user's own entry and any entries below it that have uid. A DN with no '=' makes indexOf
	 * return -1 and substring throw.
	 */
	private void getUserInfo( DirContext ctx, String username )
	{
		String searchBase = username;
		String nameAttr = username.substring(0, username.indexOf('='));
		String filter = "(" + nameAttr + "=*)";
		
		search( ctx, searchBase, filter );
	}
	
	/**
	 * Prints every attribute of every matching entry, one value per line under the attribute ID,
	 * with a blank gap between entries.
	 */
	private void search( DirContext ctx, String searchBase, String filter )
	{
		System.out.println("Search Base = " + searchBase);
		System.out.println("Search Filter = " + filter);
		
		// A PartialResultException, which can arise when the server returns referrals, is silently
		// dropped, so whatever results were already printed stand. Any other error prints a stack
		// trace. In both cases the caller still returns true.
		try
		{
			SearchControls constraints = new SearchControls();
			constraints.setSearchScope( SearchControls.SUBTREE_SCOPE );
			NamingEnumeration<SearchResult> results = ctx.search( searchBase, filter, constraints );

			while( results != null && results.hasMore() )
			{
				SearchResult sr = results.next();

				String dn = sr.getName();
				// The name is relative to the search base, so the base entry itself has an empty
				// name and gets no DN line.
				if( dn != null && dn.length() > 0 )
				{
					System.out.println("Distinguished Name is " + dn);
				}
				
				Attributes attrs = sr.getAttributes();
				NamingEnumeration<?> ne = attrs.getAll();
				
				while( ne.hasMoreElements() )
				{
					Attribute attr = (Attribute) ne.next();
					
					String attrID = attr.getID();
					
					System.out.println(attrID + ":");
					
					NamingEnumeration<?> vals = attr.getAll();
					
					if( vals != null )
					{
						while( vals.hasMoreElements() )
						{
							Object obj = vals.nextElement();
							
							try
							{
								// If toString throws, the value's class name is printed in its
								// place.
								String sval = obj.toString();
								System.out.println( "\t" + sval );
							}
							catch( Exception e )
							{
								System.out.println( "Class = " + obj.getClass().toString() );
							}
						}
					}
				}
				
				System.out.println("\n");
			}
		}
		catch( PartialResultException pre )
		{
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}
}
