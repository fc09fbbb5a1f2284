/*
 * Builds a named report parameter for the catalog proxy, adding each array element to a new string
 * list. A null array makes Arrays.asList throw.
 */
package oracle.xdo.tools.catalog.command;

import java.util.Arrays;

import oracle.xdo.tools.catalog.proxy.axis.ArrayOfString;
import oracle.xdo.tools.catalog.proxy.axis.ParamNameValue;

public class ReportParameter extends ParamNameValue {
    public ReportParameter(String name) {
        setName(name);
    }

    public ReportParameter(String name, String[] values) {
        setName(name);
        ArrayOfString attr = new ArrayOfString();
        attr.getItem().addAll(Arrays.asList(values));
        setValues(attr);
    }
}
