/*
 * Stand-in for the report library's XLIFF extraction of XDO files; see XLIFFUtil.
 */
package oracle.xdo.common.xliff;

public class XDOXLIFFUtil extends XLIFFUtil {
}
