package jsystem.sysobj.traffic.phy;

/**
 * A record that a chassis driver keeps of what it configured.
 */
public interface PhyInterface {
}
