/*
 * Stand-in for the report server's security-file directory. The file, in its plainest form:
 *   <security>
 *     <roles><role name="Sales Analyst"/></roles>
 *     <users><user name="administrator" password="welcome1" encrypted="false"><role name="XMLP_ADMIN"/></user></users>
 *   </security>
 * It is read from the stream under "xdo.xmlponline.xdosa-file-is" and, on close(), written to the
 * stream that getInitialContext().addToEnvironment("xdo.xmlponline.xdosa-file-os", out) names.
 */
package oracle.xdo.security;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XdoSAManager implements DirectoryManager {

    private static final String[] BUILTIN_ROLES = { "XMLP_ADMIN", "XMLP_DEVELOPER", "XMLP_SCHEDULER",
        "XMLP_ANALYZER_EXCEL", "XMLP_ANALYZER_ONLINE", "XMLP_TEMPLATE_DESIGNER" };

    private final Vector<XdoSAUser> users = new Vector<XdoSAUser>();
    private final Vector<XdoSARole> roles = new Vector<XdoSARole>();
    private final Hashtable<String, Object> environment = new Hashtable<String, Object>();

    public XdoSAManager(Properties props) throws Exception {
        DOMParser parser = XMLUtil.getDOMParser();
        parser.parse((InputStream) props.get("xdo.xmlponline.xdosa-file-is"));
        XMLDocument file = parser.getDocument();
        NodeList roleList = ((Element) file.getElementsByTagName("roles").item(0)).getElementsByTagName("role");
        for (int i = 0; i < roleList.getLength(); i++) {
            roles.add(new XdoSARole(((Element) roleList.item(i)).getAttribute("name")));
        }
        NodeList userList = file.getElementsByTagName("user");
        for (int i = 0; i < userList.getLength(); i++) {
            Element element = (Element) userList.item(i);
            XdoSAUser user = new XdoSAUser(element.getAttribute("name"), element.getAttribute("password"));
            user.setPasswordEncrypted("true".equals(element.getAttribute("encrypted")));
            NodeList userRoles = element.getElementsByTagName("role");
            for (int j = 0; j < userRoles.getLength(); j++) {
                user.addRole(new XdoSARole(((Element) userRoles.item(j)).getAttribute("name")));
            }
            users.add(user);
        }
    }

    /**
     * True for a user of the file with that password, and for guest with an empty password.
     */
    @Override
    public boolean validate(String username, String password) {
        if ("guest".equals(username)) {
            return "".equals(password);
        }
        int index = users.indexOf(new XdoSAUser(username, null));
        return index >= 0 && users.get(index).getPassword().equals(password);
    }

    @Override
    public Vector<XdoSAUser> getAllUsers() {
        return users;
    }

    @Override
    public Vector<XdoSARole> getAllRoles() {
        return roles;
    }

    @Override
    public Vector<XdoSARole> getBuiltinRoles() {
        Vector<XdoSARole> builtin = new Vector<XdoSARole>();
        for (String name : BUILTIN_ROLES) {
            builtin.add(new XdoSARole(name));
        }
        return builtin;
    }

    @Override
    public void createUser(XdoSAUser user) {
        users.add(user);
    }

    @Override
    public void updateUser(XdoSAUser user) {
        users.set(users.indexOf(user), user);
    }

    /**
     * A context that only keeps what is added to its environment.
     */
    @Override
    public Context getInitialContext() throws NamingException {
        return new InitialContext(true) {
            @Override
            public Object addToEnvironment(String name, Object value) {
                return environment.put(name, value);
            }
        };
    }

    /**
     * Writes the file to the output stream named in the environment, when there is one.
     */
    @Override
    public void close() throws Exception {
        OutputStream out = (OutputStream) environment.get("xdo.xmlponline.xdosa-file-os");
        if (out == null) {
            return;
        }
        XMLDocument file = new XMLDocument();
        Element root = file.createElement("security");
        file.appendChild(root);
        Element roleList = file.createElement("roles");
        root.appendChild(roleList);
        for (XdoSARole role : roles) {
            roleList.appendChild(createRole(file, role));
        }
        Element userList = file.createElement("users");
        root.appendChild(userList);
        for (XdoSAUser user : users) {
            Element element = file.createElement("user");
            element.setAttribute("name", user.getUsername());
            element.setAttribute("password", user.getPassword());
            element.setAttribute("encrypted", String.valueOf(user.isPasswordEncrypted()));
            for (XdoSARole role : user.getRoles()) {
                element.appendChild(createRole(file, role));
            }
            userList.appendChild(element);
        }
        file.print(out);
    }

    private static Element createRole(XMLDocument file, XdoSARole role) {
        Element element = file.createElement("role");
        element.setAttribute("name", role.getName());
        return element;
    }
}
