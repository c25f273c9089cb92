// Stand-in for the mod loader (see README).
package net.minecraftforge.eventbus.api;

public class Event {
}
