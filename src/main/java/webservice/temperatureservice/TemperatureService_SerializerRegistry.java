/*
 * Builds a JAX-RPC type mapping registry that binds the getTemp request and response struct
 * classes to their XML types under SOAP encoding. getRegistry starts from the standard registry,
 * wraps each generated serializer and registers it for both directions. Struct classes are loaded
 * by name once and cached in static fields.
 */
package webservice.temperatureservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class TemperatureService_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Registrations go into this mapping, which belongs to the returned registry.
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        QName xmlType = null;
        CombinedSerializer ser = null;

        {
            xmlType = new QName("urn:xmethods-Temperature", "getTemp");
            ser = new TemperaturePortType_getTemp_RequestStruct_SOAPSerializer(xmlType, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            // The wrapper, not the generated serializer, is what gets registered, configured with
            // DONT_SERIALIZE_AS_REF and SOAP 1.1.
            ser = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, ser, SOAPVersion.SOAP_11);
            // The class is loaded only while the cached field is null; later calls reuse it.
            registerSerializer(mapping, (requestStructClass != null) ? requestStructClass : (requestStructClass = loadClass("webservice.temperatureservice.TemperaturePortType_getTemp_RequestStruct")), xmlType, ser);
        }

        {
            xmlType = new QName("urn:xmethods-Temperature", "getTempResponse");
            ser = new TemperaturePortType_getTemp_ResponseStruct_SOAPSerializer(xmlType, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, ser, SOAPVersion.SOAP_11);
            registerSerializer(mapping, (responseStructClass != null) ? responseStructClass : (responseStructClass = loadClass("webservice.temperatureservice.TemperaturePortType_getTemp_ResponseStruct")), xmlType, ser);
        }

        return registry;
    }

    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        // One serializer instance backs both factories, so the cast needs it to also implement
        // Deserializer, or a ClassCastException follows.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrowing as an Error keeps checked exceptions out of getRegistry's signature.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily loaded struct classes
    static Class requestStructClass;
    /**
     * Null until getRegistry first runs.
     */
    static Class responseStructClass;
}
