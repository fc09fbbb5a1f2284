/*
 * Stand-in for the report library's static Logger. Levels run from 1 (statement) to 5 (error);
 * messages under the set level are dropped. With no log set, messages go to the java.util.logging
 * logger "oracle.xdo".
 */
package oracle.xdo.common.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;

public class Logger {

    private static final java.util.logging.Logger JDK_LOGGER = java.util.logging.Logger.getLogger("oracle.xdo");
    private static int level = 1;
    private static XDOLogImpl log;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void setLog(XDOLogImpl newLog) {
        log = newLog;
    }

    public static void log(String message) {
        log(message, 1);
    }

    public static void log(String message, int msgLevel) {
        if (msgLevel < level) {
            return;
        }
        if (log != null) {
            log.log(message, msgLevel);
        } else {
            JDK_LOGGER.log(msgLevel >= 5 ? Level.SEVERE : msgLevel == 4 ? Level.WARNING
                    : msgLevel == 3 ? Level.INFO : Level.FINE, message);
        }
    }

    public static void log(Object caller, String message, int msgLevel) {
        log(caller.getClass().getSimpleName(), message, msgLevel);
    }

    public static void log(String module, String message, int msgLevel) {
        log("[" + module + "] " + message, msgLevel);
    }

    public static void log(Throwable t) {
        log(t, 5);
    }

    public static void log(Throwable t, int msgLevel) {
        log(stackTrace(t), msgLevel);
    }

    public static void log(Object caller, Throwable t) {
        log(caller, stackTrace(t), 5);
    }

    public static void log(String module, Throwable t) {
        log(module, stackTrace(t), 5);
    }

    private static String stackTrace(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
