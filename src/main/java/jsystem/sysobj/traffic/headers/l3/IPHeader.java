package jsystem.sysobj.traffic.headers.l3;

/**
 * IP header of a frame.
 */
public class IPHeader {

	private int length;

	public void setLength(int length) {
		this.length = length;
	}
}
