/*
 * A list of stream paths that can gather the multicast groups its paths point to. Paths of the
 * plain StreamPath type are skipped.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.ArrayList;
import java.util.Collections;

import jsystem.sysobj.traffic.StreamPath;
import jsystem.sysobj.traffic.StreamPaths;

public class StreamPathsEmulations extends StreamPaths {
	private static final long serialVersionUID = 1L;

	public StreamPathsEmulations() {
		super();
	}
	
	public ArrayList<McastGroup> getDestinationMcasts() {
		ArrayList<McastGroup> destinationMcasts = new ArrayList<McastGroup>();
		
		for (StreamPath path : this) {
			if (path instanceof StreamPathEmulations) {
				// This may add null when a path's destination is a device.
				destinationMcasts.add(((StreamPathEmulations)path).getDestinationMcast());
			}
		}
		
		// Example: paths to a device, to one group and a plain StreamPath yield a list holding
		// just that group. Repeated groups are kept.
		destinationMcasts.removeAll(Collections.singleton(null));
		return destinationMcasts;
	}
}
