/*
 * Stand-in for the report library's XDOException.
 */
package oracle.xdo;

public class XDOException extends Exception {

    public XDOException(String message, Throwable cause) {
        super(message, cause);
    }
}
