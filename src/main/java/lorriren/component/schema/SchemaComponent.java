/*
 * Holds the component keys used to look up the fallback UriHandler and the guest and session
 * SchemaRule lists; getFactoryMap returns null.
 */
package lorriren.component.schema;

import lorriren.component.EPComponent;

import java.util.Map;
import java.util.Set;

public class SchemaComponent implements EPComponent {

    public static final String SCHEMA_URI_HANDLER = "schema.uri.handler";

    public static final String SCHEMA_GUEST = "schema.guest";
    public static final String SCHEMA_SESSION = "schema.session";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return null;
    }
}
