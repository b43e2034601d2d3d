/*
 * Stores the settings of a DHCP server emulation; the constructor fixes the role to SERVER. It
 * keeps the address pool start, step modifier, prefix length and limit flag, the lease timing
 * values, and the router and DNS addresses. Each is a plain field with a default, a getter and a
 * setter, and setters do not check values.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficFrameModifier;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class DhcpServer extends DHCP {

	/**
	 * 32768 is passed as the first argument when the default pool modifier is built.
	 */
	public static final int 	MAX_ADDR_POOL_SIZE = 32768;

	private String				addrPoolStart = "10.10.10.1";
	private TrafficFrameModifier  addrPoolModifier = new TrafficFrameModifier(MAX_ADDR_POOL_SIZE, "0.0.0.1");
	/**
	 * Prefix length held as an int, 24 by default; the setter accepts any value.
	 */
	private int					addrPoolSubnet = 24;
	private boolean 			addrPoolLimit = true;
	private int					lease = 3600;
	/**
	 * Renew and rebind are doubles, 50 and 87.5 by default, while the lease values are whole ints.
	 */
	private double 				renew = 50;
	private double 				rebind = 87.5;
	private int					minLease = 600;
	private int					decline = 10;
	private int					offer = 10;
	/**
	 * Router and DNS default to the all-zero address string.
	 */
	private String				router = "0.0.0.0";
	private String				dns = "0.0.0.0";

	public DhcpServer(L23J2Traffic traffic, TrafficDevice device) {
		super(traffic, device, EmulationRole.SERVER);
	}

	public String getAddrPoolStart() {
		return addrPoolStart;
	}

	public void setAddrPoolStart(String addrPoolStart) {
		this.addrPoolStart = addrPoolStart;
	}

	public int getAddrPoolSubnet() {
		return addrPoolSubnet;
	}

	public void setAddrPoolSubnet(int addrPoolSubnet) {
		this.addrPoolSubnet = addrPoolSubnet;
	}

	public TrafficFrameModifier getAddrPoolModifier() {
		return addrPoolModifier;
	}

	public void setAddrPoolModifier(TrafficFrameModifier addrPoolModifier) {
		this.addrPoolModifier = addrPoolModifier;
	}

	public int getLease() {
		return lease;
	}

	public void setLease(int lease) {
		this.lease = lease;
	}

	public double getRenew() {
		return renew;
	}

	public void setRenew(double renew) {
		this.renew = renew;
	}

	public double getRebind() {
		return rebind;
	}

	public void setRebind(double rebind) {
		this.rebind = rebind;
	}

	public int getMinLease() {
		return minLease;
	}

	public void setMinLease(int minLease) {
		this.minLease = minLease;
	}

	public int getDecline() {
		return decline;
	}

	public void setDecline(int decline) {
		this.decline = decline;
	}

	public int getOffer() {
		return offer;
	}

	public void setOffer(int offer) {
		this.offer = offer;
	}

	public boolean isAddrPoolLimit() {
		return addrPoolLimit;
	}

	public void setAddrPoolLimit(boolean addrPoolLimit) {
		this.addrPoolLimit = addrPoolLimit;
	}

	public String getRouter() {
		return router;
	}

	public void setRouter(String router) {
		this.router = router;
	}

	public String getDns() {
		return dns;
	}

	public void setDns(String dns) {
		this.dns = dns;
	}
}
