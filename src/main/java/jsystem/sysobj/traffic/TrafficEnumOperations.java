package jsystem.sysobj.traffic;

/**
 * An enum whose value is handed to the traffic generator.
 */
public interface TrafficEnumOperations {
	/**
	 * The number passed to the generator for this constant.
	 */
	int value();
}
