package jsystem.sysobj.traffic;

/**
 * A stream of packets sent from a port along its paths.
 */
public class PacketStream {

	protected L23TrafficPortNew port;
	protected int num;
	protected StreamPaths paths;

	public PacketStream(L23TrafficPortNew port, int num) {
		this.port = port;
		this.num = num;
		paths = new StreamPaths();
	}

	/**
	 * Leaves port and paths null, so getPaths() returns null.
	 */
	public PacketStream() {
	}

	public StreamPaths getPaths() {
		return paths;
	}
}
