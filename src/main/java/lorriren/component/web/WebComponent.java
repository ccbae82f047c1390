/*
 * Registers WebSchemaRule under both the "schema.session" and "schema.guest" keys, and builds a
 * new map on every call.
 */
package lorriren.component.web;

import lorriren.component.EPComponent;
import lorriren.component.web.adapter.schema.WebSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class WebComponent implements EPComponent {
  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> map = new HashMap<>();
    map.put("schema.session", SetUtils.<Class<?>> newHashSet(WebSchemaRule.class));
    map.put("schema.guest", SetUtils.<Class<?>> newHashSet(WebSchemaRule.class));
    return map;
  }
}
