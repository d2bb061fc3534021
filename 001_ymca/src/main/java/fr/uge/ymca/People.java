/*
 * Sealed to exactly two implementations, so a switch over it needs no default branch.
 */
package fr.uge.ymca;

public sealed interface People permits VillagePeople, Minion{
	String name();
}
