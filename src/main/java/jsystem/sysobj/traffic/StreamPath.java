package jsystem.sysobj.traffic;

/**
 * A path of a stream, from a source device to a destination.
 */
public class StreamPath {

	protected TrafficDevice source;

	/**
	 * a TrafficDevice, or a multicast group
	 */
	protected L23TrafficBase destination;

	/**
	 * Leaves source and destination null.
	 */
	public StreamPath() {
	}

	public StreamPath(TrafficDevice src, TrafficDevice dst) {
		setSourceDevice(src);
		destination = dst;
	}

	public void setSourceDevice(TrafficDevice source) {
		this.source = source;
	}
}
