package jsystem.sysobj.traffic;

/**
 * Modifies a frame field count times by step.
 */
public class TrafficFrameModifier {

	private int count;
	private String step;

	public TrafficFrameModifier(int count, String step) {
		this.count = count;
		this.step = step;
	}

	public TrafficFrameModifier(int count, long step) {
		// The step is kept as decimal text: 256 becomes "256".
		this(count, String.valueOf(step));
	}
}
