package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Stand-in for Forge's config file (the host, not served here): a plain {@code key=value} text file
 * with a comment above each entry. Missing or unreadable entries take their default, out-of-range
 * ints are corrected into range, and either marks the file changed. Categories are not kept apart.
 */
public class Configuration {

    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Properties read = new Properties();
    /** Entries asked for so far, in the order they are written. */
    private final Map<String, Property> entries = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Forge's constructor loads the file at once; this stub reads nothing until load is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            read.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Property get(String key, String defaultValue, String comment) {
        String value = read.getProperty(key);
        if (value == null) {
            value = defaultValue;
            changed = true;
        }
        Property property = new Property(key, value.trim(), comment);
        entries.put(key, property);
        return property;
    }

    public Property get(String category, String key, int[] defaultValues, String comment) {
        return get(key, Arrays.stream(defaultValues).mapToObj(String::valueOf).collect(Collectors.joining(",")),
                comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = get(name, String.valueOf(defaultValue), comment);
        if (!property.value.equals("true") && !property.value.equals("false")) {
            property.value = String.valueOf(defaultValue);
            changed = true;
        }
        return Boolean.parseBoolean(property.value);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property property = get(name, String.valueOf(defaultValue),
                comment + " (" + minValue + " to " + maxValue + ", default " + defaultValue + ")");
        int value;
        try {
            value = Math.max(minValue, Math.min(maxValue, Integer.parseInt(property.value)));
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        // Unlike Forge's getInt, which returns the clamped value but keeps the stored text, this
        // stub writes the corrected value back and marks the file changed.
        if (!property.value.equals(String.valueOf(value))) {
            property.value = String.valueOf(value);
            changed = true;
        }
        return value;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder out = new StringBuilder();
        for (Property p : entries.values()) {
            out.append("# ").append(p.comment).append('\n').append(p.name).append('=').append(p.value).append("\n\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
