/*
 * Stand-in for the data engine's Parameter: a parameter of a data model.
 */
package oracle.xdo.dataengine;

public class Parameter {

    private final String name;
    private final String dataType;
    private Object value;

    Parameter(String name, String dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    Object getValue() {
        return value;
    }
}
