/*
 * Visit response model holding the visit's own hash plus a nested visitor hash and country id;
 * visitor and country stay null when the JSON omits them or sends null.
 */
package com.udemy.android.dao.model;

public class Visit {

    public static class Visitor {
        String hash;

        public String getHash() {
            return hash;
        }
    }

    public static class Country {
        String id;

        public String getId() {
            return id;
        }
    }

    String hash;
    Visitor visitor;
    Country country;

    public String getHash() {
        return hash;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public Country getCountry() {
        return country;
    }
}
