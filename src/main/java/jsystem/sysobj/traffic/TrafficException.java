package jsystem.sysobj.traffic;

/**
 * Error reported by the traffic generator.
 */
public class TrafficException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries a message only, no cause.
	 */
	public TrafficException(String message) {
		super(message);
	}
}
