/*
 * Declares the callbacks a property filter uses to emit one property described by a
 * PropertyWriter. It can emit the property as a field or a value through a JsonGenerator, into a
 * format visitor, or into an ObjectNode.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor;

public interface PropertyFilterWriter {
    @Deprecated
    void serializeAsNode(PropertyWriter writer, ObjectNode propertiesNode, SerializerProvider provider) throws JsonMappingException;

    void serializeAsField(PropertyWriter writer, JsonObjectFormatVisitor visitor, SerializerProvider provider) throws JsonMappingException;

    /**
     * Both generator methods declare Exception, so implementations may throw any checked
     * exception, unlike the methods limited to JsonMappingException.
     */
    void serializeAsFieldValue(Object pojo, JsonGenerator generator, SerializerProvider provider, PropertyWriter writer) throws Exception;

    void serializeAsValue(Object value, JsonGenerator generator, SerializerProvider provider, PropertyWriter writer) throws Exception;
}
