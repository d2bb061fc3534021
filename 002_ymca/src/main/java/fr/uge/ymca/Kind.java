/*
 * Enumerates the ten kinds to which House attaches flat or percentage discounts.
 */
package fr.uge.ymca;

public enum Kind {
    COP, NATIVE, GI, BIKER, CONSTRUCTION, COWBOY, ADMIRAL, ATHLETE, GIGOLO, SAILOR
}
