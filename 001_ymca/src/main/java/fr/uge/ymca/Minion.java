/*
 * Record holding a minion's name, usable wherever People is expected.
 */
package fr.uge.ymca;

import java.util.Objects;

public record Minion(String name) implements People {
	/**
	 * Rejects a null name, which House uses to sort.
	 */
	public Minion {
		Objects.requireNonNull(name);
	}
}
