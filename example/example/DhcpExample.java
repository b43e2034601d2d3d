package example;

import chassis.ChassisStandIn;
import jsystem.sysobj.traffic.emulations.L23TrafficGeneratorEmulations;
import jsystem.sysobj.traffic.emulations.L23TrafficPortEmulations;

/**
 * Does JSystem's part (builds the generator from a SUT of two ports and the chassis, then
 * init()), then what a JSystem test does: a DHCP server on one port, clients on the other.
 */
public class DhcpExample {

	/**
	 * JSystem's part: the generator of the SUT, with two ports and the chassis, started.
	 */
	public static L23TrafficGeneratorEmulations startGenerator() throws Exception {
		L23TrafficGeneratorEmulations generator = new L23TrafficGeneratorEmulations();
		// Must come before init(), which hands this traffic to every port and then resets the
		// generator.
		generator.setTraffic(new ChassisStandIn());
		// The tests rely on these two ports: index 0 is 1/1/1 and serves, index 1 is 1/1/2 and
		// holds clients.
		generator.port = new L23TrafficPortEmulations[] { port(1, 1, 1), port(1, 1, 2) };
		generator.init();
		return generator;
	}

	public static void main(String[] args) throws Exception {
		L23TrafficGeneratorEmulations generator = startGenerator();
		// Indexes follow getPorts(), which skips null entries of the port array.
		L23TrafficPortEmulations serverPort = generator.getPorts()[0];
		L23TrafficPortEmulations clientPort = generator.getPorts()[1];
		serverPort.addRouter("dhcp server").addDhcpServer();
		for (int i = 0; i < 3; i++) {
			clientPort.addHost().addDhcpClient();
		}

		boolean bound = generator.dhcpPlay(true);
		System.out.println("DHCP clients bound: " + bound);
	}

	private static L23TrafficPortEmulations port(int hub, int slot, int number) {
		L23TrafficPortEmulations port = new L23TrafficPortEmulations();
		port.setHub(hub);
		port.setSlot(slot);
		port.setPort(number);
		return port;
	}
}
