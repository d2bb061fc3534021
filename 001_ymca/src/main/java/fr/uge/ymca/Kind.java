/*
 * Lists the categories of village people; each category can carry its own discount in a house.
 */
package fr.uge.ymca;

public enum Kind {
	COP,
	NATIVE,
	GI,
	BIKER,
	CONSTRUCTION,
	COWBOY,
	ADMIRAL,
	ATHLETE,
	GIGOLO,
	SAILOR
}
