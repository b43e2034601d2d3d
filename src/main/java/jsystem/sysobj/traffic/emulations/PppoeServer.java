/*
 * Server-role PPPoE emulation that adds the access-concentrator name, two flags for echoing the
 * vendor-specific tag in PADO and PADS, and an address pool. The pool is a start address plus a
 * TrafficFrameModifier. It holds only state, and the constructor fixes the role as SERVER.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficFrameModifier;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * PPPoE server.
 *
 */

public class PppoeServer extends PPPoE {
	
	/**
	 * Default access-concentrator name used until setAcName is called.
	 */
	private String acName = "SpirentTestCenter";
	private boolean echoVendorSpecificTagInPado = false;
	private boolean echoVendorSpecificTagInPads = false;

	/**
	 * The pool start is kept as a string, and the modifier stored beside it is built with
	 * arguments 1 and 1L.
	 */
	private String addrPoolStart = "127.0.0.1";
	private TrafficFrameModifier addrPoolModifier = new TrafficFrameModifier(1, 1L);
	
	public PppoeServer(L23J2Traffic traffic, TrafficDevice device) {
		// The role is always SERVER; the device's getPppoe returns this emulation only when no
		// client is registered.
		super(traffic, device, EmulationRole.SERVER);
	}

	/* Getters and Setters */
	public String getAddrPoolStart() {
		return addrPoolStart;
	}

	public void setAddrPoolStart(String addrPoolStart) {
		this.addrPoolStart = addrPoolStart;
	}

	public TrafficFrameModifier getAddrPoolModifier() {
		return addrPoolModifier;
	}

	public void setAddrPoolModifier(TrafficFrameModifier addrPoolModifier) {
		this.addrPoolModifier = addrPoolModifier;
	}

	public String getAcName() {
		return acName;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public boolean isEchoVendorSpecificTagInPado() {
		return echoVendorSpecificTagInPado;
	}

	public void setEchoVendorSpecificTagInPado(boolean echoVendorSpecificTagInPado) {
		this.echoVendorSpecificTagInPado = echoVendorSpecificTagInPado;
	}

	public boolean isEchoVendorSpecificTagInPads() {
		return echoVendorSpecificTagInPads;
	}

	public void setEchoVendorSpecificTagInPads(boolean echoVendorSpecificTagInPads) {
		this.echoVendorSpecificTagInPads = echoVendorSpecificTagInPads;
	}
}
