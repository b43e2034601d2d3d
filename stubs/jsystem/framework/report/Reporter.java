/*
 * Stand-in for JSystem's reporter (jsystem.framework.report.Reporter): JSystem is not
 * served by any registry here. It prints each report to standard output.
 */
package jsystem.framework.report;

public class Reporter {

	public void report(String title, String message, boolean status) {
		System.out.println("[" + (status ? "PASS" : "FAIL") + "] " + title);
		if (message != null && !message.isEmpty()) {
			System.out.println(message);
		}
	}
}
