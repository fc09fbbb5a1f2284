/*
 * Stand-in for the report library's XDOLogImpl: a log that prints each message to standard output.
 */
package oracle.xdo.common.log;

public class XDOLogImpl {

    public void log(String message, int level) {
        System.out.println(message);
    }
}
