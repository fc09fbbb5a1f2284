/*
 * Changes the users in a security principal XML file. Each public method opens the file as an
 * input stream and hands it to an XdoSAManager through a property. It then checks credentials,
 * changes the manager's user list, and registers a new output stream on the same file in the
 * manager's initial context before closing the manager. Problems are printed to standard output
 * and reported as false, and both streams are closed in the finally block whatever the outcome.
 */
package oracle.xdo.tools.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

import oracle.xdo.dataengine.util.IOUtil;
import oracle.xdo.security.DirectoryManager;
import oracle.xdo.security.XdoSAManager;
import oracle.xdo.security.XdoSARole;
import oracle.xdo.security.XdoSAUser;

public class AdminCredentialUtil {
  public AdminCredentialUtil() {
  }
  
  /**
   * The method updates the password of the named user, "administrator" by default
   * 
   * @param principalXmlFilePath This is the path for the xdo-security XML file.
   * @param adminUsername
   * @param oldPassword
   * @param newPassword
   */
  public static boolean updateAdminCredential(String principalXmlFilePath, String adminUsername, String oldPassword, String newPassword){
    // A null or empty name falls back to the default user, while each of the next three checks
    // prints a message and returns false before any file access.
    if (adminUsername == null || "".equals(adminUsername)) {
      adminUsername = "administrator"  ;
    }
    
    if (oldPassword == null || "".equals(oldPassword)) {
      System.out.println("oldPassword is empty");
      return false;
    }
    
    if (newPassword == null || "".equals(newPassword)) {
      System.out.println("newPassword is empty");
      return false;
    }

    if (principalXmlFilePath == null || "".equals(principalXmlFilePath)) {
      System.out.println("file path is empty");
      return false;
    }
    
    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      File file = new File(principalXmlFilePath);
      if (!file.exists()){
        System.out.println("File does not exist for path:" + principalXmlFilePath);
        return false;
      }
      
      // The open file stream reaches the manager only through this property key and stays open
      // until the finally block closes it.
      inputStream = new FileInputStream(file);
      Properties props = new Properties();
      props.put("xdo.xmlponline.xdosa-file-is", inputStream);

      DirectoryManager validator = new XdoSAManager(props);
      // Only a user whose current password validates gets changed; a failed check returns false
      // and leaves the file untouched.
      boolean isValid = validator.validate(adminUsername, oldPassword);
      if (!isValid){
        return false;
      }else{
        // A probe holding just the name is used to find the stored user with indexOf, so the match
        // depends on how XdoSAUser defines equality.
        XdoSAUser newUser =  new XdoSAUser(null, null);
        newUser.setUsername(adminUsername);

        Vector<XdoSAUser> allUsers = validator.getAllUsers();
        int index = allUsers.indexOf(newUser);
        XdoSAUser user = allUsers.elementAt(index);

        user.setPassword(newPassword);
        // The new password is marked as not encrypted, so it is handed to the manager as given.
        user.setPasswordEncrypted(false);
        validator.updateUser(user);
        // Opening a FileOutputStream truncates the file, so this comes only after the old content
        // went to the manager and the user was changed.
        outputStream = new FileOutputStream(file);
        validator.updateUser(user);
        // The output stream is passed under a key separate from the input key, and close follows
        // it.
        validator.getInitialContext().addToEnvironment("xdo.xmlponline.xdosa-file-os", outputStream);
        
        validator.close();
        return true;
      }
    } catch (Exception ex) {
      // Any exception, including a failed lookup, is printed and the method falls through to
      // return false.
      System.out.println(ex);
    } finally {
      IOUtil.closeInputStream(inputStream);
      IOUtil.closeOutputStream(outputStream);
    }
    return false;
  }
  
  /**
   * The method creates a new user for the xdo-security.xml
   * 
   * @param principalXmlFilePath This is the path for the xdo-security XML file.
   * @param username
   * @param password
   * @param roles
   */
  public static boolean createUser(String principalXmlFilePath, String username, String password, String[] roles){

    if (username == null || "".equals(username)) {
      System.out.println("username is empty");
      return false;
    }
    
    if (password == null || "".equals(password)) {
      System.out.println("password is empty");
      return false;
    }

    if (principalXmlFilePath == null || "".equals(principalXmlFilePath)) {
      System.out.println("file path is empty");
      return false;
    }
    
    // Names are lowercased before lookup and storage, so "Alice" and "alice" are treated as the
    // same user.
    username = username.toLowerCase();
    
    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      File file = new File(principalXmlFilePath);
      if (!file.exists()){
        System.out.println("File does not exist for path:" + principalXmlFilePath);
        return false;
      }
      
      inputStream = new FileInputStream(file);
      Properties props = new Properties();
      props.put("xdo.xmlponline.xdosa-file-is", inputStream);

      DirectoryManager validator = new XdoSAManager(props);
      // This check uses the guest name with an empty password instead of caller credentials; if it
      // fails nothing is created.
      boolean isValid = validator.validate("guest", "");
      if (!isValid){
        return false;
      }else{
        //check if username is already inserted
        XdoSAUser newUser = new XdoSAUser(username, password);
        newUser.setUsername(username);
        Vector<XdoSAUser> allUsers = validator.getAllUsers();
        
        try{
          XdoSAUser existingUser = allUsers.elementAt(allUsers.indexOf(newUser));
          if (existingUser != null) {
            System.out.println("The user:" + username + " already exists."); 
              return false;
          }
        }catch(Exception e){
          // not found: elementAt(-1) throws
        }

        //create the new user
        newUser.setPassword(password);
        newUser.setPasswordEncrypted(false);

        // With null roles the user gets none; each requested name is added only if it matches a
        // defined or built-in role, and others are skipped without a message.
        if (roles != null) {
          Vector<XdoSARole> allRoles = validator.getAllRoles();
          Vector<XdoSARole> seededRoles = validator.getBuiltinRoles();
          for (int i = 0; i < roles.length; i++) {
            if ((isRoleAvailable(validator, allRoles, roles[i])) || (isRoleAvailable(validator , seededRoles, roles[i]))) {
              XdoSARole role = new XdoSARole(roles[i]);
              if (role != null) {
                newUser.addRole(role);
              }
            }
          }
        }

        validator.createUser(newUser);
        // The file is truncated for writing only after the new user has been added to the manager.
        outputStream = new FileOutputStream(file);
        validator.getInitialContext().addToEnvironment("xdo.xmlponline.xdosa-file-os", outputStream);
        validator.close();
        return true;
      }
    } catch (Exception ex) {
      System.out.println(ex);
    } finally {
      IOUtil.closeInputStream(inputStream);
      IOUtil.closeOutputStream(outputStream);
    }
    return false;
  }
  
  /**
   * For a name such as "admin", the probe role is searched by equality; a miss makes indexOf
   * return -1, elementAt throws, and the catch answers false.
   */
  private static boolean isRoleAvailable(DirectoryManager validator, Vector<XdoSARole> existingRoles, String roleTobeChecked){
    XdoSARole validatorRole = new XdoSARole(roleTobeChecked);
    
    try{
      XdoSARole  role = existingRoles.elementAt(existingRoles.indexOf(validatorRole));
      if (role != null) {
        return true;
      } else {
        return false;
      }
      
    }catch(Exception e){
     return false;
    }
  }
  
  /**
   * Empty entry point; all work is done through the static methods.
   */
  public static void main(String[] args) {
  }
  
}
