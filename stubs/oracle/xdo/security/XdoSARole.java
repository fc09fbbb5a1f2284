/*
 * Stand-in for the report server's security-file role: equal by name.
 */
package oracle.xdo.security;

public class XdoSARole {

    private final String name;

    public XdoSARole(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XdoSARole && name != null && name.equals(((XdoSARole) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
