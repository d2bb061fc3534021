/*
 * Sealed so House's pattern switches over Minion and VillagePeople need no default.
 */
package fr.uge.ymca;

public sealed interface People permits Minion, VillagePeople {
    String name();
}
