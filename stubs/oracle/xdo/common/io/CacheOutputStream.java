/*
 * Stand-in for the report library's CacheOutputStream: writes into a Cache.
 */
package oracle.xdo.common.io;

import java.io.OutputStream;

public class CacheOutputStream extends OutputStream {

    private final Cache cache;

    public CacheOutputStream(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void write(int b) {
        cache.bytes.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        cache.bytes.write(b, off, len);
    }
}
