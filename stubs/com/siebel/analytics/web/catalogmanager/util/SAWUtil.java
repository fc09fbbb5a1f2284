/*
 * Stand-in for the catalog manager's SAWUtil: maps a catalog path to its physical path in a web
 * catalog folder. A plain stand-in: the catalog manager is not rebuilt.
 */
package com.siebel.analytics.web.catalogmanager.util;

import java.nio.charset.StandardCharsets;

public class SAWUtil {

    /**
     * Each segment keeps letters, digits, '.', '_' and '-'; any other byte becomes %XX. The
     * leading '/' is kept: "/shared/My Folder" gives "/shared/My%20Folder".
     */
    public static String createPhysicalPath(String catalogPath) {
        StringBuilder physical = new StringBuilder();
        for (byte b : catalogPath.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c == '/' || c == '.' || c == '_' || c == '-' || (c < 128 && Character.isLetterOrDigit(c))) {
                physical.append(c);
            } else {
                physical.append(String.format("%%%02X", b & 0xff));
            }
        }
        return physical.toString();
    }
}
