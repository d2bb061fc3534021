package fr.uge.ymca;

public class HouseTest {
}
