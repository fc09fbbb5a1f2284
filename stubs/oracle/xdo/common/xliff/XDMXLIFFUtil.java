/*
 * Stand-in for the report library's XLIFF extraction of XDM files; see XLIFFUtil.
 */
package oracle.xdo.common.xliff;

public class XDMXLIFFUtil extends XLIFFUtil {
}
