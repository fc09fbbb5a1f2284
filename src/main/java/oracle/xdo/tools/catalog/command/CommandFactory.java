/*
 * Turns parsed options into a command by comparing the action option, ignoring case, with the
 * action names in CommandConstants. The matching command class is then built from those same
 * options. A missing or unknown action gives null, so callers must check the result before they
 * call execute. The new command is named with the action exactly as it was typed, and it keeps the
 * same options object.
 */
package oracle.xdo.tools.catalog.command;

public class CommandFactory extends CommandConstants {

    public static Command getCommand(CommandOptions options) {
        // Reads the action from the options; a null options argument throws NullPointerException
        // here.
        String action = options.getOption(ACTION);
        if (action == null) {
            return null;
        }
        Command command = null;
        if (ACTION_IMPORT.equalsIgnoreCase(action)) {
            command = new ImportCatalogObject(options);
        } else if (ACTION_EXPORT.equalsIgnoreCase(action)) {
            command = new ExportCatalogObject(options);
        } else if (ACTION_EXPORT_FOLDER.equalsIgnoreCase(action)) {
            command = new ExportCatalogFolder(options);
        } else if (ACTION_EXPORT_SECURITY.equalsIgnoreCase(action)) {
            command = new ExportObjectSecurity(options);
        } else if (ACTION_UNZIP.equalsIgnoreCase(action)) {
            command = new UnzipCatalogObject(options);
        } else if (ACTION_ZIP.equalsIgnoreCase(action)) {
            command = new ZipCatalogObject(options);
        } else if (ACTION_UNZIP_OBJECT.equalsIgnoreCase(action)) {
            command = new UnzipCatalogObject(options);
        } else if (ACTION_ZIP_OBJECT.equalsIgnoreCase(action)) {
            command = new ZipCatalogObject(options);
        } else if (ACTION_XLIFF.equalsIgnoreCase(action)) {
            command = new ExtractXLIFF(options);
        } else if (ACTION_LIST.equalsIgnoreCase(action)) {
            command = new ListCatalogFolder(options);
        } else if (ACTION_DELETE.equalsIgnoreCase(action)) {
            command = new DeleteCatalogObject(options);
        } else if (ACTION_RTF2XSL.equalsIgnoreCase(action)) {
            command = new RTF2XSL(options);
        } else if (ACTION_CHECK_XLIFF.equalsIgnoreCase(action)) {
            command = new CheckXLIFF(options);
        } else if (ACTION_CHECK_ACCESSIBILITY.equalsIgnoreCase(action)) {
            command = new CheckAccessibility(options);
        } else if (ACTION_FILTER_XML.equalsIgnoreCase(action)) {
            command = new FilterXML(options);
        } else if (ACTION_DIFF.equalsIgnoreCase(action)) {
            command = new CompareFile(options);
        } else if (ACTION_RUN_REPORT.equalsIgnoreCase(action)) {
            command = new RunReport(options);
        } else if (ACTION_RUN_DATA_MODEL.equalsIgnoreCase(action)) {
            command = new RunDataModel(options);
        } else if (ACTION_QUERY_LDAP.equalsIgnoreCase(action)) {
            command = new QueryLDAP(options);
            
        } else if (ACTION_CREATE_BIP_USER.equalsIgnoreCase(action)) {
            command = new CreateBIPUser(options);
        } else if (ACTION_LOCAL_RUNTIME.equalsIgnoreCase(action)) {
            command = new LocalRuntime(options);
        } else {
            // An unknown action returns before the naming step below, so no partly set-up command
            // escapes.
            return null;
        }
        // The name keeps the caller's spelling and replaces any name set during construction; for
        // example, action "CHECKXLIFF" gives a CheckXLIFF named "CHECKXLIFF", not "checkXliff".
        command.setName(action);

        // With AbstractCommand's setOptions, this stores the caller's object itself, so later
        // setOption calls on the command also change the caller's options.
        command.setOptions(options);
        return command;

    }
}
