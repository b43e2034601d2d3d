/*
 * Drives emulation protocols across the generator's selected ports. Each play method starts the
 * server side, then the client side, waits, reads counters and combines each port's status with
 * AND. Control methods send one command to every port returned by getPorts, which casts entries of
 * the parent's port array, so ports and traffic must be the emulation subclasses or the casts
 * throw ClassCastException. Name-keyed maps hold EOAM MAs, LACP groups, multicast groups and IPTV
 * viewing objects. An add method creates and registers an object, and the matching load method
 * pushes all of them to the traffic object.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.HashMap;
import java.util.List;

import jsystem.sysobj.traffic.L23TrafficGeneratorNew;
import jsystem.sysobj.traffic.TrafficException;

public class L23TrafficGeneratorEmulations extends L23TrafficGeneratorNew {

    /**
     * These three maps are null until resetSw runs, so addMcastGroup, addMcastGroupIptv,
     * addIptvChannelViewing and addIptvViewingBehavior need a reset first.
     */
    public HashMap<String, McastGroup> mcastGroups;
    public HashMap<String, IptvChannelViewing> iptvChannelViewings;
    public HashMap<String, IptvViewingBehavior> iptvViewingBehaviors;

    @Override
    public void resetSw() throws TrafficException {
        // The maps are replaced before the parent reset, so they are already empty even if
        // super.resetSw throws.
        mcastGroups = new HashMap<>();
        iptvChannelViewings = new HashMap<>();
        iptvViewingBehaviors = new HashMap<>();
        super.resetSw();
    }

    @Override
    public L23J2TrafficEmulations getTraffic() {
        return (L23J2TrafficEmulations) super.getTraffic();
    }

    @Override
    public L23TrafficPortEmulations[] getPorts() {
        // Only ports whose indexes come from getPortIndexes are returned, packed in that order;
        // indexes [0, 2] give a two-element array holding port[0] and port[2].
        List<Integer> indexes = getPortIndexes();
        L23TrafficPortEmulations[] ports = new L23TrafficPortEmulations[indexes.size()];
        int j = 0;

        for (int i : indexes) {
            ports[j++] = (L23TrafficPortEmulations) port[i];
        }
        return ports;
    }

    /**
     * Servers are started before clients. The result ANDs every port's getPppoeStatus without
     * short-circuiting, so every port is queried, and it is true when no ports are selected.
     */
    public boolean pppoePlay() throws Exception {
        pppoeServerControl(PPPoE.PPPoEControl.START);
        pppoeClientControl(PPPoE.PPPoEControl.START);
        boolean connected = true;
        for (L23TrafficPortEmulations port : getPorts()) {
            connected &= port.getPppoeStatus();
        }
        return connected;
    }

    public void pppoeClientControl(PPPoE.PPPoEControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.pppoeClientControl(command);
        }
        // The wait is at least 4000 ms and grows by 20 ms per unit of getTotalCountOfDevices once
        // that exceeds 200; 500 gives 10000 ms. Counters are read only after this wait.
        Thread.sleep(Math.max(4000, getTotalCountOfDevices() * 20));
        for (L23TrafficPortEmulations port : getPorts()) {
            port.readPppoeCounters();
        }
    }

    /**
     * No wait follows the server start; pppoePlay relies on the wait inside the client step that
     * comes next.
     */
    public void pppoeServerControl(PPPoE.PPPoEControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.pppoeServerControl(command);
        }
    }

    public boolean dhcpPlay(boolean readDeviceCounters) throws Exception {
        dhcpServerControl(DHCP.DhcpControl.START);
        // Clients are sent BIND; readDeviceCounters decides whether any DHCP counters are read
        // after the wait.
        dhcpClientControl(DHCP.DhcpControl.BIND, readDeviceCounters);
        boolean connected = true;
        for (L23TrafficPortEmulations port : getPorts()) {
            connected &= port.getDhcpStatus();
        }
        return connected;
    }

    public void dhcpClientControl(DHCP.DhcpControl command, boolean readCounters) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.dhcpClientControl(command);
        }
        Thread.sleep(Math.max(4000, getTotalCountOfDevices() * 20));
        // When the flag is false, no counters are read and each port keeps its previous
        // dhcpCounters. When it is true, the same true value is passed down, so per-device DHCP
        // counters are read as well.
        if (readCounters) {
            for (L23TrafficPortEmulations port : getPorts()) {
                port.readDhcpCounters(readCounters);
            }
        }
    }

    public void dhcpServerControl(DHCP.DhcpControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.dhcpServerControl(command);
        }
    }

    public boolean igmpPlay() throws Exception {
        igmpQuerierControl(IGMP.IgmpControl.StartQuerier);
        igmpHostControl(IGMP.IgmpControl.Join);
        // Returns true without checking any IGMP status.
        return true;
    }

    public void igmpHostControl(IGMP.IgmpControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.igmpClientControl(command);
        }
        Thread.sleep(Math.max(4000, getTotalCountOfDevices() * 20));
        for (L23TrafficPortEmulations port : getPorts()) {
            port.readIgmpCounters();
        }
    }

    public void igmpQuerierControl(IGMP.IgmpControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            port.igmpQuerierControl(command);
        }
    }

    //--------------------------------EOAM------------------------------
    public HashMap<String, EoamMA> eoamMAs = new HashMap<>();

    /**
     * Adding a second MA under an existing name replaces the first in the map. The null check
     * covers the public field being set to null from outside.
     */
    public EoamMA addMA(String name) {
        if (eoamMAs == null) {
            eoamMAs = new HashMap<>();
        }

        EoamMA ma = new EoamMA(getTraffic(), name);
        eoamMAs.put(name, ma);
        return ma;
    }

    /**
     * Loads in HashMap iteration order, which follows no particular sequence.
     */
    public void loadMAs() throws Exception {
        for (EoamMA ma : eoamMAs.values()) {
            ma.load();
        }
    }

    //------------------------------LACP----------------------------
    public HashMap<String, LacpGroup> lacpGroups = new HashMap<>();

    public LacpGroup addLAcpGroup(String name) {
        if (lacpGroups == null) {
            lacpGroups = new HashMap<>();
        }

        LacpGroup group = new LacpGroup(getTraffic(), name);
        lacpGroups.put(name, group);
        return group;
    }

    /**
     * All groups are loaded before per-port LACP settings are sent. Ports without an LACP object
     * from addLacp are skipped here and in the methods below.
     */
    public void loadLacpGroups() throws Exception {
        for (LacpGroup group : lacpGroups.values()) {
            group.load();
        }
        for (L23TrafficPortEmulations port : getPorts()) {
            if (port.lacp != null) {
                getTraffic().setLacp(port.lacp, port.getHub(), port.getSlot(), port.getPort());
            }
        }
    }

    public boolean playLacp() throws Exception {
        lacpControl(LACP.LacpControl.START);
        boolean connected = true;
        for (L23TrafficPortEmulations port : getPorts()) {
            if (port.lacp != null) {
                // Only ports with LACP affect the result; each must report LacpStatus.UP, and the
                // result is true when no port has LACP.
                connected &= port.lacp.getStatus() == LACP.LacpStatus.UP;
            }
        }
        return connected;
    }

    public void lacpControl(LACP.LacpControl command) throws Exception {
        for (L23TrafficPortEmulations port : getPorts()) {
            if (port.lacp != null) {
                port.lacp.sessionControl(command);
            }
        }
        // A fixed 8000 ms wait, unlike the device-count-based waits used for PPPoE, DHCP and IGMP.
        Thread.sleep(8000);
        for (L23TrafficPortEmulations port : getPorts()) {
            if (port.lacp != null) {
                port.lacp.readCounters();
            }
        }
    }

    //-----------iptv--------------
    public McastGroup addMcastGroup(String name) {
        McastGroup group = new McastGroup(getTraffic(), name);
        mcastGroups.put(name, group);
        return group;
    }

    public McastGroupIptv addMcastGroupIptv(String name) {
        // IPTV groups go into the same map as plain multicast groups, so loadMcastGroups loads
        // both kinds, and a shared name overwrites the earlier entry.
        McastGroupIptv group = new McastGroupIptv(getTraffic(), name);
        mcastGroups.put(name, group);
        return group;
    }

    public void loadMcastGroups() throws Exception {
        for (McastGroup group : mcastGroups.values()) {
            group.load();
        }
    }

    public IptvChannelViewing addIptvChannelViewing(String name) {
        IptvChannelViewing group = new IptvChannelViewing(getTraffic(), name);
        iptvChannelViewings.put(name, group);
        return group;
    }

    public IptvViewingBehavior addIptvViewingBehavior(String name) {
        IptvViewingBehavior group = new IptvViewingBehavior(getTraffic(), name);
        iptvViewingBehaviors.put(name, group);
        return group;
    }

    public void loadIptvView() throws Exception {
        for (IptvChannelViewing group : iptvChannelViewings.values()) {
            group.load();
        }
        for (IptvViewingBehavior group : iptvViewingBehaviors.values()) {
            group.load();
        }
    }

    public void playIptv() throws Exception {
        getTraffic().iptvSessionControl(IPTV.IptvControl.START.ordinal());
        // Sleeps for the IPTV test duration plus 8, multiplied by 1000 ms; a duration of 60 gives
        // 68000 ms.
        Thread.sleep(1000 * (IPTV.getTestDuration() + 8));
        getTraffic().iptvGetStatus();
        // Per-port IPTV counters are read before the per-view counters, and IGMP counters are read
        // last.
        for (L23TrafficPortEmulations port : getPorts()) {
            port.readIptvCounters();
        }
        for (IptvChannelViewing view : iptvChannelViewings.values()) {
            view.readCounters();
        }
        for (IptvViewingBehavior view : iptvViewingBehaviors.values()) {
            view.readCounters();
        }
        for (L23TrafficPortEmulations port : getPorts()) {
            port.readIgmpCounters();
        }
    }

    public void stopIptv() throws Exception {
        // Only sends STOP; it neither waits nor reads counters.
        getTraffic().iptvSessionControl(IPTV.IptvControl.STOP.ordinal());
    }

}
