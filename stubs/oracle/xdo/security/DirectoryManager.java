/*
 * Stand-in for the report server's directory of users and roles.
 */
package oracle.xdo.security;

import java.util.Vector;

import javax.naming.Context;

public interface DirectoryManager {

    boolean validate(String username, String password) throws Exception;

    Vector<XdoSAUser> getAllUsers() throws Exception;

    Vector<XdoSARole> getAllRoles() throws Exception;

    Vector<XdoSARole> getBuiltinRoles() throws Exception;

    void createUser(XdoSAUser user) throws Exception;

    void updateUser(XdoSAUser user) throws Exception;

    Context getInitialContext() throws Exception;

    void close() throws Exception;
}
