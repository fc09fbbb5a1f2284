/*
 * Stand-in for the report library's Cache: bytes held in memory.
 */
package oracle.xdo.common.io;

import java.io.ByteArrayOutputStream;

public class Cache {

    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
}
