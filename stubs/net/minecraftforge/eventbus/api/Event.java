// Stand-in for Forge 31's Event: what a bus posts.
package net.minecraftforge.eventbus.api;

/**
 * Lacks Forge's cancellation and result state.
 */
public class Event {
}
