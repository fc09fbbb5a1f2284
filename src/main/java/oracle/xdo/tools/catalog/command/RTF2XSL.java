/*
 * Turns an RTF template file into an XSL file with RTFProcessor. The paths come from options, from
 * the two-argument constructor, or straight from generateXSL.
 */
package oracle.xdo.tools.catalog.command;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import oracle.xdo.template.RTFProcessor;

public class RTF2XSL extends CoreCommand {
	protected String source;
	protected String target;
	

	public RTF2XSL() {
		setName("rtf2xsl");
		setLogger();
	}

	public RTF2XSL(String source, String target) {
		this.source = source;
		this.target = target;
	}
	

	public RTF2XSL(CommandOptions options) {
		initOptions(options);
	}
	
	public void initOptions(CommandOptions option) {
		if (option == null)
			return;
		
		super.initOptions(option);
		
		// rtf2xsl specific parameters
		String optionValue = null;
		
		if ((optionValue=option.getOption("source"))!=null)
			setSource(optionValue);
		
		if ((optionValue=option.getOption("target"))!=null)
			setTarget(optionValue);
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	@Override
	public boolean execute() {
		// Generate XSL template from RTF
		return generateXSL(source, target);
		
	}
	
	/**
	 * Opens the source before the target, so a missing source fails before any target file is
	 * created. Both streams are closed in finally whether processing succeeds or throws, and any
	 * error is logged and gives false.
	 */
	public boolean generateXSL(String sourceFile, String targetFile) {
		FileInputStream rtf = null;
		FileOutputStream xsl = null;
		
		try {
			rtf = new FileInputStream(sourceFile);
			xsl = new FileOutputStream(targetFile);
			
			RTFProcessor rtfProcessor =  new RTFProcessor(rtf);
			rtfProcessor.setOutput(xsl);
			rtfProcessor.process();
			log("[%s] %s was generated.", getName(), targetFile);
		} catch (Exception ex) {
			logError(ex);
			return false;
		} finally {
			safeClose(rtf);
			safeClose(xsl);
		}
		return true;
	}

}
