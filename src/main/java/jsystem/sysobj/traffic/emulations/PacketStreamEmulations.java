/*
 * A packet stream whose paths collection is a StreamPathsEmulations, so the multicast-group
 * destinations of its paths can be listed.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.PacketStream;

public class PacketStreamEmulations extends PacketStream {
	public PacketStreamEmulations(L23TrafficPortNew port, int num) {
		super(port, num);
		// Replaces the base paths so that the cast in getPaths succeeds for streams built this
		// way.
		paths = new StreamPathsEmulations();
	}
	
	public PacketStreamEmulations() {
		super();
	}

	@Override
	public StreamPathsEmulations getPaths() {
		// The cast requires paths to hold a StreamPathsEmulations when this is called.
		return (StreamPathsEmulations)super.getPaths();
	}
}
