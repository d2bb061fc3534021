/*
 * Drives House through one scenario: two VillagePeople of kinds COP and GI plus a Minion, then
 * discounts for both kinds, one with the explicit value 30.
 */
import fr.uge.ymca.House;
import fr.uge.ymca.Kind;
import fr.uge.ymca.Minion;
import fr.uge.ymca.VillagePeople;

/**
 * Builds a House of two village people and a minion, with a flat and a percentage discount,
 * and prints it, its average price and its price by discount.
 */
public class Example {
    public static void main(String[] args) {
        var house = new House();
        house.add(new VillagePeople("Zed", Kind.COP));
        house.add(new VillagePeople("Al", Kind.GI));
        house.add(new Minion("Bob"));
        // Discounts are added before any output, so all three prints see both of them.
        house.addDiscount(Kind.COP);
        house.addDiscount(Kind.GI, 30);
        System.out.println(house);
        System.out.println("average price: " + house.averagePrice());
        System.out.println("price by discount: " + house.priceByDiscount());
    }
}
