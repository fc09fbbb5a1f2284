package oracle.xdo.tools.catalog;

import java.util.Properties;
import java.util.Vector;

/**
 * Web Catalog Difference operations
 */

public interface WebCatDiffIntf
{
    /**
     * Every operation declares Exception, so callers must handle failures, unlike BatchInjection,
     * which only logs.
     */
    public Properties generateWebCatDiff(Vector files, String baseDir) throws Exception;
    public Properties generateNLSWebCatDiff(Properties props, String baseDir, String lang) throws Exception;
    public Properties generateWebCatDiff(String sourceDir, String targetDir) throws Exception;
    public Properties generateNLSWebCatDiff(String sourceDir, String targetDir, String lang,String nlsDir) throws Exception;
    public void applyWebCatDiff(String diffFile, String targetDir, String lang) throws Exception;
}
