/*
 * Exercises House under rules where a percentage discount for a Kind keeps priority over a flat
 * one added later, one removal is expected to clear both kinds of discount, and priceByDiscount
 * groups members by the percentage that applies to them. The expected values imply a price of 100
 * for each VillagePeople and 1 for each Minion.
 */
package fr.uge.ymca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

public class HouseTest {
    @Test
    public void describesItselfWithSortedNames() {
        var house = new House();
        assertEquals("Empty House", house.toString());
        house.add(new VillagePeople("Zed", Kind.COP));
        house.add(new Minion("Bob"));
        house.add(new VillagePeople("Al", Kind.GI));
        // Expected names are sorted alphabetically across both member types.
        assertEquals("House with Al, Bob, Zed", house.toString());
    }

    @Test
    public void averagePrice() {
        var house = new House();
        // An empty house must report NaN rather than throw.
        assertEquals(Double.NaN, house.averagePrice());
        house.add(new VillagePeople("Zed", Kind.COP));
        house.add(new Minion("Bob"));
        // (100 + 1) / 2 = 50.5.
        assertEquals(50.5, house.averagePrice());
    }

    @Test
    public void percentageWinsOverFlatDiscount() {
        var house = new House();
        house.add(new VillagePeople("Zed", Kind.COP));
        house.add(new VillagePeople("Al", Kind.GI));
        house.addDiscount(Kind.COP);
        house.addDiscount(Kind.GI, 50);
        // The flat discount added after GI's 50 % does not displace it: COP's flat discount leaves
        // 20, GI stays at 50, so the average is 35.
        house.addDiscount(Kind.GI);
        assertEquals((20 + 50) / 2.0, house.averagePrice());
    }

    @Test
    public void percentageDiscountBounds() {
        var house = new House();
        house.add(new VillagePeople("Zed", Kind.COP));
        house.addDiscount(Kind.COP, 100);
        assertEquals(0.0, house.averagePrice());
        // A later percentage replaces an earlier one, so 0 % after 100 % brings the price back to
        // 100.
        house.addDiscount(Kind.COP, 0);
        assertEquals(100.0, house.averagePrice());
        // Only 0 to 100 inclusive are accepted, and the values just outside that range on either
        // side must throw.
        assertThrows(IllegalArgumentException.class, () -> house.addDiscount(Kind.COP, -1));
        assertThrows(IllegalArgumentException.class, () -> house.addDiscount(Kind.COP, 101));
    }

    @Test
    public void removeDiscountFromBothTables() {
        var house = new House();
        house.add(new VillagePeople("Zed", Kind.COP));
        house.addDiscount(Kind.COP);
        house.addDiscount(Kind.COP, 50);
        // One removal clears both the flat and the percentage discount, so the price returns to
        // 100 and a second removal finds nothing left to remove.
        house.removeDiscount(Kind.COP);
        assertEquals(100.0, house.averagePrice());
        assertThrows(IllegalStateException.class, () -> house.removeDiscount(Kind.COP));
    }

    @Test
    public void priceByDiscountSumsSharedPercentages() {
        var house = new House();
        house.add(new VillagePeople("Zed", Kind.COP));
        house.add(new VillagePeople("Al", Kind.GI));
        house.add(new Minion("Bob"));
        house.add(new VillagePeople("Cy", Kind.BIKER));
        house.add(new VillagePeople("Ed", Kind.SAILOR));
        house.add(new VillagePeople("Dan", Kind.ADMIRAL));
        house.addDiscount(Kind.COP, 30);
        house.addDiscount(Kind.GI, 30);
        house.addDiscount(Kind.BIKER);
        // An explicit 0 % lands in the same 0 bucket as members that have no discount.
        house.addDiscount(Kind.SAILOR, 0);
        // Bob 1, Ed at 0 % and Dan without a discount 100 each; Cy's flat discount is 80 %.
        assertEquals(Map.of(0, 201, 30, 140, 80, 20), house.priceByDiscount());
    }
}
