/*
 * Stand-in for the report server's security-file user: equal by user name, ignoring case.
 */
package oracle.xdo.security;

import java.util.ArrayList;
import java.util.List;

public class XdoSAUser {

    private String username;
    private String password;
    private boolean passwordEncrypted;
    private final List<XdoSARole> roles = new ArrayList<XdoSARole>();

    public XdoSAUser(String username, String password) {
        this.username = username;
        this.password = password;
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

    public boolean isPasswordEncrypted() {
        return passwordEncrypted;
    }

    public void setPasswordEncrypted(boolean passwordEncrypted) {
        this.passwordEncrypted = passwordEncrypted;
    }

    public List<XdoSARole> getRoles() {
        return roles;
    }

    public void addRole(XdoSARole role) {
        roles.add(role);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XdoSAUser && username != null
                && username.equalsIgnoreCase(((XdoSAUser) other).username);
    }

    @Override
    public int hashCode() {
        return username == null ? 0 : username.toLowerCase().hashCode();
    }
}
