/*
 * Stand-in for the data engine's ConnectionContext: the connection handed to one data source.
 */
package oracle.xdo.dataengine;

public class ConnectionContext {

    private final String connectionName;
    private Object connectionValue;

    ConnectionContext(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionValue(Object connectionValue) {
        this.connectionValue = connectionValue;
    }

    Object getConnectionValue() {
        return connectionValue;
    }
}
