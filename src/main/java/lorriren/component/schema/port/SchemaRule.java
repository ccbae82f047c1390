/*
 * Pairs a route pattern with the ordered actions SchemaKit registers for it; subclasses supply
 * both through the constructor.
 */
package lorriren.component.schema.port;

public abstract class SchemaRule {

    private final SchemaAction[] actionArray;
    private final String pattern;

    protected SchemaRule(String pattern, SchemaAction[] actions) {
        this.pattern = pattern;
        actionArray = actions;
    }

    public String getPattern() {
        return pattern;
    }

    public SchemaAction[] getActionArray() {
        return actionArray;
    }
}
