// Replacement for brigadier's Suggestion (small working version; only what dev.evnenor uses).
package com.mojang.brigadier.suggestion;

public class Suggestion {
    private final int start;
    private final String text;

    public Suggestion(int start, String text) {
        this.start = start;
        this.text = text;
    }

    public int getStart() { return start; }


    /** The input with this suggestion replacing everything from its start. */
    public String apply(String input) { return input.substring(0, start) + text; }

    @Override public boolean equals(Object o) { return o instanceof Suggestion s && s.start == start && s.text.equals(text); }

    @Override public int hashCode() { return 31 * start + text.hashCode(); }

    @Override public String toString() { return text; }
}
