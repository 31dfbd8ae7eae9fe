package vpp.vac.textmod.placeholder;

/**
 * A "{name}" token in the configured text and the value that replaces it.
 */
public class Placeholder {
    private final String name;
    private final String value;

    /**
     * Nothing is checked; a null name or value is kept as given.
     */
    public Placeholder(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
