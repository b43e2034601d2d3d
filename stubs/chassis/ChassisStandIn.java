/*
 * Stand-in for the chassis: the layer 2/3 traffic-generator device that L23J2TrafficEmulations
 * drives, which this machine lacks. It keeps what it is told, keyed by hub/slot/port/device id
 * (-1: the whole port), and answers every status and counter from that state. What it does not
 * model (setup times, latencies, packets of the streams, the LACP partner) reads 0.
 */
package chassis;

import static jsystem.sysobj.traffic.emulations.TrafficEmulation.PORT_COUNTERS;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.counters.DhcpCounters.DhcpCounterType;
import jsystem.sysobj.traffic.counters.EoamCCLocalCounters.EoamCCLocalCounterType;
import jsystem.sysobj.traffic.counters.EoamPortCounters.EoamCounterType;
import jsystem.sysobj.traffic.counters.IgmpCounters.IgmpCounterType;
import jsystem.sysobj.traffic.counters.IptvChannelViewingCounters.IptvChannelViewingCounterType;
import jsystem.sysobj.traffic.counters.IptvCounters.IptvCounterType;
import jsystem.sysobj.traffic.counters.IptvPortCounters.IptvPortCounterType;
import jsystem.sysobj.traffic.counters.IptvViewingBehaviorCounters.IptvViewingBehaviorCounterType;
import jsystem.sysobj.traffic.counters.LacpCounters.LacpCounterType;
import jsystem.sysobj.traffic.counters.PPPoECounters.PPPoECounterType;
import jsystem.sysobj.traffic.emulations.ApplicationGroup;
import jsystem.sysobj.traffic.emulations.DHCP;
import jsystem.sysobj.traffic.emulations.EOAM;
import jsystem.sysobj.traffic.emulations.EoamCommand;
import jsystem.sysobj.traffic.emulations.EoamMA;
import jsystem.sysobj.traffic.emulations.IGMP;
import jsystem.sysobj.traffic.emulations.IPTV;
import jsystem.sysobj.traffic.emulations.IptvChannelViewing;
import jsystem.sysobj.traffic.emulations.IptvViewingBehavior;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;
import jsystem.sysobj.traffic.emulations.LACP;
import jsystem.sysobj.traffic.emulations.LacpGroup;
import jsystem.sysobj.traffic.emulations.McastGroup;
import jsystem.sysobj.traffic.emulations.PPPoE;
import jsystem.sysobj.traffic.emulations.TrafficDeviceEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation.EmulationRole;
import jsystem.sysobj.traffic.phy.PhyInterface;

public class ChassisStandIn extends L23J2TrafficEmulations {

	/**
	 * What the chassis was told of one device (or, for LACP, of one port).
	 */
	private static class Session {
		int hub, slot, port, device;
		/** a PPPoE or DHCP server, an IGMP querier */
		boolean server;
		/** PPPoE session up, DHCP client bound or server serving, querier, CC command or LACP running */
		boolean up;
		/** DHCP: binds made (by a server: the binds it made); IGMP, EOAM and LACP: frames sent */
		int count;
		int failed;
		int received;
		int dropped;
		Session boundBy;
		EOAM eoam;
		EoamCommand command;
		LACP lacp;

		boolean on(int hub, int slot, int port, int device) {
			return this.hub == hub && this.slot == slot && this.port == port && (device == -1 || this.device == device);
		}
	}

	/**
	 * A group or profile loaded on the chassis.
	 */
	private static class Loaded implements PhyInterface {
		final ApplicationGroup group;

		Loaded(ApplicationGroup group) {
			this.group = group;
		}
	}

	private LinkedHashMap<String, Session> pppoe = new LinkedHashMap<>();
	private LinkedHashMap<String, Session> dhcp = new LinkedHashMap<>();
	private LinkedHashMap<String, Session> igmp = new LinkedHashMap<>();
	private LinkedHashMap<String, Session> eoam = new LinkedHashMap<>();
	private LinkedHashMap<String, Session> lacp = new LinkedHashMap<>();
	/** DHCP request rate of each port's emulation options */
	private LinkedHashMap<String, Integer> dhcpRate = new LinkedHashMap<>();
	private HashSet<EoamMA> mas = new HashSet<>();
	private HashSet<LacpGroup> lacpGroups = new HashSet<>();
	private int igmpQueries;
	private boolean iptvStarted;
	private boolean iptvRunning;

	@Override
	public void resetSw() throws TrafficException {
		super.resetSw();
		pppoe = new LinkedHashMap<>();
		dhcp = new LinkedHashMap<>();
		igmp = new LinkedHashMap<>();
		eoam = new LinkedHashMap<>();
		lacp = new LinkedHashMap<>();
		dhcpRate = new LinkedHashMap<>();
		mas = new HashSet<>();
		lacpGroups = new HashSet<>();
		igmpQueries = 0;
		iptvStarted = false;
		iptvRunning = false;
	}

	private static String portKey(int hub, int slot, int port) {
		return hub + "/" + slot + "/" + port;
	}

	private static Session session(LinkedHashMap<String, Session> sessions, int hub, int slot, int port, int device) {
		return sessions.computeIfAbsent(portKey(hub, slot, port) + "/" + device, k -> {
			Session s = new Session();
			s.hub = hub;
			s.slot = slot;
			s.port = port;
			s.device = device;
			return s;
		});
	}

	private static Session session(LinkedHashMap<String, Session> sessions, TrafficDeviceEmulations device) {
		return session(sessions, device.getPort().getHub(), device.getPort().getSlot(), device.getPort().getPort(), device.getId());
	}

	private static List<Session> select(LinkedHashMap<String, Session> sessions, int hub, int slot, int port, int device) {
		return sessions.values().stream().filter(s -> s.on(hub, slot, port, device)).collect(Collectors.toList());
	}

	private static boolean allUp(List<Session> sessions) {
		return !sessions.isEmpty() && sessions.stream().allMatch(s -> s.up);
	}

	// ------------------------------------ PPPoE ------------------------------------
	@Override
	public void pppoeSessionControl(TrafficDeviceEmulations device, PPPoE.PPPoEControl command) throws TrafficException {
		Session s = session(pppoe, device);
		s.server = device.getPppoe().getRole() == EmulationRole.SERVER;
		if (command == PPPoE.PPPoEControl.STOP) {
			s.up = false;
		} else {
			s.up = s.server || pppoe.values().stream().anyMatch(o -> o.server && o.up);
		}
	}

	@Override
	public boolean pppoeGetStatus(int hub, int slot, int port, int device) throws TrafficException {
		return allUp(select(pppoe, hub, slot, port, device));
	}

	@Override
	public void pppoeGetCounters(int hub, int slot, int port, int device) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public double pppoeGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		List<Session> sessions = select(pppoe, hub, slot, port, device);
		switch (PPPoECounterType.values()[counter]) {
		case Sessions:
			return sessions.size();
		case SessionsUp:
			return sessions.stream().filter(s -> s.up).count();
		default:
			return 0;
		}
	}

	// ------------------------------------ DHCP ------------------------------------
	@Override
	public void dhcpSessionControl(TrafficDeviceEmulations device, DHCP.DhcpControl command) throws TrafficException {
		Session s = session(dhcp, device);
		s.server = device.getDhcp().getRole() == EmulationRole.SERVER;
		dhcpRate.put(portKey(s.hub, s.slot, s.port), device.getPort().getEmulationOptions().createDhcpConfig().requestRate);
		switch (command) {
		case START:
		case STOP:
			if (s.server) {
				s.up = command == DHCP.DhcpControl.START;
			} else if (command == DHCP.DhcpControl.STOP) {
				release(s);
			}
			break;
		case BIND:
		case RENEW:
			Session server = dhcp.values().stream().filter(o -> o.server && o.up).findFirst().orElse(null);
			if (server == null) {
				s.failed++;
			} else if (!s.up) {
				s.up = true;
				s.boundBy = server;
				s.count++;
				server.count++;
			}
			break;
		case RELEASE:
			release(s);
			break;
		}
	}

	private static void release(Session client) {
		client.up = false;
		client.boundBy = null;
	}

	@Override
	public boolean dhcpGetStatus(int hub, int slot, int port, int device) throws TrafficException {
		return allUp(select(dhcp, hub, slot, port, device));
	}

	@Override
	public void dhcpGetCounters(int hub, int slot, int port, int device) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public double dhcpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		List<Session> sessions = select(dhcp, hub, slot, port, device);
		List<Session> clients;
		if (device != PORT_COUNTERS && sessions.size() == 1 && sessions.get(0).server) {
			Session server = sessions.get(0);
			clients = dhcp.values().stream().filter(s -> s.boundBy == server).collect(Collectors.toList());
			if (DhcpCounterType.values()[counter] == DhcpCounterType.TotalBoundCount) {
				return server.count;
			}
		} else {
			clients = sessions.stream().filter(s -> !s.server).collect(Collectors.toList());
		}
		switch (DhcpCounterType.values()[counter]) {
		case CurrentBoundCount:
			return clients.stream().filter(s -> s.up).count();
		case CurrentIdleCount:
			return clients.stream().filter(s -> !s.up).count();
		case TotalBoundCount:
			return clients.stream().mapToInt(s -> s.count).sum();
		case TotalFailedCount:
			return clients.stream().mapToInt(s -> s.failed).sum();
		case BindRate:
			boolean bound = select(dhcp, hub, slot, port, PORT_COUNTERS).stream().anyMatch(s -> !s.server && s.up);
			return bound ? dhcpRate.get(portKey(hub, slot, port)) : 0;
		default:
			return 0;
		}
	}

	// ------------------------------------ IGMP ------------------------------------
	@Override
	public void igmpSessionControl(int command, int hub, int slot, int port, int device) throws TrafficException {
		Session s = session(igmp, hub, slot, port, device);
		switch (IGMP.IgmpControl.values()[command]) {
		case StartQuerier:
			s.server = true;
			s.up = true;
			s.count++;
			igmpQueries++;
			break;
		case StopQuerier:
			s.server = true;
			s.up = false;
			break;
		default:
			s.count++;
			igmp.values().stream().filter(q -> q.server && q.up).forEach(q -> q.received++);
			break;
		}
	}

	@Override
	public void igmpGetCounters(int hub, int slot, int port, int device) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public double igmpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		List<Session> sessions = select(igmp, hub, slot, port, device);
		switch (IgmpCounterType.values()[counter]) {
		case TxFrameCount:
			return sessions.stream().mapToInt(s -> s.count).sum();
		case RxFrameCount:
			// every host receives every general query
			return sessions.stream().mapToInt(s -> s.server ? s.received : igmpQueries).sum();
		default:
			return 0;
		}
	}

	// ------------------------------------ EOAM ------------------------------------
	@Override
	public void setMa(EoamMA ma) throws TrafficException {
		mas.add(ma);
	}

	private Session eoamSession(EOAM mep) {
		Session s = session(eoam, mep.getDev());
		s.eoam = mep;
		return s;
	}

	@Override
	public void setEoamCommand(EoamCommand command, int hub, int slot, int port, int device) throws TrafficException {
		Session s = session(eoam, hub, slot, port, device);
		s.eoam = command.getDev().getEoam();
		s.command = command;
		for (EOAM mep : command.getDestMep()) {
			eoamSession(mep);
		}
	}

	@Override
	public void eoamSessionControl(int command, int hub, int slot, int port, int device) throws TrafficException {
		Session s = session(eoam, hub, slot, port, device);
		boolean start = EoamCommand.EoamControl.values()[command] == EoamCommand.EoamControl.START;
		if (start && !s.up) {
			for (EOAM mep : s.command.getDestMep()) {
				s.count++;
				Session dest = eoamSession(mep);
				if (mep.getMa() == s.eoam.getMa() && mas.contains(mep.getMa())) {
					dest.received++;
				} else {
					dest.dropped++;
				}
			}
		}
		s.up = start;
	}

	@Override
	public void eoamGetCounters(int hub, int slot, int port, int device) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public double eoamGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		List<Session> sessions = select(eoam, hub, slot, port, device);
		String name = device == PORT_COUNTERS ? EoamCounterType.values()[counter].name() : EoamCCLocalCounterType.values()[counter].name();
		switch (name) {
		case "ContChkTxCount":
			return sessions.stream().mapToInt(s -> s.count).sum();
		case "ContChkRxCount":
			return sessions.stream().mapToInt(s -> s.received).sum();
		case "DroppedPktCount":
			return sessions.stream().mapToInt(s -> s.dropped).sum();
		case "NumOfMegEndPoints":
			return sessions.size();
		case "NumOfMegs":
			return sessions.stream().map(s -> s.eoam.getMa()).filter(ma -> ma != null).distinct().count();
		default:
			return 0;
		}
	}

	// ------------------------------------ LACP ------------------------------------
	@Override
	public void setLacpGroup(LacpGroup group) throws TrafficException {
		lacpGroups.add(group);
	}

	@Override
	public void setLacp(LACP settings, int hub, int slot, int port) throws TrafficException {
		session(lacp, hub, slot, port, -1).lacp = settings;
	}

	private static boolean active(Session s) {
		return s.lacp != null && s.lacp.getActivity() == LACP.LacpActivity.ACTIVE;
	}

	@Override
	public void lacpSessionControl(int command, int hub, int slot, int port) throws TrafficException {
		Session s = session(lacp, hub, slot, port, -1);
		s.up = LACP.LacpControl.values()[command] != LACP.LacpControl.STOP;
		if (s.up && active(s)) {
			s.count++;
		}
	}

	@Override
	public int lacpGetStatus(int hub, int slot, int port) throws TrafficException {
		Session s = session(lacp, hub, slot, port, -1);
		if (!s.up) {
			return LACP.LacpStatus.DOWN.ordinal();
		}
		boolean grouped = s.lacp != null && lacpGroups.contains(s.lacp.getGroup());
		return (active(s) && grouped ? LACP.LacpStatus.UP : LACP.LacpStatus.EXCHANGE).ordinal();
	}

	@Override
	public void lacpGetCounters(int hub, int slot, int port) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public Object lacpGetCounter(int hub, int slot, int port, int counter) throws TrafficException {
		Session s = session(lacp, hub, slot, port, -1);
		switch (LacpCounterType.values()[counter]) {
		case ActorPort:
			return (double) s.lacp.getActorPort();
		case ActorOperationalKey:
			return (double) s.lacp.getActorKey();
		case ActorSystemId:
			return s.lacp.getGroup() != null ? s.lacp.getGroup().getActorSystemId() : null;
		case TxLacpPduCount:
			return (double) s.count;
		default:
			return 0.0;
		}
	}

	// ------------------------------------ IPTV ------------------------------------
	@Override
	public void setMcastGroup(McastGroup group) throws TrafficException {
		getMcastGroups().put(group.getName(), new Loaded(group));
	}

	@Override
	public void setIptvChannelViewing(IptvChannelViewing view) throws TrafficException {
		getIptvChannelList().put(view.getName(), new Loaded(view));
	}

	@Override
	public void setIptvViewingBehavior(IptvViewingBehavior view) throws TrafficException {
		getIptvViewingProfiles().put(view.getName(), new Loaded(view));
	}

	@Override
	public void iptvSessionControl(int command) throws TrafficException {
		iptvRunning = IPTV.IptvControl.values()[command] == IPTV.IptvControl.START;
		iptvStarted |= iptvRunning;
	}

	@Override
	public boolean iptvGetStatus() throws TrafficException {
		return iptvRunning;
	}

	@Override
	public void iptvChannelViewingGetCounters(String view) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public void iptvViewingBehaviorGetCounters(String view) throws TrafficException {
		// counters are computed when they are asked for
	}

	@Override
	public double iptvChannelViewingGetCounter(String view, int counter) throws TrafficException {
		IptvChannelViewing v = (IptvChannelViewing) ((Loaded) getIptvChannelList().get(view)).group;
		if (IptvChannelViewingCounterType.values()[counter] != IptvChannelViewingCounterType.ChannelsNumOfChannels) {
			return 0;
		}
		return v.getChannelEnd() < v.getChannelStart() ? 0 : (v.getChannelEnd() - v.getChannelStart()) / v.getChannelStep() + 1;
	}

	/**
	 * @return the channel changes that fit in the test duration at the behavior's interval, once started
	 */
	private int channelChanges(PhyInterface loaded) {
		IptvViewingBehavior v = (IptvViewingBehavior) ((Loaded) loaded).group;
		return iptvStarted ? IPTV.getTestDuration() * 1000 / v.getInterval() : 0;
	}

	@Override
	public double iptvViewingBehaviorGetCounter(String view, int counter) throws TrafficException {
		if (IptvViewingBehaviorCounterType.values()[counter] != IptvViewingBehaviorCounterType.ProfileNumOfChannelChanges) {
			return 0;
		}
		return channelChanges(getIptvViewingProfiles().get(view));
	}

	@Override
	public void iptvGetCounters(int hub, int slot, int port, int device) throws TrafficException {
		// counters are computed when they are asked for
	}

	/**
	 * A device is one IPTV client running the loaded viewing behaviors; a port reports when it last
	 * updated its statistics, at the end of the test.
	 */
	@Override
	public double iptvGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		if (device == PORT_COUNTERS) {
			boolean timestamp = IptvPortCounterType.values()[counter] == IptvPortCounterType.Timestamp;
			return timestamp && iptvStarted ? IPTV.getTestDuration() : 0;
		}
		switch (IptvCounterType.values()[counter]) {
		case NumClients:
			return 1;
		case NumOfChannelChanges:
			return getIptvViewingProfiles().values().stream().mapToInt(this::channelChanges).sum();
		default:
			return 0;
		}
	}
}
