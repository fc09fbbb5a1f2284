/*
 * Stand-in for the data engine's DataProcessor, for data model files in this plain form:
 *   <dataModel>
 *     <parameters><parameter name="P_DEPT" dataType="xsd:integer"/></parameters>
 *     <dataSets><dataSet name="EMP" dataSourceRef="demo"><sql>select ... where dept = :P_DEPT</sql></dataSet></dataSets>
 *   </dataModel>
 * processData runs each data set's SQL on the connection of its data source, binding each :NAME
 * as a JDBC parameter, and writes <DATA_DS><P_DEPT>..</P_DEPT><G_EMP><NAME>..</NAME></G_EMP>..</DATA_DS>.
 */
package oracle.xdo.dataengine;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.xdo.common.xml.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DataProcessor {

    private static final Pattern BIND = Pattern.compile("'[^']*'|:(\\w+)");

    private final List<Parameter> parameters = new ArrayList<Parameter>();
    private final Map<String, ConnectionContext> dataSources = new LinkedHashMap<String, ConnectionContext>();
    private final List<Element> dataSets = new ArrayList<Element>();
    private OutputStream output;

    public void setDataModel(String path) throws Exception {
        DOMParser parser = XMLUtil.getDOMParser();
        try (InputStream in = new FileInputStream(path)) {
            parser.parse(in);
        }
        XMLDocument model = parser.getDocument();
        NodeList params = model.getElementsByTagName("parameter");
        for (int i = 0; i < params.getLength(); i++) {
            Element param = (Element) params.item(i);
            parameters.add(new Parameter(param.getAttribute("name"), param.getAttribute("dataType")));
        }
        NodeList sets = model.getElementsByTagName("dataSet");
        for (int i = 0; i < sets.getLength(); i++) {
            Element set = (Element) sets.item(i);
            dataSets.add(set);
            dataSources.putIfAbsent(set.getAttribute("dataSourceRef"),
                    new ConnectionContext(set.getAttribute("dataSourceRef")));
        }
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * One context per data source the model names.
     */
    public ConnectionContext[] getDataSourceConnections() {
        return dataSources.values().toArray(new ConnectionContext[0]);
    }

    public void setDistributedConnections(ConnectionContext[] connections) {
        for (ConnectionContext connection : connections) {
            dataSources.put(connection.getConnectionName(), connection);
        }
    }

    public void setOutput(OutputStream output) {
        this.output = output;
    }

    public void processData() throws Exception {
        XMLDocument data = new XMLDocument();
        Element root = data.createElement("DATA_DS");
        data.appendChild(root);
        for (Parameter parameter : parameters) {
            Element element = data.createElement(parameter.getName());
            element.setTextContent(parameter.getValue() == null ? "" : parameter.getValue().toString());
            root.appendChild(element);
        }
        for (Element set : dataSets) {
            String source = set.getAttribute("dataSourceRef");
            Object connection = dataSources.get(source).getConnectionValue();
            if (!(connection instanceof Connection)) {
                throw new Exception("No connection for the data source " + source + " of data set "
                        + set.getAttribute("name"));
            }
            runDataSet((Connection) connection, set, data, root);
        }
        try {
            data.print(output);
        } finally {
            output.close();
        }
    }

    private void runDataSet(Connection connection, Element set, XMLDocument data, Element root) throws Exception {
        String sql = set.getElementsByTagName("sql").item(0).getTextContent();
        StringBuffer jdbcSql = new StringBuffer();
        List<Object> values = new ArrayList<Object>();
        Matcher bind = BIND.matcher(sql);
        while (bind.find()) {
            if (bind.group(1) != null) {
                values.add(getParameterValue(bind.group(1)));
                bind.appendReplacement(jdbcSql, "?");
            }
        }
        bind.appendTail(jdbcSql);
        try (PreparedStatement statement = connection.prepareStatement(jdbcSql.toString())) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            try (ResultSet rows = statement.executeQuery()) {
                ResultSetMetaData columns = rows.getMetaData();
                while (rows.next()) {
                    Element group = data.createElement("G_" + set.getAttribute("name"));
                    for (int c = 1; c <= columns.getColumnCount(); c++) {
                        Element column = data.createElement(columns.getColumnLabel(c).toUpperCase());
                        Object value = rows.getObject(c);
                        column.setTextContent(value == null ? "" : value.toString());
                        group.appendChild(column);
                    }
                    root.appendChild(group);
                }
            }
        }
    }

    private Object getParameterValue(String name) throws Exception {
        for (Parameter parameter : parameters) {
            if (parameter.getName().equalsIgnoreCase(name)) {
                return parameter.getValue();
            }
        }
        throw new Exception("The data model has no parameter " + name);
    }
}
