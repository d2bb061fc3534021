/*
 * Collects people and prices them: a village person costs 100 reduced by the discount percentage
 * of their kind, and a minion costs 1. The discount map is read each time a price is computed, so
 * adding or removing a discount also changes the results for people already added.
 */
package fr.uge.ymca;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class House {
	private final List<People> peoples = new ArrayList<>();
	private final Map<Kind, Integer> discounts =  new HashMap<>();

	public void add(People people) {
        Objects.requireNonNull(people);
		this.peoples.add(people);
	}

    private int price(People people) {
        Objects.requireNonNull(people);
        
        return switch (people) {
        // Uses integer arithmetic: an 80 percent discount gives 100 * 20 / 100 = 20, and a kind
        // with no discount pays the full 100.
        case VillagePeople v -> 100 * (100 - discounts.getOrDefault(v.kind(), 0)) / 100;
        case Minion m -> 1;
        };
    }

	public double averagePrice() {
		// An empty house has no average, so NaN is returned rather than zero.
		return peoples.stream().mapToInt(this::price).average().orElse(Double.NaN);
	}

	public void addDiscount(Kind kind) {
        Objects.requireNonNull(kind);
        this.discounts.put(kind, 80);
	}
    
    public void addDiscount(Kind kind, int percent) {
        Objects.requireNonNull(kind);
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("percent not valid");
        }
        this.discounts.put(kind, percent);
    }
    
    public void removeDiscount(Kind kind) {
        Objects.requireNonNull(kind);
        // remove returns null when the kind had no discount, and that case is reported as an
        // error.
        if (this.discounts.remove(kind) == null) {
            throw new IllegalStateException("kind not valid");
        }
    }

	public Map<Integer, Integer> priceByDiscount() {
        var map = new HashMap<Integer, Integer>();
        for(var people : this.peoples) {
            Objects.requireNonNull(people);
            
            switch (people) {
                case VillagePeople v -> {
                    var discount = discounts.getOrDefault(v.kind(), 0);
                    // Sums prices per discount percent; minions are added to the 0 key together
                    // with undiscounted village people.
                    map.put(discount, price(v) + map.getOrDefault(discount, 0));
                }
                case Minion m -> {
                    map.put(0, price(m) + map.getOrDefault(0, 0));
                }
            }
        }
        return map;
	}

	@Override
	public String toString() {
		// Names are sorted alphabetically, then joined with commas.
		return peoples.size() == 0 ? "Empty House" : new StringBuilder("House with ")
				.append(peoples.stream().sorted(Comparator.comparing(People::name)).map(People::name).collect(Collectors.joining(", ")))
				.toString();
	}


}
