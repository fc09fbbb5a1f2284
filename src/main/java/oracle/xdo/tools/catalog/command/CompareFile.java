/*
 * Compares two text files line by line and reports whether they match. Options supply the source
 * and target paths, and execute hands them to diff. diff decodes both files as UTF-8 and stops at
 * the first differing line. execute logs the outcome and returns false only when reading fails, so
 * files that differ are reported in the log but still yield true.
 */
package oracle.xdo.tools.catalog.command;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class CompareFile extends CoreCommand {

    private static final String DIFF_PREFIX1 = "< ";
    private static final String DIFF_PREFIX2 = "> ";
    private static final String DIFF_SEPARATOR = "---";
    private static final String DIFF_ADDED = "a";
    private static final String DIFF_DELETED = "d";
    private static final String DIFF_CHANGED = "c";
    private static final String NO_DIFF = "n";

    private static final String newline = System.getProperty("line.separator");

    protected String source;
    protected String target;
    protected String encoding = "UTF-8";

    public CompareFile(){
        setName("diff");
        setLogger();
    }
    
    public CompareFile(CommandOptions options){
        this.initOptions(options);
    }

    public void initOptions(CommandOptions options){
        if(options == null)
            return;
        super.initOptions(options);
        String optionValue = null;
        if((optionValue = options.getOption("source")) != null)
            setSource(optionValue);
        if((optionValue = options.getOption("target")) != null)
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

    public boolean execute(){
        try{
            if(this.diff(this.source, this.target))
                this.log("[%s] No diffs",this.getName());
            else
                this.log("[%s] %s and %s are different.", this.getName(), this.source, this.target);
                
            }catch(Exception e){
                logError(e);
                return false;
            }
        return true;
	}
    
    /**
     * Returns true only when both files have the same lines in the same order. readLine strips
     * line terminators, so files that differ only in line endings or a final newline compare
     * equal.
     */
    public boolean diff(String source, String target) throws Exception {
    	boolean status = true;
        FileInputStream srcFIn = null;
        FileInputStream trgFIn = null;
        InputStreamReader srcRIn = null;
        InputStreamReader trgRIn = null;
        BufferedReader file1 = null;
        BufferedReader file2 = null;
    	
    	try {
        	srcFIn = new FileInputStream(source);
        	trgFIn = new FileInputStream(target);
        	srcRIn = new InputStreamReader(srcFIn, this.encoding);
        	trgRIn = new InputStreamReader(trgFIn, this.encoding);
	        file1 = new BufferedReader(srcRIn);
	        file2 = new BufferedReader(trgRIn);
	
	        String line1 = null;
	        String line2 = null;
	        
	        while((line1 = file1.readLine()) != null) {
	        	// When the target runs out first, line2 is null and equals fails, so a shorter
	        	// target counts as different.
	        	line2 = file2.readLine();
	        	
	        	if(!line1.equals(line2)) {        		
	        		status = false;
	        		break;
	        	}
	        }

	        // Once the source is exhausted, one more target read detects extra lines. For source
	        // "a" and target "a","b" this read returns "b" and the result becomes false.
	        if(status) {
	        	if(file2.readLine() != null) {
	        		status = false;
	        	}
	        }
        } finally {
        	// Every reader and stream is closed even if opening the second file or decoding
        	// failed. safeClose skips the nulls left by an early failure and logs close errors
        	// instead of throwing.
        	safeClose(file1);
        	safeClose(file2);
        	safeClose(srcRIn);
        	safeClose(trgRIn);
        	safeClose(srcFIn);
        	safeClose(trgFIn);
        }
        
        return status;
    }
}
