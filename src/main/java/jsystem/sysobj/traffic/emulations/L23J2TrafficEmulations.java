/*
 * Adds the emulation protocol API (PPPoE, DHCP, IGMP, Ethernet OAM, LACP and IPTV) to the
 * layer-2/3 traffic class, addressing ports by hub, slot and port and devices by index. Every
 * protocol method here throws NotImplementedException, so a concrete subclass must override each
 * operation it supports before the generator and port classes can call it. Three name-keyed maps
 * hold multicast groups, the IPTV channel list and viewing profiles. resetSw rebuilds them after
 * the parent reset, and the getters hand out the live maps so callers fill them directly.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.HashMap;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.phy.L23J2Traffic;
import jsystem.sysobj.traffic.phy.PhyInterface;

import org.apache.commons.lang.NotImplementedException;

public abstract class L23J2TrafficEmulations extends L23J2Traffic {

    /**
     * Keyed by name. resetSw replaces these maps with new instances rather than clearing them, so
     * a reference taken from a getter before a reset no longer reflects this object's state
     * afterwards.
     */
    private HashMap<String, PhyInterface> mcastGroups = new HashMap<>();
    private HashMap<String, PhyInterface> iptvChannelList = new HashMap<>();
    private HashMap<String, PhyInterface> iptvViewingProfiles = new HashMap<>();

    @Override
    public void resetSw() throws TrafficException {
        // The parent reset runs first, so if it throws TrafficException the three maps keep their
        // old contents.
        super.resetSw();
        mcastGroups = new HashMap<>();
        iptvChannelList = new HashMap<>();
        iptvViewingProfiles = new HashMap<>();

    }

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes this object's state
     * directly; the same holds for the two getters below.
     */
    public HashMap<String, PhyInterface> getMcastGroups() {
        return mcastGroups;
    }

    public HashMap<String, PhyInterface> getIptvChannelList() {
        return iptvChannelList;
    }

    public HashMap<String, PhyInterface> getIptvViewingProfiles() {
        return iptvViewingProfiles;
    }

    /**
     * This form takes the emulated device object, which carries its own location, unlike the
     * hub/slot/port/device overloads that follow.
     */
    public void pppoeSessionControl(TrafficDeviceEmulations device, PPPoE.PPPoEControl command) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * @param device -1 for all
     */
    public boolean pppoeGetStatus(int hub, int slot, int port, int device) throws TrafficException {
        // A device value of -1 selects all devices at the location instead of one index.
        throw new NotImplementedException();
    }

    public void pppoeGetCounters(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * @param counter PPPoECounterType counter
     */
    public double pppoeGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    public void dhcpSessionControl(TrafficDeviceEmulations device, DHCP.DhcpControl command) throws TrafficException {
        throw new NotImplementedException();
    }
    public boolean dhcpGetStatus(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }
    public void dhcpGetCounters(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }
    public double dhcpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
        throw new NotImplementedException();
    }
    /**
     * Overload that identifies the device by a string name rather than by the device object.
     */
    public void dhcpSessionControl(String device, DHCP.DhcpControl command) throws TrafficException {
        throw new NotImplementedException();
    }
    
    
    
    public void igmpSessionControl(int command, int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }
    public void igmpGetCounters(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }
    public double igmpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    public void eoamSessionControl(int command, int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }
    /**
     * L23TrafficPortEmulations.readEoamCounters calls this once with
     * TrafficEmulation.PORT_COUNTERS as the device, then calls eoamGetCounter once per
     * EoamCounterType ordinal, so an override must make this bulk fetch available to those later
     * single reads.
     */
    public void eoamGetCounters(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }

    public double eoamGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setMa(EoamMA ma) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setEoamCommand(EoamCommand command, int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * loadLacpGroups in the generator calls this for each selected port whose lacp field is set,
     * passing that port's own hub, slot and port.
     */
    public void setLacp(LACP lacp, int hub, int slot, int port) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setLacpGroup(LacpGroup group) throws TrafficException {
        throw new NotImplementedException();
    }

    public void lacpSessionControl(int command, int hub, int slot, int port) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * Returns an int status, unlike the boolean status of the PPPoE and DHCP methods.
     */
    public int lacpGetStatus(int hub, int slot, int port) throws TrafficException {
        throw new NotImplementedException();
    }

    public void lacpGetCounters(int hub, int slot, int port) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * Returns Object rather than the double used by the other per-counter reads, so callers must
     * cast the result.
     */
    public Object lacpGetCounter(int hub, int slot, int port, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setMcastGroup(McastGroup group) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setIptvChannelViewing(IptvChannelViewing view) throws TrafficException {
        throw new NotImplementedException();
    }

    public void setIptvViewingBehavior(IptvViewingBehavior view) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * read view counters without saving them to memory
     */
    public void iptvChannelViewingGetCounters(String view) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * read view counters without saving them to memory
     */
    public void iptvViewingBehaviorGetCounters(String view) throws TrafficException {
        throw new NotImplementedException();
    }

    public double iptvChannelViewingGetCounter(String view, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    public double iptvViewingBehaviorGetCounter(String view, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * playIptv and stopIptv pass IPTV.IptvControl ordinals here, so the meaning of each int
     * depends on that enum's declaration order.
     */
    public void iptvSessionControl(int command) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * playIptv calls this after the viewing period and discards the returned value.
     */
    public boolean iptvGetStatus() throws TrafficException {
        throw new NotImplementedException();
    }

    public void iptvGetCounters(int hub, int slot, int port, int device) throws TrafficException {
        throw new NotImplementedException();
    }

    /**
     * @param counter IptvPortCounterType counter
     */
    public double iptvGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
        throw new NotImplementedException();
    }

}
