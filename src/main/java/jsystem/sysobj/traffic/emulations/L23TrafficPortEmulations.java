/*
 * A traffic port whose devices are TrafficDeviceEmulations created by the overridden addDevice. It
 * groups their PPPoE, DHCP and IGMP emulations by client or server role so the generator can
 * command one side. Each read-counters method builds a fresh counters object, stores it in a field
 * for the matching getter, reports it, and sometimes reads per-emulation counters too. EOAM
 * counters come straight from the traffic object through a bulk fetch followed by per-counter
 * reads. The casts in devicesE and the typed getters succeed only if every device was created
 * through addDevice here.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.ArrayList;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.counters.DhcpCounters;
import jsystem.sysobj.traffic.counters.EoamPortCounters;
import jsystem.sysobj.traffic.counters.IgmpCounters;
import jsystem.sysobj.traffic.counters.IptvPortCounters;
import jsystem.sysobj.traffic.counters.PPPoECounters;

public class L23TrafficPortEmulations extends L23TrafficPortNew {

    private EmulationOptions emulationOptions;
    private PPPoECounters pppoeCounters;
    private DhcpCounters dhcpCounters;
    private IgmpCounters igmpCounters;

    @Override
    public void resetSw() throws TrafficException {
        super.resetSw();
        // Only emulationOptions is rebuilt. The counter fields and lacp keep their values across a
        // reset.
        emulationOptions = new EmulationOptions();
    }

    public ArrayList<TrafficDeviceEmulations> devicesE() {
        // Builds the same list as getDevicesEmulations, a new copy on each call.
        ArrayList<TrafficDeviceEmulations> devicesE = new ArrayList<>();
        for (TrafficDevice device : super.devices()) {
            devicesE.add((TrafficDeviceEmulations) device);
        }
        return devicesE;
    }

    @Override
    public L23J2TrafficEmulations getTraffic() {
        return (L23J2TrafficEmulations) super.getTraffic();
    }

    @Override
    public TrafficDeviceEmulations addHost() {
        return (TrafficDeviceEmulations) super.addHost();
    }

    @Override
    public TrafficDeviceEmulations addHost(String name) {
        return (TrafficDeviceEmulations) super.addHost(name);
    }

    @Override
    public TrafficDeviceEmulations addRouter() {
        return (TrafficDeviceEmulations) super.addRouter();
    }

    @Override
    public TrafficDeviceEmulations addRouter(String name) {
        return (TrafficDeviceEmulations) super.addRouter(name);
    }

    protected TrafficDevice addDevice(String name, TrafficDevice.DeviceRole role) {
        // The index is the current device count, so devices are numbered 0, 1, 2 in the order they
        // are added. The device is appended after it is constructed so its index matches its list
        // position.
        TrafficDeviceEmulations device = new TrafficDeviceEmulations(getTraffic(), this, devices().size(), name, role);
        devices().add(device);
        return device;
    }

    @Override
    public TrafficDeviceEmulations device(int index) {
        return (TrafficDeviceEmulations) super.device(index);
    }

    public ArrayList<TrafficDeviceEmulations> getDevicesEmulations() {
        ArrayList<TrafficDeviceEmulations> devicesEmulations = new ArrayList<>();

        for (TrafficDevice device : super.devices()) {
            devicesEmulations.add((TrafficDeviceEmulations) device);
        }
        return devicesEmulations;
    }

//-----------------------pppoe--------------------------------
    /**
     * get PPPoE of requested role
     *
     * @param role client/server
     * @return array of PPPoE
     */
    public ArrayList<PPPoE> getPppoes(TrafficEmulation.EmulationRole role) {
        ArrayList<PPPoE> pppoes = new ArrayList<>();

        for (TrafficDeviceEmulations device : getDevicesEmulations()) {
            // Devices without PPPoE are skipped, and each device contributes at most one PPPoE.
            if (device.getPppoe() != null && device.getPppoe().getRole() == role) {
                pppoes.add(device.getPppoe());
            }
        }
        return pppoes;
    }

    public ArrayList<PPPoE> getPppoes() {
        // Clients come first, then servers. The list is new on each call, so callers may modify
        // it.
        ArrayList<PPPoE> pppoes = getPppoes(TrafficEmulation.EmulationRole.CLIENT);
        pppoes.addAll(getPppoes(TrafficEmulation.EmulationRole.SERVER));
        return pppoes;
    }

    public void pppoeClientControl(PPPoE.PPPoEControl command) throws Exception {
        for (PPPoE pppoe : getPppoes(TrafficEmulation.EmulationRole.CLIENT)) {
            pppoe.sessionControl(command);
        }
    }

    public void pppoeServerControl(PPPoE.PPPoEControl command) throws Exception {
        for (PPPoE pppoe : getPppoes(TrafficEmulation.EmulationRole.SERVER)) {
            pppoe.sessionControl(command);
        }
    }

    /**
     * True when the port has no PPPoE at all, because the loop then never runs.
     */
    public boolean getPppoeStatus() throws Exception {
        boolean connected = true;
        for (PPPoE pppoe : getPppoes()) {
            connected &= pppoe.getStatus();
        }
        return connected;
    }

    public PPPoECounters readPppoeCounters() throws Exception {
        // Each call replaces the previous counters object. Port-level counters are read and
        // reported before each PPPoE reads its own counters.
        pppoeCounters = new PPPoECounters(getTraffic(), this);
        pppoeCounters.readCounters();
        report.report(pppoeCounters.getName() + " counters", pppoeCounters.toString(), true);
        for (PPPoE pppoe : getPppoes()) {
            pppoe.readCounters();
        }
        return getPppoeCounters();
    }

    public PPPoECounters getPppoeCounters() {
        return pppoeCounters;
    }

//-----------------------DHCP--------------------------------
    /**
     * get DHCP of requested role
     *
     * @param role client/server
     * @return array of DHCP
     */
    public ArrayList<DHCP> getDhcps(TrafficEmulation.EmulationRole role) {
        ArrayList<DHCP> dhcps = new ArrayList<>();

        for (TrafficDeviceEmulations device : getDevicesEmulations()) {
            if (device.getDhcp() != null && device.getDhcp().getRole() == role) {
                dhcps.add(device.getDhcp());
            }
        }
        return dhcps;
    }

    public void dhcpClientControl(DHCP.DhcpControl command) throws Exception {
        for (DHCP dhcp : getDhcps(TrafficEmulation.EmulationRole.CLIENT)) {
            dhcp.sessionControl(command);
        }
    }

    public void dhcpServerControl(DHCP.DhcpControl command) throws Exception {
        for (DHCP dhcp : getDhcps(TrafficEmulation.EmulationRole.SERVER)) {
            dhcp.sessionControl(command);
        }
    }

    public boolean getDhcpStatus() throws Exception {
        ArrayList<DHCP> dhcps = getDhcps(TrafficEmulation.EmulationRole.CLIENT);
        dhcps.addAll(getDhcps(TrafficEmulation.EmulationRole.SERVER));
        boolean connected = true;
        for (DHCP dhcp : dhcps) {
            connected &= dhcp.getStatus();
        }
        return connected;
    }

    public DhcpCounters readDhcpCounters(boolean readDevCounters) throws Exception {
        // A port-level summary is built only when the port has at least one DHCP client.
        // Server-only ports set the field to null, so getDhcpCounters returns null.
        if (getDhcps(TrafficEmulation.EmulationRole.CLIENT).size() > 0) {
            dhcpCounters = new DhcpCounters(getTraffic(), this);
            dhcpCounters.readCounters();
            report.report(dhcpCounters.getName() + " counters", dhcpCounters.toString(), true);
        } else {
            dhcpCounters = null;
        }
        if (readDevCounters) {
            // Per-device counters are read for every device with DHCP, whatever its role.
            for (TrafficDeviceEmulations d : getDevicesEmulations()) {
                if (d.getDhcp() != null) {
                    d.getDhcp().readCounters();
                }
            }
        }
        return getDhcpCounters();
    }

    public DhcpCounters getDhcpCounters() {
        return dhcpCounters;
    }

//-----------------------IGMP--------------------------------
    public ArrayList<IGMP> getIgmps(TrafficEmulation.EmulationRole role) {
        ArrayList<IGMP> igmps = new ArrayList<>();

        for (TrafficDeviceEmulations device : getDevicesEmulations()) {
            if (device.getIgmp() != null && device.getIgmp().getRole() == role) {
                igmps.add(device.getIgmp());
            }
        }
        return igmps;
    }

    public ArrayList<IGMP> getIgmps() {
        ArrayList<IGMP> igmps = getIgmps(TrafficEmulation.EmulationRole.CLIENT);
        igmps.addAll(getIgmps(TrafficEmulation.EmulationRole.SERVER));
        return igmps;
    }

    public void igmpClientControl(IGMP.IgmpControl command) throws Exception {
        for (IGMP igmp : getIgmps(TrafficEmulation.EmulationRole.CLIENT)) {
            igmp.sessionCcontrol(command);
        }
    }

    public void igmpQuerierControl(IGMP.IgmpControl command) throws Exception {
        for (IGMP igmp : getIgmps(TrafficEmulation.EmulationRole.SERVER)) {
            igmp.sessionCcontrol(command);
        }
    }

    public IgmpCounters readIgmpCounters() throws Exception {
        // With no IGMP, this returns null but leaves the earlier igmpCounters unchanged, unlike
        // the DHCP and IPTV reads, which set their field to null.
        if (getIgmps().size() == 0) {
            return null;
        }
        igmpCounters = new IgmpCounters(getTraffic(), this);
        igmpCounters.readCounters();
        report.report(igmpCounters.getName() + " counters", igmpCounters.toString(), true);
        // Servers read their counters before clients.
        for (IGMP igmp : getIgmps(TrafficEmulation.EmulationRole.SERVER)) {
            igmp.readCounters();
        }
        for (IGMP igmp : getIgmps(TrafficEmulation.EmulationRole.CLIENT)) {
            igmp.readCounters();
        }
        return getIgmpCounters();
    }

    public IgmpCounters getIgmpCounters() {
        return igmpCounters;
    }

//------------------------LACP--------------------
    public LACP lacp = null;

    public void addLacp() {
        // Replaces any earlier LACP object. The generator includes this port in LACP loading,
        // control and status only while this field is non-null.
        lacp = new LACP(getTraffic(), this);
    }

    public LACP getLacp() {
        return lacp;
    }

//-----------------------EOAM---------------------------------
    private EoamPortCounters eoamCounters;
    private IptvPortCounters iptvCounters;

    private void readEoamCounter(EoamPortCounters counters, EoamPortCounters.EoamCounterType type) throws Exception {
        // The device argument TrafficEmulation.PORT_COUNTERS selects port-level counters, and the
        // enum ordinal is the counter index, so the order of EoamCounterType must match the
        // indexing on the traffic side.
        counters.set(type, getTraffic().eoamGetCounter(hub, slot, port, TrafficEmulation.PORT_COUNTERS, type.ordinal()));
    }

    public EoamPortCounters readEoamCounters() throws Exception {
        // The bulk fetch has to come before the per-counter reads in the loop below.
        getTraffic().eoamGetCounters(hub, slot, port, TrafficEmulation.PORT_COUNTERS);
        eoamCounters = new EoamPortCounters();
        eoamCounters.setName(getPortName());
        for (EoamPortCounters.EoamCounterType c : EoamPortCounters.EoamCounterType.values()) {
            readEoamCounter(eoamCounters, c);
        }
        setTestAgainstObject(eoamCounters);
        report.report("EOAM counters for port " + getPortName(), eoamCounters.toString(), true);

        return getEoamCounters();
    }

    public EoamPortCounters getEoamCounters() {
        return eoamCounters;
    }

    public IptvPortCounters readIptvCounters() throws Exception {
        boolean iptv = false;
        // Each device with IPTV reads its own counters first. The port summary is built only if at
        // least one such device exists; otherwise iptvCounters is set to null.
        for (TrafficDeviceEmulations device : getDevicesEmulations()) {
            if (device.getIptv() != null) {
                device.getIptv().readCounters();
                iptv = true;
            }
        }
        if (iptv) {
            iptvCounters = new IptvPortCounters(getTraffic(), this);
            iptvCounters.readCounters();
            report.report("IPTV counters for port " + getPortName(), iptvCounters.toString(), true);
        } else {
            iptvCounters = null;
        }
        return getIptvCounters();
    }

    public IptvPortCounters getIptvCounters() {
        return iptvCounters;
    }

    public EmulationOptions getEmulationOptions() {
        return emulationOptions;
    }
}
