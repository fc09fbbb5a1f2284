/*
 * Stand-in for the report library's ZipFile: reads the bytes of a Cache as a zip archive.
 */
package oracle.xdo.common.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFile {

    private final Map<String, byte[]> entries = new HashMap<String, byte[]>();

    public ZipFile(Cache cache) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(cache.bytes.toByteArray()))) {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                entries.put(entry.getName(), zin.readAllBytes());
            }
        }
    }

    /**
     * Null when the archive has no entry of that name.
     */
    public ZipEntry getEntry(String name) {
        return entries.containsKey(name) ? new ZipEntry(name) : null;
    }

    public InputStream getInputStream(ZipEntry entry) {
        return new ByteArrayInputStream(entries.get(entry.getName()));
    }
}
