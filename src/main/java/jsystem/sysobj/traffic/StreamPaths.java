package jsystem.sysobj.traffic;

import java.util.ArrayList;

/**
 * The paths of a stream.
 */
public class StreamPaths extends ArrayList<StreamPath> {
	/**
	 * ArrayList is Serializable, so this subclass declares its own serial version.
	 */
	private static final long serialVersionUID = 1L;
}
