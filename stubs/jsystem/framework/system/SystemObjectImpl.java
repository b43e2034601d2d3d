/*
 * Stand-in for JSystem's system object base (jsystem.framework.system.SystemObjectImpl):
 * JSystem is not served by any registry here. Only the members the library calls.
 */
package jsystem.framework.system;

import jsystem.framework.report.Reporter;

public class SystemObjectImpl {

	public static Reporter report = new Reporter();

	private String name;

	private Object testAgainstObject;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Keeps the object that JSystem analysers check.
	 */
	public void setTestAgainstObject(Object testAgainstObject) {
		this.testAgainstObject = testAgainstObject;
	}

	/**
	 * Called by the JSystem runner once the object's SUT fields are set.
	 */
	public void init() throws Exception {
	}
}
