package jsystem.sysobj.traffic.counters;

import java.util.Map;

public class CountersUtils {

	/**
	 * @return a "title: value" line for every counter held, in the enum's order
	 */
	public static <T extends Enum<T> & CounterOperations> String toString(Class<T> type, Map<T, ?> counters) {
		StringBuilder b = new StringBuilder();
		// Declaration order, not the map's order. Counters absent from the map are left out rather
		// than printed as 0.
		for (T c : type.getEnumConstants()) {
			if (counters.containsKey(c))
				b.append(BaseCounters.toString(c.title(), counters.get(c))).append("\r\n");
		}
		return b.toString();
	}
}
