package jsystem.sysobj.traffic.counters;

/**
 * A counter type.
 */
public interface CounterOperations {
	/**
	 * The label of the counter's line in CountersUtils.toString.
	 */
	String title();

	boolean isRateCounter();
}
