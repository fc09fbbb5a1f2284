package oracle.xdo.tools.catalog.command;

import oracle.xdo.tools.security.AdminCredentialUtil;

/** Create user command.
 * <pre>
 * Usage:
 * createUser -newuser [new user id] -newpassword [new user password] 
 *              -credentialPath [path with admin credential] -roles [comma-separated roles to add] 
 * </pre>
 */
public class CreateBIPUser extends SOAPCommand{
    protected String newUser;
    protected String newPassword;
    protected String credentialPath;
    protected String[] roles;
    
    /**
     * @return the newUser
     */
    public String getNewUser() {
        return newUser;
    }
    /**
     * @param newUser the newUser to set
     */
    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }
    /**
     * @return the newPassword
     */
    public String getNewPassword() {
        return newPassword;
    }
    /**
     * @param newPassword the newPassword to set
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
    /**
     * @return the credentialPath
     */
    public String getCredentialPath() {
        return credentialPath;
    }
    /**
     * @param credentialPath the credentialPath to set
     */
    public void setCredentialPath(String credentialPath) {
        this.credentialPath = credentialPath;
    }
    /**
     * @return the roles
     */
    public String[] getRoles() {
        return roles;
    }
    /**
     * @param roles the roles to set
     */
    public void setRoles(String[] roles) {
        this.roles = roles;
    }
    
    public CreateBIPUser(){
        this.setName("createUser");
        this.setLogger();
    }
    
    /**
     * Unlike the no-argument constructor, this one sets neither the name nor the logger.
     */
    public CreateBIPUser(CommandOptions options){
        this.initOptions(options);
    }
    
    @Override
    public void initOptions(CommandOptions options){
        if(options == null)
            return;
        super.initOptions(options);
        String optionValue = null;
        if((optionValue = options.getOption("newuser")) != null)
            this.setNewUser(optionValue);
        if((optionValue = options.getOption("newpassword")) != null)
            this.setNewPassword(optionValue);
        if((optionValue = options.getOption("credentialPath")) != null)
            this.setCredentialPath(optionValue);
        // Roles are split on commas without trimming: "a, b" gives "a" and " b".
        if((optionValue = options.getOption("roles")) != null){
            String[] roles = optionValue.split(",");
            this.setRoles(roles);
        }
    }
    
    @Override
    public boolean execute(){
        // No connect call is made here; the result comes straight from AdminCredentialUtil.
        // Options that were not given are passed as null.
        return AdminCredentialUtil.createUser(this.credentialPath, this.newUser, this.newPassword, this.roles);
    }
}
