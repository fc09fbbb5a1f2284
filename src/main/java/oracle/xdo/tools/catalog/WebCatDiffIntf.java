/*
 * Declares web catalog difference operations: building a difference from a file list or a
 * directory pair, building a per-language variant, and applying a patch directory to a catalog.
 */
package oracle.xdo.tools.catalog;

import java.util.Properties;
import java.util.Vector;

/**
 * Web Catalog Difference operations
 */

public interface WebCatDiffIntf
{
    public Properties generateWebCatDiff(Vector files, String targetDir) throws Exception;
    public Properties generateNLSWebCatDiff(Properties files, String lang, String targetDir) throws Exception;
    public Properties generateWebCatDiff(String sourceDir, String targetDir) throws Exception;
    public Properties generateNLSWebCatDiff(String sourceDir, String translationDir, String lang, String targetDir) throws Exception;
    public void applyWebCatDiff(String oracleInstance, String patchDir, String webcat) throws Exception;
}
