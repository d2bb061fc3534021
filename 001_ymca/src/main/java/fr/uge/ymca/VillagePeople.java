/*
 * Holds a named village person and their kind, both rejected when null; prints as the name
 * followed by the kind in parentheses.
 */
package fr.uge.ymca;

import java.util.Objects;

public record VillagePeople(String name, Kind kind) implements People {
	public VillagePeople(String name, Kind kind) {
		this.name = Objects.requireNonNull(name);
		this.kind = Objects.requireNonNull(kind);
	}
	
	@Override
	public String toString() {
		return new StringBuilder(name).append(" (").append(kind).append(")").toString();
	}
}
