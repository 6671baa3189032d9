package net.minecraftforge.common.config;

import java.util.Arrays;

/** Stand-in for Forge's config entry (the host, not served here): a named text value with its comment. */
public class Property {

    final String name;
    final String comment;
    String value;

    Property(String name, String value, String comment) {
        this.name = name;
        this.value = value;
        this.comment = comment;
    }

    /** The value as comma-separated ints; an empty value gives an empty list. */
    public int[] getIntList() {
        if (value.isEmpty()) return new int[0];
        return Arrays.stream(value.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
    }
}
