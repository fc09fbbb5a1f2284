/*
 * Stand-in for the report library's XLIFF extraction of XPT files; see XLIFFUtil.
 */
package oracle.xdo.common.xliff;

public class XPTXLIFFUtil extends XLIFFUtil {
}
