package fr.uge.ymca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Keeps people and two discount tables keyed by kind; prices are percentages of a full price of
 * 100.
 */
public final class House {
    private final List<People> peoples;
    private final Set<Kind> discount;
    private final Map<Kind, Integer> kindDiscounts;

    public House() {
        peoples = new ArrayList<>();
        discount = new HashSet<>();
        kindDiscounts = new HashMap<>();
    }

    public void add(People people) {
        peoples.add(Objects.requireNonNull(people));
    }

    private String peoplesToString() {
        return peoples.stream()
                .map(People::name)
                .sorted()
                .collect(Collectors.joining(", "));
    }

    @Override
    public String toString() {
        return peoples.isEmpty() ? "Empty House" : "House with " + peoplesToString();
    }

    /**
     * method to get the total price paid for each percentage discount applied
     * 
     * @return a Map from each discount percentage to the total price of the
     *         people it applies to; the price of everyone else is stored under
     *         the discount 0
     */

    public Map<Integer, Integer> priceByDiscount() {
        var priceByDiscount = new HashMap<Integer, Integer>();
        int totalPriceDiscounted = 0;
        // The flat discount is 80 percent (a price of 20); a percentage set for the kind wins.
        var percents = new HashMap<Kind, Integer>();
        discount.forEach(kind -> percents.put(kind, 80));
        percents.putAll(kindDiscounts);
        for (var entry : percents.entrySet()) {
            var count = peoples.stream()
                    .filter(p -> switch (p) {
                        case Minion m -> false;
                        case VillagePeople v -> v.kind() == entry.getKey();
                    }).count();
            // Each matching village person pays 100 minus the percentage, e.g. two people at 30
            // give 2 * 70 = 140.
            var value = count * (100 - entry.getValue());
            totalPriceDiscounted += value;
            priceByDiscount.merge(entry.getValue(), (int) value, Integer::sum);
        }
        // Everyone's price minus the totals already filed under a percentage; each minion adds 1.
        priceByDiscount.merge(0, peoples.stream().mapToInt(p -> (int) priceByPeople(p)).sum() - totalPriceDiscounted, Integer::sum);
        return priceByDiscount;
    }

    public void addDiscount(Kind kind) {
        discount.add(Objects.requireNonNull(kind));
    }

    public void addDiscount(Kind kind, int percent) {
        Objects.requireNonNull(kind);
        // Both bounds are inclusive, so 0 and 100 are accepted.
        if (percent > 100 || percent < 0) {
            throw new IllegalArgumentException("Percentage here should not be over 100 or less than 0");
        }
        kindDiscounts.put(kind, percent);
    }

    private double priceByVillagePeople(VillagePeople people) {
        // A percentage set for a kind wins over the flat discount for that kind.
        if (kindDiscounts.containsKey(people.kind())) {
            return 100 - kindDiscounts.get(people.kind());
        }
        if (discount.contains(people.kind())) {
            return 20;
        }
        return 100;
    }

    private double priceByPeople(People people) {
        Objects.requireNonNull(people);
        return switch (people) {
            case Minion m -> 1;
            case VillagePeople v -> priceByVillagePeople(v);
        };
    }

    /**
     * Provide the average price of this house.
     *
     * @return Double.NaN if the house is empty ;
     * otherwise return the average price of the house
     */

    public double averagePrice() {
        if (peoples.isEmpty()) {
            // Returning early avoids dividing zero by zero.
            return Double.NaN;
        }
        var total = 0.;
        var count = 0.;
        for (var people : peoples) {
            total += priceByPeople(people);
            count++;
        }
        return total / count;
    }

    public void removeDiscount(Kind kind) {
        Objects.requireNonNull(kind);
        // Throws only when neither table has the kind; otherwise the kind is removed from both.
        if (!discount.contains(kind) && !kindDiscounts.containsKey(kind)) {
            throw new IllegalStateException("This kind of people doens't have discount");
        }
        discount.remove(kind);
        kindDiscounts.remove(kind);
    }

}
