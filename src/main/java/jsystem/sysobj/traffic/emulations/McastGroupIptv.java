/*
 * Extends a multicast group with IPTV channel settings: a channel name, a start number, an include
 * flag, a source address and a subscribed source device. It adds only state. Loading still goes
 * through McastGroup.load, which passes the object to setMcastGroup.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.headers.l3.IPHeader;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class McastGroupIptv extends McastGroup {

	/**
	 * Starts empty.
	 */
	private String channelName = "";
	/**
	 * Starts at 1.
	 */
	private int channelStart = 1;
	/**
	 * Starts true.
	 */
	private boolean include = true;
	/**
	 * Stays null until setSubscribedSource is called.
	 */
	private TrafficDeviceEmulations subscribedSource = null;
	/**
	 * Starts as a fresh IPHeader; unlike the group header made in McastGroup, no length is set on
	 * it here.
	 */
	private IPHeader source = new IPHeader();

	public McastGroupIptv(L23J2Traffic traffic, String id) {
		super(traffic, id);
	}

	/* Getters & Setters */
	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public int getChannelStart() {
		return channelStart;
	}

	public void setChannelStart(int channelStart) {
		this.channelStart = channelStart;
	}

	public boolean isInclude() {
		return include;
	}

	public void setInclude(boolean include) {
		this.include = include;
	}

	public TrafficDeviceEmulations getSubscribedSource() {
		return subscribedSource;
	}

	public void setSubscribedSource(TrafficDeviceEmulations subscribedSource) {
		this.subscribedSource = subscribedSource;
	}

	public IPHeader getSource() {
		return source;
	}

	public void setSource(IPHeader source) {
		this.source = source;
	}

}
