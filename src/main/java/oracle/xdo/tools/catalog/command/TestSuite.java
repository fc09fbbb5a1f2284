/*
 * Runs a group of TestUnit children, either all of them or only those whose names are requested,
 * then counts passes and failures and logs a summary with the elapsed time. The suite passes when
 * no selected test failed, which includes the case where no test matched any requested name.
 */
package oracle.xdo.tools.catalog.command;

import java.util.HashMap;

public class TestSuite
  extends GroupCommand
{
    public TestSuite()
    {
    }

    public TestSuite(String name)
    {
        setName(name);
    }

    /**
     * Every child must be a TestUnit, or the cast throws ClassCastException. Returns an empty
     * array when there are no children.
     */
    public TestUnit[] getTests()
    {
        Command[] commands = getChildren();
        TestUnit[] tests = null;
        if (commands != null)
        {
            tests = new TestUnit[commands.length];
            for(int i = 0; i < commands.length; i++)
                tests[i] = (TestUnit)commands[i];
        }
        return tests;
    }

    public void addTest(TestUnit test)
    {
        addChild(test);
    }

    public TestUnit getTest(int index)
    {
        return (TestUnit)getChild(index);
    }


    public boolean execute()
    {
        // A null name list means every test runs.
        return execute((String[])null);
    }

    public boolean execute(String testName)
    {
        // An empty or null name fails the suite at once, without running or logging anything.
        if(testName == null || testName.length() == 0)
            return false;
        String[] testNames = new String[1];
        testNames[0] = testName;
        return execute(testNames);
    }

    public boolean execute(String[] testNames)
    {
        long t1 = System.currentTimeMillis();

        logger.log("TestSuite:%s - START\r\n", getName());
        HashMap<String, String> testMap = new HashMap<String, String>();
        // The map serves as a set of names; duplicate names collapse, so a test still runs only
        // once.
        for (int i = 0; testNames != null && i < testNames.length; i++)
            testMap.put(testNames[i], testNames[i]);
        int successCount = 0;
        int failureCount = 0;
        int testCount = 0;
        TestUnit[] tests = getTests();
        for (int i = 0; i < tests.length; i++)
        {
            TestUnit test = tests[i];
            CommandLogger testLogger = test.getLogger();
            // Every test gets a task-level logger here, even one that is then skipped because it
            // was not selected.
            if (testLogger == null)
                test.setLogger(logger.createChildLogger(test.getName(),CommandLogger.LOGLEVEL_TASK));
            
            // Selection is by exact match against the test's getName value.
            if (testNames == null || testMap.get(test.getName()) != null)
            {
                boolean testStatus = test.execute();
                testCount++;
                if (testStatus)
                    successCount++;
                else
                    failureCount++;
            }
        }
        long t2 = System.currentTimeMillis();
        if (failureCount == 0)
            logger.log("TestSuite:%s - END. Total Tests:%s, Failures:%s, Total Time:%s", getName(),testCount,failureCount,((t2-t1)/1000.0));
        else
            logger.log("TestSuite:%s - FAILED. Total Tests:%s, Failures:%s, Total Time:%s", getName(),testCount,failureCount,((t2-t1)/1000.0));
        // Failures alone decide the result: two passes with no failures, or no tests run at all,
        // both return true.
        return failureCount == 0;
    }
}
