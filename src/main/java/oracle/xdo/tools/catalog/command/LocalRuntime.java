package oracle.xdo.tools.catalog.command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class LocalRuntime extends CoreCommand {
	protected String cmd;
	protected String args;
	protected String output;
	protected String input;
	
	public LocalRuntime() {
		setName("run");
		setLogger();
	}

	public LocalRuntime(CommandOptions options) {
		
		super.initOptions(options);
		initOptions(options);
	}

	public void initOptions(CommandOptions options) {
		if (options == null)
			return;
		
		super.initOptions(options);
		
		// run specific parameters
		String optionValue = null;
		
		if ((optionValue=options.getOption("cmd"))!=null)
			setCmd(optionValue);
		
		if ((optionValue=options.getOption("args"))!=null)
			setArgs(optionValue);
		
		if ((optionValue=options.getOption("input"))!=null)
			setInput(optionValue);
		
		if ((optionValue=options.getOption("output"))!=null)
			setOutput(optionValue);
	
	}	
	

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public String getArgs() {
		return args;
	}

	public void setArgs(String args) {
		this.args = args;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	@Override
	public boolean execute() {
		return run();
	}
	
	/**
	 * Returns true whenever the process starts and its output is fully read, whatever exit status
	 * it ends with.
	 */
	private boolean run() {
		try{
			log("[%s] Execute %s", this.getName(), cmd);
			// The command and its args are split on whitespace. Quoted arguments with spaces are not
			// kept together. Standard error is discarded, so it can never fill up and block the
			// process; the input file, if given, is its standard input.
			ProcessBuilder builder = new ProcessBuilder((args == null ? cmd : cmd + " " + args).trim().split("\\s+"));
			builder.redirectError(ProcessBuilder.Redirect.DISCARD);
			if (input != null)
				builder.redirectInput(new File(input));
			Process proc = builder.start();
			
			// Standard output goes either to the output file or to the log, line by line. It must
			// be drained before waitFor, or a process that fills its pipe would never finish.
			if (output!=null) {
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(output);
					copy(proc.getInputStream(), out);
				} finally {
					safeClose(out);
				}
			}
			// Send the process output to the log
			else {
			    BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			    String s;
			    while ((s = stdInput.readLine()) != null) {
			    	log(s);
			    }
			}

			// The exit status is only logged. A non-zero status still yields true.
			int result = proc.waitFor();
			log("[%s] Exit status (%s)\r\n", getName(), result);
			
			return true;
		} catch (Exception ex) {
			logError(ex);
			return false;
		} 
	}
}
